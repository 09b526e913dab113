/*
 * Shows one amount panel from the outing dispatch amount detail dialog: a title, an amount and its
 * unit drawn in the panel's color, a hint, and a vertical list of amount rows drawn by a nested
 * adapter of ItemDispatchAmountHolder. The nested list is hidden when the panel has no rows.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.v2.dispatch.dialog.OutingDispatchAmountDetailDialog;

@HolderConfig(R.layout.item_outing_dispatch_amount_panel_holder)
public class ItemOutingDispatchAmountPanelHolder extends CommonSingleAdapter.CommonSingleHolder<OutingDispatchAmountDetailDialog.OutingDispatchAmountDetailData.PanelBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_title)
    CustomTextView tvTitle;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created with the holder and reused on every bind; only its data changes in fillData.
     */
    private CommonSingleAdapter<ItemDispatchAmountHolder.DispatchAmountBean, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(
            ItemDispatchAmountHolder.class, null
    );

    public ItemOutingDispatchAmountPanelHolder(View itemView) {
        super(itemView);
        rv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        rv.setAdapter(mAdapter);
        // Vertical list with an x_8dp gap between rows, supplied by LineSpaceItemDecoration.
        rv.addItemDecoration(new LineSpaceItemDecoration(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.x_8dp)));
    }

    @Override
    public void fillData(OutingDispatchAmountDetailDialog.OutingDispatchAmountDetailData.PanelBean bean) {
        tvTitle.setText(bean.getTitle());
        // getColor() must be a string that Color.parseColor accepts, such as #RRGGBB, or the call
        // throws IllegalArgumentException; the same color goes to both unit and amount.
        tvUnit.setTextColor(Color.parseColor(bean.getColor()));
        tvAmount.setTextColor(Color.parseColor(bean.getColor()));
        tvAmount.setText(bean.getAmount());
        tvHint.setText(bean.getHint());
        // A null or empty row list only hides the RecyclerView.
        if (bean.getDatas() != null && bean.getDatas().size() > 0) {
            rv.setVisibility(View.VISIBLE);
            mAdapter.setDatas(bean.getDatas());
        } else {
            rv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickAfter(View view) {

    }
}
