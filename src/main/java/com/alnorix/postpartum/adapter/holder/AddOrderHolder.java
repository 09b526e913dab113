/*
 * Binds one service product row of an order being built. The row has an image, a name, a price, a
 * main count stepper and an optional gift stepper. For package products it also has two nested
 * lists: the standard service items and the added change items. Each nested list has its own
 * adapter and callback. All counts are stored on the bound RecvyServiceBean and its item beans.
 * getDistributionCount derives the number of service uses still free to assign from those counts,
 * and it decides whether a nested plus or a gift minus is allowed. Every change refreshes the
 * outer adapter as well, so fillData redraws the row and the distribution text from the updated
 * beans.
 */
package com.alnorix.postpartum.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ProductDetailBean;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_order_service)
public class AddOrderHolder extends CommonSingleAdapter.CommonSingleHolder<RecvyServiceBean, AddOrderHolder.AddOrderCallback> {


    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_base_service_count)
    TextView tvBaseServiceCount;
    @BindView(R.id.tv_free_service_count)
    TextView tvFreeServiceCount;
    @BindView(R.id.tv_totle_amount)
    TextView tvTotleAmount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.count_layout)
    CountLayout countLayout;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    @BindView(R.id.gift_count_layout)
    CountLayout giftCountLayout;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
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

    // 增项
    private CommonSingleAdapter<ChangeServiceItemHolder.ChangeServiceData, ChangeServiceItemHolder.ChangeServiceItemCallback> changeAdapter;
    // 标准服务套餐的服务项目
    private CommonSingleAdapter<ChangeServiceItemHolder.ChangeServiceData, ChangeServiceItemHolder.ChangeServiceItemCallback> serviceAdapter;

    /**
     * When the main count drops to zero or below, the row's bean is removed from the outer list by
     * position. Otherwise the new count is stored and the package items are rescaled.
     */
    private CountLayout.CountListener countListener = new CountLayout.CountListener() {
        @Override
        public void onClick(View v, int id) {
            RecvyServiceBean data = null;
            if (countLayout.getCount() <= 0) {
                // After a removal, data stays null, so serviceCountChange receives null together
                // with the plus flag.
                getAllData().remove(getItemPosition());
            } else {
                data = getData();
                data.setHolderCount(countLayout.getCount());
                // resetItemData reads the count passed in, so the item defaults are multiplied by
                // the new count.
                resetItemData(countLayout.getCount());
            }
            getAdapter().notifyDataSetChanged();
            getCallback().serviceCountChange(data, id == R.id.iv_plus);
        }
    };

    /**
     * A gift minus is refused while no service uses remain to distribute. The bean keeps its old
     * gift count, and the refresh below redraws the stepper from that bean. Any other click stores
     * the stepper's count.
     */
    private CountLayout.CountListener giftCountListener = new CountLayout.CountListener() {
        @Override
        public void onClick(View v, int id) {
            if (getDistributionCount() <= 0 && id == R.id.iv_minus) {
                ToastUtils.showShort(R.string.derama_prod_count_over_distribution_count);
            } else {
                getData().setGiftCount(giftCountLayout.getCount());
            }
            getAdapter().notifyDataSetChanged();
            getCallback().freshBottomHint();
        }
    };

    /**
     * Handles the added change items. A plus is refused when the free uses are used up. A count
     * below zero removes the item from the bean's change list and from this adapter's list. Any
     * other count is stored on the item.
     */
    private ChangeServiceItemHolder.ChangeServiceItemCallback changeServiceItemCallback = new ChangeServiceItemHolder.ChangeServiceItemCallback() {
        @Override
        public void countChange(ChangeServiceItemHolder.ChangeServiceData data, int count, boolean isPlus) {
            if (getDistributionCount() <= 0 && isPlus) {
                ToastUtils.showShort(R.string.derama_prod_count_over_distribution_count);
            } else {
                if (count < 0) {
                    getData().getChangeList().remove(data);
                    changeAdapter.getAllData().remove(data);
                } else {
                    data.setHolderCount(count);
                }
            }
            changeAdapter.notifyDataSetChanged();
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public void initCountLayout(CountLayout cl) {
            // A minimum of -1 lets a minus go one step below zero. countChange treats that step as
            // a delete.
            cl.setMin(-1);
            cl.setMinusEnableCount(0);
            cl.setShowCount(0);
        }
    };

    /**
     * Handles the package's standard items. The same plus gate applies, but items are never
     * removed, because the minimum here is 0.
     */
    private ChangeServiceItemHolder.ChangeServiceItemCallback serviceItemCallback = new ChangeServiceItemHolder.ChangeServiceItemCallback() {
        @Override
        public void countChange(ChangeServiceItemHolder.ChangeServiceData data, int count, boolean isPlus) {
            if (getDistributionCount() <= 0 && isPlus) {
                ToastUtils.showShort(R.string.derama_prod_count_over_distribution_count);
            } else {
                data.setHolderCount(count);
            }
            serviceAdapter.notifyDataSetChanged();
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public void initCountLayout(CountLayout cl) {
            cl.setMin(0);
            cl.setMinusEnableCount(1);
            cl.setShowCount(0);
        }
    };

    /**
     * The layout managers, the click listener and both nested adapters are created once per
     * holder. fillData only hands new data to the adapters. The bound view fields are used right
     * after super returns, so they must already be set by then.
     */
    public AddOrderHolder(View itemView) {
        super(itemView);
        rvDistribution.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChange.setLayoutManager(new LinearLayoutManager(getContext()));
        tvAddChangeProject.setOnClickListener(this.onceListener);

        serviceAdapter = new CommonSingleAdapter<>(ChangeServiceItemHolder.class, this.serviceItemCallback);
        rvDistribution.setAdapter(serviceAdapter);

        changeAdapter = new CommonSingleAdapter<>(ChangeServiceItemHolder.class, this.changeServiceItemCallback);
        rvChange.setAdapter(changeAdapter);
    }

    @Override
    protected void initAfter() {
        super.initAfter();
        // Gift row visibility is decided once per holder from the callback, not on each bind.
        rlGiftCount.setVisibility(getCallback().showGift() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fillData(RecvyServiceBean data) {
        ImageLoader.loadWithDerama(itemView.getContext(), data.getThumbUrl(), ivImage);

        tvServiceName.setText(data.getProdName());
        tvBaseServiceCount.setText(data.getHolderFirst());
        // The free service count view is hidden on every bind.
        tvFreeServiceCount.setVisibility(View.GONE);
        tvTotleAmount.setText(data.getProdAmt() + "");
        countLayout.setCount(data.getHolderCount());
        countLayout.setCountListener(countListener);

        giftCountLayout.setCount(data.getGiftCount());
        giftCountLayout.setCountListener(giftCountListener);

        // Both nested sections appear only for package products with a non-empty item list.
        // Otherwise they stay hidden, and no data is handed to their adapters.
        if (hasItemProd()) {
            tvDistributionCount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_distribution_count), getDistributionCount()));
            serviceAdapter.setDatas(data.getRecvyProductDetailBeanList());
            changeAdapter.setDatas(data.getChangeList());
            llDistribution.setVisibility(View.VISIBLE);
            llChange.setVisibility(View.VISIBLE);
        } else {
            llDistribution.setVisibility(View.GONE);
            llChange.setVisibility(View.GONE);
        }

        // The last row of the outer list hides its divider. Every other row shows it.
        if (getItemPosition() == getAllData().size() - 1) {
            vDivider.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否有套餐商品
     */
    private boolean hasItemProd() {
        // True only when CommonUtil.isShowBotton accepts the package flag and the item list is
        // non-null and non-empty.
        return CommonUtil.isShowBotton(getData().getIsPackageProduct()) && getData().getRecvyProductDetailBeanList() != null
                && getData().getRecvyProductDetailBeanList().size() != 0;
    }

    /**
     * 可分配服务次数
     */
    private int getDistributionCount() {
        RecvyServiceBean serviceData = getData();
        // Example: the gift count for the request is 2, ProdDfltCount is "3" and the holder count
        // is 2, so the start is 2 + 3*2 = 8. Standard items holding 4 and 1 change item holding 1
        // leave 3. parseInt throws if ProdDfltCount is not an integer string.
        int distributionCount = serviceData.getProdGiftCountForRequest() + Integer.parseInt(serviceData.getProdDfltCount()) * serviceData.getHolderCount();
        if (serviceData.getRecvyProductDetailBeanList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData d : serviceData.getRecvyProductDetailBeanList()) {
                distributionCount -= d.getHolderCount();
            }
        }

        if (serviceData.getChangeList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData d : serviceData.getChangeList()) {
                distributionCount -= d.getHolderCount();
            }
        }

        return distributionCount;
    }

    /**
     * 重新设置item商品数据
     */
    private void resetItemData(int count) {
        // Example: a new count of 3 sets a standard item whose default is "2" to 6. Every change
        // item is set back to 0. Nothing happens unless hasItemProd is true.
        RecvyServiceBean serviceData = getData();
        if (hasItemProd()) {
            for (ProductDetailBean d : serviceData.getRecvyProductDetailBeanList()) {
                d.setHolderCount(Integer.parseInt(d.getProdDfltCount()) * count);
            }
            if (serviceData.getChangeList() != null) {
                for (ChangeServiceItemHolder.ChangeServiceData d : serviceData.getChangeList()) {
                    d.setHolderCount(0);
                }
            }
        }
    }

    @Override
    public void onClickAfter(View v) {
        if (v.getId() == R.id.tv_add_change_project) {
            // Opens the change-item chooser. It passes the callback's activity and subsy code, the
            // service type code, this row's position and the current change list.
            UIHelper.ToChooseOrderChangeList(getCallback().getActivity(), getCallback().getSubsyCode(), getData().getRecvyProdServiceTypeCode(), getItemPosition()
                    , getData().getChangeList());
        }
    }

    /**
     * Supplies what the holder cannot reach on its own: the hosting activity, the subsy code, the
     * gift switch and the hooks for count changes and the bottom hint.
     */
    public interface AddOrderCallback extends CommonSingleAdapter.AdapterCallback {
        // 删除或者改变数值
        void serviceCountChange(RecvyServiceBean data, boolean isPulse);
        // 是否显示赠送服务次数
        boolean showGift();
        // 刷新底部提示
        void freshBottomHint();

        Activity getActivity();

        String getSubsyCode();
    }

}
