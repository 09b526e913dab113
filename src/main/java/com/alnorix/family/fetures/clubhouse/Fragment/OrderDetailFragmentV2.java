package com.alnorix.family.fetures.clubhouse.Fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.dialog.CollectionApprovalDialog;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.OrderRefuseDialog;
import com.alnorix.family.common.network.RequestUtil;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.activity.OrderDetailActivityV2;
import com.alnorix.family.fetures.clubhouse.adapter.OrderDetailHistoryAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.OrderDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.models.request.CrtSubsyReceivablesBody;
import com.alnorix.family.models.request.OrderCancelBody;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.family.tools.utils.DialogRepeatControl;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 订单详情
 *
 */

@SuppressWarnings("ResultOfMethodCallIgnored")
public class OrderDetailFragmentV2 extends BaseFragment implements View.OnClickListener, OrderVerifyListsner {
    @BindView(R.id.rv_order_detail)
    RecyclerView mRvDetailList;
    @BindView(R.id.view_order_history_options)
    OrderHistoryOptionsView viewOrderHistoryOptions;
    @BindView(R.id.tv_order_approve)
    TextView tvOrderApprove;//审批按钮
    @BindView(R.id.ll_order_btn)
    LinearLayout mLayoutOrderBtn;
    @BindView(R.id.tv_crt_extend_cin_order)
    TextView mTvCrtExtendCinOrder;

    protected DialogRepeatControl dialogRepeatControl = null;
    private OnceClickListener onceListener = new OnceClickListener(this);

    private OrderDetailListAdapter mAdapter = null;
    private OrderDetailBean mOrderDetail = null;
    private OrderDetailBean.DataBean data;
    private String[] fix_head_keys = null;
    private String[] fix_head_values = null;
    private String[] fix_foot_keys = null;
    private String[] fix_foot_values = null;

    private OrderAgreeDialog agreeDialog = new OrderAgreeDialog();
    private OrderAgreeDialog cancelDialog = new OrderAgreeDialog();
    private OrderRefuseDialog refuseDialog = new OrderRefuseDialog();
    private OrderRefuseDialog editDiscountPriceDialog = new OrderRefuseDialog();//修改订单原价Dialog
    private boolean isFirst = true;
    private String orderCode;
    private String readOnly;
    @BindView(R.id.tv_order_cancel_btn)
    TextView mTvOrderCancelBtn;
    private TextView mTvRight;
    private TextView mTvRight2;
    private OrderDetailActivityV2.OrderDetailFragmentCallback mOrderDetailCallback;
    private CollectionApprovalDialog mApprovalDialog = new CollectionApprovalDialog();//取消审批

    public static OrderDetailFragmentV2 newInstance(String orderCode, String readOnly, DialogRepeatControl dialogRepeatControl, OrderDetailActivityV2.OrderDetailFragmentCallback callback, TextView tvRight, TextView tvRight2) {
        Bundle args = new Bundle();
        OrderDetailFragmentV2 fragment = new OrderDetailFragmentV2();
        fragment.setArguments(args);
        fragment.setOrderCode(orderCode);
        fragment.setReadOnly(readOnly);
        fragment.setDialogRepeatControl(dialogRepeatControl);
        fragment.setTvRight(tvRight);
        fragment.setTvRight2(tvRight2);
        fragment.setOrderDetailCallback(callback);
        return fragment;
    }

    public void setOrderDetailCallback(OrderDetailActivityV2.OrderDetailFragmentCallback orderDetailCallback) {
        mOrderDetailCallback = orderDetailCallback;
    }

    /**
     * Clicks on this view, which newInstance receives from the host activity, go through
     * onceListener to onClick below. Passing null throws here.
     */
    public void setTvRight(TextView mTvRight) {
        this.mTvRight = mTvRight;
        this.mTvRight.setOnClickListener(onceListener);
    }

