/*
 * Shows the service period reported for an Mmatron beside the dispatch order's own period, and
 * lets the user edit or confirm it. initViews parses the detail bean passed as JSON in the intent,
 * converts it, and hands it to fillDataAfterRequest. That method stores it in the data field and
 * fills the customer, Mmatron and dispatch panels in the in-review layout. Edit or confirm leads
 * to ServiceTimeConfirmDialog. If the edited and original amounts match, the end of service is
 * submitted directly; otherwise PayDialog collects the difference first. Each successful path ends
 * in SatisfactionDialog, whose completion sets RESULT_OK and closes the screen.
 */
package com.alnorix.family.v2.rob;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.data.MmatronServiceTimeConfirmData;
import com.alnorix.family.models.MmatronConfirmServiceTimeDetailBean;
import com.alnorix.family.models.RequestDispatchOrderUpdateBody;
import com.alnorix.family.v2.dispatch.dialog.PayDialog;
import com.alnorix.family.v2.rob.dialog.EditServiceTimeDialog;
import com.alnorix.family.v2.rob.dialog.SatisfactionDialog;
import com.alnorix.family.v2.rob.dialog.ServiceTimeConfirmDialog;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保姆服务时间确认页面
 */
public class MmatronServiceTimeConfirmActivity extends BaseWhiteTitleActivity implements View.OnClickListener {

    private static final String MODE_IN_REVIEW = "MODE_IN_REVIEW";// 审核中
    private static final String MODE_COMPLETED = "MODE_COMPLETED";// 审核完成

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;

    /**
     * The progress timeline has three steps: the start circle, the approving circle and the end
     * circle, joined by the top and bottom connector lines. Their backgrounds are swapped between
     * bgCompleted, bgInProgress and bgWaiting to mark which step is current.
     */
    @BindView(R.id.v_start_circle)
    View vStartCircle;
    @BindView(R.id.v_approving)
    View vApproving;
    @BindView(R.id.v_end_circle)
    View vEndCircle;
    @BindView(R.id.v_approving_top)
    View vApprovingTop;
    @BindView(R.id.v_approving_bottom)
    View vApprovingBottom;
    @BindView(R.id.tv_start_title)
    TextView tvStartTitle;
    @BindView(R.id.tv_end_title)
    TextView tvEndTitle;
    @BindView(R.id.tv_end_content)
    TextView tvEndContent;
    @BindView(R.id.tv_approving_title)
    TextView tvApprovingTitle;
    @BindView(R.id.tv_approving_hint)
    TextView tvApprovingHint;
    @BindView(R.id.ll_approving_panel)
    LinearLayout llApprovingPanel;

