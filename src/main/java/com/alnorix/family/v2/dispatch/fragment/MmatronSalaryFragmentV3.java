/*
 * Shows the salary detail for one dispatch record, keyed by a dispatch code and an optional stream
 * code. Setup reads the cached dispatch detail from Memory, and requestData posts a salary-detail
 * request whose result fills the header, the salary breakdown and the rewards/punishments list.
 * Approving or refusing a row goes through the adapter callback to a dialog and a verification
 * request, which reloads the page on success. Changing the grade goes through a list dialog and
 * PayDialog, then commits tempGradeBean into gradeBean and reloads both the host activity and this
 * page. salaryBean, dispatchBean and the two grade fields are shared state that these paths read
 * and overwrite.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.OrderRefuseDialog;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.fetures.clubhouse.adapter.MmatronAmountAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.MmatronSalaryAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSalaryDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.models.RequestDispatchOrderUpdateBody;
import com.alnorix.family.v2.dispatch.dialog.PayDialog;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @Description 工资详情
 */
public class MmatronSalaryFragmentV3 extends BaseFragment {

    public static final String TAG = "MmatronSalaryFragmentV3";
    /**
     * Bundle key for the stream code; newInstance and setRequestData write it and initView reads
     * it back.
     */
    private static final String PARAMS_STREAM_CODE = "params_stream_code";
    private static final String PARAMS_IS_SHOW_MMATRON_DATA = "params_is_show_mmatron_data";

