/*
 * Shows one completed receipt record: its type, amount, time, remaining unpaid amount, a status
 * badge and an optional audit row. fillData first undoes any dimming left from an earlier bind. It
 * then picks the badge style and dimming from the status code, formats the amount by its sign, and
 * shows the audit row only when the bean asks for it.
 */
package com.alnorix.postpartum.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ReceiptListBean;
import com.alnorix.postpartum.util.CommonUtil;

@HolderConfig(R.layout.derama_item_receipt_record)
public class ReceiptedHolder extends CommonSingleAdapter.CommonSingleHolder<ReceiptListBean.ReceiptedItemBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_recepit)
    TextView tvRecepit;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_receipt_amount)
    TextView tvReceiptAmount;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_surplus_amount)
    TextView tvSurplusAmount;
    @BindView(R.id.rl_audit)
    RelativeLayout rlAudit;
    @BindView(R.id.tv_audit)
    TextView tvAudit;

    public ReceiptedHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void fillData(ReceiptListBean.ReceiptedItemBean data) {
        // Recycled rows may still carry the 0.4 alpha from a previous bind, so full opacity is
        // restored before the status branch decides again.
        tvRecepit.setAlpha(1);
        tvReceiptAmount.setAlpha(1);
        tvDate.setAlpha(1);
        tvSurplusAmount.setAlpha(1);


        tvRecepit.setText(data.getReceiptTypeCode());
        // Only two status codes get a badge; any other code, null included, hides it, and calling
        // equals on the constant means a null code does not throw.
        if ("01580002".equals(data.getReceiptStatusCode())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(data.getReceiptStatusCodeShowName());
            tvStatus.setBackgroundResource(R.drawable.derama_shape_green1_frame);
            tvStatus.setTextColor(CommonUtil.getColor(R.color.derama_green_1));
        } else if ("01580003".equals(data.getReceiptStatusCode())) {
            // This status also dims the four text fields to 40% opacity alongside its red badge.
            tvRecepit.setAlpha((float) 0.4);
            tvReceiptAmount.setAlpha((float) 0.4);
            tvDate.setAlpha((float) 0.4);
            tvSurplusAmount.setAlpha((float) 0.4);

            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(data.getReceiptStatusCodeShowName());
            tvStatus.setBackgroundResource(R.drawable.derama_shape_red16_frame);
            tvStatus.setTextColor(CommonUtil.getColor(R.color.derama_red_16));
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        String ReceiptAmt = data.getReceiptAmt();
        if (!TextUtils.isEmpty(ReceiptAmt)) {
            // A negative amount keeps its own minus sign and any other non-empty amount gets a
            // plus, each in its own colour: "-20" shows as "-20" and "20" as "+20".
            if (ReceiptAmt.startsWith("-")) {
                tvReceiptAmount.setTextColor(CommonUtil.getColor(R.color.derama_black_3));
                tvReceiptAmount.setText(data.getReceiptAmt());
            } else {
                tvReceiptAmount.setTextColor(CommonUtil.getColor(R.color.derama_yellow_1));
                tvReceiptAmount.setText("+" + data.getReceiptAmt());
            }
        } else {
            tvReceiptAmount.setText("");
        }

        tvDate.setText(data.getReceiptTime());
        // TextUtils.isEmpty is true for null as well as "", so both clear the field.
        if (TextUtils.isEmpty(data.getUnPayAmt())) {
            tvSurplusAmount.setText("");
        } else {
            tvSurplusAmount.setText(data.getUnPayAmt());
        }

        // Only the exact string "1" shows the audit row; null or any other value hides it.
        if ("1".equals(data.getShowReceiptApproveBtn())) {
            rlAudit.setVisibility(View.VISIBLE);
        } else {
            rlAudit.setVisibility(View.GONE);
        }

        // Taps on the audit button are delivered to this holder as its click listener.
        tvAudit.setOnClickListener(this);
    }

    @Override
    public void onClickAfter(View view) {
    }
}
