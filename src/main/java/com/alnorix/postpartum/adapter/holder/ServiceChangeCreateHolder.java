/*
 * Shows one meal's replacement form inside a list: a lost count, an optional gift counter, and two
 * nested lists of services whose counts the user assigns. A running remainder is shown above the
 * nested lists. Each counter change goes through one of the three listeners below. Each listener
 * checks getDistributionCount, writes an accepted count back into the row's HolderData, and
 * refreshes the nested adapter (where it has one) and the outer adapter so fillData redraws the
 * remainder. The add-change link hands the row's current change list to a chooser screen through
 * the outer callback.
 */
package com.alnorix.postpartum.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.utils.UIHelper;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

@HolderConfig(R.layout.derama_item_service_change_create)
public class ServiceChangeCreateHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceChangeCreateHolder.HolderData,
        ServiceChangeCreateHolder.ServiceChangeCallback>
{

    @BindView(R.id.tv_meal_name)
    TextView tvMealName;
    @BindView(R.id.tv_lost_count)
    TextView tvLostCount;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.gift_count_layout)
    CountLayout giftCountLayout;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    @BindView(R.id.tv_distribution_count)
    TextView tvDistributionCount;
    @BindView(R.id.rv_distribution)
    RecyclerView rvDistribution;
    @BindView(R.id.ll_distribution)
    LinearLayout llDistribution;
    @BindView(R.id.tv_blue_tag)
    TextView tvBlueTag;
    @BindView(R.id.tv_add_change_project)
    TextView tvAddChangeProject;
    @BindView(R.id.rv_change)
    RecyclerView rvChange;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.v_divider)
    View vDivider;

    /**
     * Built once in the constructor and reused for every item this holder is bound to; fillData
     * only swaps their data lists.
     */
    private CommonSingleAdapter<ChangeServiceItemHolder.ChangeServiceData, ChangeServiceItemHolder.ChangeServiceItemCallback> serviceAdapter;
    private CommonSingleAdapter<ChangeServiceItemHolder.ChangeServiceData, ChangeServiceItemHolder.ChangeServiceItemCallback> changeAdapter;

    /**
     * Pressing minus on the gift counter is refused once nothing remains to distribute, since
     * fewer gifts would push the total below what is already assigned. The outer adapter is
     * refreshed in both branches, so a refused press is undone when fillData sets the counter back
     * to the stored gift count.
     */
    private CountLayout.CountListener giftCountListener=new CountLayout.CountListener() {
        @Override
        public void onClick(View v, int which) {
            if (getDistributionCount()==0&&which == R.id.iv_minus)
            {
                ToastUtils.showShort(R.string.derama_prod_count_over_deployment_count);
            }else
            {
                getData().setHolderGiftCount(giftCountLayout.getCount());
            }
            getAdapter().notifyDataSetChanged();

        }
    };

    /**
     * Counter for the user-added change services; a count below zero removes the entry from the
     * change list instead of storing it.
     */
    private ChangeServiceItemHolder.ChangeServiceItemCallback changeServiceItemCallback = new ChangeServiceItemHolder.ChangeServiceItemCallback() {
        // Adding is refused when the remainder is zero; decreases are always accepted. Both
        // adapters are refreshed even on refusal, so the counter and the remainder text are
        // redrawn from the stored data.
        @Override
        public void countChange(ChangeServiceItemHolder.ChangeServiceData data, int count, boolean isAdd) {
            if (getDistributionCount()==0&&isAdd)
            {
                ToastUtils.showShort(R.string.derama_prod_count_over_deployment_count);
            }else
            {
                if (count < 0) {
                    getData().getHolderProdChangeList().remove(data);
                } else {
                    data.setHolderCount(count);
                }
            }
            changeAdapter.notifyDataSetChanged();
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public void initCountLayout(CountLayout countLayout) {
            // Allowing -1 lets the minus button step past zero, which countChange reads as a
            // request to drop the row.
            countLayout.setMin(-1);
            countLayout.setMinusEnableCount(0);
            countLayout.setShowCount(0);
        }
    };

    /**
     * Counter for the meal's own services; these entries are never removed, so the minimum stays
     * at zero.
     */
    private ChangeServiceItemHolder.ChangeServiceItemCallback serviceItemCallback = new ChangeServiceItemHolder.ChangeServiceItemCallback() {
        @Override
        public void countChange(ChangeServiceItemHolder.ChangeServiceData data, int count, boolean isAdd) {
            if (getDistributionCount()==0&&isAdd)
            {
                ToastUtils.showShort(R.string.derama_prod_count_over_deployment_count);
            }else
            {
                // Service rows cannot go below zero, so every accepted count is stored as is.
                data.setHolderCount(count);
            }
            serviceAdapter.notifyDataSetChanged();
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public void initCountLayout(CountLayout countLayout) {
            countLayout.setMin(0);
            countLayout.setMinusEnableCount(1);
            countLayout.setShowCount(0);
        }
    };

    /**
     * Runs once per inflated row: it sets up the layout managers and nested adapters, and routes
     * the add-change link through the base holder's onceListener; onClickAfter handles that id.
     */
    public ServiceChangeCreateHolder(View itemView) {
        super(itemView);

        rlGiftCount.setVisibility(View.VISIBLE);

        rvDistribution.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChange.setLayoutManager(new LinearLayoutManager(getContext()));

        tvAddChangeProject.setOnClickListener(onceListener);

        serviceAdapter = new CommonSingleAdapter<>(ChangeServiceItemHolder.class, serviceItemCallback);
        rvDistribution.setAdapter(serviceAdapter);
        changeAdapter = new CommonSingleAdapter<>(ChangeServiceItemHolder.class, changeServiceItemCallback);
        rvChange.setAdapter(changeAdapter);
    }

    @Override
    public void fillData(HolderData data) {

        tvMealName.setText(data.getHolderProdName());
        tvLostCount.setText(String.format(Locale.getDefault(),
                getString(R.string.derama_format_lost_count),
                String.valueOf(data.getHolderLostCount())));
        giftCountLayout.setCount(data.getHolderGiftCount());
        giftCountLayout.setCountListener(giftCountListener);
        // The remainder uses the stored counts of both nested lists plus the gift count above zero
        // and the lost count.
        tvDistributionCount.setText(String.format(Locale.getDefault(),
                getString(R.string.derama_format_distribution_count),
                getDistributionCount()));
        serviceAdapter.setDatas(data.getHolderProdList());
        changeAdapter.setDatas(data.getHolderProdChangeList());

        // Both nested sections are always shown; only the gift row and the divider depend on the
        // data.
        llDistribution.setVisibility(View.VISIBLE);
        llChange.setVisibility(View.VISIBLE);

        if (data.isHolderShowGift())
        {
            rlGiftCount.setVisibility(View.VISIBLE);
        }else
        {
            rlGiftCount.setVisibility(View.GONE);
        }

        // Only the last row of the outer list drops its divider.
        if (getItemPosition()== getAllData().size()-1)
        {
            vDivider.setVisibility(View.GONE);
        }else
        {
            vDivider.setVisibility(View.VISIBLE);
        }

    }

    // Remaining count to distribute: gifts plus lost count, minus everything already assigned
    private int getDistributionCount()
    {
        HolderData holderData=getData();
        // Example: gift 2 and lost 3 give 5; prod counts 1 and 2 plus one change count of 1 leave
        // 5 - 4 = 1. A null list counts as empty.
        int total=holderData.getHolderGiftCountAboveZero()+holderData.getHolderLostCount();
        if (holderData.getHolderProdList()!=null)
        {
            for (ChangeServiceItemHolder.ChangeServiceData item: holderData.getHolderProdList())
            {
                total-=item.getHolderCount();
            }
        }
        if (holderData.getHolderProdChangeList()!=null)
        {
            for (ChangeServiceItemHolder.ChangeServiceData item: holderData.getHolderProdChangeList())
            {
                total-=item.getHolderCount();
            }
        }
        return total;
    }

    @Override
    public void onClickAfter(View v) {
        if (v.getId()==R.id.tv_add_change_project)
        {
            // Opens the change chooser with the activity and subsy code from the outer callback,
            // this row's position and its current change list.
            UIHelper.ToChooseChangeTo(getCallback().getActivity(),getCallback().getSubsyCode(),
                    getItemPosition(),getData().getHolderProdChangeList());
        }
    }

    /**
     * Row data contract; counters write back through setHolderGiftCount and
     * ChangeServiceData.setHolderCount, and the change list is edited in place when an entry is
     * removed.
     */
    public interface HolderData
    {
        String getHolderProdName();
        int getHolderLostCount();
        boolean isHolderShowGift();
        int getHolderGiftCount();
        void setHolderGiftCount(int holderGiftCount);
        /**
         * Feeds the remainder total, while getHolderGiftCount feeds the counter display.
         */
        int getHolderGiftCountAboveZero();
        List<? extends ChangeServiceItemHolder.ChangeServiceData> getHolderProdList();
        List<ChangeServiceBean> getHolderProdChangeList();
        void setHolderProdChangeList(List<ChangeServiceBean> datas);
    }

    /**
     * Supplied by the owner of the outer adapter; getActivity and getSubsyCode are read when the
     * chooser is launched in onClickAfter.
     */
    public interface ServiceChangeCallback extends CommonSingleAdapter.AdapterCallback
    {
        Activity getActivity();
        String getSubsyCode();
        void serviceCountChange();
    }
}
