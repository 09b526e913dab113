/*
 * Shows the salary detail of one dispatch order and lets the user change the settlement grade, add
 * a salary adjustment, or approve or refuse listed rewards and punishments. initView restores the
 * arguments written by newInstance and wires the views. requestData then loads the salary detail
 * with the dispatch code, the chosen grade and an optional stream code, and fillDataAfterRequest
 * spreads the result over the header, breakdown and adjustment list. Each change goes through a
 * dialog and a request, then reloads this page and, through freshDispatchData, asks the parent to
 * reload. Loads start on the first resume when opened from the salary adjustment list, on becoming
 * visible before a successful load, on setFresh followed by un-hiding, or on a refresh activity
 * result.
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
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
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
 * The page keeps its inputs both in fields and in its arguments Bundle, so a recreated fragment
 * gets the latest values back through initView.
 */
public class MmatronSalaryFragmentV2 extends BaseFragment {

    @BindView(R.id.sv)
    NestedScrollView             sv;
    @BindView(R.id.tv_mmatron_amount)
    TextView                     tvMmatronAmount;
    @BindView(R.id.rv_mmatron_amount)
    RecyclerView                 rvMmatronAmount;
    @BindView(R.id.tv_shop)
    TextView                     tvShop;
    @BindView(R.id.tv_tag)
    TextView                     tvTag;
    @BindView(R.id.rv_salary)
    RecyclerView                 rvSalary;
    @BindView(R.id.ll_salary_title)
    LinearLayout                 llSalaryTitle;
    @BindView(R.id.ll_salary_detail)
    LinearLayout                 llSalaryDetail;
    @BindView(R.id.ll_add_service)
    LinearLayout                 llAddService;
    @BindView(R.id.tv_change_grade)
    TextView                     tvChangeGrade;
    @BindView(R.id.ll_tag)
    LinearLayout                 llTag;
    @BindView(R.id.tv_salary_content)
    TextView                     tvSalaryContent;
    @BindView(R.id.tv_order_no)
    TextView                     tvOrderNo;
    @BindView(R.id.rl_mmatron)
    RelativeLayout               rlMmatron;
    @BindView(R.id.iv_icon)
    RadiusImageView              ivIcon;
    @BindView(R.id.iv_salary)
    ImageView                    ivSalary;
    @BindView(R.id.iv_change_grade)
    ImageView                    ivChangeGrade;
    @BindView(R.id.tv_mmatron_name)
    TextView                     tvMmatronName;
    @BindView(R.id.tv_mmatron_info)
    TextView                     tvMmatronInfo;
    @BindView(R.id.tv_grade)
    TextView                     tvGrade;
    @BindView(R.id.tv_customer_name)
    TextView                     tvCustomerName;

    /**
     * Argument keys for the stream code and the show-detail flag; the dispatch code, the
     * serialized bean and the source use literal keys in newInstance and initView.
     */
    private static final String PARAMS_STREAM_CODE                 = "params_stream_code";
    private static final String PARAMS_IS_SHOW_MMATRON_DATA        = "params_is_show_mmatron_data";
    /**
     * Values for from: the salary adjustment list source hides every editing control and loads on
     * the first resume, while the dispatch list source shows controls according to server flags.
     */
    public static final  int    FROM_MMATRON_DISPATCH_LIST         = 1;
    public static final  int    FROM_SALARY_ADJUSTMENT_LIST        = 2;
    public static final  String TAG                                = "MmatronSalaryFragmentV2";
    /**
     * Sent as mmatronDispatchCode by requestData and showPayDialog; updateRequestData can replace
     * it after creation.
     */
    private              String mmatronDispatchCode;

