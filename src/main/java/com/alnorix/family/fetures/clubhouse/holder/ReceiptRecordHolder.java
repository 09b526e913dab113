/*
 * Receipt row in a payment record list. It hides the divider on the first row and shows the
 * approve label when the item's flag is "1". For receipt status code 01580003 it shows the refuse
 * mark and fades name, time and amount to 0.4 alpha. The pay icon comes from CommonUtil by pay
 * type code, and the other texts are shown as given.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.fetures.clubhouse.bean.SubsyReceivablesBean;

@HolderConfig(R.layout.item_receipt_record)
public class ReceiptRecordHolder extends CommonSingleAdapter.CommonSingleHolder<SubsyReceivablesBean.ReceivableBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_pay_method_name)
    TextView tvPayMethodName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.iv_refuse)
    ImageView ivRefuse;

    public ReceiptRecordHolder(View itemView) {
        super(itemView);
        // Binds the @BindView fields to itemView through ButterKnife, which uses
        // ReceiptRecordHolder_ViewBinding.
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void fillData(SubsyReceivablesBean.ReceivableBean data) {
        // Position 0 gets no divider, so the line only separates a row from the one above it.
        if(getItemPosition()==0){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
        // Resets the approve label, refuse mark and full opacity first, because the status check
        // below only ever turns the faded state on; without this a row bound before could stay
        // faded.
        tvApprove.setVisibility(View.GONE);
        ivRefuse.setVisibility(View.GONE);
        tvPayMethodName.setAlpha(1.0f);
        tvTime.setAlpha(1.0f);
        tvAmount.setAlpha(1.0f);
        if("1".equals(data.getShowReceiptApproveBtn())){
            tvApprove.setVisibility(View.VISIBLE);
        }else {
            tvApprove.setVisibility(View.GONE);
        }
        if("01580003".equals(data.getReceiptStatusCode())){
            ivRefuse.setVisibility(View.VISIBLE);
            tvPayMethodName.setAlpha(0.4f);
            tvTime.setAlpha(0.4f);
            tvAmount.setAlpha(0.4f);
        }
        ivIcon.setImageResource(CommonUtil.getPayMethodIconByCode(data.getPayTypeCode()));
        tvPayMethodName.setText(data.getPayTypeName());
        tvTime.setText(data.getReceiptTime());
        // setText takes the amount string unchanged, with no formatting here.
        tvAmount.setText(data.getReceiptAmt());
    }

    @Override
    public void onClickAfter(View v) {

    }
}
