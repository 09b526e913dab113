/*
 * A bottom-sheet dialog that lets the user edit a dispatch order's service start and end times. It
 * shows these beside the times the mmatron submitted and previews the price difference before
 * confirming. setData supplies a private copy of the confirmation data and a callback. fillData
 * then shows the submitted times, resets the editable times to the order's own, and prices them.
 * Picker edits, the restore button and the use-submitted button all change the local start, end
 * and day strings, re-render the labels, and call requestPrice. requestPrice either asks the
 * server for a new price or falls back to the original amount. Submitting writes the local values
 * into the copy and passes it to the callback.
 */
package com.alnorix.family.v2.rob.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.dialog.ChooseDispatchDateDialog;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.data.MmatronServiceTimeConfirmData;
import com.alnorix.family.models.DispatchPriceBean;
import com.alnorix.family.models.RequestMmatronBean;
import com.alnorix.family.models.RequestPriceBody;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchAmountDetailHolder;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so that onClick can route taps by view id. The views receive it
 * wrapped in onceListener, not directly.
 */
public class EditServiceTimeDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.module_mmatron_submit_time)
    LinearLayout moduleMmatronSubmitTime;
    @BindView(R.id.tv_start_date)
    CustomTextView tvStartDate;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_end_date)
    CustomTextView tvEndDate;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_total_days)
    CustomTextView tvTotalDays;
    @BindView(R.id.tv_remark)
    CustomTextView tvRemark;
    @BindView(R.id.tv_recovery_dispatch_time)
    TextView tvRecoveryDispatchTime;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_dispatch_start_time)
    TextView tvDispatchStartTime;
    @BindView(R.id.iv_start_arrow)
    ImageView ivStartArrow;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_dispatch_end_time)
    TextView tvDispatchEndTime;
    @BindView(R.id.iv_end_arrow)
    ImageView ivEndArrow;
    @BindView(R.id.tv_service_day_title)
    TextView tvServiceDayTitle;
    @BindView(R.id.tv_dispatch_service_days)
    TextView tvDispatchServiceDays;
    @BindView(R.id.tv_paid_amount)
    TextView tvPaidAmount;
    @BindView(R.id.rl_expected_salary)
    RelativeLayout rlExpectedSalary;
    @BindView(R.id.tv_expected_salary_title)
    TextView tvExpectedSalaryTitle;
    @BindView(R.id.tv_expected_salary_day)
    TextView tvExpectedSalaryDay;
    @BindView(R.id.tv_change_amount)
    TextView tvChangeAmount;
    @BindView(R.id.tv_change_amount_one)
    TextView tvChangeAmountOne;
    @BindView(R.id.tv_change_amount_two)
    TextView tvChangeAmountTwo;
    @BindView(R.id.ll_warning_message)
    LinearLayout llWarningMessage;
    @BindView(R.id.tv_warning_message)
    TextView tvWarningMessage;
    @BindView(R.id.rv_fee)
    RecyclerView rvFee;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_dispatch_title)
    CustomTextView tvDispatchTitle;
    @BindView(R.id.tv_use_submit_time)
    TextView tvUseSubmitTime;

    /**
     * A formatter shared by both picker callbacks. Each callback sets the chosen Date on it and
     * formats it back as yyyy-MM-dd HH:mm, the shape that requestPrice extends with seconds.
     */
    private Dater dater = new Dater();
    private String dispatchCode;
    /**
     * Holds the fee-detail rows shown in rvFee. It is built from the holder class with no adapter
     * callback.
     */
    private CommonSingleAdapter<ItemDispatchAmountDetailHolder.DispatchAmountDetailBean, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(ItemDispatchAmountDetailHolder.class, null);

    /**
     * The price for the current local times. It is the original amount until requestPrice stores a
     * server quote. fillAmountData and submit compare it against the original.
     */
    private float localAmount;//本地的金额
    /**
     * Editable copies of the order's start and end times. These strings change during editing
     * while data keeps the order's values, and isDispatchDateChanged compares the two sets to
     * decide whether re-pricing is needed.
     */
    private String localDispatchStartTime;//本地的调度开始时间
    private String localDispatchEndTime;//本地的调度结束时间
    /**
     * The service day count shown in tvDispatchServiceDays. It is empty when either local time is
     * empty.
     */
    private String localDispatchDays;//本地的调度服务天数
    /**
     * Reused across calls to showDispatchDate, so each call reconfigures the same builder.
     */
    private ChooseDispatchDateDialog.Builder mChooseDispatchDateBuilder = new ChooseDispatchDateDialog.Builder();
    /**
     * Wraps this dialog. It is the one listener given to every clickable view in initListener, and
     * it forwards taps to onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_service_time;
    }

    @Override
    protected void initView() {
        rvFee.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFee.setAdapter(mAdapter);
        // Attaches the listeners only after the fee list is configured. The views referenced there
        // must already be bound.
        initListener();
    }

    private void initListener() {
        rlClose.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        rlStartTime.setOnClickListener(onceListener);
        rlEndTime.setOnClickListener(onceListener);
        tvRecoveryDispatchTime.setOnClickListener(onceListener);
        tvUseSubmitTime.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        // Starts from the original amount, so the difference reads zero until a quote arrives.
        localAmount = data.getDispatchOrderAmountData().getOriginalAmount();

        // Order matters here: the local times must be set before requestPrice compares them. On
        // first fill they equal the order's own times, so requestPrice takes its no-request
        // branch.
        fillMmatronSubmitServiceTime(data.getMmatronData().getMmatronSubmitTimeData());
        fillDispatchOrderData(data.getDispatchOrderServiceTimeData());
        requestPrice();
        fillAmountData();

    }

    /**
     * Shows the mmatron's submitted times when present and enables the button that adopts them.
     * When absent, it hides that section and greys out the button.
     */
    private void fillMmatronSubmitServiceTime(MmatronServiceTimeConfirmData.MmatronSubmitTimeData data1) {
        if (data1 != null) {
            tvUseSubmitTime.setBackgroundResource(R.drawable.bg_e9f9f8_8dp);
            tvUseSubmitTime.setTextColor(Color.parseColor("#131313"));
            tvUseSubmitTime.setAlpha(1f);
            tvUseSubmitTime.setEnabled(true);
            moduleMmatronSubmitTime.setVisibility(View.VISIBLE);
            tvStartDate.setText(data1.getMmatronStartTime());
            tvEndDate.setText(data1.getMmatronEndTime());
            tvTotalDays.setText(data1.getMmatronServiceDays());
            tvRemark.setText(data1.getRemark());
            // The warning row appears only for a non-empty message. Both null and empty strings
            // hide it.
            if (TextUtils.isEmpty(data1.getWarningMsg())) {
                llWarningMessage.setVisibility(View.GONE);
            } else {
                llWarningMessage.setVisibility(View.VISIBLE);
                tvWarningMessage.setText(data1.getWarningMsg());
            }
        } else {
            // Disabling the button here is what keeps useMmatronSubmitData from running without
            // submitted data, since that method reads the data without a null check.
            moduleMmatronSubmitTime.setVisibility(View.GONE);
            tvUseSubmitTime.setBackgroundResource(R.drawable.bg_gray77_8dp);
            tvUseSubmitTime.setTextColor(Color.parseColor("#353535"));
            tvUseSubmitTime.setAlpha(0.5f);
            tvUseSubmitTime.setEnabled(false);
        }
    }

    /**
     * Copies the order's times into the local fields and shows them as unchanged. This is used for
     * the first fill and for the restore action.
     */
    private void fillDispatchOrderData(MmatronServiceTimeConfirmData.DispatchOrderServiceTimeData data) {
        localDispatchStartTime = data.getStartTime();
        localDispatchEndTime = data.getEndTime();
        // The day count is derived from the two times here, not read from a stored field.
        localDispatchDays = CommonUtil.calcDiffDays(data.getStartTime(), data.getEndTime());
        tvDispatchStartTime.setText(localDispatchStartTime);
        tvDispatchEndTime.setText(localDispatchEndTime);
        tvDispatchServiceDays.setText(localDispatchDays);
        tvDispatchStartTime.setTextColor(Color.parseColor("#4385F5"));
        tvDispatchEndTime.setTextColor(Color.parseColor("#4385F5"));
    }

    /**
     * True when either local time differs from the order's stored value. Both local strings must
     * be non-null, because equals is called on them.
     */
    private boolean isDispatchDateChanged() {
        return !localDispatchStartTime.equals(data.getDispatchOrderServiceTimeData().getStartTime()) || !localDispatchEndTime.equals(data.getDispatchOrderServiceTimeData().getEndTime());
    }

    /**
     * Shows the paid amount, the current quote and the difference. For example, original 300 and
     * local 360 produce the wording for paying an extra ￥60.00, while local 250 produces the
     * refund wording with ￥50.00. The difference is always shown as a non-negative value.
     */
    private void fillAmountData() {
        tvPaidAmount.setText("￥" + data.getDispatchOrderAmountData().getOriginalAmount());
        tvExpectedSalaryDay.setText("￥" + localAmount);
        if (localAmount >= data.getDispatchOrderAmountData().getOriginalAmount()) {
            tvChangeAmountOne.setText("修改服务时间后需再");
            tvChangeAmountTwo.setText("支付");
            // BigDecimal built from floats carries binary rounding noise. The %.2f format rounds
            // it away for display.
            BigDecimal decimal = new BigDecimal(localAmount).add(new BigDecimal(-data.getDispatchOrderAmountData().getOriginalAmount()));
            tvChangeAmount.setText(String.format("￥%.2f", decimal.doubleValue()));
        } else {
            tvChangeAmountOne.setText("修改服务时间后系统");
            tvChangeAmountTwo.setText("退款");
            BigDecimal decimal = new BigDecimal(data.getDispatchOrderAmountData().getOriginalAmount()).add(new BigDecimal(-localAmount));
            tvChangeAmount.setText(String.format("￥%.2f", decimal.doubleValue()));
        }
    }

    /**
     * 恢复调度信息
     */
    private void recoveryDispatchData() {
        // Discards all edits by reloading the order's own times. requestPrice then sees no change
        // and restores the original amount.
        fillDispatchOrderData(data.getDispatchOrderServiceTimeData());
        requestPrice();
    }

    /**
     * 采用阿姨提交日期
     */
    private void useMmatronSubmitData() {
        // The submitted data is non-null here only because the button is disabled when it is
        // absent.
        MmatronServiceTimeConfirmData.MmatronSubmitTimeData data1 = data.getMmatronData().getMmatronSubmitTimeData();
        localDispatchStartTime = data1.getMmatronStartTime();
        localDispatchEndTime = data1.getMmatronEndTime();
        localDispatchDays = data1.getMmatronServiceDays();
        fillDispatchStartTime();
        fillDispatchEndTime();
        // The day count just copied from the submission is replaced by one computed from the two
        // adopted times.
        calcDiffDays();
        requestPrice();
    }

    /**
     * The only place that assigns data and callback, so it must run before the dialog fills itself
     * or handles taps. The JSON round trip makes an independent copy, so later edits by submit do
     * not touch the caller's object.
     */
    public void setData(String dispatchCode, MmatronServiceTimeConfirmData data, Callback callback) {
        this.dispatchCode = dispatchCode;
        this.data = GsonUtils.fromJson(GsonUtils.toJson(data), MmatronServiceTimeConfirmData.class);
        this.callback = callback;
    }

    private MmatronServiceTimeConfirmData data;

    private Callback callback;

    public interface Callback {

        void onConfirm(MmatronServiceTimeConfirmData data);
    }

    /**
     * Routes each tap by view id. Ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            submit();
        } else if (id == R.id.rl_start_time) {
            toChangeStartDate();
        } else if (id == R.id.rl_end_time) {
            toChangeEndDate();
        } else if (id == R.id.rl_close) {
            dismiss();
        } else if (id == R.id.tv_recovery_dispatch_time) {
            recoveryDispatchData();
        } else if (id == R.id.tv_use_submit_time) {
            useMmatronSubmitData();
        }
    }

    /**
     * Writes the local times, days and amount into the copied data. It stores the signed
     * difference, local minus original, so 250 against 300 stores -50. The callback must be
     * non-null, and submit itself does not dismiss the dialog.
     */
    private void submit() {
        data.getDispatchOrderServiceTimeData().setStartTime(localDispatchStartTime);
        data.getDispatchOrderServiceTimeData().setEndTime(localDispatchEndTime);
        data.getDispatchOrderServiceTimeData().setServiceDays(localDispatchDays);
        data.getDispatchOrderAmountData().setEditAmount(localAmount);
        BigDecimal decimal = new BigDecimal(localAmount).add(new BigDecimal(-data.getDispatchOrderAmountData().getOriginalAmount()));
        data.getDispatchOrderAmountData().setDiffAmount(decimal.floatValue());
        callback.onConfirm(data);
    }

    private void requestPrice() {
        // Only edited times trigger a network price request. Unedited times reset to the original
        // amount and hide the quote row and fee list.
        if (isDispatchDateChanged()) {
            RequestPriceBody requestPriceBody = new RequestPriceBody();
            requestPriceBody.setMmatronDispatchCode(dispatchCode);
            List<RequestMmatronBean> list = new ArrayList<>();
            RequestMmatronBean requestMmatronBean = new RequestMmatronBean();
            requestMmatronBean.setMmatronBaseCode(data.getMmatronData().getMmatronBaseCode());
            // The local times hold minutes only, so ":00" adds the seconds the request expects.
            requestMmatronBean.setServiceStartDate(localDispatchStartTime + ":00");
            requestMmatronBean.setServiceEndDate(localDispatchEndTime + ":00");
            list.add(requestMmatronBean);
            requestPriceBody.setMmatronList(list);
            // The request carries a single mmatron entry, built from the base code and the two
            // edited times.
            HttpManager.getApiStoresSingleton()
                    .batchGetCalcDispatchPriceByServiceDate(requestPriceBody)
                    .as(RxFlowFactory.buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MyResult<DispatchPriceBean>>(getContext(), true) {
                        @Override
                        public void onSuccess(MyResult<DispatchPriceBean> bean) {
                            // The quote replaces localAmount, and the hidden rows are shown again
                            // before the amounts are redrawn.
                            localAmount = bean.getData().getDispatchPrice();
                            rlExpectedSalary.setVisibility(View.VISIBLE);
                            rvFee.setVisibility(View.VISIBLE);
                            fillAmountData();
                        }
                    });
        } else {
            // Reverting the times also reverts the amount, so a previously fetched quote does not
            // linger.
            localAmount = data.getDispatchOrderAmountData().getOriginalAmount();
            rlExpectedSalary.setVisibility(View.GONE);
            rvFee.setVisibility(View.GONE);
            fillAmountData();
        }
    }


    private void toChangeStartDate() {
        // These locals shadow the field named dater. The picker opens on the current start and
        // cannot go past the current end.
        Dater dater = new Dater();
        Dater endDate = new Dater();
        dater.parse(localDispatchStartTime);
        endDate.parse(localDispatchEndTime);
        TimePickerBuilder builder = TimePickerUtil.buildDefaultTimePicker(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Uses the shared field, not the local Dater above, to format the chosen time.
                EditServiceTimeDialog.this.dater.setDate(date);
                localDispatchStartTime = EditServiceTimeDialog.this.dater.format("yyyy-MM-dd HH:mm");
                fillDispatchStartTime();
                calcDiffDays();
                requestPrice();
            }
        });

        // Five fields are enabled and the last is off, matching the minute-precision format
        // written in onTimeSelect.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        // A null lower bound leaves the start unbounded below. Only the end caps it.
        builder.setRangDate(null, endDate.getCalendar());

        // Attaches the picker to this dialog's own window decor view, so it is shown over the
        // dialog.
        builder.setDecorView((ViewGroup) getDialog().getWindow().getDecorView());
        TimePickerView pickerView = builder.build();
        pickerView.setDate(dater.getCalendar());
        pickerView.show();
    }

    private void toChangeEndDate() {
        // The mirror of toChangeStartDate: the end picker opens on the current end and cannot go
        // before the current start.
        Dater startDate = new Dater();
        Dater endDate = new Dater();
        startDate.parse(localDispatchStartTime);
        endDate.parse(localDispatchEndTime);
        TimePickerBuilder builder = TimePickerUtil.buildDefaultTimePicker(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The shared formatter is used again, so each callback must format right after
                // setDate, before another selection reuses it.
                EditServiceTimeDialog.this.dater.setDate(date);
                localDispatchEndTime = EditServiceTimeDialog.this.dater.format("yyyy-MM-dd HH:mm");
                fillDispatchEndTime();
                calcDiffDays();
                requestPrice();
            }
        });

        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setRangDate(startDate.getCalendar(), null);
        builder.setDecorView((ViewGroup) getDialog().getWindow().getDecorView());
        TimePickerView pickerView = builder.build();
        pickerView.setDate(endDate.getCalendar());
        pickerView.show();
    }

    /**
     * Splits each local time on a space into a date part and a time part. Both strings must
     * contain a space, or the index access fails. The chooser's callback joins the parts back with
     * a space, then redraws and re-prices.
     */
    private void showDispatchDate() {
        DispatchMmatronData.DispatchDate dispatchDate = new DispatchMmatronData.DispatchDate();
        String[] starts = localDispatchStartTime.split(" ");
        String[] ends = localDispatchEndTime.split(" ");
        dispatchDate.setStartDate(starts[0]);
        dispatchDate.setStartTime(starts[1]);
        dispatchDate.setEndDate(ends[0]);
        dispatchDate.setEndTime(ends[1]);
        dispatchDate.setDiffDays(localDispatchDays);
        mChooseDispatchDateBuilder.setDispatchDate(dispatchDate)
                .setCallback(date -> {
                    localDispatchStartTime = date.getStartDate() + " " + date.getStartTime();
                    localDispatchEndTime = date.getEndDate() + " " + date.getEndTime();
                    fillDispatchStartTime();
                    fillDispatchEndTime();
                    calcDiffDays();
                    requestPrice();
                })
                .show(getChildFragmentManager());
    }

    /**
     * An unchanged start keeps the first color. An edited one gets the other color and a "(改)"
     * marker, so the user can see which time differs from the order.
     */
    private void fillDispatchStartTime() {
        if (localDispatchStartTime.equals(data.getDispatchOrderServiceTimeData().getStartTime())) {
            tvDispatchStartTime.setTextColor(Color.parseColor("#4385F5"));
            tvDispatchStartTime.setText(localDispatchStartTime);
        } else {
            tvDispatchStartTime.setTextColor(Color.parseColor("#F92C1A"));
            tvDispatchStartTime.setText(localDispatchStartTime + " (改)");
        }
    }
    private void fillDispatchEndTime() {
        if (localDispatchEndTime.equals(data.getDispatchOrderServiceTimeData().getEndTime())) {
            tvDispatchEndTime.setTextColor(Color.parseColor("#4385F5"));
            tvDispatchEndTime.setText(localDispatchEndTime);
        } else {
            tvDispatchEndTime.setTextColor(Color.parseColor("#F92C1A"));
            tvDispatchEndTime.setText(localDispatchEndTime + " (改)");
        }
    }
    /**
     * Recomputes the day count from the local times. If either time is empty, the count is cleared
     * rather than computed.
     */
    private void calcDiffDays() {
        if (TextUtils.isEmpty(localDispatchStartTime) || TextUtils.isEmpty(localDispatchEndTime)) {
            localDispatchDays = "";
        } else {
            localDispatchDays = CommonUtil.calcDiffDays(localDispatchStartTime, localDispatchEndTime);
        }
        // The label is updated even when the count is empty, so a stale number is not left on
        // screen.
        tvDispatchServiceDays.setText(localDispatchDays);
    }

}
