/*
 * Shows one receipt that is not yet completed, in the same row layout used for completed receipts.
 * fillData stores the bean, always hides the status badge and formats the amount by its sign. It
 * prints the unpaid amount through a format string resource and shows the audit row only when the
 * bean's flag is "1".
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
public class UnReceiptedHolder extends CommonSingleAdapter.CommonSingleHolder<ReceiptListBean.UnReceiptedItemBean, CommonSingleAdapter.AdapterCallback> {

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
    /**
     * Holds the bean from the latest fillData call; each rebind replaces it.
     */
    private ReceiptListBean.UnReceiptedItemBean data;

    public UnReceiptedHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void fillData(ReceiptListBean.UnReceiptedItemBean data) {
        this.data = data;

        tvRecepit.setText(data.getReceiptTypeCode());
        // These rows never show a status badge, whatever the bean holds.
        tvStatus.setVisibility(View.GONE);

        String ReceiptAmt = data.getReceiptAmt();
        if (!TextUtils.isEmpty(ReceiptAmt)) {
            // Same sign rule as the completed rows: a leading minus is kept and any other
            // non-empty amount is prefixed with a plus, so "15" becomes "+15".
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
        // The unpaid amount is passed through CommonUtil.noEmpty and inserted into the
        // surplus-amount format string, so the label wording comes from the resource rather than
        // the raw value alone.
        tvSurplusAmount.setText(String.format(getString(R.string.derama_format_surplus_amount), CommonUtil.noEmpty(data.getUnPayAmt())));

        // The row appears only for the exact string "1"; null or any other value hides it.
        if ("1".equals(data.getShowReceiptApproveBtn())) {
            rlAudit.setVisibility(View.VISIBLE);
        } else {
            rlAudit.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClickAfter(View view) {
    }
}
