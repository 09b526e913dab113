/*
 * Displays one meal's recorded service change, read-only: the original and changed lost counts as
 * formatted text, plus two nested lists of product counts, one for the original services and one
 * for the replacements. Both nested lists use OrderProdCountHolder rows, and fillData only swaps
 * their data on each bind.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;

import java.util.List;
import java.util.Locale;

@HolderConfig(R.layout.derama_item_service_change_detail)
public class ServiceChangeDetailHolder extends
        CommonSingleAdapter.CommonSingleHolder<ServiceChangeDetailHolder.HolderData, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_meal_name)
    TextView tvMealName;
    @BindView(R.id.tv_lost_count)
    TextView tvLostCount;
    @BindView(R.id.tv_change_lost_count)
    TextView tvChangeLostCount;
    @BindView(R.id.rv_original)
    RecyclerView rvOriginal;
    @BindView(R.id.ll_original_project)
    LinearLayout llOriginalProject;
    @BindView(R.id.rv_change)
    RecyclerView rvChange;
    @BindView(R.id.ll_change_project)
    LinearLayout llChangeProject;
    @BindView(R.id.v_divider)
    View vDivider;

    private CommonSingleAdapter<OrderProdCountHolder.HolderData, CommonSingleAdapter.AdapterCallback> originalAdapter;
    private CommonSingleAdapter<OrderProdCountHolder.HolderData, CommonSingleAdapter.AdapterCallback> changeAdapter;

    public ServiceChangeDetailHolder(View itemView) {
        super(itemView);

        rvOriginal.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChange.setLayoutManager(new LinearLayoutManager(getContext()));

        // Both nested adapters get a null callback; this holder only hands them lists.
        originalAdapter = new CommonSingleAdapter<>(OrderProdCountHolder.class, null);
        rvOriginal.setAdapter(originalAdapter);
        changeAdapter = new CommonSingleAdapter<>(OrderProdCountHolder.class, null);
        rvChange.setAdapter(changeAdapter);
    }

    @Override
    public void fillData(HolderData data) {
        tvMealName.setText(data.getHolderMealName());
        // Lost counts arrive as strings and pass through CommonUtil.noEmpty before being formatted
        // into the shared lost-count text.
        tvLostCount.setText(String.format(Locale.getDefault(),
                getString(R.string.derama_format_lost_count),
                CommonUtil.noEmpty(data.getOriginalLostCount())));
        tvChangeLostCount.setText(String.format(Locale.getDefault(),
                getString(R.string.derama_format_lost_count), CommonUtil.noEmpty(data.getChangeLostCount())));

        originalAdapter.setDatas(data.getOriginalList());
        changeAdapter.setDatas(data.getChangeList());

        // Only the last row of the outer list drops its divider.
        if (getItemPosition()== getAllData().size()-1)
        {
            vDivider.setVisibility(View.GONE);
        }else
        {
            vDivider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClickAfter(View v) {

    }


    /**
     * Supplies the lost counts as strings plus the two product lists; fillData reads each getter
     * once per bind.
     */
    public interface HolderData {
        String getHolderMealName();
        String getOriginalLostCount();
        String getChangeLostCount();

        List<OrderProdCountHolder.HolderData> getOriginalList();
        List<OrderProdCountHolder.HolderData> getChangeList();
    }
}
