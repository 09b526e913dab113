/*
 * Screen for editing a dispatch order: it loads the order detail, lets the user pick a service
 * time range and a mmatron, refreshes a price calculated by the server after each change, and
 * submits the result. initViews reads the dispatch code and action from the intent, then
 * requestData fetches the detail, and fillDataAfterRequest stores it in dataBean and fills the
 * form; most later methods read dataBean, so they depend on that response having arrived. The
 * begin and end Daters, mMatronBean and the tax checkbox are the shared state: selectTime,
 * onActivityResult and the tax confirm dialog each change one of them and then call requestPrice,
 * whose response is shown by fillPrice. Submitting validates with checkSubmit and then takes one
 * of three paths chosen by action and the detail's flags; two of them first load approvers into
 * OrderAgreeDialog, and each successful save sets RESULT_OK and finishes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchPriceBean;
import com.alnorix.family.models.request.ChangeDispatchOrderBody;
import com.alnorix.family.models.request.UpdateDispatchOrderStatusBody;
import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EditDispatchOrderActivity extends BaseActivity {

    /**
     * Values expected in the "key.dispatch.action" extra. Only ACTION_CHANGE_MMATRON is compared
     * anywhere in this class, so any other value, null included, takes the edit path in
     * requestData, fillDataAfterRequest, selectTime, checkSubmit, requestPrice and requestSubmit.
     */
    public static final String ACTION_CHANGE_MMATRON = "changeMmatron";
    public static final String ACTION_EDIT = "edit";
    public static final String ACTION_NEW = "new";
    /**
     * Service start and end times. They are filled from the detail response in
     * fillDataAfterRequest, changed by selectTime, and formatted in several patterns for the
     * price, choose-mmatron and submit requests, so both must be parsed before any of those run.
     */
    private final Dater begin = new Dater();
    private final Dater end = new Dater();
    /**
     * One approval dialog instance is reused for every submit path; showOrderAgreeDialog swaps in
     * a new callback each time before it is shown.
     */
    private final OrderAgreeDialog dialog = new OrderAgreeDialog();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_baby_count)
    TextView tvBabyCount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.ll_begin_time)
    LinearLayout llBeginTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_day_unit)
    TextView tvDayUnit;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_hour_unit)
    TextView tvHourUnit;
    @BindView(R.id.ll_hour)
    LinearLayout llHour;
    @BindView(R.id.tv_dispatch_amount)
    TextView tvDispatchAmount;
    @BindView(R.id.tv_mmatron_name)
    TextView tvMmatronName;
    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;
    @BindView(R.id.tv_mmatron_grade)
    TextView tvMmatronGrade;
    @BindView(R.id.ll_mmatron)
    LinearLayout llMmatron;
    @BindView(R.id.tv_choose_mmatron)
    TextView tvChooseMmatron;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_salary_content)
    TextView tvSalaryContent;
    @BindView(R.id.ll_dispatch_module)
    LinearLayout llDispatchModule;
    @BindView(R.id.tv_base_amount)
    TextView tvBaseAmount;
    @BindView(R.id.tv_management_amount)
    TextView tvManagementAmount;
    @BindView(R.id.tv_holiday_fee)
    TextView tvHolidayFee;
    @BindView(R.id.cb_has_tax)
    CheckBox cbHasTax;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_dispatch_amount_total)
    TextView tvDispatchAmountTotal;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.cb_pay_management_fee)
    CheckBox cbPayManagementFee;
    @BindView(R.id.tv_mmatron_no)
    TextView tvMmatronNo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_mmatron_subsy_name)
    TextView tvMmatronSubsyName;
    @BindView(R.id.ll_mmatron_message)
    LinearLayout llMmatronMessage;
    @BindView(R.id.ll_detail_toggle)
    LinearLayout llDetailToggle;
    @BindView(R.id.ll_mmatron_action)
    LinearLayout llMmatronAction;
    @BindView(R.id.iv_mmatron_arrow)
    ImageView ivMmatronArrow;
    @BindView(R.id.et_mmatron_message)
    EditText etMmatronMessage;
    @BindView(R.id.ll_order_desc)
    LinearLayout llOrderDesc;
    @BindView(R.id.tv_detail_toggle)
    TextView tvDetailToggle;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ll_order_btn)
    RelativeLayout llOrderBtn;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.et_dispatch_explain)
    EditText etDispatchExplain;
    @BindView(R.id.ll_title_dispatch_info)
    LinearLayout llTitleDispatchInfo;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;

    /**
     * Dispatch code taken from the "key.nurse.code" extra; it is sent to the detail and price
     * requests, while the submit bodies use dataBean's own dispatch code instead.
     */
    private String mmatronDispatchCode;
    /**
     * Order detail from the last detail response. It is null until fillDataAfterRequest runs, and
     * the submit, price and choose-mmatron paths read it without a null check.
     */
    private DispatchOrderDetailBean.DataBean dataBean;
    /**
     * The mmatron currently on the order. It is set from the detail in edit mode or from the
     * picker result, and it stays null in change mode until one is picked. requestPrice and
     * requestAuditData silently do nothing while it is null.
     */
    private MmatronNameListBean mMatronBean;
    private String action;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mmatronDispatchCode = getIntent().getStringExtra("key.nurse.code");
        action = getIntent().getStringExtra("key.dispatch.action");
        initListener();
        requestData();
    }

    /**
     * Registers the shared approval dialog with the base class's dialogRepeatControl under the key
     * "agreeDialog".
     */
    @Override
    public void initDialog() {
        dialogRepeatControl.putControlDialog("agreeDialog", dialog);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The nurse picker reports a chosen nurse with result code KEY_MMATRO under the "mm" extra. Any
        // other result keeps the current nurse. The price is recalculated because it depends on
        // the nurse.
        if (resultCode == KEY_MMATRO) {
            // A new pick replaces the whole mmatron bean, so grade, subsy code and base code all
            // come from the picker rather than from the loaded detail.
            mMatronBean = data.getParcelableExtra("mm");
            fillMmatronData(mMatronBean);
            requestPrice();
        }
    }

    /**
     * All click targets share one listener that switches on the view id. The tax checkbox is wired
     * separately, at the end of fillDataAfterRequest.
     */
    private void initListener() {
        tvSubmit.setOnClickListener(listener);
        llBeginTime.setOnClickListener(listener);
        llEndTime.setOnClickListener(listener);
        tvOrderNo.setOnClickListener(listener);
        tvCopy.setOnClickListener(listener);
        tvChooseMmatron.setOnClickListener(listener);
        llMmatronAction.setOnClickListener(listener);
        llDetailToggle.setOnClickListener(listener);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The isPressed check lets only a real user tap open the confirm dialog. setChecked
            // calls made in code, such as the revert in showTakeBillConfirm, also fire this
            // listener, but they pass without reopening the dialog.
            switch (buttonView.getId()) {
                case R.id.cb_has_tax:
                    //需要开票
                    if (buttonView.isPressed()) {
                        showTakeBillConfirm();
                    }
                    break;
            }
        }
    };

    /**
     * Runs after the checkbox has already flipped, so the title asks about the new state. The "是"
     * button keeps the new state and recalculates the price with it. The "否" button flips the box
     * back, and that flip is ignored by the isPressed guard. Making the dialog non-cancelable
     * forces one of the two buttons to be chosen, so the price and the box cannot drift apart
     * through a back press.
     */
    private void showTakeBillConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (cbHasTax.isChecked()) {
            builder.setTitle("请确认是否需要开票");
        } else {
            builder.setTitle("请确认是否取消开票");
        }
        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPrice();
            }
        });
        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cbHasTax.setChecked(!cbHasTax.isChecked());
            }
        });
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Both the choose text and the mmatron action row open the same picker. The order-number and
     * copy targets read dataBean and the order-number text, which are only meaningful once the
     * detail has loaded.
     */
    private final View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.ll_begin_time:
                selectTime(begin, true);
                break;
            case R.id.ll_end_time:
                selectTime(end, false);
                break;
            case R.id.tv_order_no:
                UIHelper.ToOrderDetailActivity(EditDispatchOrderActivity.this, dataBean.getOrderCode());
                break;
            case R.id.tv_copy:
                Toast.makeText(EditDispatchOrderActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                // Copies the order number as it is shown in tvOrderNo, which fillDataAfterRequest
                // set from the detail.
                CommonUtil.copyStringToClipboard(EditDispatchOrderActivity.this, tvOrderNo.getText().toString());
                break;
            case R.id.tv_choose_mmatron:
                chooseMmatron();
                break;

            case R.id.ll_mmatron_action:
                chooseMmatron();
                break;

            case R.id.ll_detail_toggle:
                toggleDetail();
                break;
        }
    };


    /**
     * The picker needs the service range, so it only opens when both date texts are filled. begin
     * and end are passed in three date formats, along with the subsy code, dispatch code and
     * service text from dataBean. The choice returns through onActivityResult.
     */
    private void chooseMmatron() {
        if(isChooseServiceDate()) {
            UIHelper.ToChooseMmatroActivity(this, dataBean.getSubsyCode(), begin.format("yyyyMMdd"),
                    end.format("yyyyMMdd"),begin.format("yyyy-MM-dd HH:mm:ss"), end.format("yyyy-MM-dd HH:mm:ss"),
                    begin.format("yyyy/MM/dd HH:mm:00"), end.format("yyyy/MM/dd HH:mm:00"), dataBean.getMmatronDispatchCode(), dataBean.getOrderServiceTxt2());
        }
    }

    /**
     * Tests the displayed date texts rather than the Daters; fillDataAfterRequest always sets both
     * texts, so after a load this only fails if the detail produced empty formatted text.
     */
    private boolean isChooseServiceDate(){
        if (TextUtils.isEmpty(tvBeginDate.getText().toString()) || TextUtils.isEmpty(tvEndDate.getText().toString())) {
            ToastUtils.showShort("请选择服务时间！");
            return false;
        }else{
            return true;
        }
    }

    private void submit() {
        requestSubmit();
    }

    /**
     * Flips the salary breakdown between shown and hidden and updates the toggle label and arrow
     * to match. fillDetailToggle decides whether the toggle row appears at all.
     */
    private void toggleDetail() {
        if (tvSalaryContent.getVisibility() == View.GONE) {
            tvSalaryContent.setVisibility(View.VISIBLE);
            tvDetailToggle.setText(R.string.close_fee_detail);
            ivArrow.setImageResource(R.mipmap.select_up);
        } else {
            tvSalaryContent.setVisibility(View.GONE);
            tvDetailToggle.setText(R.string.open_fee_detail);
            ivArrow.setImageResource(R.mipmap.select_down);
        }
    }


    /**
     * dater only sets the picker's starting value, and flag says which end is being edited. In
     * change mode the picked time always goes to begin, and the end row is disabled there. Each
     * accepted pick updates the text, then the day and hour display, then the price. A pick is
     * rejected with a toast when the start would come after the end; equal start and end times are
     * accepted. The type flags and labels show year through minute and leave out seconds.
     */
    private void selectTime(Dater dater, boolean flag) {
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (ACTION_CHANGE_MMATRON.equals(action)) {
                    // Compares the pick against the current end: with end at 18:00, a pick of
                    // 19:00 gives a negative difference and is refused.
                    if (end.getCalendar().getTimeInMillis() - date.getTime() < 0) {
                        ToastUtils.showShort("开始时间不能比结束时间大！");
                        return;
                    }
                    begin.setDate(date);
                    tvBeginDate.setText(begin.format("yyyy/MM/dd"));
                    tvBeginTime.setText(begin.format("HH:mm") + "开始");
                    calcDiffTime();
                    requestPrice();
                } else {
                    if (flag) {
                        if (end.getCalendar().getTimeInMillis() - date.getTime() < 0) {
                            ToastUtils.showShort("开始时间不能比结束时间大！");
                            return;
                        }
                        begin.setDate(date);
                        tvBeginDate.setText(begin.format("yyyy/MM/dd"));
                        tvBeginTime.setText(begin.format("HH:mm") + "开始");
                        calcDiffTime();
                        requestPrice();
                    } else {
                        if (date.getTime() - begin.getCalendar().getTimeInMillis() < 0) {
                            ToastUtils.showShort("结束时间不能比开始时间小！");
                            return;
                        }
                        end.setDate(date);
                        tvEndDate.setText(end.format("yyyy/MM/dd"));
                        tvEndTime.setText(end.format("HH:mm") + "结束");
                        calcDiffTime();
                        requestPrice();
                    }
                }

            }
        })
                .setRangDate(null, null)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .build();
        pickerView.setDate(dater.getCalendar());
        pickerView.show();
    }

    /**
     * Shows the service length in whole days and hours, rounding half an hour or more up to the
     * next hour. Example: begin 08:00 on day 1 and end 10:40 on day 2 gives 26h40m; 40 ≥ 30 adds
     * an hour, giving 27h40m, so day is 1 and hour is 27h40m % 24h = 3. A part that is zero hides
     * its row and clears its text.
     */
    private void calcDiffTime() {
        long millis = end.getCalendar().getTimeInMillis() - begin.getCalendar().getTimeInMillis();
        //满半小时按一小时计算
        if((int)((millis % ONE_HOUR)/ONE_MINUTE)>= 30){
            millis = millis + ONE_HOUR;
        }
        int hour = (int) (millis % ONE_DAY / ONE_HOUR);
        int day = (int) (millis / ONE_DAY);
        if (day > 0) {
            llDay.setVisibility(View.VISIBLE);
            tvDay.setText("" + day);
        } else {
            llDay.setVisibility(View.GONE);
            tvDay.setText("");
        }
        if (hour > 0) {
            llHour.setVisibility(View.VISIBLE);
            tvHour.setText("" + hour);
        } else {
            llHour.setVisibility(View.GONE);
            tvHour.setText("");
        }
    }

    /**
     * Millisecond units held as int; a day is 86,400,000 ms, which fits in an int, and the
     * arithmetic above is done on long millis.
     */
    public static final int ONE_MINUTE = 60 * 1000;
    public static final int ONE_HOUR = 60 * ONE_MINUTE;
    public static final int ONE_DAY = 24 * ONE_HOUR;
    //毫秒数转天数小时
    public String calcDiffTime(long millis){
        //满半小时按一小时计算
        if((int)((millis % ONE_HOUR)/ONE_MINUTE)>= 30){
            millis = millis + ONE_HOUR;
        }
        int hour = (int) (millis % ONE_DAY / ONE_HOUR);
        int day = (int) (millis / ONE_DAY);
        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append( day + "天");
        }
        if (hour > 0) {
            sb.append( hour + "小时");
        }
        return sb.toString();
    }

    /**
     * The checks depend on the mode. Change mode needs a picked mmatron and a start date. Edit
     * mode with the date-change flag set to "1" needs both dates. Other edits need a mmatron. Each
     * failure shows a toast and returns false, so requestSubmit sends nothing.
     */
    private boolean checkSubmit() {
        if (ACTION_CHANGE_MMATRON.equals(action)) {
            if (mMatronBean == null) {
                ToastUtils.showShort("请选择护理师。");
                return false;
            }
            if (TextUtils.isEmpty(tvBeginDate.getText().toString())) {
                ToastUtils.showShort("请选择服务开始时间。");
                return false;
            }
        } else {
            //派遣单允许修改服务开始的时间
            if ("1".equals(dataBean.getIsShowChangeDataButton())) {
                if (TextUtils.isEmpty(tvBeginDate.getText().toString()) || TextUtils.isEmpty(tvEndDate.getText().toString())) {
                    ToastUtils.showShort("请选择服务时间！");
                    return false;
                }
            } else {
                if (mMatronBean == null) {
                    ToastUtils.showShort("请选择护理师。");
                    return false;
                }
            }
        }
        return true;
    }

    //请求价格
    private void requestPrice() {
        // The price needs a full range and a mmatron, so incomplete input returns quietly without
        // a request or a message.
        if (TextUtils.isEmpty(tvBeginDate.getText().toString()) || TextUtils.isEmpty(tvEndDate.getText().toString())) {
            return;
        }
        if (mMatronBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronDispatchCode", mmatronDispatchCode);
        map.put("serviceStartDate", begin.format("yyyy-MM-dd HH:mm:ss"));
        map.put("serviceEndDate", end.format("yyyy-MM-dd HH:mm:ss"));
        map.put("mmatronBaseCode", mMatronBean.getMmatronBaseCode());
        // modelType tells the server which operation the price is for, and it follows the same
        // three-way split that requestSubmit uses.
        if (ACTION_CHANGE_MMATRON.equals(action)) {
            //changeDispatchOrder
            map.put("modelType", "changeDispatchOrder");
        } else {
            if ("1".equals(dataBean.getIsShowChangeDataButton())) {
                //changeDispatchOrderDate
                map.put("modelType", "changeDispatchOrderDate");
            } else {
                map.put("modelType", "updateDispatchOrderStatus");
            }
        }
        // Sends the checkbox state even when the box is hidden, unlike isPayTaxPoint(), which
        // submits null in that case.
        map.put("isPayTaxPoint", cbHasTax.isChecked() ? "1" : "0");
        HttpManager.getApiStoresSingleton()
                .getCalcDispatchPriceByServiceDate(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<DispatchPriceBean>>(EditDispatchOrderActivity.this, false) {

                    @Override
                    public void onSuccess(MyResult<DispatchPriceBean> bean) {
                        fillPrice(bean.getData());
                    }
                });
    }


    /**
     * An empty dispatch price hides the price and total sections and the breakdown toggle.
     * Otherwise every amount is shown, with an empty value shown as "0". The tax amount only shows
     * when the server sets the show-taxation flag to "1", and it is "0" otherwise.
     */
    private void fillPrice(DispatchPriceBean bean) {
        if (TextUtils.isEmpty(bean.getDispatchPrice())) {
            llDispatchModule.setVisibility(View.GONE);
            llTotal.setVisibility(View.GONE);
            fillDetailToggle(null);
        } else {
            llDispatchModule.setVisibility(View.VISIBLE);
            llTotal.setVisibility(View.VISIBLE);
            tvDispatchAmount.setText(bean.getDispatchPrice());
            tvDispatchAmountTotal.setText(bean.getDispatchPrice());//总金额
            tvBaseAmount.setText(TextUtils.isEmpty(bean.getMmatronDispatchSalary()) ? "0" : bean.getMmatronDispatchSalary());
            tvManagementAmount.setText(TextUtils.isEmpty(bean.getManagementPrice()) ? "0" : bean.getManagementPrice());
            tvHolidayFee.setText(TextUtils.isEmpty(bean.getHolidayPrice()) ? "0" : bean.getHolidayPrice());
            if ("1".equals(bean.getIsShowTaxationCbx())) {
                cbHasTax.setText(bean.getTaxationTip());
                cbHasTax.setVisibility(View.VISIBLE);
                tvTax.setText(!TextUtils.isEmpty(bean.getTaxation()) ? bean.getTaxation() : "0");
            } else {
                cbHasTax.setVisibility(View.GONE);
                tvTax.setText("0");
            }
            // The response's salary formation text replaces the breakdown and collapses it again
            // through showDetailToggle.
            fillDetailToggle(bean.getMmatronSalaryFormation());
        }
    }


    /**
     * Three paths after validation. Change mode asks for an approver and then calls
     * requestChangeMmatron. Edit mode with the date-change flag "1" saves directly through
     * changeDispatchOrderDate, with no approver. Other edits ask for an approver and then send an
     * update-status body built from the current price text and range.
     */
    private void requestSubmit() {
        if (checkSubmit()) {
            if (ACTION_CHANGE_MMATRON.equals(action)) {
                showOrderAgreeDialog(new OrderAgreeDialog.DialogCallback() {
                    @Override
                    public boolean agree(OrderAgreeDialog.ApproveData data, String remark) {
                        // The callback returns false after a toast when no approver has been
                        // picked, and only calls the change request once one is present.
                        if (data == null) {
                            ToastUtils.showShort("请选择审核人。");
                            return false;
                        }
                        requestChangeMmatron((DispatchAuditBean.DataBean) data);
                        return true;
                    }
                });
            } else {
                if ("1".equals(dataBean.getIsShowChangeDataButton())) {
                    // The date-change body sends begin and end in two formats, a yyyyMMdd date and
                    // a full timestamp, together with the mmatron's grade and base code and both
                    // remark fields.
                    Map<String, Object> map = new HashMap<>();
                    map.put("subsyCode", MySPUtils.getSubsyCode());
                    map.put("mmatronGrade", mMatronBean.getMmatronGrade());
                    map.put("mmatronBaseCode", mMatronBean.getMmatronBaseCode());
                    map.put("mmatronDispatchCode", dataBean.getMmatronDispatchCode());
                    map.put("beginDate", begin.format("yyyyMMdd"));
                    map.put("endDate", end.format("yyyyMMdd"));

                    map.put("beginTime", begin.format("yyyy-MM-dd HH:mm:ss"));
                    map.put("endTime", end.format("yyyy-MM-dd HH:mm:ss"));
                    map.put("isPayTaxPoint", isPayTaxPoint());
                    map.put("dispatchRemark", etDispatchExplain.getText().toString());
                    map.put("mmatronRemark", etMmatronMessage.getText().toString());
                    HttpManager.getApiStoresSingleton()
                            .changeDispatchOrderDate(CommonUtils.map2RequestBody(map))
                            .as(RxFlowFactory.buildNormalConverter(this))
                            .subscribe(new RxCallBack<MyResult<String>>(this) {
                                @Override
                                public void onSuccess(MyResult<String> bean) {
                                    ToastUtils.showShort("保存成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                } else {
                    showOrderAgreeDialog(new OrderAgreeDialog.DialogCallback() {
                        @Override
                        public boolean agree(OrderAgreeDialog.ApproveData data, String remark) {
                            if (data == null) {
                                ToastUtils.showShort("请选择审核人。");
                                return false;
                            }
                            UpdateDispatchOrderStatusBody body = buildUpdateDispatchOrderStatusBody();
                            body.setAuditUserCode(((DispatchAuditBean.DataBean) data).getInterUserCode());
                            // The dispatch price is read from the on-screen text, so it is
                            // whatever the last fillPrice or the detail load showed.
                            body.setDispatchPrice(tvDispatchAmount.getText().toString());
                            body.setStartDate(begin.format("yyyy-MM-dd HH:mm:ss"));
                            body.setEndDate(end.format("yyyy-MM-dd HH:mm:ss"));
                            requestUpdateDispatchOrderStatus(body);
                            return true;
                        }
                    });
                }
            }
        }
    }

    /**
     * The dialog is not shown here: requestAuditData shows it only after the approver list loads,
     * so if there is no mmatron or the request fails, tapping submit shows nothing.
     */
    private void showOrderAgreeDialog(OrderAgreeDialog.DialogCallback callback) {
        dialog.setNeedRemark(false);
        dialog.setData(callback);
        requestAuditData(dialog);

    }

    /**
     * Returns "1" or "0" only while the tax checkbox is visible; when the box is hidden it returns
     * null so no tax choice is sent.
     */
    public String isPayTaxPoint() {
        if (cbHasTax.getVisibility() == View.VISIBLE) {
            return cbHasTax.isChecked() ? "1" : "0";
        } else {
            return null;
        }
    }

    /**
     * The detail's change flag picks the request. "1" sends a change-order body with an empty
     * dispatch price and only the new start time. Any other value falls back to the update-status
     * body with the shown price and the full range.
     */
    private void requestChangeMmatron(DispatchAuditBean.DataBean data) {
        if ("1".equals(dataBean.getChangeFlg())) {
            ChangeDispatchOrderBody body = new ChangeDispatchOrderBody();
            body.setSubsyCode(MySPUtils.getSubsyCode());
            body.setMmatronDispatchCode(dataBean.getMmatronDispatchCode());
            body.setAuditUserCode(data.getInterUserCode());
            body.setDispatchPrice("");
            body.setMmatronBaseCode(mMatronBean.getMmatronBaseCode());
            body.setNewDispatchDate(begin.format("yyyy-MM-dd HH:mm:ss"));

            body.setIsPayTaxPoint(isPayTaxPoint());
            body.setMmatronRemark(etMmatronMessage.getText().toString());
            body.setDispatchRemark(etDispatchExplain.getText().toString());

            HttpManager.getApiStoresSingleton()
                    .changeDispatchOrder(body)
                    .as(RxFlowFactory.buildNormalConverter(this))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {


                        @Override
                        public void onSuccess(MyResult<String> bean) {
                            ToastUtils.showShort("保存成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });

        } else {
            UpdateDispatchOrderStatusBody body = buildUpdateDispatchOrderStatusBody();
            body.setDispatchPrice(tvDispatchAmount.getText().toString());
            body.setAuditUserCode(data.getInterUserCode());
            body.setStartDate(begin.format("yyyy-MM-dd HH:mm:ss"));
            body.setEndDate(end.format("yyyy-MM-dd HH:mm:ss"));
            requestUpdateDispatchOrderStatus(body);
        }
    }

    /**
     * The role code depends on whether the logged-in user's subsy code, from MySPUtils, matches
     * the mmatron's subsy code: equal codes send "ROLL002" and different ones send "ROLL011". The
     * list is shown only when the response and its data are non-null.
     */
    private void requestAuditData(OrderAgreeDialog dialog) {
        Map<String, Object> map = new HashMap<>();
        if (mMatronBean == null) {
            return;
        }
        map.put("subsyCode", mMatronBean.getSubsyCode());
        if (MySPUtils.getSubsyCode().equals(mMatronBean.getSubsyCode())) {
            map.put("rollCode", "ROLL002");
        } else {
            map.put("rollCode", "ROLL011");
        }
        map.put("dispatchOrderCode", dataBean.getMmatronDispatchCode());
        map.put("mmatronBaseCode", mMatronBean.getMmatronBaseCode());
        HttpManager.getApiStoresSingleton()
                .getOrderApprovePersonByRollCode(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(EditDispatchOrderActivity.this))
                .subscribe(new RxCallBack<DispatchAuditBean>(this) {
                    @Override
                    public void onSuccess(DispatchAuditBean bean) {
                        if (bean != null && bean.getData() != null) {
                            dialog.setApproveList(bean.getData());
                            dialog.show(getSupportFragmentManager());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onError(DispatchAuditBean myResult) {
                        super.onError(myResult);
                    }
                });

    }

    /**
     * Sets the tax choice and both remarks right before sending, so the two callers only fill in
     * approver, price and dates.
     */
    private void requestUpdateDispatchOrderStatus(UpdateDispatchOrderStatusBody body) {
        body.setIsPayTaxPoint(isPayTaxPoint());
        body.setMmatronRemark(etMmatronMessage.getText().toString());
        body.setDispatchRemark(etDispatchExplain.getText().toString());
        HttpManager.getApiStoresSingleton()
                .updateDispatchOrderStatus(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(EditDispatchOrderActivity.this) {
                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        ToastUtils.showShort("保存成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Needs both dataBean and mMatronBean to be set; the subsy code comes from the logged-in
     * user's stored code, not from the order.
     */
    private UpdateDispatchOrderStatusBody buildUpdateDispatchOrderStatusBody() {

        UpdateDispatchOrderStatusBody body = new UpdateDispatchOrderStatusBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setMmatronDispatchCode(dataBean.getMmatronDispatchCode());
        body.setMmatronBaseCode(mMatronBean.getMmatronBaseCode());
        body.setIsPayTaxPoint(isPayTaxPoint());
        return body;
    }

    /**
     * Change mode loads from getChangeDetail and other modes from getMmatronDispatchDetail; both
     * send the same subsy and dispatch codes and hand the data to fillDataAfterRequest.
     */
    private void requestData() {
        if (ACTION_CHANGE_MMATRON.equals(action)) {
            Map<String, Object> map = new HashMap<>();
            map.put("subsyCode", MySPUtils.getSubsyCode());
            map.put("mmatronDispatchCode", mmatronDispatchCode);

            HttpManager.getApiStoresSingleton()
                    .getChangeDetail(CommonUtils.map2RequestBody(map))
                    .as(RxFlowFactory.buildNormalConverter(this))
                    .subscribe(new RxCallBack<DispatchOrderDetailBean>(EditDispatchOrderActivity.this) {

                        @Override
                        public void onSuccess(DispatchOrderDetailBean bean) {
                            fillDataAfterRequest(bean.getData());
                        }
                    });
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("subsyCode", MySPUtils.getSubsyCode());
            map.put("mmatronDispatchCode", mmatronDispatchCode);
            HttpManager.getApiStoresSingleton()
                    .getMmatronDispatchDetail(CommonUtils.map2RequestBody(map))
                    .as(RxFlowFactory.buildNormalConverter(EditDispatchOrderActivity.this))
                    .subscribe(new RxCallBack<DispatchOrderDetailBean>(EditDispatchOrderActivity.this) {


                        @Override
                        public void onSuccess(DispatchOrderDetailBean bean) {
                            fillDataAfterRequest(bean.getData());
                        }
                    });
        }
    }

    private void fillDataAfterRequest(DispatchOrderDetailBean.DataBean data) {
        // dataBean is assigned first because the rest of this method and every later handler read
        // it.
        dataBean = data;
        // In change mode only the start can be edited and no mmatron is preset, so the price
        // section stays hidden until the picker returns one. In edit mode both times are editable
        // and the existing mmatron, if any, is rebuilt from the detail.
        if (ACTION_CHANGE_MMATRON.equals(action)) {
            mTvTitle.setText("更换护理师");
            tvOrderTime.setTextColor(getResources().getColor(R.color.blue_4));
            tvOrderTime.setBackgroundColor(getResources().getColor(R.color.blue_6));
            enableBeginTime(true);
            tvBeginDate.setTextColor(getResources().getColor(R.color.blue_4));
            tvBeginTime.setTextColor(getResources().getColor(R.color.blue_4));
            enableEndTime(false);
        } else {
            tvOrderTime.setTextColor(getResources().getColor(R.color.red_12));
            tvOrderTime.setBackgroundColor(getResources().getColor(R.color.red_14));
            ivMmatronArrow.setVisibility(View.VISIBLE);
            tvChooseMmatron.setVisibility(View.VISIBLE);
            llMmatronAction.setEnabled(true);
            enableBeginTime(true);
            enableEndTime(true);
            if (!TextUtils.isEmpty(data.getMmatronName())) {
                mMatronBean = new MmatronNameListBean();
                mMatronBean.setMmatronNameOnly(data.getMmatronName());
                mMatronBean.setMmatronBaseCode(data.getMmatronCode());
                mMatronBean.setSubsyName(dataBean.getMmatronCorpName());
                mMatronBean.setSubsyCode(dataBean.getMmatronSubsyCode());
                if (dataBean.getMmatronGradeList() != null) {
                    // Takes the grade whose code equals the detail's grade; if several match, the
                    // last one wins, and if none match, grade and grade name stay unset.
                    for (DispatchOrderDetailBean.MmatronGrade grade : dataBean.getMmatronGradeList()) {
                        if (grade.getGrade().equals(dataBean.getMmatronGradeDetail())) {
                            mMatronBean.setMmatronGrade(grade.getGrade());
                            mMatronBean.setGradeName(grade.getGradeName());
                        }
                    }
                }

            }

            // The title shows whether the order already had a mmatron: "派遣护理师" when it did not,
            // "修改派遣单" when it did.
            if (mMatronBean == null) {
                mTvTitle.setText("派遣护理师");
            } else {
                mTvTitle.setText("修改派遣单");
            }

        }
        tvOrderTime.setText(data.getOrderServiceTxt());
        tvTelephone.setText("联系方式：" + data.getExterUserMob());
        tvName.setText(data.getResvUserName());

        if ("会所".equals(data.getServiceTypeName())) {
            tvOrderType.setTextColor(getResources().getColor(R.color.red_12));
            tvOrderType.setBackgroundResource(R.drawable.bg_white_frame_orange_btn_2);
        } else {
            tvOrderType.setTextColor(getResources().getColor(R.color.blue_3));
            tvOrderType.setBackgroundResource(R.drawable.bg_white_frame_blue_btn_2);
        }
        tvOrderType.setText(data.getServiceTypeName() + "派遣单");
        if (!TextUtils.isEmpty(data.getBabyCount())) {
            tvBabyCount.setVisibility(View.VISIBLE);
            tvBabyCount.setText(data.getBabyCount() + "个宝宝");
        } else {
            tvBabyCount.setVisibility(View.GONE);
        }
        tvSubsyName.setText(data.getOrderSubsyName());
        tvAddress.setText(data.getServiceAddress());
        tvOrderNo.setText(data.getOrderNo());
        // Both Daters are parsed before the date texts and calcDiffTime, which read them.
        begin.parse(data.getServiceBeginDate());
        end.parse(data.getServiceEndDate());
        tvBeginDate.setText(begin.format("yyyy/MM/dd"));
        tvBeginTime.setText(begin.format("HH:mm") + "开始");
        tvEndDate.setText(end.format("yyyy/MM/dd"));
        tvEndTime.setText(end.format("HH:mm") + "结束");
        calcDiffTime();

        // ----------------------------填价格---------------------
        tvDispatchAmount.setText(dataBean.getDispatchPrice());
        tvMmatronSubsyName.setText(dataBean.getMmatronCorpName());

        // The checkbox is set before its listener is attached at the end of this method, so
        // loading the saved tax choice does not open the confirm dialog.
        cbHasTax.setChecked("1".equals(dataBean.getIsPayTaxPoint()));
        if ("1".equals(dataBean.getIsShowTaxationCbx())) {
            cbHasTax.setText(dataBean.getTaxationTip());
            cbHasTax.setVisibility(View.VISIBLE);
        } else {
            cbHasTax.setVisibility(View.GONE);
        }
        tvBaseAmount.setText(TextUtils.isEmpty(data.getMmatronSalary()) ? "0" : data.getMmatronSalary());
        tvManagementAmount.setText(TextUtils.isEmpty(data.getManagementPrice()) ? "0" : data.getManagementPrice());
        tvHolidayFee.setText(TextUtils.isEmpty(data.getHolidayPrice()) ? "0" : data.getHolidayPrice());

        // The tax amount here follows the saved tax choice, while fillPrice follows the
        // show-taxation flag.
        if ("1".equals(dataBean.getIsPayTaxPoint())) {
            tvTax.setText(!TextUtils.isEmpty(data.getTaxation()) ? data.getTaxation() : "0");
        } else {
            tvTax.setText("0");
        }

        tvDispatchAmountTotal.setText(dataBean.getDispatchPrice());
        if (mMatronBean != null) {
            fillMmatronData(mMatronBean);
            llTotal.setVisibility(View.VISIBLE);
            llDispatchModule.setVisibility(View.VISIBLE);
            llMmatronMessage.setVisibility(View.VISIBLE);
        } else {
            llMmatron.setVisibility(View.GONE);
            tvChooseMmatron.setVisibility(View.VISIBLE);
            llDispatchModule.setVisibility(View.GONE);
            llTotal.setVisibility(View.GONE);
        }

        etMmatronMessage.setText(dataBean.getMmatronRemark());
        tvSubmit.setVisibility(View.VISIBLE);

        // Joins the salary formation lines with newlines and drops the trailing one: ["a", "b"]
        // becomes "a\nb". A null or empty list gives empty text, which hides the toggle.
        StringBuilder sb = new StringBuilder();
        if (dataBean.getMmatronSalaryFormationList() != null) {
            for (String str : dataBean.getMmatronSalaryFormationList()) {
                sb.append(str + "\n");
            }
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
        }

        fillDetailToggle(sb.toString());


        if (TextUtils.isEmpty(dataBean.getRemark())) {
            llOrderDesc.setVisibility(View.GONE);
        } else {
            llOrderDesc.setVisibility(View.VISIBLE);
            tvOrderDesc.setText(dataBean.getRemark());
        }

        //---------Listener-----------
        cbHasTax.setOnCheckedChangeListener(onCheckedChangeListener);
        etDispatchExplain.setText(dataBean.getDispatchRemark());
    }

    /**
     * Non-empty text shows the toggle row with the breakdown collapsed, and null or empty text
     * hides both.
     */
    private void fillDetailToggle(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvSalaryContent.setText(text);
            showDetailToggle();
        } else {
            hiddenDetailToggle();
        }
    }

    private void showDetailToggle() {
        tvDetailToggle.setText(R.string.open_fee_detail);
        tvSalaryContent.setVisibility(View.GONE);
        llDetailToggle.setVisibility(View.VISIBLE);
    }

    private void hiddenDetailToggle() {
        tvSalaryContent.setVisibility(View.GONE);
        llDetailToggle.setVisibility(View.GONE);
    }

    /**
     * Shows the mmatron card in place of the choose prompt and fills it from the bean, which may
     * come from the detail or from the picker.
     */
    private void fillMmatronData(MmatronNameListBean matron) {
        llMmatron.setVisibility(View.VISIBLE);
        tvChooseMmatron.setVisibility(View.GONE);

        tvMmatronName.setText(matron.getMmatronNameOnly());
        tvMmatronNo.setText(matron.getMmatronBaseCode());
        tvMmatronSubsyName.setText(matron.getSubsyName());
        tvMmatronGrade.setText(matron.getGradeName());
        llMmatronMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Enabling the row and showing its icon go together, so a disabled time row shows no icon.
     */
    private void enableBeginTime(boolean enable) {
        if (enable) {
            llBeginTime.setEnabled(true);
            ivBeginTime.setVisibility(View.VISIBLE);
        } else {
            llBeginTime.setEnabled(false);
            ivBeginTime.setVisibility(View.GONE);
        }
    }

    private void enableEndTime(boolean enable) {
        if (enable) {
            llEndTime.setEnabled(true);
            ivEndTime.setVisibility(View.VISIBLE);
        } else {
            llEndTime.setEnabled(false);
            ivEndTime.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_dispatch_order_v2;
    }
}