    /**
     * Customer panel, filled from the converted data in fillDataAfterRequest; the address is shown
     * with a fixed label prefixed.
     */
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_hint)
    TextView tvCustomerHint;
    @BindView(R.id.tv_customer_address)
    TextView tvCustomerAddress;

    @BindView(R.id.tv_warning_msg)
    TextView tvWarningMsg;
    /**
     * Block showing the time the Mmatron submitted; it is hidden entirely when the converted data
     * carries no submit-time record.
     */
    @BindView(R.id.module_mmatron_submit_time)
    LinearLayout moduleMmatronSubmitTime;
    @BindView(R.id.tv_mmatron_start_date)
    CustomTextView tvMmatronStartDate;

    @BindView(R.id.tv_mmatron_end_date)
    CustomTextView tvMmatronEndDate;

    @BindView(R.id.tv_mmatron_total_days)
    CustomTextView tvMmatronTotalDays;

    @BindView(R.id.tv_mmatron_remark)
    CustomTextView tvMmatronRemark;

    /**
     * Container for grade tags; it is cleared and rebuilt on each fill, so repeated fills do not
     * stack duplicate tags.
     */
    @BindView(R.id.ll_tags)
    LinearLayout llTags;

    @BindView(R.id.ll_warning_msg)
    LinearLayout llWarningMsg;

    @BindView(R.id.tv_edit_service_time)
    TextView tvEditServiceTime;

    @BindView(R.id.tv_confirm_service_time)
    TextView tvConfirmServiceTime;

    /**
     * Row holding the edit and confirm buttons; the completed layout hides it so the time can no
     * longer be changed there.
     */
    @BindView(R.id.ll_approve_control)
    LinearLayout llApproveControl;

    @BindView(R.id.ll_to_dispatch)
    LinearLayout llToDispatch;

    @BindView(R.id.civ_mmatron_header)
    CircleImageView civMmatronHeader;

    @BindView(R.id.iv_baitian)
    ImageView ivBaitian;

    @BindView(R.id.tv_mmatron_name)
    TextView tvMmatronName;

    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;

    @BindView(R.id.ll_service_time_panel)
    LinearLayout llServiceTimePanel;


    /**
     * The dispatch order's own service period; this period, not the Mmatron's submitted one, is
     * what gets sent when the end of service is confirmed.
     */
    @BindView(R.id.tv_dispatch_title)
    TextView tvDispatchTitle;

    @BindView(R.id.tv_dispatch_start_date)
    CustomTextView tvDispatchStartDate;

    @BindView(R.id.tv_dispatch_end_date)
    CustomTextView tvDispatchEndDate;

    @BindView(R.id.tv_dispatch_total_days)
    CustomTextView tvDispatchTotalDays;

    /**
     * Circle backgrounds built once in initCircleBg. They must exist before initInReviewView or
     * initCompletedView applies them, otherwise setBackground would receive null.
     */
    private GradientDrawable bgInProgress;
    private GradientDrawable bgCompleted;
    private GradientDrawable bgWaiting;


    /**
     * Each dialog is created once per activity and reused; setData is called again before every
     * show, so each showing works on fresh arguments.
     */
    private EditServiceTimeDialog editServiceTimeDialog = new EditServiceTimeDialog();
    private ServiceTimeConfirmDialog serviceTimeConfirmDialog = new ServiceTimeConfirmDialog();
    private PayDialog payDialog = new PayDialog();
    private SatisfactionDialog satisfactionDialog = new SatisfactionDialog();
    /**
     * Order code read from the intent; it is sent as mmatronDispatchCode in the requests and
     * handed to the edit, pay and satisfaction dialogs.
     */
    private String dispatchOrderCode;
    /**
     * Current screen data, assigned only in fillDataAfterRequest; onClick and the dialogs read it,
     * so it stays null until the first fill.
     */
    private MmatronServiceTimeConfirmData data;
    private String mode = MODE_IN_REVIEW;

    @Override
    protected void initViews() {
        dispatchOrderCode = getIntent().getStringExtra("key.dispatch.code");
        List<String> titles = new ArrayList<>();
        titles.add("护理师服务时间确认");
        searchHeader.setTitles(titles);
        searchHeader.setNoSearch(true);
        searchHeader.setCallback(headerCallback);
        // The drawables must be built before fillDataAfterRequest below, because that calls
        // initInReviewView, which applies them.
        initCircleBg();
        initListener();

        // The detail arrives as JSON in the intent rather than being fetched here. The local data
        // shadows the field, and fillDataAfterRequest copies it into the field.
        String json = getIntent().getStringExtra("key.json.data");
        MmatronConfirmServiceTimeDetailBean bean = GsonUtils.fromJson(json, MmatronConfirmServiceTimeDetailBean.class);
        MmatronServiceTimeConfirmData data = MmatronServiceTimeConfirmData.convertData(bean);
        fillDataAfterRequest(data);
    }

    /**
     * Completed layout: the first two steps get the outlined bgCompleted, the end step gets the
     * filled in-progress circle, and both connectors take the accent colour. The hint panel, the
     * action buttons and the dispatch entry are hidden, and the service panel's top margin becomes
     * x_5dp.
     */
    private void initCompletedView() {
        vStartCircle.setBackground(bgCompleted);
        vApproving.setBackground(bgCompleted);
        vEndCircle.setBackground(bgInProgress);

        vApprovingTop.setBackgroundColor(Color.parseColor("#F55623"));
        vApprovingBottom.setBackgroundColor(Color.parseColor("#F55623"));

        setCompletedText(tvStartTitle, "会所订单，服务结束");
        setCompletedText(tvApprovingTitle, "审核服务时间");
        setInProgressText(tvEndTitle, "确认成功");

        // 修改Mmatron 视图
        llToDispatch.setVisibility(View.GONE);
        llApprovingPanel.setVisibility(View.GONE);
        llApproveControl.setVisibility(View.GONE);


        // 修改服务时间距离
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llServiceTimePanel.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.x_5dp);
        llServiceTimePanel.setLayoutParams(layoutParams);
    }

    /**
     * In-review layout: step one is done, step two is current and step three is waiting. Only the
     * top connector takes the accent colour while the bottom one stays grey, so the line visibly
     * stops at the current step.
     */
    private void initInReviewView() {
        vStartCircle.setBackground(bgCompleted);
        vApproving.setBackground(bgInProgress);
        vEndCircle.setBackground(bgWaiting);
        initApprovingHint();

        vApprovingTop.setBackgroundColor(Color.parseColor("#F55623"));
        vApprovingBottom.setBackgroundColor(Color.parseColor("#E7E7E7"));
        setCompletedText(tvStartTitle, "会所订单，服务结束");
        setInProgressText(tvApprovingTitle, "审核服务时间");
        setWaitingText(tvEndTitle, "确认成功");

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llServiceTimePanel.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.x_2dp);
        llServiceTimePanel.setLayoutParams(layoutParams);
    }

    /**
     * 设置审核中提示信息
     */
    private void initApprovingHint() {
        // Each ComplexFormat fills one %s of the content in order: the first fills the first
        // placeholder and the second fills the second, both styled with orange_3 at x_14dp.
        List<TextViewFormatUtil.ComplexFormat> formats = new ArrayList<>();
        formats.add(new TextViewFormatUtil.ComplexFormat(R.color.orange_3, R.dimen.x_14dp, "已经完成"));
        formats.add(new TextViewFormatUtil.ComplexFormat(R.color.orange_3, R.dimen.x_14dp, "确认&调整"));
        String content = "根据派遣服务结束时间，本派遣单%s服务，请您%s实际服务结束时间。如有特殊情况可以暂缓确认。";
        TextViewFormatUtil.textComplexFormat(tvApprovingHint, content, formats);
    }

    /**
     * Three title styles for the timeline. Waiting and completed use x_14dp in grey or dark text,
     * and in-progress uses the larger x_17dp in the accent colour. The dimension is already in
     * pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second time as sp.
     */
    private void setWaitingText(TextView tv, String content) {
        Resources resources = getResources();
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.x_14dp));
        tv.setTextColor(Color.parseColor("#C5C6C8"));
        tv.setText(content);
    }

    private void setCompletedText(TextView tv, String content) {
        Resources resources = getResources();
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.x_14dp));
        tv.setTextColor(Color.parseColor("#353535"));
        tv.setText(content);
    }

    private void setInProgressText(TextView tv, String content) {
        Resources resources = getResources();
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.x_17dp));
        tv.setTextColor(Color.parseColor("#F55623"));
        tv.setText(content);
    }

    /**
     * All three circles share an x_10dp radius. The completed one is a white fill with an x_1dp
     * accent stroke, which gives the outlined look, while the other two are solid fills.
     */
    private void initCircleBg() {
        int radius = getResources().getDimensionPixelOffset(R.dimen.x_10dp);
        bgInProgress = RadiusDrawableUtil.buildCircleBg(radius, Color.parseColor("#F55623"));
        bgCompleted = RadiusDrawableUtil.buildCircleBg(radius, Color.parseColor("#FFFFFF"));
        bgCompleted.setStroke(getResources().getDimensionPixelOffset(R.dimen.x_1dp), Color.parseColor("#F55623"));
        bgWaiting = RadiusDrawableUtil.buildCircleBg(radius, Color.parseColor("#E7E7E7"));
    }

    /**
     * Clicks go to onceListener, which is built around this activity as its View.OnClickListener,
     * rather than being wired to onClick directly.
     */
    private void initListener() {
        tvEditServiceTime.setOnClickListener(onceListener);
        tvConfirmServiceTime.setOnClickListener(onceListener);
        llToDispatch.setOnClickListener(onceListener);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit_service_time:
                // Editing passes the order code and current data. The dialog's callback returns an
                // edited data object, and that result, not the field, is what gets confirmed.
                editServiceTimeDialog.setData(dispatchOrderCode, data, result -> {
                    showServiceTimeConfirmDialog(result);
                });
                editServiceTimeDialog.show(getSupportFragmentManager());
                break;
            case R.id.tv_confirm_service_time:
                // Confirming without edits uses the data exactly as loaded.
                showServiceTimeConfirmDialog(data);
                break;
        }
    }

    // 确认服务结束
    private void requestConfirmServiceOver(MmatronServiceTimeConfirmData data) {
        // Sends the dispatch period from the given data together with its verNum. Only onSuccess
        // is overridden, so on an error the screen stays open with whatever handling RxCallBack
        // applies by default.
        Map<String, Object> param = new HashMap<>();
        param.put("mmatronDispatchCode", dispatchOrderCode);
        param.put("serviceBeginTime", data.getDispatchOrderServiceTimeData().getStartTime());
        param.put("serviceEndTime", data.getDispatchOrderServiceTimeData().getEndTime());
        param.put("verNum", data.getVerNum());
        HttpManager.getApiStoresSingleton().submitConfirmServiceOver(HttpManager.map2RequestBody(param))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        showSatisfactionDialog();
                    }
                });
    }

    /**
     * Fetches the same detail bean over the network and fills the screen with it. Unlike the
     * intent path, an error result or a failure closes the activity after the default handling in
     * super.
     */
    private void requestData() {
        Map<String, Object> param = new HashMap<>();
        param.put("mmatronDispatchCode", dispatchOrderCode);
        HttpManager.getApiStoresSingleton()
                .mmatronConfirmServiceTimeDetail(HttpManager.map2RequestBody(param))
                .as(RxFlowFactory.<MyResult<MmatronConfirmServiceTimeDetailBean>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<MmatronConfirmServiceTimeDetailBean>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<MmatronConfirmServiceTimeDetailBean> result) {
                        MmatronServiceTimeConfirmData data = MmatronServiceTimeConfirmData.convertData(result.getData());
                        fillDataAfterRequest(data);
                    }

                    @Override
                    public void onError(MyResult<MmatronConfirmServiceTimeDetailBean> result) {
                        super.onError(result);
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        finish();
                    }
                });
    }

    /**
     * Stores data first because the click handlers and submissions read the field, then always
     * applies the in-review layout before filling the panels. The data and its Mmatron and
     * dispatch sections must be non-null, as their getters are used without checks.
     */
    private void fillDataAfterRequest(MmatronServiceTimeConfirmData data) {
        this.data = data;
        initInReviewView();
        tvCustomerName.setText(data.getCustomerName());
        tvCustomerHint.setText(data.getCustomerAppendInfo());
        tvCustomerAddress.setText("服务地址：" + data.getServiceAddress());

        MmatronServiceTimeConfirmData.MmatronData mmatronData = data.getMmatronData();
        fillMmatronData(mmatronData);

        MmatronServiceTimeConfirmData.DispatchOrderServiceTimeData dispatchOrderServiceTimeData = data.getDispatchOrderServiceTimeData();
        fillDispatchData(dispatchOrderServiceTimeData);
    }

    /**
     * Sets the avatar, the name, a badge whose visibility follows isBaitian, and the subsy name. A
     * null grade list leaves the tag row empty after the clear.
     */
    private void fillMmatronData(MmatronServiceTimeConfirmData.MmatronData mmatronData) {
        ImageLoader.load(this, mmatronData.getMmatronAvaUrl(), civMmatronHeader);
        tvMmatronName.setText(mmatronData.getMmatronName());
        if (mmatronData.isBaitian()) {
            ivBaitian.setVisibility(View.VISIBLE);
        } else {
            ivBaitian.setVisibility(View.GONE);
        }

        tvSubsyName.setText(mmatronData.getSubsyName());

        llTags.removeAllViews();
        if (mmatronData.getMmatronGradeList() != null) {
            // Each pair becomes one tag, with first as its title and second as its content; for
            // example, a pair (A, B) renders a tag titled A with content B, in list order.
            for (Pair<String, String> tag : mmatronData.getMmatronGradeList()) {
                llTags.addView(buildTag(tag.first, tag.second));
            }
        }
        MmatronServiceTimeConfirmData.MmatronSubmitTimeData mmatronSubmitTimeData = mmatronData.getMmatronSubmitTimeData();
        fillMmatronSubmitTimeData(mmatronSubmitTimeData);

    }

    private void fillMmatronSubmitTimeData(MmatronServiceTimeConfirmData.MmatronSubmitTimeData mmatronSubmitTimeData) {
        if (mmatronSubmitTimeData == null) {
            moduleMmatronSubmitTime.setVisibility(View.GONE);
        } else {
            moduleMmatronSubmitTime.setVisibility(View.VISIBLE);

            tvMmatronStartDate.setText(mmatronSubmitTimeData.getMmatronStartTime());
            tvMmatronEndDate.setText(mmatronSubmitTimeData.getMmatronEndTime());
            tvMmatronTotalDays.setText(mmatronSubmitTimeData.getMmatronServiceDays());
            // 这个需要隐藏
            tvMmatronRemark.setVisibility(View.GONE);
            // The warning row appears only when the message is non-empty, so both null and "" hide
            // it.
            if (TextUtils.isEmpty(mmatronSubmitTimeData.getWarningMsg())) {
                llWarningMsg.setVisibility(View.GONE);
            } else {
                llWarningMsg.setVisibility(View.VISIBLE);
                tvWarningMsg.setText(mmatronSubmitTimeData.getWarningMsg());
            }
        }
    }

    private void fillDispatchData(MmatronServiceTimeConfirmData.DispatchOrderServiceTimeData dispatchOrderServiceTimeData) {
        // An empty or null title keeps whatever title the layout already shows.
        if (!TextUtils.isEmpty(dispatchOrderServiceTimeData.getTitle())) {
            tvDispatchTitle.setText(dispatchOrderServiceTimeData.getTitle());
        }
        tvDispatchStartDate.setText(dispatchOrderServiceTimeData.getStartTime());
        tvDispatchEndDate.setText(dispatchOrderServiceTimeData.getEndTime());
        tvDispatchTotalDays.setText(dispatchOrderServiceTimeData.getServiceDays());
    }

    /**
     * Builds the confirm dialog's model from the dispatch period and amounts. The edit amount is
     * shown as the dispatch amount, the original as the paid amount, and the diff as the amount
     * still to pay.
     */
    private void showServiceTimeConfirmDialog(MmatronServiceTimeConfirmData data) {
        ServiceTimeConfirmDialog.ServiceTimeConfirmData confirmData = new ServiceTimeConfirmDialog.ServiceTimeConfirmData();
        confirmData.setMmatronName(data.getMmatronData().getMmatronName());
        confirmData.setStartTime(data.getDispatchOrderServiceTimeData().getStartTime());
        confirmData.setEndTime(data.getDispatchOrderServiceTimeData().getEndTime());
        confirmData.setServiceDays(data.getDispatchOrderServiceTimeData().getServiceDays());
        confirmData.setDispatchAmount(data.getDispatchOrderAmountData().getEditAmount());
        confirmData.setPayAmount(data.getDispatchOrderAmountData().getOriginalAmount());
        confirmData.setWaitPayAmount(data.getDispatchOrderAmountData().getDiffAmount());
        serviceTimeConfirmDialog.setData(confirmData, () -> {
            // Branches on whether the edited amount equals the original. When they are equal, the
            // end of service is submitted straight away; otherwise PayDialog handles the
            // difference before anything is submitted.
            if (data.getDispatchOrderAmountData().getEditAmount() == data.getDispatchOrderAmountData().getOriginalAmount()) {
                // 原始== 预约
                requestConfirmServiceOver(data);
            } else {
                // 需要补差价
                showPayDialog(data);
            }
        });
        serviceTimeConfirmDialog.show(getSupportFragmentManager());
    }

    /**
     * Overload used when PayDialog reports no difference. It takes the period from the first entry
     * of the body's Mmatron list, so that list must hold at least one entry.
     */
    private void requestConfirmServiceOver(RequestDispatchOrderUpdateBody body) {
        Map<String, Object> param = new HashMap<>();
        param.put("mmatronDispatchCode", body.getMmatronDispatchCode());
        param.put("serviceBeginTime", body.getMmatronList().get(0).getServiceStartDate());
        param.put("serviceEndTime", body.getMmatronList().get(0).getServiceEndDate());
        param.put("verNum", body.getVerNum());
        HttpManager.getApiStoresSingleton().submitConfirmServiceOver(HttpManager.map2RequestBody(param))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        showSatisfactionDialog();
                    }
                });
    }

    private void showPayDialog(MmatronServiceTimeConfirmData data) {
        // The body is built from the order code and data, then tagged with model type
        // CONFIRM_SERVICE_OVER and the data's verNum before the pay dialog receives it along with
        // payCallback.
        RequestDispatchOrderUpdateBody body = RequestDispatchOrderUpdateBody.convertData(dispatchOrderCode, data);
        body.setModelType("CONFIRM_SERVICE_OVER");
        body.setVerNum(data.getVerNum());
        payDialog.setData(this, body, payCallback);
        payDialog.show(getSupportFragmentManager());
    }

    /**
     * Final step of every confirm path. Only onComplete sets RESULT_OK and closes the screen,
     * while onCancel leaves it open so the user stays on this page.
     */
    private void showSatisfactionDialog() {
        satisfactionDialog.setData(dispatchOrderCode, new SatisfactionDialog.Callback() {
            @Override
            public void onComplete() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        satisfactionDialog.show(getSupportFragmentManager());
    }

    /**
     * Builds one tag: an x_1dp outline, x_2dp corners and a light fill, with title and content in
     * the same colour at x_9dp. The x_4dp right margin spaces adjacent tags inside llTags.
     */
    private View buildTag(String title, String content) {
        GradientDrawable drawable = new GradientDrawable();
        Resources resources = getResources();
        drawable.setStroke(resources.getDimensionPixelSize(R.dimen.x_1dp),
                Color.parseColor("#F1CC98"));
        drawable.setCornerRadius(resources.getDimensionPixelSize(R.dimen.x_2dp));
        drawable.setColor(Color.parseColor("#FFFAF0"));
        return new UIBuilder.TabBuilder()
                .setTitle(title)
                .setContent(content)
                .setTitleColor("#7F4600")
                .setContentColor("#7F4600")
                .setTitleTextSize(resources.getDimensionPixelSize(R.dimen.x_9dp))
                .setContentTextSize(resources.getDimensionPixelSize(R.dimen.x_9dp))
                .setMarginRight(resources.getDimensionPixelSize(R.dimen.x_4dp))
                .setSplitColor("#F1CC98")
                .setBackground(drawable)
                .build(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_service_time_confirm;
    }

    /**
     * The header back button only finishes, without setting a result, so the caller receives the
     * default cancelled result.
     */
    private SearchHeaderView.Callback headerCallback = new SearchHeaderView.Callback() {

        @Override
        public void back() {
            MmatronServiceTimeConfirmActivity.this.finish();
        }
    };


    /**
     * onComplete follows a finished payment and goes on to the satisfaction step. onNoDiffAmt
     * arrives when the pay dialog finds nothing to pay; the body overload then submits the end of
     * service.
     */
    private PayDialog.Callback payCallback = new PayDialog.Callback() {
        @Override
        public void onComplete() {
            showSatisfactionDialog();
        }

        @Override
        public void onNoDiffAmt(RequestDispatchOrderUpdateBody body) {
            // 跳过支付阶段
            requestConfirmServiceOver(body);
        }
    };

    /**
     * As a field initializer, this runs at construction, before initViews, so the listener already
     * exists when initListener attaches it.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_CHOOSE reaches the satisfaction dialog only with RESULT_OK. Other result codes for it
        // are ignored.
        if (requestCode == Constant.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            satisfactionDialog.onActivityResult(requestCode, resultCode, data);
        }

        // 支付页面返回后刷新
        if ((requestCode == Constant.KEY_REFRESH) && payDialog.isShow()) {
            payDialog.fresh();
        }

    }
}
