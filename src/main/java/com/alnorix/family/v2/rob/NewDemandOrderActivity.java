/*
 * Runs a form screen that either creates a new demand order or edits an existing one, depending on
 * whether an order code arrives in the intent. initViews picks the mode, attaches listeners and
 * requests the form options. The option response fills the service types, the default address, the
 * travel-expense rows and the salary levels, and only after that does edit mode load the saved
 * order into the same controls. Pickers and dialogs write into the Dater fields and the province
 * and city codes, while the salary range and service type drive the grade match. submit gathers
 * everything into one map and posts it as a create or an edit request.
 */
package com.alnorix.family.v2.rob;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.dialog.ChooseProvDialog;
import com.alnorix.family.common.dialog.ChooseTimeRangeDialog;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.models.DemandOrderDetailBean;
import com.alnorix.family.models.FormOptionBean;
import com.alnorix.family.models.FormOptionBean.FormOptionSubBean;
import com.alnorix.family.models.ProvBean;
import com.alnorix.family.v2.rob.adapter.ItemMmatronGradeCategoryHolder;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.family.v2.rob.dialog.ChooseMmatronGradeDialogFragment;
import com.alnorix.family.v2.rob.dialog.WebviewDialog;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewDemandOrderActivity extends BaseWhiteTitleActivity implements View.OnClickListener {

    @BindView(R.id.mtv_service_type) MustTextView mtvServiceType;
    @BindView(R.id.scb_service_type) SimpleCheckBox scbServiceType;
    @BindView(R.id.mtv_service_time) MustTextView mtvServiceTime;
    @BindView(R.id.rl_service_time) RelativeLayout rlServiceTime;
    @BindView(R.id.tv_service_time) TextView tvServiceTime;
    @BindView(R.id.iv_service_time_right_arrow) ImageView ivServiceTimeRightArrow;
    @BindView(R.id.tv_service_days) TextView tvServiceDays;
    @BindView(R.id.rl_service_city) RelativeLayout rlServiceCity;
    @BindView(R.id.mtv_service_city) MustTextView mtvServiceCity;
    @BindView(R.id.tv_service_city) TextView tvServiceCity;
    @BindView(R.id.iv_right_2) ImageView ivRight2;
    @BindView(R.id.mtv_service_address) MustTextView mtvServiceAddress;
    @BindView(R.id.et_service_address) EditText etServiceAddress;
    @BindView(R.id.tv_use_subsy_address) TextView tvUseSubsyAddress;
    @BindView(R.id.mtv_info) MustTextView mtvInfo;
    @BindView(R.id.et_baby_info) EditText etBabyInfo;
    @BindView(R.id.mtv_work_require) MustTextView mtvWorkRequire;
    @BindView(R.id.et_work_require) EditText etWorkRequire;
    @BindView(R.id.mtv_rob_end_time) MustTextView mtvRobEndTime;
    @BindView(R.id.rl_rob_end_time) RelativeLayout rlRobEndTime;
    @BindView(R.id.tv_rob_end_time) TextView tvRobEndTime;
    @BindView(R.id.ll_left) LinearLayout llLeft;
    @BindView(R.id.mtv_job_time) MustTextView mtvJobTime;
    @BindView(R.id.rl_job_time) RelativeLayout rlJobTime;
    @BindView(R.id.tv_job_time) TextView tvJobTime;
    @BindView(R.id.mtv_mmatron_grade) MustTextView mtvMmatronGrade;
    @BindView(R.id.rl_mmatron_grade) RelativeLayout rlMmatronGrade;
    @BindView(R.id.tv_mmatron_grade) TextView tvMmatronGrade;
    @BindView(R.id.tv_mmatron_grade_hint) TextView tvMmatronGradeHint;
    @BindView(R.id.cb_mmatron_grade) CheckBox cbMmatronGrade;
    @BindView(R.id.ll_mmatron_grade) LinearLayout llMmatronGrade;
    @BindView(R.id.tv_mmatron_amount_range) TextView tvMmatronAmountRange;
    @BindView(R.id.mtv_mmatron_price_range) MustTextView mtvMmatronPriceRange;
    @BindView(R.id.cb_mmatron_price_range) CheckBox cbMmatronPriceRange;
    @BindView(R.id.ll_mmatron_price_range) LinearLayout llMmatronPriceRange;
    @BindView(R.id.ll_mmatron_grade_detail) LinearLayout llMmatronGradeDetail;
    @BindView(R.id.et_mmatron_price_min) EditText etMmatronPriceMin;
    @BindView(R.id.et_mmatron_price_max) EditText etMmatronPriceMax;
    @BindView(R.id.ll_mmatron_price_range_detail) LinearLayout llMmatronPriceRangeDetail;
    @BindView(R.id.mtv_salary_title) MustTextView mtvSalaryTitle;
    @BindView(R.id.rv_price_split) TextView rvPriceSplit;
    @BindView(R.id.et_salary_min) EditText etSalaryMin;
    @BindView(R.id.et_salary_max) EditText etSalaryMax;
    /**
     * Shows the comma-joined titles of the salary levels whose salary falls inside the entered
     * min/max range, or a no-match text.
     */
    @BindView(R.id.tv_salary_grade) CustomTextView tvSalaryGrade;
    /**
     * Container that receives one generated row per travel-expense option in initSalaryType.
     */
    @BindView(R.id.ll_salary_type) LinearLayout llSalaryType;
    /**
     * Visible only while the selected travel-expense option has value "2"; see selectSalaryType.
     */
    @BindView(R.id.rl_subsy_amount) RelativeLayout rlSubsyAmount;
    @BindView(R.id.et_subsy_amount) EditText etSubsyAmount;
    @BindView(R.id.mtv_fee) MustTextView mtvFee;

    /**
     * Agreement checkbox; submit refuses to send anything while it is unchecked, and tapping
     * llAgree flips it.
     */
    @BindView(R.id.cb_agree) CheckBox cbAgree;
    @BindView(R.id.ll_agree) LinearLayout llAgree;
    @BindView(R.id.ll_mmatron_grade_panel) LinearLayout llMmatronGradePanel;
    @BindView(R.id.ll_mmatron_price_range_panel) LinearLayout llMmatronPriceRangePanel;
    @BindView(R.id.ll_salary_grade) LinearLayout llSalaryGrade;

    @BindView(R.id.tv_submit) TextView tvSubmit;
    @BindView(R.id.tv_show_terms) TextView tvShowTerms;
    @BindView(R.id.tv_hint) TextView tvHint;

    /**
     * Made visible in initViews for new orders; in edit mode requestDetail sets it from the server
     * flag.
     */
    @BindView(R.id.tv_push_now) TextView tvPushNow;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.tv_just_save) TextView tvJustSave;

    private boolean isAgree = true;
    /**
     * Date holders written by the pickers or by requestDetail, formatted into request fields by
     * submit and reset by clearData.
     */
    private Dater serviceTimeStart = new Dater();
    private Dater serviceTimeEnd = new Dater();
    private Dater robEndTime = new Dater();
    private Dater jobTime = new Dater();
    /**
     * Value of the "subsyAddress" form option; submit compares the typed address with it to decide
     * whether to send isUseSubsyAddress.
     */
    private String defaultSubsyAddress;
    /**
     * Region ids from the province dialog or the saved order, sent as serviceProvince and
     * serviceCity; clearData sets both back to null.
     */
    private String provCode, cityCode;
    /**
     * Dialogs are created once with the activity and reused each time their row is tapped, with
     * fresh data set before each show.
     */
    private ChooseTimeRangeDialog chooseTimeRangeDialog = new ChooseTimeRangeDialog();
    private ChooseMmatronGradeDialogFragment chooseMmatronGradeDialog = new ChooseMmatronGradeDialogFragment();
    private ChooseProvDialog chooseProvDialog = new ChooseProvDialog();
    private WebviewDialog webviewDialog = new WebviewDialog();
    private ConfirmDialog.Builder confirmBuilder = new ConfirmDialog.Builder();
    /**
     * Kept in a field so the confirm dialog's own callbacks can dismiss it.
     */
    private ConfirmDialog mConfirmDialog;

    /**
     * Check item last reported by the service-type selector, or the one restored in edit mode;
     * null until then and after clearData, and calcMmatronGrade does nothing while it is null.
     */
    private SimpleCheckBox.CheckData serviceType = null;
    /**
     * Set in initViews; it selects the modeType of the option request, whether the saved order is
     * loaded, and whether submit creates or edits.
     */
    private boolean isEdit = false;
    private String demandOrderCode;
    private List<ItemMmatronGradeCategoryHolder.MMatronGradeCategory> categoryList;
    /**
     * Items of the "mmatronDailySailaryLevelRef" form option; getMmatronGradeByAmountArea scans it
     * for levels inside the salary range.
     */
    private List<FormOptionSubBean> salaryLevelList;
    /**
     * Travel-expense option picked through selectSalaryType; submit sends travelExpenseType only
     * when this is non-null.
     */
    private FormOptionSubBean currentSalaryType;
    /**
     * Saved order returned by the detail request in edit mode.
     */
    private DemandOrderDetailBean original;

    @Override
    protected void initViews() {
        // A missing or empty "key.order.code" extra means a new order; any other value is the code
        // of the order being edited.
        demandOrderCode = getIntent().getStringExtra("key.order.code");
        if (TextUtils.isEmpty(demandOrderCode)) {
            isEdit = false;
            mTvTitle.setText("新建需求单");
            // Push-now is shown here only for new orders; in edit mode its visibility comes from
            // the server flag instead.
            tvPushNow.setVisibility(View.VISIBLE);
        } else {
            isEdit = true;
            mTvTitle.setText("编辑需求单");
        }

        // Listeners are attached before the options request, so text set later by requestDetail or
        // clearData already reaches the salary watcher.
        initListener();
        requestFormOptions();
    }

    private void initListener() {
        // Each of these rows uses the shared onceListener, which is built around this activity and
        // so ends up in onClick below.
        rlServiceTime.setOnClickListener(onceListener);//服务起始日期
        rlServiceCity.setOnClickListener(onceListener);//服务城市
        tvUseSubsyAddress.setOnClickListener(onceListener);//使用默认地址作为服务地址
        rlRobEndTime.setOnClickListener(onceListener);//抢单截止时间
        rlJobTime.setOnClickListener(onceListener); //到岗时间
        llMmatronGrade.setOnClickListener(onceListener);
        llMmatronPriceRange.setOnClickListener(onceListener);
        llAgree.setOnClickListener(onceListener);
        tvShowTerms.setOnClickListener(onceListener);
        rlMmatronGrade.setOnClickListener(onceListener);

        // The isSelect flag is not read: whichever item reports a change becomes serviceType, and
        // the grades are recomputed because the matched salary field depends on the type.
        scbServiceType.setListener((checkData, isSelect) -> {
            serviceType = checkData;

            calcMmatronGrade();
        });
        tvSubmit.setOnClickListener(onceListener);
        tvJustSave.setOnClickListener(onceListener);
        tvPushNow.setOnClickListener(onceListener);
        tvSave.setOnClickListener(onceListener);

        // Both salary fields share one watcher, so editing either bound recomputes the matched
        // grades.
        etSalaryMin.addTextChangedListener(salaryChangeWatcher);
        etSalaryMax.addTextChangedListener(salaryChangeWatcher);
    }

    /**
     * Field initializers run when the activity is constructed, before initViews, so this watcher
     * and onceListener already exist when initListener attaches them.
     */
    private TextWatcher salaryChangeWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Fires for every text change, including setText calls from requestDetail and clearData,
        // not only for typing.
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            calcMmatronGrade();
        }

        @Override public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Shows the grade row only when both salary bounds are filled and a service type is chosen,
     * otherwise hides it. For example, with bounds 300 and 400 and levels whose matching salary is
     * 280, 350 and 400, the row reads the titles of the last two joined by a comma. When no level
     * falls inside the range, the row shows the no-match text.
     */
    private void calcMmatronGrade() {
        if (etSalaryMin.getText().length() > 0 && etSalaryMax.getText().length() > 0 && serviceType != null) {
            List<FormOptionSubBean> gradeList = getMmatronGradeByAmountArea(etSalaryMin.getText().toString(), etSalaryMax.getText().toString());
            llSalaryGrade.setVisibility(View.VISIBLE);
            if (gradeList.size() > 0) {
                tvSalaryGrade.setText(getGradeNameStringFromList(gradeList));
            } else {
                tvSalaryGrade.setText("暂无匹配");
            }
        } else {
            llSalaryGrade.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps this activity's onClick; the same instance is shared by all the form rows and submit
     * buttons.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; ids not listed here are ignored.
        int id = v.getId();

        if (id == R.id.rl_service_time) {
            // The soft keyboard is hidden before a picker opens so it does not cover the dialog.
            CommonUtil.hideSoftKeyboard(this);
            chooseServiceTime();
        } else if (id == R.id.rl_service_city) {
            CommonUtil.hideSoftKeyboard(this);
            // Current codes are passed so the dialog can start from the previous choice; on submit
            // the region ids are stored and the label shows the province name followed by the city
            // name.
            chooseProvDialog.setData(VolleyHelperApplication.mProvList, provCode, cityCode, new ChooseProvDialog.DialogCallback() {
                @Override public void submit(ProvBean provBean, ProvBean.CityBean cityBean) {
                    provCode = provBean.getRegionId();
                    cityCode = cityBean.getRegionId();
                    tvServiceCity.setText(provBean.getRegionName() + cityBean.getRegionName());
                }
            });
            chooseProvDialog.show(getSupportFragmentManager());
        } else if (id == R.id.tv_use_subsy_address) {
            // Copies the default address into the field; if it is left unchanged, submit sends
            // isUseSubsyAddress as "1".
            etServiceAddress.setText(defaultSubsyAddress);
        } else if (id == R.id.rl_rob_end_time) {
            CommonUtil.hideSoftKeyboard(this);
            chooseRobEndTime();
        } else if (id == R.id.rl_job_time) {
            CommonUtil.hideSoftKeyboard(this);
            chooseJobTime();
        } else if (id == R.id.ll_mmatron_grade) {
            CommonUtil.hideSoftKeyboard(this);
            showMmatronGradeDetail();
        } else if (id == R.id.ll_mmatron_price_range) {
            showMmatronPriceDetail();
        } else if (id == R.id.ll_agree) {
            // Flips the checkbox and mirrors its state on push-now only: checked means enabled at
            // full alpha, unchecked means disabled at 0.7 alpha.
            cbAgree.setChecked(!cbAgree.isChecked());
            if (cbAgree.isChecked()) {
                tvPushNow.setAlpha(1.0f);
                tvPushNow.setEnabled(true);
            } else {
                tvPushNow.setAlpha(0.7f);
                tvPushNow.setEnabled(false);
            }
        } else if (id == R.id.tv_show_terms) {
            // Opens the service agreement page from HttpManager.PROTOCOL_URL in the webview
            // dialog.
            webviewDialog.setData(HttpManager.PROTOCOL_URL, null);
            webviewDialog.show(getSupportFragmentManager());
        } else if (id == R.id.tv_submit) {
            // All four submit buttons pass their own id to submit; only tv_just_save changes the
            // request, and only in edit mode.
            submit(id);
        } else if (id == R.id.tv_just_save) {
            submit(id);
        } else if (id == R.id.tv_push_now) {
            submit(id);
        } else if (id == R.id.tv_save) {
            submit(id);
        } else if (id == R.id.rl_mmatron_grade) {
            CommonUtil.hideSoftKeyboard(this);
            chooseMmatronGrade();
        }
    }

    private void chooseMmatronGrade() {
        // Hands the grade dialog whatever categoryList holds at the moment it is opened.
        chooseMmatronGradeDialog.setData(categoryList);
        chooseMmatronGradeDialog.show(getSupportFragmentManager());
    }

    private void chooseServiceTime() {
        // The range dialog starts from the current start and end; on confirm both Daters take the
        // chosen millis and the label is redrawn.
        chooseTimeRangeDialog.setData(serviceTimeStart.getCalendar(), serviceTimeEnd.getCalendar(), (start, end) -> {
            serviceTimeStart.setDate(start.getTimeInMillis());
            serviceTimeEnd.setDate(end.getTimeInMillis());

            fillServiceTime();
        });
        chooseTimeRangeDialog.show(getSupportFragmentManager());
    }

    /**
     * Writes the range as two yyyy/MM/dd dates and the span in whole days, using integer division
     * by 86,400,000 ms. A gap of 3 days and 10 hours (295,200,000 ms) shows 3天, and a range that
     * starts and ends on the same day shows 0天.
     */
    private void fillServiceTime() {
        tvServiceTime.setText(serviceTimeStart.format("yyyy/MM/dd") + "-" + serviceTimeEnd.format("yyyy/MM/dd"));
        long duration = serviceTimeEnd.getCalendar().getTimeInMillis() - serviceTimeStart.getCalendar().getTimeInMillis();
        tvServiceDays.setText((duration / (24 * 60 * 60 * 1000)) + "天");
    }

    /**
     * The pickerview type flags enable year, month, day and hour and hide minute and second, so
     * the label prints the minutes and seconds as zeros.
     */
    private void chooseRobEndTime() {
        TimePickerUtil.buildDefaultTimePicker(this, new OnTimeSelectListener() {
            @Override public void onTimeSelect(Date date, View v) {
                robEndTime.setDate(date.getTime());
                tvRobEndTime.setText(robEndTime.format("yyyy-MM-dd HH:00:00"));
            }
        }).setTitleText("请选择抢单截止时间")
                .setType(new boolean[]{true, true, true, true, false, false})
                .setDate(robEndTime.getCalendar())
                .build()
                .show();
    }

    /**
     * Uses the default picker type; the label keeps only the date part of the choice.
     */
    private void chooseJobTime() {
        TimePickerUtil.buildDefaultTimePicker(this, new OnTimeSelectListener() {
            @Override public void onTimeSelect(Date date, View v) {
                jobTime.setDate(date.getTime());
                tvJobTime.setText(jobTime.format("yyyy/MM/dd"));
            }
        }).setTitleText("请选择到岗时间")
                .setDate(jobTime.getCalendar())
                .build()
                .show();
    }

    /**
     * 展开手动匹配月嫂详情
     */
    private void showMmatronGradeDetail() {
        // Switches to manual grade matching: highlights this panel, checks its box, shows its
        // detail and hides the price-range detail. The price inputs and the grade hint are cleared
        // so values from the other mode do not linger.
        llMmatronGradePanel.setBackgroundResource(R.drawable.bg_green14_frame_8dp);
        llMmatronPriceRangePanel.setBackgroundResource(R.drawable.bg_gray47_frame_8dp);
        llMmatronGrade.setBackgroundResource(R.drawable.bg_green30_half_8dp);
        llMmatronPriceRange.setBackground(null);
        cbMmatronGrade.setChecked(true);
        cbMmatronPriceRange.setChecked(false);
        llMmatronGradeDetail.setVisibility(View.VISIBLE);
        llMmatronPriceRangeDetail.setVisibility(View.GONE);

        etMmatronPriceMin.setText("");
        etMmatronPriceMax.setText("");
        tvMmatronGradeHint.setText("");
    }

    /**
     * 展开选择价格区间详情
     */
    private void showMmatronPriceDetail() {
        // Mirror of showMmatronGradeDetail: highlights the price-range panel and clears the grade
        // text and amount range shown in the other mode.
        llMmatronGradePanel.setBackgroundResource(R.drawable.bg_gray47_frame_8dp);
        llMmatronPriceRangePanel.setBackgroundResource(R.drawable.bg_green14_frame_8dp);
        llMmatronGrade.setBackground(null);
        llMmatronPriceRange.setBackgroundResource(R.drawable.bg_green30_half_8dp);
        cbMmatronGrade.setChecked(false);
        cbMmatronPriceRange.setChecked(true);
        llMmatronGradeDetail.setVisibility(View.GONE);
        llMmatronPriceRangeDetail.setVisibility(View.VISIBLE);

        tvMmatronGrade.setText("");
        tvMmatronAmountRange.setText("");
    }

    /**
     * Returns the salary levels whose salary lies within both bounds inclusive. Either bound empty
     * gives an empty list; otherwise both must parse as int and serviceType must be non-null.
     */
    private List<FormOptionSubBean> getMmatronGradeByAmountArea(String amountMin, String amountMax) {
        if (TextUtils.isEmpty(amountMin) || TextUtils.isEmpty(amountMax))
            return new ArrayList<FormOptionSubBean>();

        List<FormOptionSubBean> list = new ArrayList<>();
        int min = Integer.parseInt(amountMin);
        int max = Integer.parseInt(amountMax);
        // 按所选服务类型取对应的薪资字段，落在区间内的等级即为匹配
        for (int i = 0; i < salaryLevelList.size(); i++) {
            // The service-type identity picks which salary field is compared: one code reads
            // getHomeSalary, the other reads getSubsySalary. Any other identity adds nothing, so
            // the list comes back empty.
            if ("00800004".equals(serviceType.getIdentity())) {
                int am = Integer.parseInt(salaryLevelList.get(i).getHomeSalary());
                if (min <= am && am <= max) {
                    list.add(salaryLevelList.get(i));
                }
            }else if ("00800002".equals(serviceType.getIdentity())){
                int am = Integer.parseInt(salaryLevelList.get(i).getSubsySalary());
                if (min <= am && am <= max) {
                    list.add(salaryLevelList.get(i));
                }
            }
        }

        return list;
    }

    /**
     * Joins the level titles with commas, so titles A and B give "A,B"; an empty list yields the
     * no-data text.
     */
    private String getGradeNameStringFromList(List<FormOptionSubBean> gradeList) {
        StringBuilder builder = new StringBuilder();

        for (FormOptionSubBean bean : gradeList) {
            if (builder.length() > 0) builder.append(",");
            builder.append(bean.getTitle());
        }

        if (builder.length() > 0) {
            return builder.toString();
        }

        return "暂无数据";
    }

    /**
     * Builds one parameter map from every field and posts it as a create or an edit. Nothing is
     * sent until the agreement box is checked.
     */
    private void submit(int id) {
        if (!cbAgree.isChecked()) {
            ToastUtils.with(this).show("请先同意服务协议");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Sends the code of the checked service-type item, resolved by CommonUtil from the
        // selector's data rather than from serviceType.
        params.put("serviceType", CommonUtil.getCommonCheckDataSelectedCode(scbServiceType.getDatas()));
        params.put("serviceBeginTime", serviceTimeStart.format("yyyy/MM/dd"));
        params.put("serviceEndTime", serviceTimeEnd.format("yyyy/MM/dd"));
        params.put("serviceProvince", provCode);
        params.put("serviceCity", cityCode);
        params.put("serviceAddress", etServiceAddress.getText().toString());
        // isUseSubsyAddress is added only when the typed address equals the default exactly;
        // otherwise the key is absent from the request.
        if (defaultSubsyAddress.equals(etServiceAddress.getText().toString())) {
            params.put("isUseSubsyAddress", "1");
        }
        params.put("customerRemark", etBabyInfo.getText().toString());
        params.put("jobRemark", etWorkRequire.getText().toString());
        // The same hour-only pattern as the label, with minutes and seconds fixed at zero, but
        // with slashes as the date separator.
        params.put("joinOverTime", robEndTime.format("yyyy/MM/dd HH:00:00"));
        params.put("jobComeTime", jobTime.format("yyyy/MM/dd"));
        params.put("salaryOfferType", "2");
        params.put("dailyWageMin", etSalaryMin.getText().toString());
        params.put("dailyWageMax", etSalaryMax.getText().toString());
        // The travel-expense type goes out only once an option is picked, while travelExpense is
        // always sent, even while its row is hidden.
        if (currentSalaryType != null) {
            params.put("travelExpenseType", currentSalaryType.getValue());
        }
        params.put("travelExpense", etSubsyAmount.getText().toString());

        // Grade codes are recomputed from the salary range at submit time, and the option values
        // are sent rather than the titles shown in the label.
        List<FormOptionSubBean> gradeList = getMmatronGradeByAmountArea(etSalaryMin.getText().toString(), etSalaryMax.getText().toString());
        List<String> listValues = new ArrayList<>();
        for (FormOptionSubBean bean : gradeList) {
            listValues.add(bean.getValue());
        }
        params.put("gradeCodeList", listValues);
        // In edit mode the just-save button sends submitType "1" and any other button sends "2";
        // create mode ignores which button was used.
        if (isEdit) {
            if (id == R.id.tv_just_save) {
                params.put("submitType", "1");
            } else {
                params.put("submitType", "2");
            }
            params.put("demandOrderCode", demandOrderCode);
            requestEdit(params);
        } else {   //新建需求单
            requestCreate(params);
        }
    }

    /**
     * On success, shows a completion dialog with two choices: continue creating resets the form
     * through clearData, and going to the hall returns RESULT_OK and closes the screen. The shared
     * builder is reconfigured on every success.
     */
    private void requestCreate(Map<String, Object> params) {
        HttpManager.getApiStoresSingleton().createDemandOrder(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override public void onSuccess(MyResult<String> result) {
                        mConfirmDialog = confirmBuilder.setTitle("已完成").setContent("已创建完成！")
                                .setCancelText("继续创建").setConfirmText("前往抢单大厅").setHasCloseBtn(false).setCancelTextColor(Color.parseColor("#333333"))
                                .setConfirmTextColor(Color.parseColor("#0DB3A6")).setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                                    @Override public void cancel() {
                                        mConfirmDialog.dismiss();
                                        clearData();
                                    }

                                    @Override public void confirm() {
                                        mConfirmDialog.dismiss();
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }).build();
                        mConfirmDialog.show(getSupportFragmentManager());
                    }
                });
    }

    /**
     * On a successful edit, returns RESULT_OK and closes the screen; failures are left to
     * RxCallBack.
     */
    private void requestEdit(Map<String, Object> params) {
        HttpManager.getApiStoresSingleton().editDemandOrder(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override public void onSuccess(MyResult<String> result) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    /**
     * Resets the form for another new order while keeping the loaded options: the service-type
     * items, salary levels, default address and travel-expense rows. The agreement box is also
     * unchecked, so the next submit needs a fresh agreement.
     */
    private void clearData() {
        provCode = null;
        cityCode = null;
        serviceType = null;
        for (SimpleCheckBox.CheckData data : scbServiceType.getDatas()) {
            data.setCheck(false);
        }
        // Redraws the selector after its items' check flags were changed directly.
        scbServiceType.fresh();
        serviceTimeStart.clear();
        serviceTimeEnd.clear();
        tvServiceTime.setText("");
        tvServiceDays.setText("");
        tvServiceCity.setText("");
        etServiceAddress.setText("");

        etBabyInfo.setText("");
        etWorkRequire.setText("");
        robEndTime.clear();
        tvRobEndTime.setText("");
        jobTime.clear();
        tvJobTime.setText("");

        // With serviceType already null, the watcher triggered by these setText calls hides the
        // grade row; the explicit hide below covers the same state.
        etSalaryMin.setText("");
        etSalaryMax.setText("");
        llSalaryGrade.setVisibility(View.GONE);
        tvSalaryGrade.setText("");

        // Finds each generated row's checkbox by the shared fixed id and unchecks it.
        for (int i = 0; i < salaryTypeViewList.size(); i++) {
            CheckBox checkBox = salaryTypeViewList.get(i).findViewById(SALARY_TYPE_CHECKBOX);
            checkBox.setChecked(false);
        }
        currentSalaryType = null;
        rlSubsyAmount.setVisibility(View.GONE);
        cbAgree.setChecked(false);

        tvSubmit.setAlpha(0.7f);
    }

    /**
     * 获取各种表单选项数据
     */
    private void requestFormOptions() {
        // Asks for the options of the current mode and routes each option group to its initializer
        // by submit key, ignoring unknown keys. The saved order is requested only after this
        // succeeds, so the service-type items, salary levels and travel-expense rows exist to be
        // matched against.
        Map<String, Object> params = new HashMap<>();
        if (isEdit) {
            params.put("modeType", "EDIT_DEMAND_ORDER");
        } else {
            params.put("modeType", "CREATE_DEMAND_ORDER");
        }
        HttpManager.getApiStoresSingleton().getFormOptions(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<FormOptionBean>>>(this) {
                    @Override public void onSuccess(MyResult<List<FormOptionBean>> result) {
                        for (FormOptionBean bean : result.getData()) {
                            if (bean.getSubmitKey().equals("serviceType")) {
                                initServiceType(bean);
                            } else if (bean.getSubmitKey().equals("subsyAddress")) {
                                initSubsyAddress(bean);
                            } else if (bean.getSubmitKey().equals("travelExpenseType")) {
                                initSalaryType(bean);
                            } else if (bean.getSubmitKey().equals("mmatronDailySailaryLevelRef")) {
                                initSalaryLevel(bean);
                            }
                        }
                        if (isEdit) {
                            requestDetail();
                        }
                    }
                });
    }

    /**
     * Keeps the server's item list as returned; it is read later by the grade matching.
     */
    private void initSalaryLevel(FormOptionBean bean) {
        salaryLevelList = bean.getItems();
    }

    /**
     * Turns each option into an unchecked check item built from its title and value, then hands
     * the list to the selector.
     */
    private void initServiceType(FormOptionBean bean) {
        List<SimpleCheckBox.CheckData> list = new ArrayList<>();
        for (FormOptionSubBean subBean : bean.getItems()) {
            list.add(new CommonCheckData(subBean.getTitle(), subBean.getValue(), false));
        }
        scbServiceType.setDatas(list);
    }

    /**
     * The option's title becomes the address row label and its value becomes the default address
     * used by the quick-fill link.
     */
    private void initSubsyAddress(FormOptionBean bean) {
        mtvServiceAddress.getTextView().setText(bean.getTitle());
        defaultSubsyAddress = bean.getValue();
    }

    /**
     * These two lists are kept parallel: the row at index i represents the option at index i, and
     * selectSalaryType and requestDetail rely on that.
     */
    private List<FormOptionSubBean> salaryTypeList;
    private List<View> salaryTypeViewList = new ArrayList<>();
    /**
     * Fixed id given to the checkbox inside every generated row, so findViewById on a row finds
     * that row's own box.
     */
    private static final int SALARY_TYPE_CHECKBOX = 0x10;

    /**
     * Sets the row title from the option group, then builds one clickable row per option and
     * records it in order beside the options.
     */
    private void initSalaryType(FormOptionBean bean) {
        mtvSalaryTitle.getTextView().setText(bean.getTitle());

        salaryTypeList = bean.getItems();
        salaryTypeViewList.clear();
        for (FormOptionSubBean option : salaryTypeList) {
            View view = buildSalaryTypeView(option.getTitle());
            view.setOnClickListener(onSalaryTypeListener);
            llSalaryType.addView(view);
            salaryTypeViewList.add(view);
        }

    }

    /**
     * All travel-expense rows share this listener, which passes the tapped row to
     * selectSalaryType.
     */
    private OnceClickListener onSalaryTypeListener = new OnceClickListener(v -> selectSalaryType(v));

    /**
     * Single-select over the generated rows: the tapped row is checked and becomes
     * currentSalaryType, and every other row is unchecked. For example, with options valued "1"
     * and "2", tapping the second row shows the amount field, and tapping the first hides it
     * again.
     */
    private void selectSalaryType(View v) {
        for (int i = 0; i < salaryTypeViewList.size(); i++) {
            View vv = salaryTypeViewList.get(i);
            CheckBox checkBox = vv.findViewById(SALARY_TYPE_CHECKBOX);
            if (vv.equals(v)) {
                currentSalaryType = salaryTypeList.get(i);

                if ("2".equals(currentSalaryType.getValue())) {
                    rlSubsyAmount.setVisibility(View.VISIBLE);
                } else {
                    rlSubsyAmount.setVisibility(View.GONE);
                }

                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * 构建一个薪资类型的View
     */
    private View buildSalaryTypeView(String title) {
        // Width 0 with weight 1 lets the generated rows share the container's width equally.
        LinearLayout root = new LinearLayout(this);
        LinearLayout.LayoutParams rootLP = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLP.weight = 1;
        root.setLayoutParams(rootLP);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.x_18dp), 0, getResources().getDimensionPixelOffset(R.dimen.x_18dp));

        // The box is disabled so it cannot be toggled directly; its checked state is set only by
        // code, and the selector background draws it in place of the default button.
        CheckBox checkBox = new CheckBox(this);
        checkBox.setId(SALARY_TYPE_CHECKBOX);
        LinearLayout.LayoutParams cbLP = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.x_15dp), getResources()
                .getDimensionPixelSize(R.dimen.x_15dp));
        cbLP.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x_8dp);
        checkBox.setLayoutParams(cbLP);
        checkBox.setButtonDrawable(null);
        checkBox.setBackgroundResource(R.drawable.checkbox_selector_v2);
        checkBox.setEnabled(false);

        TextView tv = new TextView(this);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The dimension is already in pixels, so the size is applied in px to avoid scaling it a
        // second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x_13dp));
        tv.setTextColor(Color.parseColor("#131313"));
        tv.setText(title);

        root.addView(checkBox);
        root.addView(tv);

        return root;
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getLayoutId() {return R.layout.activity_new_demand_order;}

    /**
     * 查询需求单详情
     */
    private void requestDetail() {
        // Loads the saved order and fills every control with it, then shows only the buttons the
        // server flags allow. It runs only after the form options have loaded.
        Map<String, Object> params = new HashMap<>();
        params.put("demandOrderCode", demandOrderCode);
        params.put("modeType", "EDIT_DEMAND_ORDER");
        HttpManager.getApiStoresSingleton().getDemandOrderDtl(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<DemandOrderDetailBean>>(this) {
                    @Override public void onSuccess(MyResult<DemandOrderDetailBean> result) {
                        original = result.getData();

                        // Checks only the service-type item whose identity equals the saved type
                        // and keeps that item as serviceType.
                        for (SimpleCheckBox.CheckData checkData : scbServiceType.getDatas()) {
                            if (checkData.getIdentity().equals(original.getServiceType())) {
                                serviceType = checkData;
                                serviceType.setCheck(true);
                            } else {
                                checkData.setCheck(false);
                            }
                        }
                        scbServiceType.fresh();
                        // The saved dates are parsed back into the Daters so a later submit
                        // formats them again.
                        serviceTimeStart.parse(original.getServiceBeginTime());
                        serviceTimeEnd.parse(original.getServiceEndTime());
                        fillServiceTime();

                        cityCode = original.getServiceCity();
                        provCode = original.getServiceProvince();
                        // The city label is looked up from the city code alone through CommonUtil.
                        tvServiceCity.setText(CommonUtil.getServiceCity(cityCode));
                        etServiceAddress.setText(original.getServiceAddress());

                        etBabyInfo.setText(original.getCustomerRemark());
                        etWorkRequire.setText(original.getJobRemark());
                        robEndTime.parse(original.getJoinOverTime());
                        // The label shows the server string unchanged rather than reformatting the
                        // parsed value.
                        tvRobEndTime.setText(original.getJoinOverTime());
                        jobTime.parse(original.getJobComeTime());
                        tvJobTime.setText(original.getJobComeTime());

                        // Setting these fields triggers the salary watcher, which already sees the
                        // restored serviceType.
                        etSalaryMin.setText(original.getDailyWageMin());
                        etSalaryMax.setText(original.getDailyWageMax());

                        //回显订单原始交通费用类型
                        int i = 0;
                        // i walks salaryTypeList alongside salaryTypeViewList, so the matching
                        // option's row is selected as if it had been tapped.
                        for (FormOptionSubBean subBean : salaryTypeList) {
                            if(original.getTravelExpenseType().equals(subBean.getValue())){
                                selectSalaryType(salaryTypeViewList.get(i));
                            }
                            i++;
                        }

                        etSubsyAmount.setText(original.getTravelExpense());//交通费

                        // Edit mode hides the create button; the other three appear only when
                        // their server flag is "1".
                        tvSubmit.setVisibility(View.GONE);
                        tvPushNow.setVisibility("1".equals(original.getIsShowPublishBtn()) ? View.VISIBLE : View.GONE);
                        tvSave.setVisibility("1".equals(original.getIsShowSaveBtn()) ? View.VISIBLE : View.GONE);
                        tvJustSave.setVisibility("1".equals(original.getIsShowOnlySaveBtn()) ? View.VISIBLE : View.GONE);

                        // Recomputes the grade row once every field has been restored.
                        calcMmatronGrade();
                    }
                });
    }
}
