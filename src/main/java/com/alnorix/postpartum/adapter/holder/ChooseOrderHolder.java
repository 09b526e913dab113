/*
 * Binds one order row in a choice dialog. It shows the order's name and, when the order has one,
 * its display name as a code line. A check mark shows when the row's data is marked as chosen.
 * onClickAfter does nothing, so choosing an order happens outside this holder.
 */
package com.alnorix.postpartum.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.ui.dialog.ChooseOrderDialog;

@HolderConfig(R.layout.derama_dialog_item_order)
public class ChooseOrderHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseOrderDialog.Data, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;

    public ChooseOrderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ChooseOrderDialog.Data data) {
        tvOrderName.setText(data.getOrder().getDialogOrderName());
        // An empty or null display name hides the code line fully with GONE, so the name row takes
        // its place. The text is still set in both cases, which keeps a recycled row from keeping
        // an old code.
        if(!TextUtils.isEmpty(data.getOrder().getDialogShowName())) {
            tvOrderCode.setVisibility(View.VISIBLE);
        } else {
            tvOrderCode.setVisibility(View.GONE);
        }
        tvOrderCode.setText(data.getOrder().getDialogShowName());
        // ivCheck follows isChecked() on every bind, so after a selection change the list must be
        // rebound for the mark to move.
        ivCheck.setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickAfter(View v) {

    }
}