    private              String                          streamCode;
    /**
     * Rebuilt from JSON in initView, so it is a separate object from the bean given to
     * newInstance; updateDispatchBean replaces it and rewrites the argument.
     */
    private              DispatchOrderDetailBean.DataBean dispatchBean;
    /**
     * Grade sent as mmatronGradeDetail on every load; it is taken from the server response only
     * while still null, and afterwards only freshGrade changes it.
     */
    private              DispatchOrderDetailBean.MmatronGrade  gradeBean;
    /**
     * Grade picked in the list dialog but not yet applied; freshGrade copies it into gradeBean
     * once the change succeeds.
     */
    private              DispatchOrderDetailBean.MmatronGrade  tempGradeBean;
    private              MmatronSalaryAdapter            adapter       = new MmatronSalaryAdapter();
    private              MmatronAmountAdapter            amountAdapter = new MmatronAmountAdapter();
    private              boolean                         isShowMmatronData;
    private              int                             from;
    /**
     * Set only by a successful load and cleared by setFresh; while false, the next onHiddenChanged
     * to visible reloads the page.
     */
    private              boolean                         isFreshed     = false;
    private              OrderAgreeDialog                agreeDialog   = new OrderAgreeDialog();
    private              OrderRefuseDialog               refuseDialog  = new OrderRefuseDialog();
    private              PayDialog                       payDialog     = new PayDialog();
    /**
     * Limits the onResume load to the first resume; it stays true for other sources because only
     * the salary adjustment branch clears it.
     */
    private boolean isFirst = true;

    /**
     * The bean is stored as a Gson JSON string rather than a Parcelable, and the source is stored
     * under its own key so initView can tell the two entry lists apart.
     */
    public static MmatronSalaryFragmentV2 newInstance(String mmatronDispatchCode, String streamCode, int from, DispatchOrderDetailBean.DataBean dispatchBean, boolean isShowMmatronData) {
        MmatronSalaryFragmentV2 fragment = new MmatronSalaryFragmentV2();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", mmatronDispatchCode);
        args.putString("FRAGMENT_PARAM2", GsonUtils.toJson(dispatchBean));
        args.putString(PARAMS_STREAM_CODE, streamCode);
        args.putBoolean(PARAMS_IS_SHOW_MMATRON_DATA, isShowMmatronData);
        args.putInt("key.dispatch.from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_mmatron_salary_v2;
    }

    @Override
    public void initView(View view) {
        mmatronDispatchCode = getArguments().getString("FRAGMENT_PARAM1");
        streamCode = getArguments().getString(PARAMS_STREAM_CODE);
        dispatchBean = GsonUtils.fromJson(getArguments().getString("FRAGMENT_PARAM2"), DispatchOrderDetailBean.DataBean.class);
        from = getArguments().getInt("key.dispatch.from");
        isShowMmatronData = getArguments().getBoolean(PARAMS_IS_SHOW_MMATRON_DATA);

        // The tag starts with the blue_3 background; fillMmatronInfo replaces it with a color
        // chosen by service type once data arrives.
        GradientDrawable drawable = RadiusDrawableUtil.buildOrderTypeTag(getContext());
        drawable.setColor(getResources().getColor(R.color.blue_3));
        tvTag.setBackground(drawable);
        // Views are bound by the time initView runs, so the show-detail flag from the arguments
        // applies straight away.
        updateMmatronDataBtn();

        initListener();
        initAmountData();
        initSalaryData();
    }

    /**
     * Only stores the new codes; nothing reloads until fresh or a visibility change triggers
     * requestData.
     */
    public void updateRequestData(String mmatronDispatchCode, String streamCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
        this.streamCode = streamCode;
    }

    /**
     * Also rewrites the argument so that a recreated fragment restores this bean instead of the
     * one from newInstance.
     */
    public void updateDispatchBean(DispatchOrderDetailBean.DataBean bean) {
        dispatchBean = bean;
        getArguments().putString("FRAGMENT_PARAM2", GsonUtils.toJson(dispatchBean));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the salary adjustment source loads here; the dispatch list source waits for
        // onHiddenChanged or an explicit fresh call.
        if (isFirst) {
            if (from == FROM_SALARY_ADJUSTMENT_LIST) {
                fresh();
                isFirst = false;
            }
        }
    }

    /**
     * Can be called before the view exists; the argument keeps the value for initView, and
     * updateMmatronDataBtn skips the view while it is still null.
     */
    public void setShowMmatronData(boolean showMmatronData) {
        isShowMmatronData = showMmatronData;
        getArguments().putBoolean(PARAMS_IS_SHOW_MMATRON_DATA, isShowMmatronData);
        updateMmatronDataBtn();
    }

    /**
     * The null check covers calls from setShowMmatronData made before views are bound.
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

    /**
     * onceListener is a field initializer, so it already exists when initView reaches this call.
     */
    private void initListener() {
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
     * Reloads whenever the page becomes visible and no load has succeeded since creation or since
     * the last setFresh call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isFreshed) {
            fresh();
        }
    }