    @BindView(R.id.tv_change_grade)
    TextView tvChangeGrade;
    @BindView(R.id.iv_change_grade)
    ImageView ivChangeGrade;
    @BindView(R.id.iv_icon)
    RadiusImageView ivIcon;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_mmatron_name)
    TextView tvMmatronName;
    @BindView(R.id.tv_mmatron_info)
    TextView tvMmatronInfo;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_salary)
    ImageView ivSalary;
    @BindView(R.id.rv_mmatron_amount)
    RecyclerView rvMmatronAmount;
    @BindView(R.id.tv_mmatron_amount)
    TextView tvMmatronAmount;
    @BindView(R.id.tv_salary_content)
    TextView tvSalaryContent;
    @BindView(R.id.rv_salary)
    RecyclerView rvSalary;
    @BindView(R.id.ll_add_service)
    LinearLayout llAddService;
    @BindView(R.id.sv)
    NestedScrollView sv;

    /**
     * Holds the rewards/punishments rows; initSalaryData attaches callback so each row can start
     * approval or request scrolling.
     */
    private MmatronSalaryAdapter adapter = new MmatronSalaryAdapter();
    /**
     * Fed with the salary formation list on each successful load.
     */
    private MmatronAmountAdapter amountAdapter = new MmatronAmountAdapter();
    /**
     * Keys both the Memory lookup and every request this fragment posts.
     */
    private String mmatronDispatchCode;
    /**
     * Optional; requestData only sends it when it is non-empty.
     */
    private String streamCode;
    /**
     * Created lazily on the first grade list and reused afterwards, with its listener replaced on
     * each show.
     */
    private ListItemDialog listItemDialog;
    /**
     * Set true only by a successful salary response and cleared by setFresh, so onHiddenChanged
     * reloads only when no load has succeeded since the last reset.
     */
    private boolean isFreshed = false;
    /**
     * Entry point; FROM_SALARY_ADJUSTMENT_LIST hides every editing control in
     * fillMmatronSalaryList.
     */
    private int from = 0;
    /**
     * The agree, refuse and pay dialogs are single instances reused on every show; their texts and
     * callbacks are set again before each show.
     */
    private OrderAgreeDialog agreeDialog = new OrderAgreeDialog();
    private OrderRefuseDialog refuseDialog = new OrderRefuseDialog();
    private PayDialog payDialog = new PayDialog();
    /**
     * Limits the automatic load in onResume to the first resume; later reloads come from
     * onHiddenChanged, onActivityResult or the dialog callbacks.
     */
    private boolean isFirst = true;

    /**
     * Stores the arguments under the literal keys that initView and setRequestData read, so those
     * keys must stay in step.
     */
    public static MmatronSalaryFragmentV3 newInstance(String mmatronDispatchCode, String streamCode, int from) {
        MmatronSalaryFragmentV3 fragment = new MmatronSalaryFragmentV3();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", mmatronDispatchCode);
        args.putString(PARAMS_STREAM_CODE, streamCode);
        args.putInt("key.dispatch.from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_mmatron_salary_v2;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        // The cached detail bean is dereferenced without a null check, so Memory is expected to
        // already hold an entry for this dispatch code.
        mmatronDispatchCode = getArguments().getString("FRAGMENT_PARAM1");
        streamCode = getArguments().getString(PARAMS_STREAM_CODE);
        com.alnorix.family.models.DispatchOrderDetailBean bean = Memory.getInstance().loadDispatchOrderDetailBean(mmatronDispatchCode);
        // Only the exact string "1" makes the mmatron info button visible.
        isShowMmatronData = "1".equals(bean.getIsShowMmatronDataBtn());
        // Keeps just the dispatch code, mmatron code, service dates and version number, which are
        // the fields the click handlers and showPayDialog read.
        dispatchBean = convertToOldBean(mmatronDispatchCode, bean);
        // Bundle.getInt returns 0 when the key is absent, and 0 takes the same editable path as
        // FROM_MMATRON_DISPATCH_LIST.
        from = getArguments().getInt("key.dispatch.from");

        // Placeholder tag colour; fillMmatronInfo rebuilds the drawable with a colour chosen by
        // service type once data arrives.
        GradientDrawable drawable = RadiusDrawableUtil.buildOrderTypeTag(getContext());
        drawable.setColor(getResources().getColor(R.color.blue_3));
        tvTag.setBackground(drawable);

        updateMmatronDataBtn();
        initListener();

        // The adapters are attached here with no data yet; fillMmatronSalary and
        // fillMmatronSalaryList supply the rows later.
        initAmountData();
        initSalaryData();
    }

    /**
     * Retargets an existing fragment to another dispatch record. It writes the codes back into the
     * arguments so that a later initView reads the new values, and it starts no request, so the
     * caller still has to call fresh or setFresh.
     */
    public void setRequestData(String mmatronDispatchCode, String streamCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
        this.streamCode = streamCode;
        com.alnorix.family.models.DispatchOrderDetailBean bean = Memory.getInstance().loadDispatchOrderDetailBean(this.mmatronDispatchCode);
        isShowMmatronData = "1".equals(bean.getIsShowMmatronDataBtn());
        dispatchBean = convertToOldBean(this.mmatronDispatchCode, bean);
        getArguments().putString("FRAGMENT_PARAM1", this.mmatronDispatchCode);
        getArguments().putString(PARAMS_STREAM_CODE, streamCode);

        // Bound views may not exist yet when this is called, which is why updateMmatronDataBtn
        // checks for null.
        updateMmatronDataBtn();
    }

    /**
     * Public entry point so the host can force a reload; it always posts a new request regardless
     * of isFreshed.
     */
    public void fresh() {
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            fresh();
            isFirst = false;
        }
    }

    /**
     * Null check covers setRequestData being called before the view is bound.
     */
    private void updateMmatronDataBtn() {
        if (tvMmatronInfo != null) {
            if (isShowMmatronData) {
                tvMmatronInfo.setVisibility(View.VISIBLE);
            } else {
                tvMmatronInfo.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        // All three views share one listener that branches on the view id.
        llAddService.setOnClickListener(onceListener);
        tvChangeGrade.setOnClickListener(onceListener);
        tvMmatronInfo.setOnClickListener(onceListener);
    }

    private void initAmountData() {
        rvMmatronAmount.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMmatronAmount.setAdapter(amountAdapter);
    }

    private void initSalaryData() {
        rvSalary.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setCallback(callback);
        rvSalary.setAdapter(adapter);
    }

    /**
     * On show/hide switching, a fragment that becomes visible again reloads only if no load has
     * succeeded since creation or since the last setFresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!isFreshed) {
                fresh();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for Constant.KEY_REFRESH refreshes the host's dispatch data and this
        // page.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.KEY_REFRESH) {
            freshDispatchData();
            fresh();
        }

        // The PayDialog is refreshed for any KEY_REFRESH result code, OK or not, as long as it is
        // showing.
        if (requestCode == Constant.KEY_REFRESH) {
            if (payDialog.isShow()) {
                payDialog.fresh();
            }
        }
    }

    /**
     * With no approver candidates (null bean, null list or empty list), the refuse dialog is
     * restyled as a blue agree dialog that accepts an empty remark and sends no approver.
     * Otherwise the agree dialog shows bean's candidates and refuses to submit until one is
     * picked. Remarks are limited to 50 characters either way.
     */
    private void showAgreeDialog(String code, String approveResult, OrderApprovePersonListBean bean) {
        if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
            refuseDialog.setData("备注", "请填写备注", "同意");
            refuseDialog.setBtnBg(R.drawable.bg_gradual_blue_btn);
            refuseDialog.setBtnColor(R.color.white);
            refuseDialog.setRemarkCount(50);
            refuseDialog.setCallback(new OrderRefuseDialog.DialogCallback() {
                @Override
                public boolean submit(String data) {
                    requestUpdateVerifyMmatron(code, approveResult,
                            data, null);
                    return true;
                }
            });
            refuseDialog.show(getFragmentManager());
        } else {
            agreeDialog.setHint(bean.getTitle());
            agreeDialog.setNeedRemark(true);
            agreeDialog.setRemarkTitle("备注");
            agreeDialog.setRemarkHint("请填写备注");
            agreeDialog.setSubmit("同意");
            agreeDialog.setRemarkCount(50);
            agreeDialog.setData(new OrderAgreeDialog.DialogCallback() {
                @Override
                public boolean agree(OrderAgreeDialog.ApproveData approveData, String remark) {
                    if (approveData == null) {
                        ToastUtils.showShort("请选择审核人。");
                        return false;
                    } else {
                        requestUpdateVerifyMmatron(code, approveResult, remark,
                                (OrderApprovePersonListBean.DataBean) approveData);
                        return true;
                    }
                }
            });
            // Raw cast so the DataBean list can be handed to the dialog; the callback above casts
            // the chosen item back to DataBean.
            agreeDialog.setApproveList((List) bean.getData());
            agreeDialog.show(getFragmentManager());
        }
    }

    /**
     * Refusal requires a non-empty reason; an empty one shows a toast and the callback returns
     * false without sending.
     */
    private void showRefuseDialog(String code, String approveResult) {
        refuseDialog.setData("拒绝原因", "请填写拒绝原因", "拒绝");
        refuseDialog.setRemarkCount(50);
        refuseDialog.setCallback(new OrderRefuseDialog.DialogCallback() {
            @Override
            public boolean submit(String data) {
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showShort("请填写拒绝原因");
                    return false;
                }
                requestUpdateVerifyMmatron(code, approveResult, data, null);
                return true;
            }
        });
        refuseDialog.show(getFragmentManager());
    }

    /**
     * The value "1" means approve, which first fetches approver candidates; any other value goes
     * straight to the refusal dialog.
     */
    private void showApproveDialog(String code, String approveResult) {
        if ("1".equals(approveResult)) {
            requestMmatronRewardApprovePerson(code, approveResult);
        } else {
            showRefuseDialog(code, approveResult);
        }
    }

    private MmatronSalaryAdapter.Callback callback = new MmatronSalaryAdapter.Callback() {
        @Override
        public void updateVerify(String code, String approveResult) {
            showApproveDialog(code, approveResult);
        }

        // Caches the scroll view's on-screen position the first time it is needed, with 20 px
        // added to its y value.
        private int[] location = null;

        @Override
        public void scrollView(int startY, int endY) {
            if (location == null) {
                location = new int[2];
                sv.getLocationOnScreen(location);
                location[1] += 20;
            }
            // Example: if the view's top is at 180, location[1] is 200. With startY 500 and endY
            // 600 the difference of 100 is below 200, so it scrolls by 600 − 200 = 400; with
            // startY 100 and endY 400 the difference of 300 is not below 200, so it scrolls by
            // 100.
            if (endY - startY < location[1]) {
                sv.scrollBy(0, endY - location[1]);
            } else {
                sv.scrollBy(0, startY);
            }
        }
    };

    private View.OnClickListener onceListener = new OnceClickListener(view -> {
        switch (view.getId()) {
            case R.id.tv_change_grade:
                showMmtronGradeList();
                break;
            case R.id.ll_add_service:
                // The approver list and the current approver go to the adjustment screen as JSON
                // strings, and the date range list is copied into an ArrayList. salaryBean must
                // already have loaded.
                String json = GsonUtils.toJson(this.salaryBean.getApprovePersonList());
                String json2 = GsonUtils.toJson(this.salaryBean.getApprovePerson());
                // 提交审批 添加费用项
                UIHelper.ToSubmitSalaryAdjustment(MmatronSalaryFragmentV3.this,
                        this.dispatchBean.getMmatronDispatchCode(),
                        this.dispatchBean.getMmatronCode(),
                        this.salaryBean.getDispatchDateRange(),
                        new ArrayList<>(this.salaryBean.getDispatchDateRangeList()),
                        json,
                        json2);
                break;
            case R.id.tv_mmatron_info:
                // 查看详情
                UIHelper.ToMmatronDetailV2FromPreview(getActivity(), this.dispatchBean.getMmatronCode());
                break;
        }
    });

    /**
     * Returns silently when the response had no grade list. Names are collected in list order so
     * the clicked position indexes back into getMmatronGradeList.
     */
    private void showMmtronGradeList() {
        if (salaryBean.getMmatronGradeList() == null) return;
        if (listItemDialog == null) {
            listItemDialog = ListItemDialog.newInstance();
        }
        List<String> list = new ArrayList();
        for (DispatchOrderDetailBean.MmatronGrade t : salaryBean.getMmatronGradeList()) {
            list.add(t.getGradeName());
        }
        listItemDialog.setData(list.toArray(new String[]{}), new ListItemDialog.DialogListener() {
            @Override
            public void close() {

            }

            @Override
            public void onItemClick(View view, String value, int position) {
                listItemDialog.dismiss();
                // Stored before the comparison because freshGrade reads it later. Picking the
                // grade that already matches getMmatronGradeDetail does nothing.
                tempGradeBean = salaryBean.getMmatronGradeList().get(position);
                if (tempGradeBean.getGrade().equals(salaryBean.getMmatronGradeDetail())) {
                    return;
                }
                showPayDialog(salaryBean.getMmatronGradeList().get(position));
            }
        });
        listItemDialog.show(getFragmentManager());
    }

    /**
     * Builds a manual grade-change body that carries the cached version number. A completed
     * payment and a no-difference result both end in freshGrade, the latter only after the
     * no-money update succeeds.
     */
    private void showPayDialog(DispatchOrderDetailBean.MmatronGrade tempGradeBean) {
        RequestDispatchOrderUpdateBody body = new RequestDispatchOrderUpdateBody();
        body.setMmatronDispatchCode(mmatronDispatchCode);
        body.setMmatronGrade(tempGradeBean.getGrade());
        body.setModelType("manualChangeGrade");
        body.setVerNum(dispatchBean.getVerNum());
        payDialog.setData(getContext(), body, new PayDialog.Callback() {
            @Override
            public void onComplete() {
                freshGrade();
            }

            @Override
            public void onNoDiffAmt(RequestDispatchOrderUpdateBody saveBody) {
                requestUpdateDispatchMmatronGradeNoMoney(saveBody);
            }
        });
        payDialog.show(getChildFragmentManager());
    }

    /**
     * Only the dispatch code and the new grade are read from the body; the model type and version
     * number are not sent on this path.
     */
    private void requestUpdateDispatchMmatronGradeNoMoney(RequestDispatchOrderUpdateBody body) {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronDispatchCode", body.getMmatronDispatchCode());
        params.put("mmatronGrade", body.getMmatronGrade());
        HttpManager.getApiStoresSingleton().updateDispatchMmatronGradeNoMoney(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        freshGrade();
                    }
                });
    }

    /**
     * Commits the picked grade so that requestData sends it as mmatronGradeDetail, updates the
     * label at once, asks the host to refresh its dispatch data, and then reloads this page.
     */
    private void freshGrade() {
        gradeBean = tempGradeBean;
        tvGrade.setText(String.format(Locale.getDefault(), "结算工资级别：%s", tempGradeBean.getGradeName()));
        freshDispatchData();
        requestData();
    }

    /**
     * Latest salary response; it is null until the first successful load, and the click handlers
     * and the grade list read it.
     */
    private MmatronSalaryDetailBean salaryBean;

    /**
     * Lets the host mark the data as stale so the next onHiddenChanged show reloads it.
     */
    public void setFresh() {
        isFreshed = false;
    }

    /**
     * Sends the dispatch code with the reward code and passes the approver list response to
     * showAgreeDialog.
     */
    private void requestMmatronRewardApprovePerson(String code, String approveResult) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dispatchCode", dispatchBean.getMmatronDispatchCode());
        params.put("mmatronRewardCode", code);
        HttpManager.getApiStoresSingleton().getMmatronRewardApprovePerson(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<OrderApprovePersonListBean>(getContext()) {
                    @Override
                    public void onSuccess(OrderApprovePersonListBean data) {
                        showAgreeDialog(code, approveResult, data);
                    }
                });
    }

    /**
     * The reason may be empty on the agree path without approvers. The approver code is added only
     * when one was picked, and a success reloads the page.
     */
    private void requestUpdateVerifyMmatron(String code, String approveResult, String reason, OrderApprovePersonListBean.DataBean approveData) {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronRewardsPunishmentsCode", code);
        params.put("approveResult", approveResult);
        params.put("reason", reason);
        if (approveData != null) {
            params.put("approveInterUserCode", approveData.getInterUserCode());
        }
        HttpManager.getApiStoresSingleton().updateVerifyMmatronRewardsPunishments(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<String>>(getActivity(), true) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        fresh();
                    }
                });
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronDispatchCode", mmatronDispatchCode);
        // gradeBean is assigned on the first load whose grade matches the list, and again when the
        // grade is changed. Until then an empty grade is sent.
        if (gradeBean != null) {
            map.put("mmatronGradeDetail", gradeBean.getGrade());
        } else {
            map.put("mmatronGradeDetail", "");
        }
        // A null or empty stream code is left out of the request entirely.
        if (!TextUtils.isEmpty(streamCode)) {
            map.put("mmatronDispatchStreamCode", streamCode);
        }
        HttpManager.getApiStoresSingleton().getMmatronSalaryDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<MmatronSalaryDetailBean>>(getActivity()) {
                    @Override
                    public void onSuccess(MyResult<MmatronSalaryDetailBean> data) {
                        // Errors and failures call showError and leave isFreshed unchanged, so a
                        // page that never loaded still reloads on its next show.
                        isFreshed = true;
                        fillDataAfterRequest(data.getData());
                    }

                    @Override
                    public void onError(MyResult<MmatronSalaryDetailBean> result) {
                        super.onError(result);
                        showError();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        showError();
                    }
                });
    }

    private void fillDataAfterRequest(MmatronSalaryDetailBean salaryBean) {
        // Assigned before the fill steps because fillMmatronInfo compares against this.salaryBean
        // as well as the parameter.
        this.salaryBean = salaryBean;
        // 填充订单详情
        tvOrderNo.setText("订单编号：" + salaryBean.getOrderNo());
        fillMmatronInfo(salaryBean);
        fillMmatronSalary(salaryBean);
        fillMmatronSalaryList(salaryBean);
    }

    /**
     * Built from the Memory cache rather than from the salary response; supplies the dispatch
     * code, mmatron code and version number.
     */
    private DispatchOrderDetailBean.DataBean dispatchBean;
    /**
     * Grade sent with each salary request. It is set by the first response whose grade is found in
     * the list, or by freshGrade.
     */
    private DispatchOrderDetailBean.MmatronGrade gradeBean;
    /**
     * Grade picked in the list dialog but not yet committed; freshGrade copies it into gradeBean.
     */
    private DispatchOrderDetailBean.MmatronGrade tempGradeBean;

    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.rl_mmatron)
    RelativeLayout rlMmatron;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.ll_salary_title)
    LinearLayout llSalaryTitle;
    @BindView(R.id.ll_salary_detail)
    LinearLayout llSalaryDetail;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    private void fillMmatronInfo(MmatronSalaryDetailBean salaryBean) {
        ImageLoader.load(getContext(), salaryBean.getMmatronUrl(), ivIcon, 0);
        GradientDrawable drawable = RadiusDrawableUtil.buildOrderTypeTag(getContext());
        // The tag is blue only when the service type name equals that exact literal, and red for
        // any other name including null.
        if ("住家".equals(salaryBean.getServiceTypeName())) {
            drawable.setColor(getResources().getColor(R.color.blue_7));
        } else {
            drawable.setColor(getResources().getColor(R.color.red_11));
        }
        tvTag.setBackground(drawable);
        tvTag.setText(salaryBean.getServiceTypeName());
        tvMmatronName.setText(salaryBean.getMmatronName());
        tvShop.setText(salaryBean.getMmatronCorpName());
        tvCustomerName.setText("客户：" + salaryBean.getResvUserName());
        DispatchOrderDetailBean.MmatronGrade gradeName = null;
        if (salaryBean.getMmatronGradeList() != null) {
            // With duplicate grades the last match wins. If no grade matches, tvGrade keeps its
            // previous text.
            for (DispatchOrderDetailBean.MmatronGrade t : salaryBean.getMmatronGradeList()) {
                if (t.getGrade().equals(this.salaryBean.getMmatronGradeDetail())) {
                    gradeName = t;
                }
            }
        }
        if (gradeName != null) {
            // Only fills an empty gradeBean, so reloads after a manual change keep the chosen
            // grade and its label instead of the response's value.
            if (gradeBean == null) {
                gradeBean = gradeName;
                tvGrade.setText(String.format(Locale.getDefault(), "结算工资级别：%s", gradeBean.getGradeName()));
            }
        }
    }

    private void fillMmatronSalary(MmatronSalaryDetailBean salaryBean) {
        tvMmatronAmount.setText(salaryBean.getMmatronSalary());
        amountAdapter.setDatas(salaryBean.getMmatronSalaryFormationList());
        if (salaryBean.getMmatronSalaryFormationInfo() != null && salaryBean.getMmatronSalaryFormationInfo().length > 0) {
            StringBuilder sb = new StringBuilder();
            // Each line gets a trailing newline, and the last one is removed afterwards: ["a","b"]
            // becomes "a\nb\n" and then "a\nb".
            for (String str : salaryBean.getMmatronSalaryFormationInfo()) {
                sb.append(str + "\n");
            }
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
            tvSalaryContent.setText(sb.toString());
            tvSalaryContent.setVisibility(View.VISIBLE);
        } else {
            // A null or empty info array hides the text instead of showing an empty block.
            tvSalaryContent.setVisibility(View.GONE);
        }
    }

    private void fillMmatronSalaryList(MmatronSalaryDetailBean salaryBean) {
        // Opened from the salary adjustment list, the add and grade-change controls are hidden
        // whatever the flags say; on any other entry they follow the response's "1" flags.
        if (from == FROM_SALARY_ADJUSTMENT_LIST) {
            llAddService.setVisibility(View.GONE);
            tvChangeGrade.setVisibility(View.GONE);
            ivChangeGrade.setVisibility(View.GONE);
        } else {
            if ("1".equals(salaryBean.getIsEditMMatronGrade())) {
                tvChangeGrade.setVisibility(View.VISIBLE);
                ivChangeGrade.setVisibility(View.VISIBLE);
            } else {
                tvChangeGrade.setVisibility(View.GONE);
                ivChangeGrade.setVisibility(View.GONE);
            }
            if ("1".equals(salaryBean.getIsShowAddMmatronSalaryAdjustButton())) {
                llAddService.setVisibility(View.VISIBLE);
            } else {
                llAddService.setVisibility(View.GONE);
            }
        }
        // The detail section depends on the add-button flag and a non-empty list, regardless of
        // the entry point. When it is hidden, the adapter keeps its earlier rows.
        if ("1".equals(salaryBean.getIsShowAddMmatronSalaryAdjustButton()) && salaryBean.getMmatronRewardsPunishmentsInfoList() != null && salaryBean.getMmatronRewardsPunishmentsInfoList().size() > 0) {
            llSalaryDetail.setVisibility(View.VISIBLE);
            adapter.setDatas(salaryBean.getMmatronRewardsPunishmentsInfoList());
        } else {
            llSalaryDetail.setVisibility(View.GONE);
        }
    }

    /**
     * 修改，需要从父页面刷新dispatch信息
     */
    public void freshDispatchData() {
        // Does nothing unless the host activity implements Callback.
        if (getActivity() instanceof Callback) {
            ((Callback) getActivity()).fresh();
        }
    }

    /**
     * Implemented by the host activity to reload its dispatch data after a grade change or a
     * returned KEY_REFRESH result.
     */
    public interface Callback {
        void fresh();
    }

    /**
     * Maps getMmatronBaseCode to the mmatron code and the service begin and end times to the date
     * fields; every other field of the older bean keeps its default.
     */
    private DispatchOrderDetailBean.DataBean convertToOldBean(String mmatronDispatchCode, com.alnorix.family.models.DispatchOrderDetailBean bean) {
        DispatchOrderDetailBean.DataBean dataBean = new DispatchOrderDetailBean.DataBean();
        dataBean.setMmatronDispatchCode(mmatronDispatchCode);
        dataBean.setMmatronCode(bean.getMmatronBaseCode());
        dataBean.setServiceBeginDate(bean.getServiceBeginTime());
        dataBean.setServiceEndDate(bean.getServiceEndTime());
        dataBean.setVerNum(bean.getVerNum());
        return dataBean;
    }

    /**
     * Set from the cached detail's "1" flag in initView and setRequestData; it controls only the
     * info button's visibility.
     */
    private boolean isShowMmatronData;

    /**
     * Only FROM_SALARY_ADJUSTMENT_LIST is compared in this class; every other value takes the
     * editable path.
     */
    public static final int FROM_MMATRON_DISPATCH_LIST = 1;
    public static final int FROM_SALARY_ADJUSTMENT_LIST = 2;

}
