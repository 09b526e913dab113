/*
 * Shows the read-only detail of one dispatch order inside a host activity. The order code comes
 * from the fragment arguments, and fresh() loads the cached DispatchOrderDetailBean from Memory.
 * fillDataAfterRequest then spreads that bean across the state header, average prices, nurse card,
 * related orders, service dates, evaluations, audit history and footer buttons. The bean stays in
 * a field because the click handlers later read its status code, on-duty time, version number and
 * price details. Every button goes through one listener into onClick, a host that implements
 * Callback can load another order or refresh, and results from launched screens come back through
 * onActivityResult.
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
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so that one onClick method can handle every button that
 * initListener registers.
 */
public class BaseDispatchInfoFragmentV2 extends BaseFragment implements View.OnClickListener {
    /**
     * The arguments key where getInstance stores the order code and setDispatchOrderCode
     * overwrites it; initView reads it back from there.
     */
    private static final String PARAM_DISPATCH_ORDER_CODE = "param_dispatch_order_code";
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    /**
     * Holds the evaluation cards. fillEvaluateData replaces its rows on every refresh, and it has
     * no item callback.
     */
    private CommonSingleAdapter<DispatchEvaluateData, CommonSingleAdapter.AdapterCallback> mEvaluateAdapter = new CommonSingleAdapter<>(ItemDispatchEvaluateHolder.class, null);

