/*
 * Loads one sales order by the order code in the launching intent and renders it as a single
 * RecyclerView list of fixed header rows, product rows and fixed footer rows, plus a separate
 * operation-history list. Action buttons are shown or hidden from "0"/"1" flags in the server
 * response, and each opens a dialog (approve with a chosen approver, reject with a reason, cancel
 * with or without an approver, edit the payable amount) whose callback sends a request. Successful
 * approve, reject, cancel and price-edit calls all end in requestOrderDetail, which reloads and
 * redraws the whole screen. mOrderDetail holds the latest response and is read directly by several
 * click handlers, so those handlers rely on a load having already succeeded.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.OrderRefuseDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.RequestUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.OrderDetailHistoryAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.OrderDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderVerifyListsner {
    @BindView(R.id.rv_order_detail)
    RecyclerView mRvDetailList;
    /**
     * Main list adapter; its callback (defined below) lets rows trigger room arrangement or the
     * price-edit flow.
     */
    private OrderDetailListAdapter mAdapter = null;
    private OrderDetailBean mOrderDetail = null;
    /**
     * Row labels, built once in initViews; the value arrays are recreated on every load with the
     * same lengths, so value index i always pairs with label index i.
     */
    private String[] fix_head_keys;
    private String[] fix_foot_keys;
    private String[] fix_head_values = null;
    private String[] fix_foot_values = null;
    @BindView(R.id.tv_order_cancel_btn)
    TextView mTvOrderCancelBtn;
    @BindView(R.id.ll_order_btn)
    LinearLayout mLayoutOrderBtn;
    @BindView(R.id.tv_order_rejuct_btn)
    TextView mTvRejuctBtn;
    @BindView(R.id.tv_order_agree_btn)
    TextView mTvAgreeBtn;
    @BindView(R.id.rv_order_history)
    RecyclerView mRvOrderHistory;
    @BindView(R.id.tv_crt_extend_cin_order)
    TextView mTvCrtExtendCinOrder;
    @BindView(R.id.tv_order_choice_btn)
    TextView mTvChoiceBtn;
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.tv_toggle)
    TextView tvToggle;

    private OrderDetailHistoryAdapter mHistoryAdapter;
    /**
     * Dialog instances are created once and reused for every click; each show path reconfigures
     * text and callbacks before displaying them.
     */
    private OrderAgreeDialog agreeDialog = new OrderAgreeDialog();
    private OrderAgreeDialog cancelDialog = new OrderAgreeDialog();
    private OrderRefuseDialog refuseDialog = new OrderRefuseDialog();
    private OrderRefuseDialog editDiscountPriceDialog = new OrderRefuseDialog();

    /**
     * Registers each of the four reusable dialogs with the base class's dialogRepeatControl under
     * a fixed name.
     */
    @Override
    public void initDialog() {
        dialogRepeatControl.putControlDialog("agreeDialog", agreeDialog);
        dialogRepeatControl.putControlDialog("cancelDialog", cancelDialog);
        dialogRepeatControl.putControlDialog("refuseDialog", refuseDialog);
        dialogRepeatControl.putControlDialog("editDiscountPriceDialog", editDiscountPriceDialog);
    }

    /**
     * Sets up both lists before any data arrives; initHeadFootData must run here because
     * setUpRecyclerViewData sizes its value arrays from the label arrays.
     */
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.order_detail));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvDetailList.setLayoutManager(linearLayoutManager);
        mAdapter = new OrderDetailListAdapter(this);
        mAdapter.setCallback(callback);
        mRvDetailList.setAdapter(mAdapter);
        initHeadFootData();
        mHistoryAdapter = new OrderDetailHistoryAdapter();
        mRvOrderHistory.setLayoutManager(new LinearLayoutManager(this));
        mRvOrderHistory.setAdapter(mHistoryAdapter);
    }

    /**
     * The first load of the order is started here.
     */
    @Override
    protected void initData() {
        super.initData();
        requestOrderDetail();
    }

    /**
     * A retry from the base class's error state repeats the same detail request.
     */
    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestOrderDetail();
    }

    /**
     * Only the two listed result codes trigger a reload, and a result with a null Intent is
     * ignored even when the code matches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (resultCode == KEY_DISPATCH_FINISH || resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            requestOrderDetail();
        }
    }

    /**
     * 审核通过数据
     * @param approve 选择的审批人
     * @param remark 备注
     */
    public void requestAgree(OrderApprovePersonListBean.DataBean approve, String remark) {
        // Sends verification status "2" with the selected approver's user code; passing this
        // activity as the listener routes success to notifyOrderVerifySuccessed, which reloads the
        // order.
        String interUserCode = approve.getInterUserCode();
        RequestUtil.orderVerify(this, this, remark, getOrderCode(), "2", interUserCode);
    }

    /**
     * Fetches the approver list for the current subsidiary and order, then fills the given
     * dialog's hint and list and shows it; the dialog appears only after a non-null response, so
     * on error or failure nothing is shown beyond the base callback's handling.
     */
    private void requestApproveData(OrderAgreeDialog dialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("orderCode", getOrderCode());
        HttpManager.getApiStoresSingleton()
                .getSalesOrderApprovePerson(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<OrderApprovePersonListBean>(this, false) {
                    @Override
                    public void onSuccess(OrderApprovePersonListBean approvePerson) {
                        if (approvePerson != null) {
                            dialog.setHint(approvePerson.getTitle());
                            // Raw List cast so the response's approver beans can be handed to the
                            // dialog's approver list setter.
                            dialog.setApproveList((List) approvePerson.getData());
                            dialog.show(getSupportFragmentManager());
                        }
                    }

                    @Override
                    public void onError(OrderApprovePersonListBean bean) {
                        super.onError(bean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Cancels the order with a reason; approveInterUserCode is an empty string when the order does
     * not need approval. On success the toast text comes from the currently loaded detail, then
     * the order is reloaded.
     */
    private void requestCancel(String realRemark, String approveInterUserCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", getOrderCode());
        params.put("approveInterUserCode", approveInterUserCode);
        params.put("desc", realRemark);
        HttpManager.getApiStoresSingleton()
                .cancelSalesOrder(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        // Reads mOrderDetail, so this relies on the detail having been loaded
                        // before the cancel dialog was opened.
                        ToastUtils.with(OrderDetailActivity.this).show(mOrderDetail.getData().getCancelOrderSuccessMsg());
                        notifyOrderVerifySuccessed();
                    }
                });
    }

    /**
     * Submits a new payable amount, taking the order code from the loaded detail rather than the
     * intent. The price dialog's callback returns false, so it is closed only here, on success,
     * before the order reloads.
     */
    private void requestEditPrice(String price) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", mOrderDetail.getData().getOrderCode());
        params.put("payAmt", price);
        HttpManager.getApiStoresSingleton()
                .editOrderPayAmt(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        if (editDiscountPriceDialog != null) {
                            editDiscountPriceDialog.dismiss();
                        }
                        requestOrderDetail();
                    }
                });
    }

    /**
     * 获取订单详情数据
     */
    private void requestOrderDetail() {
        // Shows the loading state, then requests the detail with readOnly defaulting to "0". A
        // null body, an error response or a network failure all end in the error view.
        showLoading();
        String orderCode = getOrderCode();
        String readOnly = getReadOnly();
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("readOnly", readOnly);
        HttpManager.getApiStoresSingleton()
                .getSalesOrderDtl(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<OrderDetailBean>(this, false) {
                    @Override
                    public void onSuccess(OrderDetailBean orderDetailBean) {
                        // Stored before rendering so click handlers and later requests see the
                        // newest response.
                        mOrderDetail = orderDetailBean;
                        if (mOrderDetail != null) {
                            showContent();
                            setUpRecyclerViewData(mOrderDetail);
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onError(OrderDetailBean orderDetailBean) {
                        super.onError(orderDetailBean);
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
     * Same detail request as requestOrderDetail but without showLoading; after redrawing it opens
     * the price dialog only if the fresh response still has IsShowEditPayamtBtn equal to "1", so
     * the dialog title and the permission both come from current data.
     */
    private void requestOrderDetailByEditPrice() {
        String orderCode = getOrderCode();
        String readOnly = getReadOnly();
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("readOnly", readOnly);
        HttpManager.getApiStoresSingleton()
                .getSalesOrderDtl(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<OrderDetailBean>(this, true) {
                    @Override
                    public void onSuccess(OrderDetailBean orderDetailBean) {
                        mOrderDetail = orderDetailBean;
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
                    public void onError(OrderDetailBean orderDetailBean) {
                        super.onError(orderDetailBean);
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
     * Receives row actions from the list adapter: the room row opens room arrangement for this
     * order, and the price row starts the refresh-then-edit flow.
     */
    private OrderDetailListAdapter.OrderDetailAdapterCallback callback = new OrderDetailListAdapter.OrderDetailAdapterCallback() {
        @Override
        public void switchToArrangeRoom() {
            UIHelper.ToArrangeRoomDetail(OrderDetailActivity.this, getOrderCode());
        }

        @Override
        public void editDiscountPrice() {
            requestOrderDetailByEditPrice();
        }
    };



    /**
     * Data part of the last rendered response, set in setUpRecyclerViewData; it stays null until a
     * load with non-null data succeeds, which is why the history link checks it.
     */
    private OrderDetailBean.DataBean data;
    @OnClick({R.id.tv_right, R.id.tv_right_2, R.id.tv_order_rejuct_btn, R.id.tv_order_choice_btn,
            R.id.tv_order_agree_btn, R.id.tv_order_cancel_btn, R.id.tv_crt_extend_cin_order, R.id.tv_toggle,
            R.id.tv_receipt})
    @Override
    public void onClick(View v) {
        // Read from the intent on each click; only the agree button uses this local copy.
        final String orderCode = getOrderCode();
        switch (v.getId()) {
            case R.id.tv_right:
                // Hands the whole loaded detail to the edit screen.
                UIHelper.ToEditOrderActivity(this, mOrderDetail);
                break;
            case R.id.tv_right_2:
                if (data != null) {
                    UIHelper.ToH5TableActivityNoParam(this, data.getOrderHistoryUrl(), "订单历史记录");
                }
                break;
            // Reject: an empty reason shows a toast and returns false; otherwise status "0" is
            // sent with no approver and true is returned.
            case R.id.tv_order_rejuct_btn:
                String txtHintFactAgree = "请填写拒绝原因";
                String txtBtnFactAgree = "拒绝";
                showConfirmDialog("拒绝原因", txtHintFactAgree, txtBtnFactAgree, new OrderRefuseDialog.DialogCallback() {
                    @Override
                    public boolean submit(String content) {
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.with(OrderDetailActivity.this).show("拒绝原因不能为空！");
                        } else {
                            RequestUtil.orderVerify(OrderDetailActivity.this, OrderDetailActivity.this, content, getOrderCode(), "0", "");
                            return true;
                        }
                        return false;
                    }
                });
                break;
            case R.id.tv_order_choice_btn:
                showAgreeDialog();
                break;
            case R.id.tv_order_agree_btn:
                // Direct approval sends status "1" with no remark and no approver.
                RequestUtil.orderVerify(this, this, null, orderCode, "1", "");
                break;
            // When IsCancelOrderNeedApprove is "1" the user must pick an approver in the cancel
            // dialog; otherwise a plain reason dialog is used and requestCancel gets an empty
            // approver code.
            case R.id.tv_order_cancel_btn:
                String cancelOrderQuestionMsg = mOrderDetail.getData().getCancelOrderQuestionMsg();
                if ("1".equals(mOrderDetail.getData().getIsCancelOrderNeedApprove())) {
                    showCancelDialog(cancelOrderQuestionMsg);
                } else {
                    showConfirmDialog(mOrderDetail.getData().getCancelOrderQuestionMsg(), "请填写取消原因", "取消订单", new OrderRefuseDialog.DialogCallback() {
                        @Override
                        public boolean submit(String content) {
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.with(OrderDetailActivity.this).show("取消原因不能为空！");
                            } else {
                                requestCancel(content, "");
                                return true;
                            }
                            return false;
                        }
                    });
                }
                break;

            case R.id.tv_crt_extend_cin_order:
                // Starts a new order screen from this order's code, shown only when the
                // continued-stay flag is not "0".
                UIHelper.ToNewOrderActivity(this, mOrderDetail.getData().getOrderCode());
                break;
            case R.id.tv_toggle:
                toggleOrderHistory((TextView) v);
                break;
            case R.id.tv_receipt:
                UIHelper.ToReceiptRecord(this, mOrderDetail.getData().getOrderCode());
                break;
            default:
        }
    }

    /**
     * Decides from the button's current text: "收起" means the list is expanded, so it collapses and
     * the text becomes "展开". Any other text, including "展开", expands the list and sets the text to
     * "收起".
     */
    private void toggleOrderHistory(TextView v) {
        String show = "收起";
        String hide = "展开";
        String text = v.getText().toString();
        if (show.equals(text)) {
            v.setText(hide);
            mRvOrderHistory.setVisibility(View.GONE);
        } else {
            v.setText(show);
            mRvOrderHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Label order fixes the indices used in setUpRecyclerViewData: header 0 name, 1 contract
     * number, 2 order type, 3 sign date, 4 baby count, 5 customer info; footer 0 amount, 1
     * discount, 2 discount_money_display, 3 rate, 4 deposit, 5 other, 6 remark.
     */
    private void initHeadFootData() {
        fix_head_keys = new String[]{getString(R.string.customer_name_display), "合同编号", "订单类型", getString(R.string.sign_date_display), getString(R.string.baby_count), getString(R.string.customer_info)};
        fix_foot_keys = new String[]{getString(R.string.order_money), getString(R.string.order_discount), getString(R.string.discount_money_display), getString(R.string.order_discount_rate), getString(R.string.deposit_money_display), getString(R.string.other), getString(R.string.remark)};
    }

    /**
     * Rebuilds everything shown from one response: toolbar texts, button visibility, the flat row
     * list and the history list. It returns before touching any view when the response has no
     * data.
     */
    private void setUpRecyclerViewData(OrderDetailBean orderDetailBean) {

        OrderDetailBean.DataBean data = orderDetailBean.getData();
        if (data == null) return;
        this.data = data;
        mTvRight2.setText(R.string.history_record);
            mTvRight.setText(R.string.do_change);
        // 是否显示去安排房间的按钮
        mAdapter.setIsShowGotoRoomAssignment(data.getIsShowGotoRoomAssignment());

        // 各按钮是否显示（1显示；0不显示）
        String isShowEditBtn = orderDetailBean.getData().getIsShowEditBtn();
        String isShowCancelBtn = orderDetailBean.getData().getIsShowCancelBtn();
        String isShowAgreeBtn = orderDetailBean.getData().getIsShowAgreeBtn();
        String isShowDisAgreeBtn = orderDetailBean.getData().getIsShowDisAgreeBtn();
        String isShowSelectApproverBtn = orderDetailBean.getData().getIsShowSelectApproverBtn();
        String isShowCrtExtendCinOrderBtn = orderDetailBean.getData().getIsShowCrtExtendCinOrderBtn();
        String isShowReceiptBtn = orderDetailBean.getData().getIsShowReceiptBtn();


        // Only the exact string "0" hides a button; null, empty or any other value leaves it
        // visible.
        mTvOrderCancelBtn.setVisibility("0".equals(isShowCancelBtn) ? View.GONE : View.VISIBLE); // 取消订单
        mTvRight.setVisibility("0".equals(isShowEditBtn) ? View.GONE : View.VISIBLE); // 编辑订单
        // The history-record link depends on a non-empty URL, not on a flag.
        mTvRight2.setVisibility(TextUtils.isEmpty(data.getOrderHistoryUrl()) ? View.GONE : View.VISIBLE);
        // 订单审批按钮们
        mTvAgreeBtn.setVisibility("0".equals(isShowAgreeBtn) ? View.GONE : View.VISIBLE); // 同意按钮
        mTvRejuctBtn.setVisibility("0".equals(isShowDisAgreeBtn) ? View.GONE : View.VISIBLE); // 拒绝按钮

        mTvChoiceBtn.setVisibility("0".equals(isShowSelectApproverBtn) ? View.GONE : View.VISIBLE); // 指定审批人按钮
        mTvCrtExtendCinOrder.setVisibility("0".equals(isShowCrtExtendCinOrderBtn) ? View.GONE : View.VISIBLE); // 续住订单按钮
        tvReceipt.setVisibility(!"0".equals(isShowReceiptBtn) ? View.VISIBLE : View.GONE);
        String customerName = data.getExterUserName();
        String signTime = data.getOrderSignDateDisplay();
        String cinTime = getCinDate(orderDetailBean);
        String amount = data.getOrderAmt();
        String discountMoney = data.getDiscAmt();
        String depositMoney = data.getDpstAmt();
        String actualMoney = data.getPayAmt();
        String otherInput = data.getOtherService();
        String remark = data.getOrderDesc();
        String contractNo = data.getContractNo();
        String babyCount = data.getBabyCount();
        String discountRateForShow = data.getDiscountRateForShow();
        String orderOldNewType = data.getOrderOldNewType();
        String orderOldNewTypeName = data.getOrderOldNewTypeName();
        String customerInfo = data.getCustomerInfo();
        String payMsg = data.getPayAmtDesc();


        // Fresh arrays on every load, so a field that came back empty leaves its slot null instead
        // of keeping an older value.
        fix_head_values = new String[fix_head_keys.length];
        fix_foot_values = new String[fix_foot_keys.length];
        if (!TextUtils.isEmpty(customerName)) {
            fix_head_values[0] = customerName;
        }
        if (!TextUtils.isEmpty(contractNo)) {
            fix_head_values[1] = contractNo;
        }
        if (!TextUtils.isEmpty(orderOldNewTypeName)) {
            fix_head_values[2] = orderOldNewTypeName;
        }
        if (!TextUtils.isEmpty(signTime)) {
            fix_head_values[3] = signTime;
        }
        if (!TextUtils.isEmpty(babyCount)) {
            fix_head_values[4] = babyCount;
        }
        if (!TextUtils.isEmpty(customerInfo)) {
            fix_head_values[5] = customerInfo;
        }

        // Footer slot 2, labelled discount_money_display, receives payAmt; that is the row that
        // later gets the edit-price button.
        if (!TextUtils.isEmpty(amount)) {
            fix_foot_values[0] = amount;
        }
        if (!TextUtils.isEmpty(discountMoney)) {
            fix_foot_values[1] = discountMoney;
        }
        if (!TextUtils.isEmpty(actualMoney)) {
            fix_foot_values[2] = actualMoney;
        }
        if (!TextUtils.isEmpty(discountRateForShow)) {
            fix_foot_values[3] = discountRateForShow;
        }
        if (!TextUtils.isEmpty(depositMoney)) {
            fix_foot_values[4] = depositMoney;
        }
        if (!TextUtils.isEmpty(otherInput)) {
            fix_foot_values[5] = otherInput;
        }
        if (!TextUtils.isEmpty(remark)) {
            fix_foot_values[6] = remark;
        }

        // Flat source list for the adapter: header rows, then product rows, then footer rows, in
        // that order.
        List<OrderDetailBean.DataBean.ProdListBean> src = new ArrayList<>();
        // 添加头部
        for (int i = 0; i < fix_head_keys.length; i++) {
            // Only the customer-info header row is dropped when empty; every other header row is
            // added even with a null value.
            if (fix_head_keys[i].equals(getString(R.string.customer_info))) {
                if (TextUtils.isEmpty(fix_head_values[i])) {
                    continue;
                }
            }
            OrderDetailBean.DataBean.ProdListBean bean = new OrderDetailBean.DataBean.ProdListBean();
            bean.setImgList(null);
            bean.setOrderProdName(fix_head_keys[i]);
            bean.setOrderProdDesc(fix_head_values[i]);
            // Type code "-1" marks synthetic header and footer rows, so they never carry a product
            // type code.
            bean.setProdTypeCode("-1");
            src.add(bean);
        }
        // 添加服务列表
        List<OrderDetailBean.DataBean.ProdListBean> prodList = data.getProdList();
        if (prodList != null && prodList.size() > 0) {
            String last = "";
            for (int i = 0; i < prodList.size(); i++) {
                OrderDetailBean.DataBean.ProdListBean item = prodList.get(i);
                // A product starts a new group when its type code differs from the one before it;
                // for codes A, A, B, A the flags are true, false, true, true, since only
                // consecutive equal codes are merged.
                item.setFirst(!TextUtils.equals(last, item.getProdTypeCode()));
                item.setTag(getTagName(item.getProdTypeCode()));
                last = item.getProdTypeCode();
                // 添加分隔线
                item.setDividLine(i == prodList.size() - 1);

                src.add(item);
            }
        }
        // 添加底部
        for (int i = 0; i < fix_foot_keys.length; i++) {
            OrderDetailBean.DataBean.ProdListBean bean = new OrderDetailBean.DataBean.ProdListBean();
            bean.setImgList(null);
            // The edit-price button and the pay-amount description are attached only to the
            // discount_money_display footer row.
            if (getString(R.string.discount_money_display).equals(fix_foot_keys[i])) {
                bean.setShowButton("1".equals(data.getIsShowEditPayamtBtn()));
                if (!TextUtils.isEmpty(payMsg)) {
                    bean.setPayAmtDesc(payMsg);
                }
            }
            bean.setOrderProdName(fix_foot_keys[i]);
            bean.setOrderProdDesc(fix_foot_values[i]);
            bean.setProdTypeCode("-1");
            src.add(bean);
        }
        mAdapter.setSrc(src);

        // The history list is filled from the same data after the main list.
        fillOrderHistoryData(data);
    }

    /**
     * Returns the service time of the first non-null product whose type code is "00110001", or
     * null when there is no product list or no such product.
     */
    private String getCinDate(OrderDetailBean orderDetail) {
        List<OrderDetailBean.DataBean.ProdListBean> list = orderDetail.getData().getProdList();
        if (list != null) {
            for (OrderDetailBean.DataBean.ProdListBean prodList : list) {
                if (prodList != null) {
                    if (!TextUtils.isEmpty(prodList.getProdTypeCode()) && prodList.getProdTypeCode().equals("00110001")) {
                        return prodList.getServTime();
                    }
                }
            }
        }
        return null;
    }

    //填充操作记录
    public void fillOrderHistoryData(OrderDetailBean.DataBean data) {
        mHistoryAdapter.setDatas(data.getOrderOperateHistoryList());
    }

    /**
     * Maps a product type code to a localized tag for grouping; an unknown or null code gives an
     * empty tag.
     */
    private String getTagName(String prodCode) {
        if ("00110001".equals(prodCode)) { // 房间
            return getString(R.string.tag_prod_room);
        } else if ("00110002".equals(prodCode)) { // 月嫂
            return getString(R.string.tag_prod_nurse_women);
        } else if ("00110003".equals(prodCode)) { // 营养师
            return getString(R.string.tag_prod_nurse_food);
        } else if ("00110006".equals(prodCode)) { // 增值服务
            return getString(R.string.tag_prod_add_value);
        } else if ("00110008".equals(prodCode)) { // 育婴师
            return getString(R.string.tag_prod_family_nurse);
        }
        return "";
    }

    /**
     * Configures the cancel dialog's title, hints and button, then fetches approvers; the dialog
     * is shown only when that request returns data.
     */
    private void showCancelDialog(String msg) {
        cancelDialog.setRemarkTitle(msg);

        cancelDialog.setRemarkHint("");
        cancelDialog.setRemarkEditHint("请填写取消原因");

        cancelDialog.setSubmit("确认");

        cancelDialog.setData(new OrderAgreeDialog.DialogCallback() {

            @Override
            public boolean agree(OrderAgreeDialog.ApproveData approve, String remark) {
                // The approver is checked before the reason, so with neither set only the approver
                // toast appears.
                if (approve == null) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择审核人");
                    return false;
                }
                if (TextUtils.isEmpty(remark)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("取消原因不能为空！");
                    return false;
                }
                // The cast holds because the dialog's list was filled from
                // OrderApprovePersonListBean data in requestApproveData.
                OrderApprovePersonListBean.DataBean data = (OrderApprovePersonListBean.DataBean) approve;
                String interUserCode = data.getInterUserCode();
                requestCancel(remark, interUserCode);
                return true;
            }
        });
        requestApproveData(cancelDialog);
    }


    /**
     * Unlike the cancel flow, approval with a chosen approver accepts an empty remark.
     */
    private void showAgreeDialog() {
        agreeDialog.setData(new OrderAgreeDialog.DialogCallback() {
            @Override
            public boolean agree(OrderAgreeDialog.ApproveData approve, String remark) {
                if (approve == null) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择审核人");
                    return false;
                }
                OrderApprovePersonListBean.DataBean data = (OrderApprovePersonListBean.DataBean) approve;
                requestAgree(data, remark);
                return true;
            }
        });
        requestApproveData(agreeDialog);
    }


    /**
     * One refuse dialog serves both reject and cancel-without-approval; its callback and texts are
     * replaced on every call, so the last caller's handler is the active one.
     */
    private void showConfirmDialog(String title, String hint, String refuse, OrderRefuseDialog.DialogCallback callback) {
        refuseDialog.setCallback(callback);
        refuseDialog.setData(title, hint, refuse);
        refuseDialog.show(getSupportFragmentManager());
    }


    /**
     * Numeric input with a decimal point, for example "1280.50". The callback returns false, so
     * the dialog stays open until requestEditPrice succeeds and dismisses it.
     */
    private void showEditDiscountPriceDialog() {
        editDiscountPriceDialog.setData(mOrderDetail.getData().getEditPayamtTitle(), "", "提交");
        editDiscountPriceDialog.setBtnBg(R.drawable.bg_gradual_blue_btn);
        editDiscountPriceDialog.setBtnColor(R.color.white);
        editDiscountPriceDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editDiscountPriceDialog.setCallback(content -> {
            requestEditPrice(content);
            return false;
        });

        editDiscountPriceDialog.show(getSupportFragmentManager());
    }


    /**
     * Null when the launching intent has no order code extra.
     */
    private String getOrderCode() {
        return getIntent().getStringExtra("key.order.code");
    }

    /**
     * An absent or empty extra becomes "0".
     */
    private String getReadOnly() {
        String readOnly = getIntent().getStringExtra("key.order.readonly");
        if (TextUtils.isEmpty(readOnly)) {
            readOnly = "0";
        }
        return readOnly;
    }

    /**
     * Any successful verification or cancellation reloads the full detail so buttons and history
     * reflect the new state.
     */
    @Override
    public void notifyOrderVerifySuccessed() {
        requestOrderDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }
}