    /**
     * KEY_REFRESH with RESULT_OK refreshes both the parent and this page. The pay dialog is
     * refreshed on any result for KEY_REFRESH, as long as it is showing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == Constant.KEY_REFRESH) {
            freshDispatchData();

            // 刷新一下自己
            fresh();
        }

        if (requestCode == Constant.KEY_REFRESH && payDialog.isShow()) {
            payDialog.fresh();
        }
    }


    /**
     * With no approver data, the shared refuseDialog is reused as a remark dialog with a blue
     * agree button and no required text, and the request carries no approver. With approvers,
     * agreeDialog shows the list, and submitting with none picked shows a toast and returns false
     * without a request.
     */
    private void showAgreeDialog(String approveCode, String confirmCode, OrderApprovePersonListBean approvePersonBean) {
        if (approvePersonBean == null || approvePersonBean.getData() == null || approvePersonBean.getData()
                                                                                                 .size() <= 0) {
            refuseDialog.setData("备注", "请填写备注", "同意");
            refuseDialog.setBtnBg(R.drawable.bg_gradual_blue_btn);
            refuseDialog.setBtnColor(R.color.white);
            refuseDialog.setRemarkCount(50);
            refuseDialog.setCallback(new OrderRefuseDialog.DialogCallback() {
                @Override
                public boolean submit(String text) {
                    // 调用同意
                    requestUpdateVerifyMmatron(approveCode, confirmCode, text, null);

                    return true;
                }
            });

            // refuseDialog serves both the agree and the refuse paths, so each path sets its texts
            // and callback again before showing it.
            refuseDialog.show(getFragmentManager());
        } else {
            agreeDialog.setHint(approvePersonBean.getTitle());
            agreeDialog.setNeedRemark(true);
            agreeDialog.setRemarkTitle("备注");
            agreeDialog.setRemarkHint("请填写备注");
            agreeDialog.setSubmit("同意");
            agreeDialog.setRemarkCount(50);
            agreeDialog.setData(new OrderAgreeDialog.DialogCallback() {
                @Override
                public boolean agree(OrderAgreeDialog.ApproveData data, String remark) {
                    // 请求数据
                    if (data == null) {
                        ToastUtils.showShort("请选择审核人。");
                        return false;
                    }
                    requestUpdateVerifyMmatron(approveCode, confirmCode, remark, (OrderApprovePersonListBean.DataBean) data);
                    return true;
                }
            });

            // Raw cast so the bean's data list can be passed to the dialog's approver list type.
            agreeDialog.setApproveList((List) approvePersonBean.getData());
            agreeDialog.show(getFragmentManager());
        }
    }

    /**
     * Refusal needs a non-empty reason: an empty text shows a toast and returns false without
     * sending anything.
     */
    private void showRefuseDialog(String approveCode, String confirmCode) {
        refuseDialog.setData("拒绝原因", "请填写拒绝原因", "拒绝");
        refuseDialog.setRemarkCount(50);
        refuseDialog.setCallback(new OrderRefuseDialog.DialogCallback() {
            @Override
            public boolean submit(String text) {
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请填写拒绝原因");
                    return false;
                }

                // 调用拒绝
                requestUpdateVerifyMmatron(approveCode, confirmCode, text, null);
                return true;
            }
        });