    @BindView(R.id.tv_state)
    CustomTextView tvState;
    @BindView(R.id.tv_state_hint)
    CustomTextView tvStateHint;
    @BindView(R.id.module_dispatch_info)
    ConstraintLayout moduleDispatchInfo;
    @BindView(R.id.ll_mmatron_container)
    LinearLayout llMmatronContainer;
    @BindView(R.id.tv_dispatch_amount)
    TextView tvDispatchAmount;
    @BindView(R.id.tv_dispatch_info)
    CustomTextView tvDispatchInfo;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.rv_service_date)
    RecyclerView rvServiceDate;
    /**
     * Holds the service-date rows. It is attached to rvServiceDate only inside fillServiceData,
     * and only when at least one row exists, so initServiceDate leaves that list without an
     * adapter.
     */
    private CommonSingleAdapter<ItemServiceDateHolder.ServiceDateData, CommonSingleAdapter.AdapterCallback> mServiceDateAdapter = new CommonSingleAdapter<>(ItemServiceDateHolder.class, null);
    @BindView(R.id.cl_state)
    ConstraintLayout clState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_show_process)
    TextView tvShowProcess;
    @BindView(R.id.view_order_history_options)
    OrderHistoryOptionsView viewOrderHistoryOptions;
    @BindView(R.id.tv_subsy_evaluate)
    TextView tvSubsyEvaluate;
    @BindView(R.id.ll_service_date)
    LinearLayout llServiceDate;
    @BindView(R.id.tv_confirm_service_time)
    TextView tvConfirmServiceTime;
    @BindView(R.id.tv_edit_dispatch)
    TextView tvEditDispatch;
    @BindView(R.id.tv_revoke_dispatch)
    TextView tvRevokeDispatch;
    @BindView(R.id.tv_service_date_switch)
    TextView tvServiceDateSwitch;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.dispatch_header)
    DispatchHeaderView dispatchHeader;
    @BindView(R.id.footer)
    RelativeLayout footer;


    @BindView(R.id.tv_average_current_month)
    CustomTextView tvAverageCurrentMonth;
    @BindView(R.id.tv_average_current_month_unit)
    TextView tvAverageCurrentMonthUnit;
    @BindView(R.id.tv_average_next_month)
    CustomTextView tvAverageNextMonth;
    @BindView(R.id.tv_average_next_month_unit)
    TextView tvAverageNextMonthUnit;
    @BindView(R.id.module_average)
    LinearLayout moduleAverage;

    /**
     * The code whose cached detail fresh() loads. It is also sent in the revoke request and passed
     * to the edit, service-time and satisfaction screens.
     */
    private String dispatchOrderCode;

    @BindView(R.id.module_association_order)
    LinearLayout moduleAssociationOrder;
    @BindView(R.id.tv_association_order_count)
    TextView tvAssociationOrderCount;
    @BindView(R.id.rv_association_order)
    RecyclerView rvAssociationOrder;
    @BindView(R.id.v_split)
    View vSplit;

    /**
     * Holds the horizontal list of related orders; a tap on a row is handled by
     * mAssociationOrderListener.
     */
    private CommonSingleAdapter<DispatchAssociationOrderData, CommonSingleAdapter.AdapterCallback> mAssociationOrderAdapter = new CommonSingleAdapter<>(ItemDispatchAssociationOrderHolder.class, null);

    /**
     * Kept as a field so that onActivityResult forwards results to the same dialog instance that
     * setData configured.
     */
    private SatisfactionDialog satisfactionDialog = new SatisfactionDialog();

    /**
     * One listener shared by every clickable view in initListener. It is built around this
     * fragment, so each registered click ends in onClick below.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);


    /**
     * Opens a related order only when its code is non-empty and the host activity implements
     * Callback; otherwise the tap does nothing. The host receives both the order code and the
     * stream code.
     */
    private CommonSingleAdapter.OnItemClickListener<DispatchAssociationOrderData> mAssociationOrderListener = (view, data, position) -> {
        if (!TextUtils.isEmpty(data.getDispatchOrderCode()) && getActivity() instanceof Callback) {
            ((Callback) getActivity()).requestDispatchDetailFromFragment(data.getDispatchOrderCode(), data.getStreamCode());
        }
    };

    /**
     * Puts the code into a new arguments Bundle. A fragment made this way therefore has non-null
     * arguments, which initView and setDispatchOrderCode depend on.
     */
    public static BaseDispatchInfoFragmentV2 getInstance(String dispatchCode) {
        BaseDispatchInfoFragmentV2 fragment = new BaseDispatchInfoFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_DISPATCH_ORDER_CODE, dispatchCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setTitle() {

    }


    /**
     * One builder is reused for every revoke confirmation; onClick sets all of its fields again
     * before each show.
     */
    private ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
    private DispatchAmountDetailDialog dispatchAmountDetailDialog = new DispatchAmountDetailDialog();

    /**
     * Handles only the "show_detail" action, which opens the nurse detail screen using the base
     * code from the holder's data. Any other action string is ignored.
     */
    private DispatchMmatronHolder.Callback mMmatronHolderListener = new DispatchMmatronHolder.Callback() {

        @Override
        public void onClick(DispatchMmatronHolder holder, String action) {
            if (action.equals("show_detail")) {
                UIHelper.ToMmatronDetailV2FromPreview(getActivity(), holder.getData().getMmatron().getMmatronBaseCode());
            }
        }
    };

    @Override
    public int getResourceId() {
        return R.layout.fragment_base_dispatch_info;
    }

    /**
     * Holders whose views are in llMmatronContainer. fillDispatchData clears this list and the
     * container together so the two stay in step.
     */
    private List<DispatchMmatronHolder> mHolderList = new ArrayList<>();
    /**
     * The detail currently shown. Click handlers read it, so a click that runs before the first
     * fill would see null.
     */
    private DispatchOrderDetailBean bean;

    /**
     * The order of steps matters. The code must be read from the arguments before fresh(). The
     * RecyclerViews must also get their layout managers and adapters before fresh() pushes data
     * into them.
     */
    @Override
    public void initView(View view) {
        dispatchOrderCode = getArguments().getString(PARAM_DISPATCH_ORDER_CODE);
        fillDispatchHeader();
        initEvaluateData();
        initServiceDate();
        initAssiociationOrder();
        initListener();
        fresh();
    }

    /**
     * Updates both the field and the arguments, so a recreated fragment reads the new code. It
     * does not reload the screen; fresh() must run for the new order to appear.
     */
    public void setDispatchOrderCode(String dispatchOrderCode) {
        this.dispatchOrderCode = dispatchOrderCode;
        getArguments().putString(PARAM_DISPATCH_ORDER_CODE, dispatchOrderCode);
    }

    /**
     * Reads the bean from the Memory cache, not from the network, and then refills every section
     * from it.
     */
    public void fresh() {
        bean = Memory.getInstance().loadDispatchOrderDetailBean(dispatchOrderCode);
        fillDataAfterRequest(bean);
    }

    /**
     * Each view registered here needs a matching id branch in onClick. Otherwise its click reaches
     * onClick and does nothing.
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
        // Related orders scroll horizontally and use their own item decoration. The click listener
        // is attached once, at setup.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvAssociationOrder.setLayoutManager(manager);
        rvAssociationOrder.addItemDecoration(new AssociationOrderItemDecoration(getContext()));
        rvAssociationOrder.setAdapter(mAssociationOrderAdapter);
        mAssociationOrderAdapter.setItemClickListener(mAssociationOrderListener);
    }

    private void initServiceDate() {
        // Sets only the vertical layout and the 12dp row spacing here; fillServiceData attaches
        // the adapter later.
        rvServiceDate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvServiceDate.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_12dp)));
    }

    private void initEvaluateData() {
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEvaluate.setAdapter(mEvaluateAdapter);
    }


    @Override
    public void onClick(View v) {
        // Compares the clicked view's id with the views registered in initListener.
        int i = v.getId();
        if (i == R.id.ll_detail) {
            showDispatchDetailDialog();

        } else if (i == R.id.tv_confirm_service_time) {
            // Passes the on-duty time from the bean last filled, along with the order code.
            UIHelper.ToMmatronServiceTimeConfirm(this, dispatchOrderCode, bean.getOnDutyTime());

        } else if (i == R.id.tv_subsy_evaluate) {
            // The callback closes the host activity once the satisfaction dialog completes.
            // Cancelling leaves the page unchanged.
            satisfactionDialog.setData(dispatchOrderCode, new SatisfactionDialog.Callback() {
                @Override
                public void onComplete() {
                    getActivity().finish();
                }

                @Override
                public void onCancel() {

                }
            });
            satisfactionDialog.show(getChildFragmentManager());
        } else if (i == R.id.tv_edit_dispatch) {
            toEditDispatch();
        } else if (i == R.id.tv_revoke_dispatch) {
            // Every tap sets the builder again: title, prompt, cancel and confirm labels with
            // fixed colors, no icon, and left-aligned text.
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
                    // Dismisses the dialog first and then sends the revoke request. The page
                    // closes only if that request succeeds.
                    builder.build().dismiss();
                    requestRevokeDispatchOrder();
                }
            });
            builder.build().show(getChildFragmentManager());
        } else if (i == R.id.tv_show_process) {
            if (viewOrderHistoryOptions != null) {
                // Scrolls the NestedScrollView to the audit history view's top offset, so the
                // history list comes into view.
                scrollView.smoothScrollTo(0, viewOrderHistoryOptions.getTop());
            }

        } else if (i == R.id.tv_service_date_switch) {
            // The label text holds the toggle state. "展开" means the list is collapsed, so the tap
            // shows every row and changes the label to "收起". Otherwise the list collapses to its
            // first row. The switch is visible only when fillServiceData built two or more rows,
            // so get(0) always finds an element here. For example, with three rows, collapsing
            // keeps one and expanding brings back all three.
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

    private void showDispatchDetailDialog() {
        // Builds the amount breakdown from the current bean with the flag set to false and a
        // callback that does nothing, then shows it as a child dialog.
        dispatchAmountDetailDialog.setData(DispatchAmountDetailDialog.DispatchAmountDetailData.convertToData(false, bean), () -> {
        });
        dispatchAmountDetailDialog.show(getChildFragmentManager());
    }

    private void toEditDispatch() {
        // Passes the order code and the status code from the bean last filled.
        UIHelper.ToEditDispatch(this, dispatchOrderCode, bean.getStatusCode());
    }

    private void fillDispatchHeader() {
        // Gives the header view the host activity once, from initView. The overload that takes a
        // bean refills the header data on each refresh.
        dispatchHeader.setActivity(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only KEY_REFRESH is handled here. RESULT_OK marks the host's result as OK and asks
        // a Callback host to refresh. ACTION_DELETE marks it OK and closes the host. Every other
        // result, and every other request code, goes to satisfactionDialog so it can handle its
        // own requests.
        if (requestCode == Constant.KEY_REFRESH) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK);
                if (getActivity() instanceof Callback) {
                    ((Callback) getActivity()).fresh();
                }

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
     * Host activities implement this to receive related-order navigation and refresh requests.
     * Without it, both of those actions are skipped.
     */
    public interface Callback {
        void requestDispatchDetailFromFragment(String dispatchOrderCode, String streamCode);

        void fresh();
    }

    /**
     * Stores the bean before any filling, so click handlers always read the same data the screen
     * shows. Each fill method sets both the visible and the hidden state of its section, so a
     * refresh with less data hides what the earlier bean showed.
     */
    private void fillDataAfterRequest(DispatchOrderDetailBean bean) {
        this.bean = bean;
        fillHeader(bean);
        fillAverage(bean);
        fillDispatchHeader(bean);
        fillDispatchData(bean);
        fillAssociationOrderList(bean);
        fillServiceData(bean);
        fillEvaluateData(bean);
        // A null or empty remark shows "无" instead of a blank field.
        if (TextUtils.isEmpty(bean.getMmatronRemark())) {
            tvRemark.setText("无");
        } else {
            tvRemark.setText(bean.getMmatronRemark());
        }
        fillHistoryOptions(bean);

        fillBottom(bean);
    }

    private void fillAverage(DispatchOrderDetailBean bean) {
        // The module appears only when both monthly averages are non-empty. It then pulls
        // moduleDispatchInfo up with a negative 12dp top margin. The else branch sets that margin
        // back to 0, so a later refresh without averages does not keep the overlap.
        if (!TextUtils.isEmpty(bean.getDispatchPriceAvgCurrentMonth()) && !TextUtils.isEmpty(bean.getDispatchPriceAvgNextMonth())) {
            moduleAverage.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moduleDispatchInfo.getLayoutParams();
            params.topMargin = getResources().getDimensionPixelOffset(R.dimen.x_12dp) * -1;
            moduleDispatchInfo.setLayoutParams(params);
            if (TextUtils.isEmpty(bean.getDispatchPriceAvgCurrentMonth())) {
                tvAverageCurrentMonth.setText("－－");
            } else {
                tvAverageCurrentMonth.setText(bean.getDispatchPriceAvgCurrentMonth());
            }
            // The color arrives as a string. Color.parseColor throws on null or on an unknown
            // format, so the catch falls back to a fixed #131313 for both the current-month value
            // and its unit.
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
            try {
                // Same pattern for next month, with the fallback color #F55623 applied to both the
                // value and its unit.
                tvAverageNextMonth.setTextColor(Color.parseColor(bean.getDispatchPriceAvgNextMonthColor()));
                tvAverageNextMonthUnit.setTextColor(Color.parseColor(bean.getDispatchPriceAvgNextMonthColor()));
            } catch (Exception e) {
                tvAverageNextMonth.setTextColor(Color.parseColor("#F55623"));
                tvAverageNextMonthUnit.setTextColor(Color.parseColor("#F55623"));
            }

        } else {
            moduleAverage.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moduleDispatchInfo.getLayoutParams();
            params.topMargin = 0;
            moduleDispatchInfo.setLayoutParams(params);

        }
    }

    private void fillDispatchHeader(DispatchOrderDetailBean bean) {
        DispatchHeaderView.DispatchHeaderData data = DispatchHeaderView.DispatchHeaderData.convertToData(dispatchOrderCode, bean);
        // The custom-info button is hidden when the stored personal info marks the account as a
        // domestic agency.
        data.setShowCustomInfoBtn(!PerfUtils.getPersonalInfo().isDomesticAgency());
        dispatchHeader.fillData(data);
    }

    private void fillHistoryOptions(DispatchOrderDetailBean bean) {
        // The "show process" link and its arrow appear only when the audit list has entries. The
        // history view is filled in every case, even with a null or empty list.
        if (bean.getMmatronDispatchOrderAuditList() != null && bean.getMmatronDispatchOrderAuditList().size() > 0) {
            tvShowProcess.setVisibility(View.VISIBLE);
            ivRightArrow.setVisibility(View.VISIBLE);
        } else {
            tvShowProcess.setVisibility(View.GONE);
            ivRightArrow.setVisibility(View.GONE);
        }
        viewOrderHistoryOptions.fillOrderHistoryData(bean.getMmatronDispatchOrderAuditList());
    }

    private void fillBottom(DispatchOrderDetailBean bean) {
        // Each button follows its own bean flag. The footer hides only when all four flags are
        // false. For example, if only the revoke flag is true, the footer stays visible with one
        // button.
        tvConfirmServiceTime.setVisibility(bean.isShowConfirmServiceTimeBtn() ? View.VISIBLE : View.GONE);
        tvEditDispatch.setVisibility(bean.isShowEditDispatchOrderBtn() ? View.VISIBLE : View.GONE);
        tvRevokeDispatch.setVisibility(bean.isShowRevokeDispatchOrderBtn() ? View.VISIBLE : View.GONE);
        tvSubsyEvaluate.setVisibility(bean.isShowSubsyEvaluateBtn() ? View.VISIBLE : View.GONE);
        if (!bean.isShowConfirmServiceTimeBtn() && !bean.isShowEditDispatchOrderBtn() && !bean.isShowRevokeDispatchOrderBtn() && !bean.isShowSubsyEvaluateBtn()) {
            footer.setVisibility(View.GONE);
        } else {
            footer.setVisibility(View.VISIBLE);
        }
    }

    private void fillHeader(DispatchOrderDetailBean bean) {
        tvState.setText(bean.getStatusName());
        tvStateHint.setText(bean.getStatusNameDesc());
        // The completion image shows only when the status code equals COMPLETE's value. Because
        // the comparison starts from the constant, a null status code simply counts as not
        // complete.
        if (Constant.DISPATCH_STATUS.COMPLETE.getValue().equals(bean.getStatusCode())) {
            ivState.setVisibility(View.VISIBLE);
        } else {
            ivState.setVisibility(View.GONE);
        }
    }

    private void fillDispatchData(DispatchOrderDetailBean bean) {
        // Removes the old nurse views and holders before building new ones, so repeated refreshes
        // never stack cards. Each fill builds exactly one holder from the bean.
        llMmatronContainer.removeAllViews();
        mHolderList.clear();
        DispatchMmatronData data = new DispatchMmatronData();
        data.setMmatron(DispatchMmatronData.MmatronData.convertToData(bean));
        data.setDispatchDate(DispatchMmatronData.DispatchDate.convertToData(bean));
        addDispatchMmatronHolder(data);
        // Concatenating with an empty string turns the price into text whatever its type.
        tvDispatchAmount.setText("" + bean.getDispatchPrice());

    }

    private void addDispatchMmatronHolder(DispatchMmatronData data) {
        // The holder is built against llMmatronContainer. Its mode, data and callback are set
        // before fresh() renders it, and fresh() runs only after its root view joins the
        // container.
        DispatchMmatronHolder holder = new DispatchMmatronHolder(llMmatronContainer);

        holder.setMode(DispatchMmatronHolder.MODE.MODE_READ);

        holder.setDispatchMmatronBean(data);
        holder.setCallback(mMmatronHolderListener);
        llMmatronContainer.addView(holder.getRootView());
        holder.fresh();
        mHolderList.add(holder);
    }

    private void fillAssociationOrderList(DispatchOrderDetailBean bean) {
        // The module hides when the list is null or empty. In that case the adapter keeps whatever
        // rows it had before, but they are not visible.
        if (bean.getRelevanceDispatchOrderList() != null && bean.getRelevanceDispatchOrderList().size() > 0) {
            moduleAssociationOrder.setVisibility(View.VISIBLE);
            tvAssociationOrderCount.setText(bean.getRelevanceLeftText());
            mAssociationOrderAdapter.setDatas(DispatchAssociationOrderData.convertToData(bean));
        } else {
            moduleAssociationOrder.setVisibility(View.GONE);
        }
    }

    private void fillEvaluateData(DispatchOrderDetailBean bean) {
        // Builds up to three cards in a fixed order: work presence, customer evaluation, then
        // institution evaluation. Each card appears only when its text is non-empty, and that text
        // goes into the publish-date field. The customer card always gets an empty photo list.
        // With no texts at all, the adapter receives an empty list.
        List<DispatchEvaluateData> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getPresenceText())) {
            DispatchEvaluateData data1 = new DispatchEvaluateData();
            data1.setTitle("工作风采");
            data1.setPublishDate(bean.getPresenceText());
            data1.setPhotos(bean.getPresenceList());
            list.add(data1);
        }
        if (!TextUtils.isEmpty(bean.getCustomerEvaluateText())) {
            DispatchEvaluateData data2 = new DispatchEvaluateData();
            data2.setTitle("客户评价");
            data2.setPublishDate(bean.getCustomerEvaluateText());
            data2.setScore(bean.getCustomerEvaluateScore());
            data2.setContent(bean.getCustomerEvaluateRemark());
            data2.setPhotos(new ArrayList<>());

            list.add(data2);
        }
        if (!TextUtils.isEmpty(bean.getSubsyEvaluateText())) {
            DispatchEvaluateData data3 = new DispatchEvaluateData();
            data3.setTitle("会所评价");
            data3.setPublishDate(bean.getSubsyEvaluateText());
            data3.setScore(bean.getSubsyEvaluateScore());
            data3.setContent(bean.getSubsyEvaluateRemark());
            data3.setPhotos(bean.getSubsyEvaluateImgList());
            list.add(data3);
        }

        mEvaluateAdapter.setDatas(list);

    }

    /**
     * The full set of rows for the current bean. The expand and collapse toggle reads from this
     * list, while the adapter may hold only the first row.
     */
    private List<ItemServiceDateHolder.ServiceDateData> serviceDateDatas = new ArrayList<>();

    private void fillServiceData(DispatchOrderDetailBean bean) {
        // Cleared first so that a refresh never mixes rows from an earlier bean into the toggle's
        // list.
        serviceDateDatas.clear();

        List<ItemServiceDateHolder.ServiceDateData> list = new ArrayList<>();
        // The section appears only when the dispatch status code equals this exact string. Any
        // other code hides it, and serviceDateDatas stays empty.
        if ("00810004".equals(bean.getDispatchStatusCode())) {
            llServiceDate.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getOriginServiceDaysDesc())) {
                ItemServiceDateHolder.ServiceDateData data1 = new ItemServiceDateHolder.ServiceDateData();
                data1.setTitle("原派遣单服务时间");
                data1.setStartDate(bean.getOriginalServiceBeginTime());
                data1.setEndDate(bean.getOriginalServiceEndTime());
                data1.setTotalDays(bean.getOriginServiceDaysDesc());
                list.add(data1);
            }
            if (!TextUtils.isEmpty(bean.getSubsyServiceDaysDesc())) {
                ItemServiceDateHolder.ServiceDateData data2 = new ItemServiceDateHolder.ServiceDateData();
                data2.setTitle("机构确认服务时间");
                data2.setStartDate(bean.getServiceBeginTime());
                data2.setEndDate(bean.getServiceEndTime());
                data2.setTotalDays(bean.getSubsyServiceDaysDesc());
                list.add(data2);
            }
            if (!TextUtils.isEmpty(bean.getMmatronServiceDaysDesc())) {
                ItemServiceDateHolder.ServiceDateData data3 = new ItemServiceDateHolder.ServiceDateData();
                data3.setTitle("护理师确认服务时间");
                data3.setStartDate(bean.getConfirmBeginTime());
                data3.setEndDate(bean.getConfirmEndTime());
                data3.setTotalDays(bean.getMmatronServiceDaysDesc());
                list.add(data3);
            }
            serviceDateDatas.addAll(list);

            // Zero rows hides the whole section. One row hides the toggle. Two or more rows show
            // the toggle labelled "收起", because the full list is on screen. For example, if only
            // the original and institution times are present, there are two rows and the toggle
            // shows in its expanded state.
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

    private void requestRevokeDispatchOrder() {
        // Sends the order code and the bean's version number. Only success is handled here: it
        // shows a toast, sets the host result to OK and finishes the host. Without a success, the
        // page stays open.
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronDispatchCode", dispatchOrderCode);
        map.put("verNum", bean.getVerNum());
        HttpManager.getApiStoresSingleton().revokeDispatchOrder(HttpManager.map2RequestBody(map))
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