    public void setTvRight2(TextView mTvRight2) {
        this.mTvRight2 = mTvRight2;
        this.mTvRight2.setOnClickListener(onceListener);
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setReadOnly(String readOnly) {
        this.readOnly = readOnly;
    }

    public void setDialogRepeatControl(DialogRepeatControl dialogRepeatControl) {
        this.dialogRepeatControl = dialogRepeatControl;
    }


    @Override
    public void initView(View view) {
        // The four dialogs are registered only when a DialogRepeatControl was supplied. Without
        // one, they are shown without that control.
        if (dialogRepeatControl != null) {
            dialogRepeatControl.putControlDialog("agreeDialog", agreeDialog);
            dialogRepeatControl.putControlDialog("cancelDialog", cancelDialog);
            dialogRepeatControl.putControlDialog("refuseDialog", refuseDialog);
            dialogRepeatControl.putControlDialog("editDiscountPriceDialog", editDiscountPriceDialog);
        }

        //数据展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvDetailList.setLayoutManager(layoutManager);

        mAdapter = new OrderDetailListAdapter(getContext());
        mAdapter.setCallback(callback);

        mRvDetailList.setAdapter(mAdapter);
        // Builds the key arrays that setUpRecyclerViewData sizes its value arrays from, so it must
        // run before the first load completes.
        initHeadFootData();

        mHistoryAdapter = new OrderDetailHistoryAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first resume loads the order, with a progress dialog. Later refreshes come from
        // activity results, retry, edits and verification.
        if (isFirst) {
            isFirst = false;
            requestOrderDetail(true);
        }
    }

    @Override
    protected void retryRequestData() {
        super.retryRequestData();
        requestOrderDetail();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, even when the result code matches.
        if (data == null) {
            return;
        }
        if (resultCode == KEY_DISPATCH_FINISH) {//取消订单
            requestOrderDetail();
        } else if (resultCode == KEY_FINISH_BACK_TO_UPDATE) {//审核完成
            requestOrderDetail();
        }
    }

    /**
     * 催办
     */
    public void requestAgree(OrderApprovePersonListBean.DataBean dataBean, String comment) {

        String interUserCode = dataBean.getInterUserCode();
        String orderCode = getOrderCode();

        // "2" asks for the urge action with the chosen approver; agree sends "1" and refuse sends
        // "0" with no approver.
        RequestUtil.orderVerify(getContext(), this, comment, orderCode, "2", interUserCode);
    }

    /**
     * 获取审批人列表
     */
    private void requestApproveData(CollectionApprovalDialog dialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", PerfUtils.getSubsyCode());
        map.put("orderCode", getOrderCode());

        HttpManager.getApiStoresSingleton().getSalesOrderApprovePerson(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<OrderApprovePersonListBean>(getContext(), false) {
                    @Override
                    public void onSuccess(OrderApprovePersonListBean result) {
                        if (result != null) {
                            dialog.setHint(result.getTitle());
                            dialog.setApproveList(result.getData());

                            dialog.show(getFragmentManager());
                        }
                    }

                    @Override
                    public void onError(OrderApprovePersonListBean result) {
                        super.onError(result);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 获取审批人列表
     */
    private void requestApproveData(OrderAgreeDialog dialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", PerfUtils.getSubsyCode());
        map.put("orderCode", getOrderCode());

        HttpManager.getApiStoresSingleton().getSalesOrderApprovePerson(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<OrderApprovePersonListBean>(getContext(), false) {
                    @Override
                    public void onSuccess(OrderApprovePersonListBean result) {
                        if (result != null) {
                            dialog.setHint(result.getTitle());
                            dialog.setApproveList(result.getData());

                            dialog.show(getFragmentManager());
                        }
                    }

                    @Override
                    public void onError(OrderApprovePersonListBean result) {
                        super.onError(result);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                    }
                });
    }

    private List<LocalReceiptBean> localReceiptBeanList;

    private String reason;
    private String approveInterUserCode;

    private void requestCancelBefore(String reason, String approveInterUserCode) {
        this.reason = reason;
        this.approveInterUserCode = approveInterUserCode;

        requestReceiptSubmit();
    }

    private void requestCancel() {
        OrderCancelBody body = new OrderCancelBody();
        body.setApproveInterUserCode(approveInterUserCode);
        body.setOrderCode(getOrderCode());
        body.setDesc(reason);
        body.setSubsyReceivablesBeanList(receivablesBodyList);

        HttpManager.getApiStoresSingleton().cancelSalesOrder(body)
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                    // The success toast text comes from the loaded order detail.
                    // notifyOrderVerifySuccessed then shows the confirmation and reloads the
                    // order.
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.with(getContext()).show(mOrderDetail.getData().getCancelOrderSuccessMsg());

                        notifyOrderVerifySuccessed();
                    }
                });

    }

    /**
     * 修改订单折后价
     */
    private void requestEditPrice(String edit) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", mOrderDetail.getData().getOrderCode());
        map.put("payAmt", edit);

        HttpManager.getApiStoresSingleton().editOrderPayAmt(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        if (editDiscountPriceDialog != null) {
                            editDiscountPriceDialog.dismiss();
                        }

                        //更新页面信息
                        requestOrderDetail();
                    }
                });
    }

    /**
     * 订单详情接口
     */
    private void requestOrderDetail() {
        requestOrderDetail(false);
    }

    /**
     * isNeedPorgressDialog goes both to RxCallBack and to the activity callback, so the host knows
     * whether this was the initial load.
     */
    private void requestOrderDetail(boolean isNeedPorgressDialog) {
        // The loading state is shown before the request. Every outcome then replaces it with
        // content or the error view.
        showLoading();
        String orderCode = getOrderCode();
        String readOnly = getReadOnly();

        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", orderCode);
        map.put("readOnly", readOnly);

        HttpManager.getApiStoresSingleton().getSalesOrderDtl(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<OrderDetailBean>(getActivity(), isNeedPorgressDialog) {
                    @Override
                    public void onSuccess(OrderDetailBean result) {
                        mOrderDetail = result;

                        if (mOrderDetail != null) {
                            showContent();
                            setUpRecyclerViewData(mOrderDetail);
                        } else {
                            showError();
                        }

                        // The activity is notified on every successful response, including a null
                        // body, so mOrderDetailCallback must be set before any load.
                        mOrderDetailCallback.updateOrderDetail(result, isNeedPorgressDialog);
                    }

                    @Override
                    public void onError(OrderDetailBean result) {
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
     * 订单详情接口
     */
    private void requestOrderDetailByEditPrice() {
        String orderCode = getOrderCode();
        String readOnly = getReadOnly();

        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", orderCode);
        map.put("readOnly", readOnly);

        HttpManager.getApiStoresSingleton().getSalesOrderDtl(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<OrderDetailBean>(getContext(), true) {
                    @Override
                    public void onSuccess(OrderDetailBean result) {
                        mOrderDetail = result;

                        if (mOrderDetail != null) {
                            showContent();
                            setUpRecyclerViewData(mOrderDetail);

                            if (mOrderDetail.getData() != null && "1".equals(mOrderDetail.getData().getIsShowEditPayamtBtn())) {
                                showEditDiscountPriceDialog();
                            }
                        } else {
                            showError();

                        }
                    }

                    @Override
                    public void onError(OrderDetailBean result) {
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
     * Does nothing until an order has loaded. The edit button is hidden only for an explicit "0",
     * and the history button only appears with a non-empty URL.
     */
    public void updateTopRight() {
        if (data != null) {
            mTvRight.setVisibility("0".equals(data.getIsShowEditBtn()) ? View.GONE : View.VISIBLE);//右上角编辑按钮
            mTvRight2.setVisibility(!TextUtils.isEmpty(data.getOrderHistoryUrl()) ? View.VISIBLE : View.GONE);//右上角历史记录按钮
        }
    }

    @OnClick({R.id.tv_order_approve, R.id.tv_crt_extend_cin_order, R.id.tv_order_cancel_btn})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_right) {//编辑订单
            UIHelper.ToEditOrderActivity(getActivity(), mOrderDetail);
        } else if (id == R.id.tv_right_2) {//订单历史记录
            if (data != null) {
                UIHelper.ToH5TableActivityNoParam(getActivity(), data.getOrderHistoryUrl(), "订单历史记录");
            }
        } else if (id == R.id.tv_order_approve) {//审批按钮
            mOrderDetailCallback.approve();

        } else if (id == R.id.tv_crt_extend_cin_order) {//延住
            // 延住入住订单  参数为订单code  parentOrderCode
            UIHelper.ToNewOrderActivity(getActivity(), mOrderDetail.getData().getOrderCode());

        } else if (id == R.id.tv_order_cancel_btn) {//取消订单按钮 0 不展示
            mOrderDetailCallback.gotoNext("is_cancel");
        }
    }

    /**
     * 提交取消订单申请
     */
    public void requestCancelBefore(List<LocalReceiptBean> beanList) {
        this.localReceiptBeanList = beanList;

        // Cleared here so that bodies built in an earlier cancel attempt are not sent again;
        // requestNextReceipt only ever appends.
        receivablesBodyList.clear();

        //取消原因填写框数据
        List<CollectionApprovalDialog.ButtonData> buttonDataList = new ArrayList<>();
        // Returning false rejects the input: no approver chosen while approval is required, or an
        // empty reason. Returning true means the cancel chain has started.
        buttonDataList.add(new CollectionApprovalDialog.ButtonData("1", "确认", (result, extra) -> {
            if ("1".equals(mOrderDetail.getData().getIsCancelOrderNeedApprove()) && result == null) {
                com.blankj.utilcode.util.ToastUtils.showShort("请选择审核人");

                return false;
            }

            if (TextUtils.isEmpty(extra)) {
                com.blankj.utilcode.util.ToastUtils.showShort("取消原因不能为空！");

                return false;
            }

            // The cast is only dereferenced when result is non-null. With no approval required,
            // the approver code sent is null.
            OrderApprovePersonListBean.DataBean b = (OrderApprovePersonListBean.DataBean) result;
            //发起取消订单接口
            requestCancelBefore(extra, result != null ? b.getInterUserCode() : null);

            return true;
        }));

        mApprovalDialog.setTitle("取消订单");
        mApprovalDialog.setOrderType("subsy");//这是属于分子系统的审核
        mApprovalDialog.setRemarkTitle("取消原因");
        mApprovalDialog.setRemarkHint("请填写取消原因");
        mApprovalDialog.setHint("");

        mApprovalDialog.setData(buttonDataList, null);


        // When approval is needed, the dialog is shown only after the approver list loads (see
        // requestApproveData). If that request fails, no dialog appears.
        if ("1".equals(mOrderDetail.getData().getIsCancelOrderNeedApprove())) {//取消订单需要审批
            mApprovalDialog.setNeedApprove(true);

            requestApproveData(mApprovalDialog);
            return;
        }

        mApprovalDialog.setNeedApprove(false);
        mApprovalDialog.show(getFragmentManager());
    }

    /**
     * 同意
     */
    public void agree(String comment) {
        RequestUtil.orderVerify(getContext(), this, comment, getOrderCode(), "1", "");
    }

    /**
     * 拒绝
     */
    public void refuse(String comment) {
        RequestUtil.orderVerify(getContext(), this, comment, getOrderCode(), "0", "");
    }


    /**
     * 展示数据：左边key以及右边value
     */
    private void initHeadFootData() {
        fix_head_keys = new String[]{getString(R.string.customer_name_display),
                "合同编号",
                "订单类型",
                getString(R.string.sign_date_display),
                getString(R.string.baby_count),
                getString(R.string.customer_info)};

        fix_foot_keys = new String[]{getString(R.string.order_money),
                getString(R.string.order_discount),
                getString(R.string.discount_money_display),
                getString(R.string.order_discount_rate),
                getString(R.string.deposit_payment_method),
                getString(R.string.derama_proof_upload),
                getString(R.string.derama_agreement_upload),
                getString(R.string.remark)};

    }

    /**
     * Rebuilds the whole list in this order: fixed head rows, product rows, then fixed foot rows.
     * A response with null data returns early and leaves the previous list and button states as
     * they were.
     */
    private void setUpRecyclerViewData(OrderDetailBean bean) {
        OrderDetailBean.DataBean dataBean = bean.getData();
        if (dataBean == null) {
            return;
        }

        data = dataBean;

        mTvRight2.setText(R.string.history_record);//历史记录
        mTvRight.setText(R.string.do_change);//修改订单

        //1 没有安排房间去安排房间
        mAdapter.setIsShowGotoRoomAssignment(dataBean.getIsShowGotoRoomAssignment());

        String isShowEditBtn = bean.getData().getIsShowEditBtn();
        String isShowCancelBtn = bean.getData().getIsShowCancelBtn();
        String isShowAgreeBtn = bean.getData().getIsShowAgreeBtn();
        String isShowDisAgreeBtn = bean.getData().getIsShowDisAgreeBtn();
        String isShowSelectApproverBtn = bean.getData().getIsShowSelectApproverBtn();//查看审批信息、催办
        String isShowCrtExtendCinOrderBtn = bean.getData().getIsShowCrtExtendCinOrderBtn();//延住
        String isShowReceiptBtn = bean.getData().getIsShowReceiptBtn();//查看交款单

        // A button is hidden only for an explicit "0"; null or any other value shows it.
        mTvOrderCancelBtn.setVisibility("0".equals(isShowCancelBtn) ? View.GONE : View.VISIBLE);//取消订单按钮 0 不展示
        tvOrderApprove.setVisibility(isShowApprove() ? View.VISIBLE : View.GONE);//审批按钮显示
        mTvCrtExtendCinOrder.setVisibility("0".equals(isShowCrtExtendCinOrderBtn) ? View.GONE : View.VISIBLE);//延住

        String customerName = dataBean.getExterUserName();
        String contractNo = dataBean.getOrderSignDateDisplay();
        String checkInDate = getCinDate(bean);
        String orderAmount = dataBean.getOrderAmt();
        String orderDiscount = dataBean.getDiscAmt();
        String depositPayment = dataBean.getDpstAmt();
        String discountAmount = dataBean.getPayAmt();
        String otherService = dataBean.getOtherService();
        String remark = dataBean.getOrderDesc();
        String contractCode = dataBean.getContractNo();
        String babyCount = dataBean.getBabyCount();

        String orderDiscountRate = dataBean.getDiscountRateForShow();
        String orderType = dataBean.getOrderOldNewType();
        String orderTypeName = dataBean.getOrderOldNewTypeName();

        String customerInfo = dataBean.getCustomerInfo();
        String apprPayAmtDesc = dataBean.getPayAmtDesc();

        // Fresh arrays on every load. Slots whose source is empty stay null and appear as rows
        // with no description.
        fix_head_values = new String[fix_head_keys.length];
        fix_foot_values = new String[fix_foot_keys.length];

        if (!TextUtils.isEmpty(customerName)) {//客户名称
            fix_head_values[0] = customerName;
        }
        if (!TextUtils.isEmpty(contractCode)) {//合同编号
            fix_head_values[1] = contractCode;
        }
        if (!TextUtils.isEmpty(orderTypeName)) {//订单类型
            fix_head_values[2] = orderTypeName;
        }
        // contractNo holds getOrderSignDateDisplay and fills the sign-date slot. The contract
        // number itself is contractCode at index 1.
        if (!TextUtils.isEmpty(contractNo)) {//签单日期
            fix_head_values[3] = contractNo;
        }
        if (!TextUtils.isEmpty(babyCount)) {//宝宝人数
            fix_head_values[4] = babyCount;
        }
        if (!TextUtils.isEmpty(customerInfo)) {//客户小账户 --- 此项隐藏逻辑 保留
            fix_head_values[5] = customerInfo;
        }

        if (!TextUtils.isEmpty(orderAmount)) {//订单原价
            fix_foot_values[0] = orderAmount;
        }
        if (!TextUtils.isEmpty(orderDiscount)) {//订单折扣
            fix_foot_values[1] = orderDiscount;
        }
        if (!TextUtils.isEmpty(discountAmount)) {//订单折后
            fix_foot_values[2] = discountAmount;
        }
        if (!TextUtils.isEmpty(orderDiscountRate)) {//订单折扣率
            fix_foot_values[3] = orderDiscountRate;
        }
        if (!TextUtils.isEmpty(dataBean.getPayTypeShowName())) {//定金支付方式
            fix_foot_values[4] = dataBean.getPayTypeShowName();
        }
        // Slots 5 and 6 are always empty text. Those rows appear only when their image lists are
        // non-empty, and then show images.
        if (true) {//外包衣 --- 新建订单之后,写死 ""
            fix_foot_values[5] = "";
        }
        if (true) {//租月子服 --- 新建订单之后,写死 ""
            fix_foot_values[6] = "";
        }

        if (!TextUtils.isEmpty(remark)) {//备注
            fix_foot_values[7] = remark;
        }

        List<OrderDetailBean.DataBean.ProdListBean> value = new ArrayList<>();
        for (int i = 0; i < fix_head_keys.length; i++) {
            // The customer-info row is dropped when its value is empty; every other head row is
            // always added.
            if (fix_head_keys[i].equals(getString(R.string.customer_info))) {
                if (TextUtils.isEmpty(fix_head_values[i])) {//如果是customer info,是最后一项，如果是空字符串，不展示
                    continue;
                }
            }

            OrderDetailBean.DataBean.ProdListBean bean1 = new OrderDetailBean.DataBean.ProdListBean();
            bean1.setImgList(null);
            bean1.setOrderProdName(fix_head_keys[i]);
            bean1.setOrderProdDesc(fix_head_values[i]);
            bean1.setLineType(-1);//-1 无图片；-2 显示图片
            value.add(bean1);
        }

        List<OrderDetailBean.DataBean.ProdListBean> prodList = dataBean.getProdList();
        if (prodList != null && prodList.size() > 0) {
            String code = "";
            for (int i = 0; i < prodList.size(); i++) {
                OrderDetailBean.DataBean.ProdListBean item = prodList.get(i);
                // isFirst marks where the type code changes from the previous item, so the first
                // item of each consecutive run gets the group tag. For types A, A, B, A the flags
                // are true, false, true, true, so the list is expected to be grouped by type.
                item.setFirst(!TextUtils.equals(code, item.getProdTypeCode()));
                item.setTag(getTagName(item.getProdTypeCode()));
                code = item.getProdTypeCode();
                // Only the last product row gets the dividing line.
                item.setDividLine(i == prodList.size() - 1);
                item.setLineType(0);//-1 无图片；-2 显示图片

                value.add(item);
            }
        }

        for (int i = 0; i < fix_foot_keys.length; i++) {
            String footKey = fix_foot_keys[i];

            OrderDetailBean.DataBean.ProdListBean bean1 = new OrderDetailBean.DataBean.ProdListBean();
            bean1.setImgList(null);
            bean1.setOrderProdName(fix_foot_keys[i]);

            // The discounted-price row carries the edit button flag and an optional price note;
            // tapping it reaches editDiscountPrice.
            if (getString(R.string.discount_money_display).equals(footKey)) {           //折后
                //显示优惠备注
                bean1.setShowButton("1".equals(dataBean.getIsShowEditPayamtBtn()));

                if (!TextUtils.isEmpty(apprPayAmtDesc)) {
                    bean1.setPayAmtDesc(apprPayAmtDesc);
                }

                bean1.setOrderProdDesc(fix_foot_values[i]);
                bean1.setLineType(-1);//-1 无图片；-2 显示图片
                value.add(bean1);
            } else if (getString(R.string.derama_proof_upload).equals(footKey)) {       //外包衣上传凭证
                List<FileBean> upload = dataBean.getResoFileCodeListForReceiptVoucher();

                // Image rows are added only when there is at least one file, otherwise the row is
                // omitted entirely.
                if (upload != null && upload.size() > 0) {
                    bean1.setLineType(-2);//-1 无图片；-2 显示图片
                    bean1.setList(getImageUrls(upload));

                    value.add(bean1);
                }
            } else if (getString(R.string.derama_agreement_upload).equals(footKey)) {   //月子服协议上传
                List<FileBean> upload = dataBean.getResoFileCodeListForPurchaseAgreement();

                if (upload != null && upload.size() > 0) {
                    bean1.setLineType(-2);//-1 无图片；-2 显示图片
                    bean1.setList(getImageUrls(upload));

                    value.add(bean1);
                }
            } else if (getString(R.string.deposit_payment_method).equals(footKey)) {
                // The deposit payment method row is omitted when empty, unlike the other text
                // rows.
                if (TextUtils.isEmpty(fix_foot_values[i])) {//定金支付方式为空时不展示
                    continue;
                }

                bean1.setOrderProdDesc(fix_foot_values[i]);
                bean1.setLineType(-1);//-1 无图片；-2 显示图片
                value.add(bean1);
            } else {
                bean1.setOrderProdDesc(fix_foot_values[i]);
                bean1.setLineType(-1);//-1 无图片；-2 显示图片
                value.add(bean1);
            }
        }

        mAdapter.setSrc(value);

        fillOrderHistoryData(dataBean);
    }

    /**
     * Reads data without a null check, so this is only valid after an order has loaded. It is true
     * when any of the agree, disagree or select-approver flags is "1".
     */
    public boolean isShowApprove() {
        String isShowAgreeBtn = data.getIsShowAgreeBtn();
        String isShowDisAgreeBtn = data.getIsShowDisAgreeBtn();
        String isShowSelectApproverBtn = data.getIsShowSelectApproverBtn();//查看审批信息、催办

        return "1".equals(isShowAgreeBtn) || "1".equals(isShowDisAgreeBtn) || "1".equals(isShowSelectApproverBtn);
    }

    private List<String> getImageUrls(List<FileBean> list) {
        List<String> strings = new ArrayList<>();

        for (FileBean b : list) {
            strings.add(b.getResoUrl());
        }

        return strings;
    }

    /**
     * Returns the service time of the first product whose type code is the one getTagName maps to
     * tag_prod_room, or null when there is none.
     */
    private String getCinDate(OrderDetailBean bean) {
        List<OrderDetailBean.DataBean.ProdListBean> prodListBeanList = bean.getData().getProdList();

        if (prodListBeanList != null) {
            for (OrderDetailBean.DataBean.ProdListBean prodListBean : prodListBeanList) {
                if (prodListBean != null && !TextUtils.isEmpty(prodListBean.getProdTypeCode())) {
                    if (prodListBean.getProdTypeCode().equals("00110001")) {//包含房间
                        return prodListBean.getServTime();
                    }
                }
            }
        }

        return null;
    }

    public OrderDetailBean.DataBean getOrderDetailBean() {
        return data;
    }

    public void fillOrderHistoryData(OrderDetailBean.DataBean dataBean) {
        viewOrderHistoryOptions.fillOrderHistoryData(dataBean.getOrderOperateHistoryList());
    }

    /**
     * Unknown type codes get an empty tag.
     */
    private String getTagName(String id) {
        String str = "";
        if ("00110001".equals(id)) {
            str = getString(R.string.tag_prod_room);
        } else if ("00110002".equals(id)) {//月子服务
            str = getString(R.string.tag_prod_nurse_women);
        } else if ("00110003".equals(id)) {//婴儿护理
            str = getString(R.string.tag_prod_nurse_food);
        } else if ("00110006".equals(id)) {//增值服务
            str = getString(R.string.tag_prod_add_value);
        } else if ("00110008".equals(id)) {//家庭护理
            str = getString(R.string.tag_prod_family_nurse);
        }

        return str;
    }

    private void showEditDiscountPriceDialog() {
        editDiscountPriceDialog.setData(mOrderDetail.getData().getEditPayamtTitle(), "", "提交");
        editDiscountPriceDialog.setBtnBg(R.drawable.bg_gradual_blue_btn);
        editDiscountPriceDialog.setBtnColor(R.color.white);
        editDiscountPriceDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The callback returns false; the dialog is closed from requestEditPrice once the request
        // succeeds.
        editDiscountPriceDialog.setCallback(edit -> {
            requestEditPrice(edit);
            return false;
        });

        editDiscountPriceDialog.show(getFragmentManager());
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        AlertDialog.Builder ab = new AlertDialog.Builder(getContext());
        ab.setTitle("提交成功");

        ab.setNegativeButton("确认", null);
        ab.setCancelable(false);

        ab.show();

        //刷新界面
        requestOrderDetail();
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getReadOnly() {
        return readOnly;
    }

    private OrderDetailListAdapter.OrderDetailAdapterCallback callback = new OrderDetailListAdapter.OrderDetailAdapterCallback() {
        @Override
        public void switchToArrangeRoom() {
            //1 切换到批处理页面
            UIHelper.ToArrangeRoomDetail(getActivity(), getOrderCode());
        }

        @Override
        public void editDiscountPrice() {
            requestOrderDetailByEditPrice();
        }
    };
    private OrderDetailHistoryAdapter mHistoryAdapter;

    /**
     * Entry point of the cancel chain. With no local receipts it goes straight to requestCancel.
     * Otherwise it uploads only the photos that still lack a file code, then builds the receipt
     * bodies, then cancels.
     */
    private void requestReceiptSubmit() {
        if (localReceiptBeanList != null && localReceiptBeanList.size() > 0) {
            receiptUploadIndex = 0;
            receiptUploadFailed = false;

            // A set, so a photo attached to several receipts is uploaded once.
            Set<String> allUploadPhotos = new HashSet<>();

            //把所有图片合并在一起，减去receiveUploadedPhotoCode
            for (LocalReceiptBean b : localReceiptBeanList) {
                for (String photo : b.getPhotos()) {
                    // Photos that already got a non-empty code in an earlier attempt are skipped.
                    // A repeated confirm reuses those codes instead of uploading again.
                    if (receiveUploadedPhotoCode.keySet().contains(photo) && !TextUtils.isEmpty(receiveUploadedPhotoCode.get(photo))) {
                        continue;
                    }

                    allUploadPhotos.add(photo);
                }
            }

            //upload
            if (allUploadPhotos.size() > 0) {
                uploadFiles(new ArrayList<>(allUploadPhotos));
            } else {
                requestNextReceipt();
            }
        } else {
            requestCancel();
        }
    }

    /**
     * 确认新增交款
     */
    private void requestNextReceipt() {
        if (localReceiptBeanList != null) {
            for (LocalReceiptBean b : localReceiptBeanList) {
                CrtSubsyReceivablesBody body = new CrtSubsyReceivablesBody();

                body.setExterUserCode(data.getExterUserCode());
                body.setOrderCode(data.getOrderCode());
                if (b.getApproveBean() != null) {
                    body.setApproveInterUserCode(b.getApproveBean().getInterUserCode());
                }
                body.setPayTypeCode(b.getPayTypeCode());
                body.setReceiptTime(b.getReceiptTime());
                body.setReceiptAmt(b.getAmount());
                body.setRemark(b.getRemark());
                body.setReceiptTypeCode(b.getNature());
                body.setPosReferenceCode(b.getPosNumber());
                body.setSubsyOrderPayeeCode(b.getCompany());
                body.setName(b.getRefundCustomerName());
                body.setBank(b.getRefundBank());
                body.setSubBranch(b.getRefundBranch());
                body.setCardNo(b.getRefundCardNumber());

                // fileCode follows the order of the receipt's photos and looks each one up in
                // receiveUploadedPhotoCode.
                List<String> fileCode = new ArrayList<>();
                if (b.getPhotos() != null) {
                    for (String s : b.getPhotos()) {
                        fileCode.add(receiveUploadedPhotoCode.get(s));
                    }
                }

                body.setFileCode(fileCode);

                receivablesBodyList.add(body);
            }
        }

        requestCancel();
    }

    private List<CrtSubsyReceivablesBody> receivablesBodyList = new ArrayList<>();
    private Map<String, String> receiveUploadedPhotoCode = new ArrayMap<>();
    private int receiptUploadIndex;
    private boolean receiptUploadFailed;

    /**
     * Compresses the photos, then uploads them one at a time. concatMap keeps the uploads
     * sequential and in list order, and receiptUploadIndex depends on that to pair each response
     * with photos.get(index).
     */
    @SuppressLint("CheckResult")
    private void uploadFiles(List<String> photos) {

        {
            ImageUtil.comprossImages(photos, (success, imgPaths, throwable) ->
                    Observable.fromIterable(Arrays.asList(imgPaths))
                            .concatMap(s -> {
                                List<MultipartBody.Part> list = new ArrayList<>();
                                list.add(HttpManager.fileToMultipartBodyPart(new File(s)));
                                // The same fixed form value is sent with every file part.
                                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "00480067");

                                return HttpManager.getApiStoresSingleton().uploadSelectedFileForSubsy(list, body);
                            })
                            .as(RxFlowFactory.buildNormalConverter(getContext()))
                            .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                                @Override
                                public void onSuccess(MyResult<String> result) {
                                    // The key is the original path from photos, not the compressed
                                    // path. requestNextReceipt looks codes up by b.getPhotos(), so
                                    // both sides must use the original path.
                                    receiveUploadedPhotoCode.put(photos.get(receiptUploadIndex), result.getData());

                                    // The index advances on success, error and failure alike, so
                                    // it stays aligned with the upload order.
                                    receiptUploadIndex++;
                                }

                                @Override
                                public void onError(MyResult<String> result) {
                                    receiptUploadFailed = true;
                                    receiptUploadIndex++;
                                    super.onError(result);
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    receiptUploadFailed = true;
                                    receiptUploadIndex++;
                                    super.onFail(e);
                                }

                                // onFinish builds the receipt bodies and then cancels, only when
                                // every upload succeeded.
                                @Override
                                public void onFinish() {
                                    if (!receiptUploadFailed) {
                                        requestNextReceipt();
                                    }
                                }
                            }));
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void setTitle() {
    }

}
