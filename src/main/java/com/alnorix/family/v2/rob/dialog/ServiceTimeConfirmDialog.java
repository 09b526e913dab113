/*
 * Shows a confirmation of a service period's dates, day count, dispatch fee and paid amount, along
 * with any balance still to pay or to refund, and reports agreement to the caller. setData must
 * supply a ServiceTimeConfirmData and a callback before the dialog fills its views, because
 * fillData reads every field from that data. Cancel only closes the dialog. Agree calls onConfirm
 * when a callback is set, then closes the dialog.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.utils.OnceClickListener;

public class ServiceTimeConfirmDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_mmatron_name)
    TextView tvMmatronName;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_start_date)
    CustomTextView tvStartDate;
    @BindView(R.id.tv_end_date)
    CustomTextView tvEndDate;
    @BindView(R.id.tv_total_days)
    CustomTextView tvTotalDays;
    @BindView(R.id.tv_dispatch_fee)
    CustomTextView tvDispatchFee;
    @BindView(R.id.tv_pay_amount)
    CustomTextView tvPayAmount;
    @BindView(R.id.tv_wait_pay_amount)
    CustomTextView tvWaitPayAmount;
    @BindView(R.id.tv_wait_pay_title)
    TextView tvWaitPayTitle;
    @BindView(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    /**
     * The values to display; fillData dereferences this, so it must be set before the dialog's
     * views are filled.
     */
    private ServiceTimeConfirmData data;

    private Callback callback;

    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_time_confirm;
    }

    @Override
    protected void initView() {

        initListener();
    }

    private void initListener() {
        tvCancel.setOnClickListener(onceListener);
        tvAgree.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        tvMmatronName.setText("护理师：" + data.getMmatronName());
        tvStartDate.setText(data.getStartTime());
        tvEndDate.setText(data.getEndTime());
        // serviceDays is already a string and is shown as given.
        tvTotalDays.setText(data.getServiceDays());

        tvDispatchFee.setText("派遣费用：" + data.getDispatchAmount());
        // The empty-string prefix turns the float into text with Java's default float formatting,
        // so 1200.5f shows as 1200.5 and 1200f as 1200.0.
        tvPayAmount.setText("" + data.getPayAmount());
        // A zero balance hides the whole row. A positive balance is labelled as still to pay, and
        // a negative one as to be refunded.
        if (data.getWaitPayAmount() != 0) {
            llWaitPay.setVisibility(View.VISIBLE);
            if (data.getWaitPayAmount() > 0) {
                tvWaitPayTitle.setText("待支付");
            } else {
                tvWaitPayTitle.setText("待退款");
            }
            // Shown to two decimals with the sign kept, so -35.5 shows as -35.50; String.format
            // uses the default locale for the decimal mark.
            tvWaitPayAmount.setText(String.format("%.2f", data.getWaitPayAmount()));
        } else {
            llWaitPay.setVisibility(View.GONE);
        }
    }


    public void setData(ServiceTimeConfirmData data, Callback callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // The width is fixed to the x_314dp dimension after the base configuration has run.
        params.width = getResources().getDimensionPixelSize(R.dimen.x_314dp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_agree:
                // Agree notifies the caller before dismissing, and a null callback still closes
                // the dialog.
                if (callback != null)
                    callback.onConfirm();
                dismiss();
                break;
        }
    }

    public interface Callback {
        void onConfirm();
    }

    /**
     * A plain holder for what fillData shows. The amounts are floats, and the sign of
     * waitPayAmount chooses between the pay and refund labels.
     */
    public static class ServiceTimeConfirmData {
        private String mmatronName;
        private String startTime;
        private String endTime;
        private String serviceDays;
        private float dispatchAmount;
        private float payAmount;
        private float waitPayAmount;

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getServiceDays() {
            return serviceDays;
        }

        public void setServiceDays(String serviceDays) {
            this.serviceDays = serviceDays;
        }

        public float getDispatchAmount() {
            return dispatchAmount;
        }

        public void setDispatchAmount(float dispatchAmount) {
            this.dispatchAmount = dispatchAmount;
        }

        public float getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(float payAmount) {
            this.payAmount = payAmount;
        }

        public float getWaitPayAmount() {
            return waitPayAmount;
        }

        public void setWaitPayAmount(float waitPayAmount) {
            this.waitPayAmount = waitPayAmount;
        }
    }
}
