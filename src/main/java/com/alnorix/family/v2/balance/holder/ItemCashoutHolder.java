/*
 * Defines a list row holder tagged with the item_cashout_holder layout and taking String row data.
 * It has six bound views: tag, order number, amount, account, operation info and balance. Its
 * constructor also prepares a GradientDrawable whose only rounded corner is the bottom-left one.
 */
package com.alnorix.family.v2.balance.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;

@HolderConfig(R.layout.item_cashout_holder)
public class ItemCashoutHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_amount)
    CustomTextView tvAmount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_operation_info)
    TextView tvOperationInfo;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    private GradientDrawable bgTag = new GradientDrawable();

    public ItemCashoutHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        float radius = context.getResources().getDimension(R.dimen.x_9dp);
        // The eight values are x,y radius pairs for top-left, top-right, bottom-right and
        // bottom-left in that order, so only the last pair is rounded, by x_9dp already converted
        // to pixels.
        bgTag.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, radius, radius});
    }

    @Override
    public void fillData(String info) {

    }

    @Override
    public void onClickAfter(View v) {

    }
}
