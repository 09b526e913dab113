/*
 * Binds one customer card and turns taps on it into actions. fillData writes the name, the intent
 * and status (each coloured by CommonUtil lookups keyed on its text), the source and phone through
 * format strings, and an optional create time. A receivable line shows only for a positive amount.
 * The constructor routes taps on the telephone area and the receivable-detail link to
 * onClickAfter. There the view id picks between placing a call and opening the order list for this
 * customer.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.UIHelper;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_important_work)
public class CustomerHolder extends CommonSingleAdapter.CommonSingleHolder<CustomerHolder.CustomerData, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_intention)
    TextView tvCustomerIntention;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_customer_info)
    RelativeLayout rlCustomerInfo;
    @BindView(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_receivable)
    TextView tvReceivable;
    @BindView(R.id.tv_receivable_detail)
    TextView tvReceivableDetail;
    @BindView(R.id.iv_telephone)
    ImageView ivTelephone;
    @BindView(R.id.rl_telephone)
    RelativeLayout rlTelephone;
    @BindView(R.id.rl_line)
    RelativeLayout rlLine;
    @BindView(R.id.ll_receivable)
    LinearLayout llReceivable;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;

    public CustomerHolder(View itemView) {
        super(itemView);
        // Listeners are set once here, not in fillData. This is enough because onClickAfter reads
        // the current getData() when tapped, so a recycled card acts on its newest customer.
        rlTelephone.setOnClickListener(onceListener);
        tvReceivableDetail.setOnClickListener(onceListener);
    }

    @Override
    public void fillData(CustomerData customerData) {
        Context context = itemView.getContext();
        tvCustomerName.setText(customerData.getNameForHolder());
        tvCustomerIntention.setText(customerData.getIntentNameForHolder());
        // The colour is chosen from the same intent name that is shown, so text and colour always
        // match.
        tvCustomerIntention.setTextColor(CommonUtil.getCustomerIntentColorByName(customerData.getIntentNameForHolder()));
        tvStatus.setText(customerData.getStatusForHolder());
        tvStatus.setTextColor(CommonUtil.getCustomerCustTypeColorByName(customerData.getStatusForHolder()));
        // Source and phone values pass through CommonUtil.noEmpty before being put into their
        // format strings.
        tvCustomerSource.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_customer_source), CommonUtil.noEmpty(customerData.getSourceForHolder())));
        tvCustomerPhone.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_telephone), CommonUtil.noEmpty(customerData.getPhoneForHolder())));
        // Only null hides the create-time line; an empty string still shows it, with the value
        // passed through CommonUtil.noEmpty.
        if(customerData.getCreateDateForHolder() != null) {
            tvCreateDate.setVisibility(View.VISIBLE);
            tvCreateDate.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_create_time), CommonUtil.noEmpty(customerData.getCreateDateForHolder())));
        } else {
            tvCreateDate.setVisibility(View.GONE);
        }
        // The amount is a string that must parse as a float. For example, "" or null hides the
        // line, and so do "0" or "-3". "12.50" shows it through derama_format_amount. A string
        // that does not parse, such as "abc", makes parseFloat throw NumberFormatException.
        if(TextUtils.isEmpty(customerData.getAccountAmtForHolder()) || Float.parseFloat(customerData.getAccountAmtForHolder()) <= 0) {
            llReceivable.setVisibility(View.GONE);
        } else {
            llReceivable.setVisibility(View.VISIBLE);
            tvReceivable.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_amount), CommonUtil.noEmpty(customerData.getAccountAmtForHolder())));
        }
    }

    @Override
    public void onClickAfter(View v) {
        switch (v.getId()){
            case R.id.rl_telephone:
                // Dials the number from getMakePhoneForHolder, which is a separate getter from the
                // getPhoneForHolder value shown on the card.
                CommonUtil.callNow(itemView.getContext(), getData().getMakePhoneForHolder());
                break;
            case R.id.tv_receivable_detail:
                // Opens the order list with the customer's user code, the subsy code and the name.
                // Ids other than these two cases do nothing.
                UIHelper.ToOrderList(itemView.getContext(),getData().getUserCodeForHolder(),getData().getSubsyCodeForHolder(),getData().getNameForHolder());
                break;
        }
    }

    /**
     * The data a customer card needs. Every value is a String, including the amount, which
     * fillData parses itself, and isEditForHolder.
     */
    public interface CustomerData {
        String getCustFromForHolder();

        String getNameForHolder();

        String isEditForHolder();

        String getIntentNameForHolder();

        String getStatusForHolder();

        String getSourceForHolder();

        String getPhoneForHolder();

        String getAccountAmtForHolder();

        String getMakePhoneForHolder();

        String getUserCodeForHolder();

        String getSubsyCodeForHolder();

        String getCreateDateForHolder();
    }
}
