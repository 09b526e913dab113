/*
 * Shows the details of one dispatch order and lets the user act on it. The order is loaded either
 * from a bean cached in Memory or by a detail request keyed by the order code and an optional
 * stream code. Every load ends in fillDataAfterRequest, which stores the bean and then fills each
 * screen section in turn: status, monthly averages, header, staff card, related orders, service
 * dates, evaluations, remark, audit history and footer buttons. The click handlers read the stored
 * bean and the current codes. Tapping a related order, or a refresh result from a child screen,
 * reloads the page in place.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.data.DispatchAssociationOrderData;
import com.alnorix.family.data.DispatchEvaluateData;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.v2.dispatch.WaitDispatchActivity;
import com.alnorix.family.v2.dispatch.dialog.DispatchAmountDetailDialog;
import com.alnorix.family.v2.dispatch.holder.DispatchMmatronHolder;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchAssociationOrderHolder;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchEvaluateHolder;
import com.alnorix.family.v2.dispatch.holder.ItemServiceDateHolder;
import com.alnorix.family.v2.dispatch.itemDecoration.AssociationOrderItemDecoration;
import com.alnorix.family.v2.dispatch.view.DispatchHeaderView;
import com.alnorix.family.v2.rob.dialog.SatisfactionDialog;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseDispatchInfoFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.dispatch_header)
    DispatchHeaderView dispatchHeader;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    CustomTextView tvState;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.tv_state_hint)
    CustomTextView tvStateHint;
    @BindView(R.id.cl_state)
    ConstraintLayout clState;
    @BindView(R.id.tv_dispatch_info)
    CustomTextView tvDispatchInfo;
    @BindView(R.id.ll_mmatron_container)
    LinearLayout llMmatronContainer;
    @BindView(R.id.tv_dispatch_amount)
    TextView tvDispatchAmount;
    @BindView(R.id.module_dispatch_info)
    ConstraintLayout moduleDispatchInfo;
    @BindView(R.id.tv_show_process)
    TextView tvShowProcess;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.view_order_history_options)
    OrderHistoryOptionsView viewOrderHistoryOptions;
    @BindView(R.id.module_association_order)
    LinearLayout moduleAssociationOrder;
    @BindView(R.id.tv_association_order_count)
    TextView tvAssociationOrderCount;
    @BindView(R.id.rv_association_order)
    RecyclerView rvAssociationOrder;
    @BindView(R.id.ll_service_date)
    LinearLayout llServiceDate;
    @BindView(R.id.tv_service_date_switch)
    TextView tvServiceDateSwitch;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.rv_service_date)
    RecyclerView rvServiceDate;
    @BindView(R.id.tv_confirm_service_time)
    TextView tvConfirmServiceTime;
    @BindView(R.id.tv_edit_dispatch)
    TextView tvEditDispatch;
    @BindView(R.id.tv_revoke_dispatch)
    TextView tvRevokeDispatch;
    @BindView(R.id.tv_subsy_evaluate)
    TextView tvSubsyEvaluate;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.module_average)
    LinearLayout moduleAverage;
    @BindView(R.id.tv_average_current_month)
    CustomTextView tvAverageCurrentMonth;
    @BindView(R.id.tv_average_next_month)
    CustomTextView tvAverageNextMonth;
    @BindView(R.id.v_split)
    View vSplit;
    @BindView(R.id.tv_average_current_month_unit)
    TextView tvAverageCurrentMonthUnit;
    @BindView(R.id.tv_average_next_month_unit)
    TextView tvAverageNextMonthUnit;

    /**
     * Adapters are created once with the fragment and kept for its lifetime, so each reload only
     * swaps their data; the service date adapter is attached to its list only inside
     * fillServiceData.
     */
    private CommonSingleAdapter<DispatchEvaluateData, CommonSingleAdapter.AdapterCallback> mEvaluateAdapter = new CommonSingleAdapter<>(ItemDispatchEvaluateHolder.class, null);
    private CommonSingleAdapter<ItemServiceDateHolder.ServiceDateData, CommonSingleAdapter.AdapterCallback> mServiceDateAdapter = new CommonSingleAdapter<>(ItemServiceDateHolder.class, null);
    private CommonSingleAdapter<DispatchAssociationOrderData, CommonSingleAdapter.AdapterCallback> mAssociationOrderAdapter = new CommonSingleAdapter<>(ItemDispatchAssociationOrderHolder.class, null);
    private SatisfactionDialog satisfactionDialog = new SatisfactionDialog();
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Argument keys used by getInstance and read back in initView; requestDataFromAssociation
     * rewrites the two code entries so the arguments follow the order currently shown.
     */
    private static final String PARAM_DISPATCH_ORDER_CODE = "param_dispatch_order_code";
    private static final String PARAM_DISPATCH_STREAM_CODE = "param_dispatch_stream_code";
    private static final String PARAM_DISPATCH_HAS_BEAN = "param_dispatch_has_bean";
    /**
     * Related order taps with an empty dispatch order code are ignored; any other tap reloads this
     * same fragment with the tapped order's codes instead of opening a new screen.
     */
    private CommonSingleAdapter.OnItemClickListener<DispatchAssociationOrderData> mAssociationOrderListener = (view, data, position) -> {
        if (!TextUtils.isEmpty(data.getDispatchOrderCode())) {
            requestDataFromAssociation(data.getDispatchOrderCode(), data.getStreamCode());
        }
    };
    /**
     * Current order code and optional stream code; they are sent with every detail and revoke
     * request and are passed to the edit and confirm screens.
     */
    private String dispatchOrderCode;
    private String streamCode;
    /**
     * One builder is kept and reconfigured on each revoke click, so every setting is applied again
     * before the dialog is shown.
     */
    private ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
    private DispatchAmountDetailDialog dispatchAmountDetailDialog = new DispatchAmountDetailDialog();
    /**
     * Last loaded detail; it is replaced on every fill, and the click handlers read it, so they
     * rely on a load having completed first.
     */
    private DispatchOrderDetailBean bean;
    /**
     * Only the show_detail action from a staff card is handled; it opens the staff detail for the
     * base code of the card's data.
     */
    private DispatchMmatronHolder.Callback mMmatronHolderListener = new DispatchMmatronHolder.Callback() {
        @Override
        public void onClick(DispatchMmatronHolder holder, String action) {
            if (action.equals("show_detail")) {
                UIHelper.ToMmatronDetailV2FromPreview(getActivity(), holder.getData().getMmatron().getMmatronBaseCode());
            }
        }
    };
    /**
     * Keeps the staff card holders that are currently attached; fillDispatchData clears this list
     * together with the container so the two stay in step.
     */
    private List<DispatchMmatronHolder> mHolderList = new ArrayList<>();
    /**
     * Full list of service date rows, kept apart from the adapter so the expand and collapse
     * toggle can restore every row after showing only the first.
     */
    private List<ItemServiceDateHolder.ServiceDateData> serviceDateDatas = new ArrayList<>();

    /**
     * hasBean selects the source in initView: true reads the bean cached in Memory under
     * orderCode, false shows loading and sends a network request.
     */
    public static BaseDispatchInfoFragment getInstance(String orderCode, String streamCode, boolean hasBean) {
        BaseDispatchInfoFragment fragment = new BaseDispatchInfoFragment();
        Bundle b = new Bundle();
        b.putString(PARAM_DISPATCH_ORDER_CODE, orderCode);
        b.putString(PARAM_DISPATCH_STREAM_CODE, streamCode);
        b.putBoolean(PARAM_DISPATCH_HAS_BEAN, hasBean);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_base_dispatch_info;
    }

    @Override
    public void setTitle() {

    }

    /**
     * Codes are read from the arguments before any load, because both the cached lookup and
     * requestData depend on them. Lists and listeners are set up before filling so the fill can
     * hand data straight to the adapters.
     */
    @Override
    public void initView(View view) {
        dispatchOrderCode = getArguments().getString(PARAM_DISPATCH_ORDER_CODE);
        streamCode = getArguments().getString(PARAM_DISPATCH_STREAM_CODE);
        boolean hasBean = getArguments().getBoolean(PARAM_DISPATCH_HAS_BEAN);
        fillDispatchHeader();

        initEvaluateData();
        initServiceDate();
        initAssiociationOrder();
        initListener();
        if (hasBean) {
            // Serializing the cached bean to JSON and parsing it back gives this fragment its own
            // DispatchOrderDetailBean instance instead of the one Memory holds. fromActivity is
            // false, so the activity still gets the completion callback.
            fillDataAfterRequest(GsonUtils.fromJson(
                    GsonUtils.toJson(Memory.getInstance().loadDispatchOrderDetailBean(dispatchOrderCode)),
                    DispatchOrderDetailBean.class), false);
        } else {
            // Only this path shows the loading state; requestData then switches to content on
            // success or to the error state on failure.
            showLoading();
            requestData();
        }
    }

    /**
     * Every action view shares onceListener, which is built around this fragment, and the
     * fragment's onClick branches on the view id.
     */
    private void initListener() {
        llDetail.setOnClickListener(onceListener);
        tvRevokeDispatch.setOnClickListener(onceListener);
        tvEditDispatch.setOnClickListener(onceListener);
        tvShowProcess.setOnClickListener(onceListener);
        tvSubsyEvaluate.setOnClickListener(onceListener);
        tvConfirmServiceTime.setOnClickListener(onceListener);
        tvServiceDateSwitch.setOnClickListener(onceListener);
    }

    private void initAssiociationOrder() {
        // Related orders scroll horizontally, with their own item decoration.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvAssociationOrder.setLayoutManager(manager);
        rvAssociationOrder.addItemDecoration(new AssociationOrderItemDecoration(getContext()));
        rvAssociationOrder.setAdapter(mAssociationOrderAdapter);
        mAssociationOrderAdapter.setItemClickListener(mAssociationOrderListener);
    }

    private void initServiceDate() {
        rvServiceDate.setLayoutManager(new LinearLayoutManager(getContext()));
        // The service date list gets a 12dp line spacing decoration here, but its adapter is
        // attached later in fillServiceData once rows exist.
        rvServiceDate.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_12dp)));
    }

    private void initEvaluateData() {
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEvaluate.setAdapter(mEvaluateAdapter);
    }

    /**
     * The confirm, edit, revoke and detail branches read bean, so they depend on a finished fill;
     * the footer buttons only become visible through fillBottom, after bean is set.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_detail) {
            showDispatchDetailDialog();

        } else if (i == R.id.tv_confirm_service_time) {
            // The activity result for this request comes back through onActivityResult.
            UIHelper.ToMmatronServiceTimeConfirm(this, dispatchOrderCode, bean.getOnDutyTime());

        } else if (i == R.id.tv_subsy_evaluate) {
            satisfactionDialog.setData(dispatchOrderCode, new SatisfactionDialog.Callback() {
                @Override
                public void onComplete() {
                    // 评价成功，则直接关闭详情页
                    getActivity().finish();
                }

                @Override
                public void onCancel() {

                }
            });
            // The dialog is shown through the child fragment manager, and onActivityResult
            // forwards results to it for request codes it does not handle itself.
            satisfactionDialog.show(getChildFragmentManager());

        } else if (i == R.id.tv_edit_dispatch) {
            toEditDispatch();

        } else if (i == R.id.tv_revoke_dispatch) {
            builder.setTitle("撤销派遣单");
            builder.setContent("确认撤销派遣单吗？");
            builder.setCancelText("再想想");
            builder.setCancelTextColor(Color.parseColor("#7F8592"));
            builder.setConfirmText("确认");
            builder.setConfirmTextColor(Color.parseColor("#0DB3A6"));
            builder.setHasIcon(false);
            builder.setGravityLeft(true);
            builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                @Override
                public void cancel() {
                    builder.build().dismiss();
                }

                @Override
                public void confirm() {
                    builder.build().dismiss();
                    // Revoking starts only after the user confirms, and the dialog is dismissed
                    // first.
                    requestRevokeDispatchOrder();


                }
            });
            builder.build().show(getChildFragmentManager());

        } else if (i == R.id.tv_show_process) {
            if (viewOrderHistoryOptions != null) {
                // Scrolls the page to the top of the audit history view; this link is visible only
                // when the audit list has entries.
                scrollView.smoothScrollTo(0, viewOrderHistoryOptions.getTop());
            }

        } else if (i == R.id.tv_service_date_switch) {
            // The toggle state is read from the label itself. When the label reads expand, all
            // saved rows are shown and the label changes to collapse; otherwise only the first
            // saved row is kept. The toggle is visible only when there are at least two rows, so
            // get(0) always has an element.
            if ("展开".equals(tvServiceDateSwitch.getText().toString())) {
                tvServiceDateSwitch.setText("收起");
                mServiceDateAdapter.setDatas(serviceDateDatas);
            } else {
                tvServiceDateSwitch.setText("展开");
                mServiceDateAdapter.clearData();
                mServiceDateAdapter.addData(serviceDateDatas.get(0));
            }

        }
    }


    /**
     * Builds the amount breakdown from the current bean, passing false as the first flag, and
     * registers an empty callback.
     */
    private void showDispatchDetailDialog() {
        dispatchAmountDetailDialog.setData(DispatchAmountDetailDialog.DispatchAmountDetailData.convertToData(false,
                bean), () -> {

        });
        dispatchAmountDetailDialog.show(getChildFragmentManager());
    }

    private void toEditDispatch() {
        // Passes the current status code, so the edit screen is opened for the state shown here;
        // its result returns through onActivityResult.
        UIHelper.ToEditDispatch(this, dispatchOrderCode,
                bean.getStatusCode());

    }

    /**
     * Gives the header view its host activity. This runs before any data arrives; the overload
     * that takes a bean fills the contents later.
     */
    private void fillDispatchHeader() {
        dispatchHeader.setActivity(getActivity());
    }

    /**
     * Public entry point for filling the history view from another source's operate history list;
     * fillHistoryOptions fills the same view from the audit list.
     */
    public void fillOrderHistoryData(OrderDetailBean.DataBean bean) {
        viewOrderHistoryOptions.fillOrderHistoryData(bean.getOrderOperateHistoryList());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code, RESULT_OK marks the activity result and reloads the detail, and
        // ACTION_DELETE closes the page with RESULT_OK. Every other result, and every other request code,
        // goes to the satisfaction dialog.
        if (requestCode == Constant.KEY_REFRESH) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK);
                requestData();

            } else if (resultCode == WaitDispatchActivity.ACTION_DELETE) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();

            } else {
                satisfactionDialog.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            satisfactionDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Loads a related order into this same fragment. The new codes are committed to the arguments
     * and fields only on success, so a failed request leaves the page on the previous order.
     */
    private void requestDataFromAssociation(String dispatchOrderCode, String streamCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("dispatchOrderCode", dispatchOrderCode);
        map.put("modelType", "dispatchOrderList");
        if (!TextUtils.isEmpty(streamCode)) {
            map.put("mmatronDispatchStreamCode", streamCode);
        }

        HttpManager.getApiStoresSingleton()
                .getDispatchOrderDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<DispatchOrderDetailBean>>(getContext(), "加载中...") {
                    @Override
                    public void onSuccess(MyResult<DispatchOrderDetailBean> result) {
                        // Updating the arguments as well as the fields makes requestData, and a
                        // recreated fragment, use the related order from now on.
                        getArguments().putString(PARAM_DISPATCH_ORDER_CODE, dispatchOrderCode);
                        getArguments().putString(PARAM_DISPATCH_STREAM_CODE, streamCode);
                        BaseDispatchInfoFragment.this.dispatchOrderCode = dispatchOrderCode;
                        BaseDispatchInfoFragment.this.streamCode = streamCode;
                        fillDataAfterRequest(result.getData(), false);

                    }
                });
    }

    /**
     * Reloads the current order from the network. This runs on first open without a cached bean
     * and again after a successful refresh result. Error and failure responses switch the page to
     * its error state after the base handling.
     */
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("dispatchOrderCode", dispatchOrderCode);
        map.put("modelType", "dispatchOrderList");
        if (!TextUtils.isEmpty(streamCode)) {
            map.put("mmatronDispatchStreamCode", streamCode);
        }

        HttpManager.getApiStoresSingleton()
                .getDispatchOrderDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<DispatchOrderDetailBean>>(getContext(), "加载中...") {
                    @Override
                    public void onSuccess(MyResult<DispatchOrderDetailBean> result) {
                        showContent();
                        fillDataAfterRequest(result.getData(), false);

                    }

                    @Override
                    public void onError(MyResult<DispatchOrderDetailBean> result) {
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
     * Sends the same detail request but hands the response to the caller's callback without
     * filling the page; the caller is expected to pass the result back through
     * fillDataAfterRequestFromActivity.
     */
    public void requestDataFromActivity(RxCallBack<MyResult<DispatchOrderDetailBean>> back) {
        Map<String, Object> map = new HashMap<>();
        map.put("dispatchOrderCode", dispatchOrderCode);
        map.put("modelType", "dispatchOrderList");
        if (!TextUtils.isEmpty(streamCode)) {
            map.put("mmatronDispatchStreamCode", streamCode);
        }

        HttpManager.getApiStoresSingleton()
                .getDispatchOrderDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(back);
    }

    /**
     * Marks the fill as coming from the activity, so the activity is not called back with data it
     * already has.
     */
    public void fillDataAfterRequestFromActivity(DispatchOrderDetailBean bean) {
        fillDataAfterRequest(bean, true);
    }

    /**
     * Host activities that implement this are told after every fill not started by themselves,
     * receiving the bean and the codes in use at that moment.
     */
    public interface Callback {
        void requestDetailComplete(DispatchOrderDetailBean bean, String dispatchOrderCode, String streamCode);
    }


    /**
     * Stores the bean before filling so click handlers always see the latest load. The sections
     * are filled in sequence, and each one resets its own views, which makes repeated fills safe.
     * For example, tapping a related order calls this with fromActivity false, so the activity
     * receives the new bean and the new order code.
     */
    private void fillDataAfterRequest(DispatchOrderDetailBean bean, boolean fromActivity) {
        this.bean = bean;
        if (!fromActivity) {
            if (getActivity() instanceof Callback) {
                ((Callback) getActivity()).requestDetailComplete(bean, dispatchOrderCode, streamCode);
            }
        }
        fillHeader(bean);
        fillAverage(bean);
        fillDispatchHeader(bean);
        fillDispatchData(bean);
        fillAssociationOrderList(bean);
        fillServiceData(bean);
        fillEvaluateData(bean);
        // An empty or null remark is shown as a fixed placeholder instead of a blank line.
        if (TextUtils.isEmpty(bean.getMmatronRemark())) {
            tvRemark.setText("无");
        } else {
            tvRemark.setText(bean.getMmatronRemark());

        }
        fillHistoryOptions(bean);
        fillBottom(bean);
    }

    /**
     * The average module is shown only when both averages are non-empty. It then pulls the
     * dispatch info module up by a negative 12dp top margin, and the else branch sets that margin
     * back to 0 so a later load without averages does not keep the overlap.
     */
    private void fillAverage(DispatchOrderDetailBean bean) {
        if (!TextUtils.isEmpty(bean.getDispatchPriceAvgCurrentMonth()) && !TextUtils.isEmpty(bean.getDispatchPriceAvgNextMonth())) {
            moduleAverage.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moduleDispatchInfo.getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.x_12dp) * (-1);
            moduleDispatchInfo.setLayoutParams(layoutParams);


            if (TextUtils.isEmpty(bean.getDispatchPriceAvgCurrentMonth())) {
                tvAverageCurrentMonth.setText("－－");

            } else {
                tvAverageCurrentMonth.setText(bean.getDispatchPriceAvgCurrentMonth());

            }
            // Color.parseColor throws on an unknown or malformed color, and on a null one, so any
            // exception falls back to a fixed dark color for the value and its unit.
            try {
                tvAverageCurrentMonth.setTextColor(Color.parseColor(bean.getDispatchPriceAvgCurrentMonthColor()));
                tvAverageCurrentMonthUnit.setTextColor(Color.parseColor(bean.getDispatchPriceAvgCurrentMonthColor()));
            } catch (Exception e) {
                tvAverageCurrentMonth.setTextColor(Color.parseColor("#131313"));
                tvAverageCurrentMonthUnit.setTextColor(Color.parseColor("#131313"));

            }

            if (TextUtils.isEmpty(bean.getDispatchPriceAvgNextMonth())) {
                tvAverageNextMonth.setText("－－");

            } else {
                tvAverageNextMonth.setText(bean.getDispatchPriceAvgNextMonth());

            }
            // Same handling for the next month's color, with its own fixed fallback color.
            try {
                tvAverageNextMonth.setTextColor(Color.parseColor(bean.getDispatchPriceAvgNextMonthColor()));
                tvAverageNextMonthUnit.setTextColor(Color.parseColor(bean.getDispatchPriceAvgNextMonthColor()));
            } catch (Exception e) {
                tvAverageNextMonth.setTextColor(Color.parseColor("#F55623"));
                tvAverageNextMonthUnit.setTextColor(Color.parseColor("#F55623"));

            }
        } else {
            moduleAverage.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moduleDispatchInfo.getLayoutParams();
            layoutParams.topMargin = 0;
            moduleDispatchInfo.setLayoutParams(layoutParams);
        }
    }

    private void fillDispatchHeader(DispatchOrderDetailBean bean) {
        DispatchHeaderView.DispatchHeaderData data = DispatchHeaderView.DispatchHeaderData.convertToData(dispatchOrderCode, bean);
        // The custom info button is hidden when the stored personal info reports a domestic
        // agency.
        data.setShowCustomInfoBtn(!PerfUtils.getPersonalInfo().isDomesticAgency());
        dispatchHeader.fillData(data);
    }

    private void fillHistoryOptions(DispatchOrderDetailBean bean) {
        // The process link and its arrow appear only for a non-empty audit list, but the list is
        // still passed to the history view even when it is null or empty.
        if (bean.getMmatronDispatchOrderAuditList() == null || bean.getMmatronDispatchOrderAuditList().size() <= 0) {
            tvShowProcess.setVisibility(View.GONE);
            ivRightArrow.setVisibility(View.GONE);
        } else {
            tvShowProcess.setVisibility(View.VISIBLE);
            ivRightArrow.setVisibility(View.VISIBLE);
        }
        viewOrderHistoryOptions.fillOrderHistoryData(bean.getMmatronDispatchOrderAuditList());
    }

    private void fillBottom(DispatchOrderDetailBean bean) {
        tvConfirmServiceTime.setVisibility(bean.isShowConfirmServiceTimeBtn() ? View.VISIBLE : View.GONE);
        tvEditDispatch.setVisibility(bean.isShowEditDispatchOrderBtn() ? View.VISIBLE : View.GONE);
        tvRevokeDispatch.setVisibility(bean.isShowRevokeDispatchOrderBtn() ? View.VISIBLE : View.GONE);
        tvSubsyEvaluate.setVisibility(bean.isShowSubsyEvaluateBtn() ? View.VISIBLE : View.GONE);

        // The footer is visible exactly when at least one of its four buttons is visible; for
        // example, if only the revoke flag is true, the footer shows with just that button.
        if (bean.isShowConfirmServiceTimeBtn() || bean.isShowEditDispatchOrderBtn() || bean.isShowRevokeDispatchOrderBtn() || bean.isShowSubsyEvaluateBtn()) {
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.GONE);
        }

    }

    private void fillHeader(DispatchOrderDetailBean bean) {

        tvState.setText(bean.getStatusName());
        tvStateHint.setText(bean.getStatusNameDesc());
        // The state icon is shown only when the bean's status code equals the value of the
        // COMPLETE dispatch status constant.
        if (Constant.DISPATCH_STATUS.COMPLETE.getValue().equals(bean.getStatusCode())) {
            ivState.setVisibility(View.VISIBLE);
        } else {
            ivState.setVisibility(View.GONE);

        }
    }

    private void fillDispatchData(DispatchOrderDetailBean bean) {
        // Removing the old card and clearing the holder list before adding the new one keeps
        // repeated fills from stacking staff cards.
        llMmatronContainer.removeAllViews();
        mHolderList.clear();
        DispatchMmatronData data = new DispatchMmatronData();
        data.setMmatron(DispatchMmatronData.MmatronData.convertToData(bean));
        data.setDispatchDate(DispatchMmatronData.DispatchDate.convertToData(bean));
        addDispatchMmatronHolder(data);

        // Concatenating with an empty string turns the price into text whatever its type.
        tvDispatchAmount.setText("" + bean.getDispatchPrice());
    }

    /**
     * The holder is set to read mode and given its data and callback before its view is attached,
     * and fresh runs only after it has been added to the container.
     */
    private void addDispatchMmatronHolder(DispatchMmatronData data) {
        DispatchMmatronHolder holder = new DispatchMmatronHolder(llMmatronContainer);
        holder.setMode(DispatchMmatronHolder.MODE.MODE_READ);
        holder.setDispatchMmatronBean(data);
        holder.setCallback(mMmatronHolderListener);
        llMmatronContainer.addView(holder.getRootView());
        holder.fresh();

        mHolderList.add(holder);
    }

    private void fillAssociationOrderList(DispatchOrderDetailBean bean) {
        // A null or empty related order list hides the whole module. Otherwise the count label
        // comes from the bean's left text, and the items are converted from the same bean.
        if (bean.getRelevanceDispatchOrderList() == null || bean.getRelevanceDispatchOrderList().size() <= 0) {
            moduleAssociationOrder.setVisibility(View.GONE);

        } else {
            moduleAssociationOrder.setVisibility(View.VISIBLE);
            tvAssociationOrderCount.setText(bean.getRelevanceLeftText());
            mAssociationOrderAdapter.setDatas(DispatchAssociationOrderData.convertToData(bean));
        }
    }

    /**
     * Builds up to three evaluation entries in a fixed order, adding each only when its text is
     * non-empty; that text is stored as the publish date. For example, with no presence text but
     * customer and subsy texts present, the list holds two entries in that order. The customer
     * entry always gets an empty photo list.
     */
    private void fillEvaluateData(DispatchOrderDetailBean bean) {
        List<DispatchEvaluateData> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getPresenceText())) {
            DispatchEvaluateData data = new DispatchEvaluateData();
            data.setTitle("工作风采");
            data.setPublishDate(bean.getPresenceText());
            data.setPhotos(bean.getPresenceList());
            list.add(data);
        }

        if (!TextUtils.isEmpty(bean.getCustomerEvaluateText())) {
            DispatchEvaluateData data = new DispatchEvaluateData();
            data.setTitle("客户评价");
            data.setPublishDate(bean.getCustomerEvaluateText());
            data.setScore(bean.getCustomerEvaluateScore());
            data.setContent(bean.getCustomerEvaluateRemark());
            data.setPhotos(new ArrayList<>());
            list.add(data);
        }

        if (!TextUtils.isEmpty(bean.getSubsyEvaluateText())) {
            DispatchEvaluateData data = new DispatchEvaluateData();
            data.setTitle("会所评价");
            data.setPublishDate(bean.getSubsyEvaluateText());
            data.setScore(bean.getSubsyEvaluateScore());
            data.setContent(bean.getSubsyEvaluateRemark());
            data.setPhotos(bean.getSubsyEvaluateImgList());
            list.add(data);
        }

        mEvaluateAdapter.setDatas(list);
    }

    /**
     * Service dates appear only when the dispatch status code equals the literal below; any other
     * status hides the block.
     */
    private void fillServiceData(DispatchOrderDetailBean bean) {
        serviceDateDatas.clear();
        List<ItemServiceDateHolder.ServiceDateData> list = new ArrayList<>();
        // Up to three rows, original, subsy-confirmed and staff-confirmed, are added in that
        // order, each only when its days description is non-empty.
        if ("00810004".equals(bean.getDispatchStatusCode())) {
            llServiceDate.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getOriginServiceDaysDesc())) {
                ItemServiceDateHolder.ServiceDateData data = new ItemServiceDateHolder.ServiceDateData();
                data.setTitle("原派遣单服务时间");
                data.setStartDate(bean.getOriginalServiceBeginTime());
                data.setEndDate(bean.getOriginalServiceEndTime());
                data.setTotalDays(bean.getOriginServiceDaysDesc());
                list.add(data);
            }

            if (!TextUtils.isEmpty(bean.getSubsyServiceDaysDesc())) {
                ItemServiceDateHolder.ServiceDateData data = new ItemServiceDateHolder.ServiceDateData();
                data.setTitle("机构确认服务时间");
                data.setStartDate(bean.getServiceBeginTime());
                data.setEndDate(bean.getServiceEndTime());
                data.setTotalDays(bean.getSubsyServiceDaysDesc());
                list.add(data);
            }

            if (!TextUtils.isEmpty(bean.getMmatronServiceDaysDesc())) {
                ItemServiceDateHolder.ServiceDateData data = new ItemServiceDateHolder.ServiceDateData();
                data.setTitle("护理师确认服务时间");
                data.setStartDate(bean.getConfirmBeginTime());
                data.setEndDate(bean.getConfirmEndTime());
                data.setTotalDays(bean.getMmatronServiceDaysDesc());
                list.add(data);
            }

            // The full list is saved before display so the toggle in onClick can switch between
            // every row and only the first one.
            serviceDateDatas.addAll(list);



            // Rows start fully expanded, so with two or more rows the label is set to collapse; a
            // single row needs no toggle, and zero rows hide the block. For example, three rows
            // show all three with the collapse label, and one tap leaves only the original row
            // with the expand label.
            if (list.size() > 0) {
                if (list.size() > 1) {
                    tvServiceDateSwitch.setText("收起");
                    tvServiceDateSwitch.setVisibility(View.VISIBLE);
                } else {
                    tvServiceDateSwitch.setVisibility(View.GONE);
                }
                rvServiceDate.setAdapter(mServiceDateAdapter);
                mServiceDateAdapter.setDatas(list);
            } else {
                llServiceDate.setVisibility(View.GONE);
            }
        } else {
            llServiceDate.setVisibility(View.GONE);
        }


    }


    /**
     * Sends the order code under a different key than the detail request, along with the bean's
     * version number. On success the page reports RESULT_OK to its caller and closes.
     */
    private void requestRevokeDispatchOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronDispatchCode", dispatchOrderCode);
        map.put("verNum", bean.getVerNum());

        HttpManager.getApiStoresSingleton()
                .revokeDispatchOrder(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort("撤销成功");
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
    }
}