        refuseDialog.show(getFragmentManager());
    }

    /**
     * A confirm code of "1" first fetches the approver list and then shows the agree dialog; any
     * other code goes straight to the refuse dialog.
     */
    private void showApproveDialog(String approveCode, String confirmCode) {
        if ("1".equals(confirmCode)) {
            // 1 同意
            requestMmatronRewardApprovePerson(approveCode, confirmCode);
        } else {
            showRefuseDialog(approveCode, confirmCode);
        }
    }

    private MmatronSalaryDetailBean salaryBean;

    /**
     * Handles the detail, change grade and add service clicks. Add service serializes the approver
     * list and the current approver from the last loaded salaryBean to JSON and passes them, with
     * a copy of the date range list, to the adjustment screen, giving this fragment as the caller.
     */
    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        switch (v.getId()) {
            case R.id.tv_mmatron_info:
                UIHelper.ToMmatronDetailV2FromPreview(getActivity(), dispatchBean.getMmatronCode());
                break;
            case R.id.tv_change_grade:
                showMmtronGradeList();
                break;
            case R.id.ll_add_service:
                // 添加服务费
                String json = GsonUtils.toJson(salaryBean.getApprovePersonList());
                String json1 = GsonUtils.toJson(salaryBean.getApprovePerson());

                UIHelper.ToSubmitSalaryAdjustment(MmatronSalaryFragmentV2.this, dispatchBean.getMmatronDispatchCode(),
                        dispatchBean.getMmatronCode(), salaryBean.getDispatchDateRange(),
                        new ArrayList<>(salaryBean.getDispatchDateRangeList()), json, json1);
                break;
        }
    });
    /**
     * Screen position of the scroll view plus 20 pixels, worked out on the first scroll request
     * and reused for every later one.
     */
    private int[] location = null;
    private MmatronSalaryAdapter.Callback callback = new MmatronSalaryAdapter.Callback() {
        @Override
        public void updateVerify(String approveCode, String confirmCode) {
            // 显示验证dialog
            showApproveDialog(approveCode, confirmCode);
        }

        @Override
        public void scrollView(int top, int bottom) {
            if (location == null) {
                location = new int[2];
                sv.getLocationOnScreen(location);
                location[1] = location[1] + 20;
            }

            if (bottom - top < location[1]) {
                sv.scrollBy(0, bottom - location[1]);
            } else {
                sv.scrollBy(0, top);
            }
        }
    };

    private ListItemDialog listItemDialog;

    /**
     * Needs a loaded salaryBean; it returns quietly when the grade list is null. Names are added
     * in list order, so a clicked position indexes the same grade in getMmatronGradeList.
     */
    private void showMmtronGradeList() {
        if (salaryBean.getMmatronGradeList() == null) {
            return;
        }

        // One ListItemDialog is created lazily and reused; setData replaces its items and listener
        // on each opening.
        if (listItemDialog == null) {
            listItemDialog = ListItemDialog.newInstance();
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < salaryBean.getMmatronGradeList()
                                      .size(); i++) {
            list.add(salaryBean.getMmatronGradeList()
                               .get(i)
                               .getGradeName());
        }

        listItemDialog.setData(list.toArray(new String[0]), new ListItemDialog.DialogListener() {

            @Override
            public void onItemClick(View v, String content, int position) {
                listItemDialog.dismiss();

                // tempGradeBean is set before the comparison, so picking the grade already in use
                // still overwrites it but opens no pay dialog.
                tempGradeBean = salaryBean.getMmatronGradeList()
                                          .get(position);

                if (tempGradeBean.getGrade()
                                 .equals(salaryBean.getMmatronGradeDetail())) {
                    return;
                }

                showPayDialog(salaryBean.getMmatronGradeList()
                                        .get(position));
            }

            @Override
            public void close() {

            }
        });

        listItemDialog.show(getFragmentManager());
    }

    /**
     * The body carries the dispatch code, the new grade, the manualChangeGrade model type and the
     * bean's verNum. PayDialog then either finishes a payment, leading to freshGrade, or reports
     * no amount difference, which sends the no-money grade update instead.
     */
    private void showPayDialog(DispatchOrderDetailBean.MmatronGrade bean) {
        RequestDispatchOrderUpdateBody body = new RequestDispatchOrderUpdateBody();
        body.setMmatronDispatchCode(mmatronDispatchCode);
        body.setMmatronGrade(bean.getGrade());
        body.setModelType("manualChangeGrade");
        body.setVerNum(dispatchBean.getVerNum());

        payDialog.setData(getContext(), body, new PayDialog.Callback() {
            @Override
            public void onComplete() {
                freshGrade();
            }

            @Override
            public void onNoDiffAmt(RequestDispatchOrderUpdateBody body) {
                // 没有差额时直接请求修改工资级别
                requestUpdateDispatchMmatronGradeNoMoney(body);
            }
        });

        // Shown in the child fragment manager; onActivityResult refreshes this dialog while it is
        // showing.
        payDialog.show(getChildFragmentManager());
    }

    /**
     * Sends only the dispatch code and grade from the pay dialog's body; success applies the
     * pending grade through freshGrade.
     */
    private void requestUpdateDispatchMmatronGradeNoMoney(RequestDispatchOrderUpdateBody body) {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronDispatchCode", body.getMmatronDispatchCode());
        params.put("mmatronGrade", body.getMmatronGrade());
        HttpManager.getApiStoresSingleton()
                   .updateDispatchMmatronGradeNoMoney(HttpManager.map2RequestBody(params))
                   .as(RxFlowFactory.buildNormalConverter(getContext()))
                   .subscribe(new RxCallBack<MyResult<String>>(getContext(), false) {
                       @Override
                       public void onSuccess(MyResult<String> result) {
                           freshGrade();
                       }
                   });
    }

    /**
     * Depends on tempGradeBean from the list dialog. It updates the label, commits the grade so
     * the following requestData asks for salary at that grade, tells the parent to reload and
     * reloads without showing the loading view.
     */
    private void freshGrade() {
        tvGrade.setText(String.format(Locale.getDefault(), "结算工资级别：%s", tempGradeBean.getGradeName()));
        gradeBean = tempGradeBean;
        freshDispatchData();
        requestData();
    }

    /**
     * Marks the page stale so the next time it becomes visible, onHiddenChanged reloads it.
     */
    public void setFresh() {
        isFreshed = false;
    }

    /**
     * Full reload with the loading view; requestData switches to content on success or to the
     * error view on any failure.
     */
    public void fresh() {
        showLoading();
        requestData();
    }

    private void changeGrade(String grade) {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", PerfUtils.getSubsyCode());
        params.put("mmatronGrade", grade);
        Dater beginDater = new Dater();
        Dater endDater = new Dater();

        beginDater.parse(dispatchBean.getServiceBeginDate());
        endDater.parse(dispatchBean.getServiceEndDate());

        params.put("modelType", "manualChangeGrade");
        params.put("mmatronBaseCode", dispatchBean.getMmatronCode());
        params.put("mmatronDispatchCode", dispatchBean.getMmatronDispatchCode());
        params.put("beginDate", beginDater.format("yyyyMMdd"));
        params.put("endDate", endDater.format("yyyyMMdd"));
        params.put("beginTime", beginDater.format("yyyy-MM-dd HH:mm:ss"));
        params.put("endTime", endDater.format("yyyy-MM-dd HH:mm:ss"));

        HttpManager.getApiStoresSingleton()
                   .changeDispatchOrderDate(HttpManager.map2RequestBody(params))
                   .as(RxFlowFactory.buildNormalConverter(getContext()))
                   .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                       @Override
                       public void onSuccess(MyResult<String> result) {
                           freshDispatchData();
                           requestData();
                       }
                   });
    }

    /**
     * Fetches the possible approvers for one reward entry of this dispatch, then opens the agree
     * dialog with the result even when it holds no approvers.
     */
    private void requestMmatronRewardApprovePerson(String approveCode, String confirmCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dispatchCode", dispatchBean.getMmatronDispatchCode());
        params.put("mmatronRewardCode", approveCode);
        HttpManager.getApiStoresSingleton()
                   .getMmatronRewardApprovePerson(HttpManager.map2RequestBody(params))
                   .as(RxFlowFactory.buildNormalConverter(getContext()))
                   .subscribe(new RxCallBack<OrderApprovePersonListBean>(getContext()) {
                       @Override
                       public void onSuccess(OrderApprovePersonListBean bean) {
                           showAgreeDialog(approveCode, confirmCode, bean);
                       }
                   });
    }


    /**
     * approveCode identifies the reward or punishment entry and confirmCode is the result being
     * sent; the approver user code is added only on the agree path where one was picked. Success
     * reloads the whole page.
     */
    private void requestUpdateVerifyMmatron(String approveCode, String confirmCode, String reason, OrderApprovePersonListBean.DataBean approvePerson) {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronRewardsPunishmentsCode", approveCode);
        params.put("approveResult", confirmCode);
        params.put("reason", reason);
        if (approvePerson != null) {
            params.put("approveInterUserCode", approvePerson.getInterUserCode());
        }

        HttpManager.getApiStoresSingleton()
                   .updateVerifyMmatronRewardsPunishments(HttpManager.map2RequestBody(params))
                   .as(RxFlowFactory.buildNormalConverter(getActivity()))
                   .subscribe(new RxCallBack<MyResult<String>>(getActivity(), true) {
                       @Override
                       public void onSuccess(MyResult<String> result) {
                           fresh();
                       }
                   });
    }

    /**
     * An empty string is sent as the grade while none is chosen, and the stream code key is left
     * out when that code is null or empty.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronDispatchCode", mmatronDispatchCode);

        if (gradeBean != null) {
            params.put("mmatronGradeDetail", gradeBean.getGrade());
        } else {
            params.put("mmatronGradeDetail", "");
        }

        if (!TextUtils.isEmpty(streamCode)) {
            params.put("mmatronDispatchStreamCode", streamCode);
        }

        HttpManager.getApiStoresSingleton()
                   .getMmatronSalaryDetail(HttpManager.map2RequestBody(params))
                   .as(RxFlowFactory.buildNormalConverter(getActivity()))
                   .subscribe(new RxCallBack<MyResult<MmatronSalaryDetailBean>>(getActivity()) {
                       @Override
                       public void onSuccess(MyResult<MmatronSalaryDetailBean> result) {
                           showContent();
                           // Marking the page as loaded here, not at request start, lets a failed
                           // load be retried the next time the page becomes visible.
                           isFreshed = true;
                           fillDataAfterRequest(result.getData());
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

    /**
     * salaryBean must be assigned before the fill steps run, because fillMmatronInfo compares
     * grades against it and the click handlers read it later.
     */
    private void fillDataAfterRequest(MmatronSalaryDetailBean bean) {
        salaryBean = bean;

        tvOrderNo.setText("订单编号：" + bean.getOrderNo());

        fillMmatronInfo(bean);
        fillMmatronSalary(bean);
        fillMmatronSalaryList(bean);
    }

    private void fillMmatronInfo(MmatronSalaryDetailBean bean) {
        ImageLoader.load(getContext(), bean.getMmatronUrl(), ivIcon, 0);
        GradientDrawable drawable = RadiusDrawableUtil.buildOrderTypeTag(getContext());
        // The service type name decides the tag color: an exact match with this literal gives
        // blue_7, and any other value, null included, gives red_11.
        if ("住家".equals(bean.getServiceTypeName())) {
            drawable.setColor(getResources().getColor(R.color.blue_7));
        } else {
            drawable.setColor(getResources().getColor(R.color.red_11));
        }

        tvTag.setBackground(drawable);
        tvTag.setText(bean.getServiceTypeName());
        tvMmatronName.setText(bean.getMmatronName());
        tvShop.setText(bean.getMmatronCorpName());
        tvCustomerName.setText("客户：" + bean.getResvUserName());

        // 设置工资级别

        DispatchOrderDetailBean.MmatronGrade mmatronGrade = null;
        if (bean.getMmatronGradeList() != null) {
            // Keeps the last grade whose code equals the response's mmatronGradeDetail; each grade
            // in the list needs a non-null code for this comparison.
            for (DispatchOrderDetailBean.MmatronGrade grade : bean.getMmatronGradeList()) {
                if (grade.getGrade()
                                        .equals(salaryBean.getMmatronGradeDetail())) {
                    mmatronGrade = grade;
                }
            }
        }

        // A grade already chosen by the user wins over the server's value, so reloads after a
        // grade change do not reset the label.
        if (mmatronGrade != null && gradeBean == null) {
            gradeBean = mmatronGrade;
            tvGrade.setText(String.format(Locale.getDefault(), "结算工资级别：%s", gradeBean.getGradeName()));
        }
    }

    private void fillMmatronSalary(MmatronSalaryDetailBean bean) {
        tvMmatronAmount.setText(bean.getMmatronSalary());
        amountAdapter.setDatas(bean.getMmatronSalaryFormationList());

        // 加载具体的金额
        if (bean.getMmatronSalaryFormationInfo() != null && bean.getMmatronSalaryFormationInfo().length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String s : bean.getMmatronSalaryFormationInfo()) {
                builder.append(s + "\n");
            }
            if (builder.length() > 0) {
                builder.delete(builder.length() - 1, builder.length());
            }

            tvSalaryContent.setText(builder.toString());
            tvSalaryContent.setVisibility(View.VISIBLE);
        } else {
            tvSalaryContent.setVisibility(View.GONE);
        }
    }

    private void fillMmatronSalaryList(MmatronSalaryDetailBean bean) {
        // The salary adjustment source hides all three editing controls whatever the server flags
        // say; otherwise each control shows only when its flag is "1".
        if (from == FROM_SALARY_ADJUSTMENT_LIST) {
            tvChangeGrade.setVisibility(View.GONE);
            ivChangeGrade.setVisibility(View.GONE);
            llAddService.setVisibility(View.GONE);
        } else {
            if ("1".equals(bean.getIsEditMMatronGrade())) {
                tvChangeGrade.setVisibility(View.VISIBLE);
                ivChangeGrade.setVisibility(View.VISIBLE);
            } else {
                tvChangeGrade.setVisibility(View.GONE);
                ivChangeGrade.setVisibility(View.GONE);
            }

            if ("1".equals(bean.getIsShowAddMmatronSalaryAdjustButton())) {
                llAddService.setVisibility(View.VISIBLE);
            } else {
                llAddService.setVisibility(View.GONE);
            }
        }

        // The adjustment list depends on the add button flag and a non-empty list, whatever the
        // source; when hidden, the adapter keeps its previous rows.
        if ("1".equals(bean.getIsShowAddMmatronSalaryAdjustButton())) {
            if (bean.getMmatronRewardsPunishmentsInfoList() != null && bean.getMmatronRewardsPunishmentsInfoList()
                                                                                        .size() > 0) {
                llSalaryDetail.setVisibility(View.VISIBLE);
                adapter.setDatas(bean.getMmatronRewardsPunishmentsInfoList());
            } else {
                llSalaryDetail.setVisibility(View.GONE);
            }
        } else {
            llSalaryDetail.setVisibility(View.GONE);
        }
    }

    /**
     * 通知上层（父 Fragment 或 Activity）刷新派单数据
     */
    public void freshDispatchData() {
        // A parent fragment that implements Callback is preferred over the activity; if neither
        // implements it, nothing is notified.
        if (getParentFragment() instanceof Callback) {
            ((Callback) getParentFragment()).fresh();
        } else if (getActivity() instanceof Callback) {
            ((Callback) getActivity()).fresh();
        }
    }

    /**
     * Implemented by the hosting parent fragment or activity to reload dispatch data after this
     * page changes it.
     */
    public interface Callback {
        void fresh();
    }
}
