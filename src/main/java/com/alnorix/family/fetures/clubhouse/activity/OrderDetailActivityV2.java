/*
 * Runs a two-tab screen for one sales order: tab 0 is the order-detail fragment and tab 1 is the
 * receipt/refund fragment, both built from the order code in the intent extra "key.order.code".
 * The detail fragment reports each loaded bean through mOrderDetailFragmentCallback, which stores
 * it in original. On the first load it either jumps to tab 1 or refreshes the receipt list, and on
 * later loads it updates the receipt fragment's status and refreshes the list. The receipt
 * fragment's callback routes approval to the approval dialog and cancel to the detail fragment.
 * The approval dialog's buttons come from flags in original, and its approver list may be fetched
 * before it is shown.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.ReceiptInterface;
import com.alnorix.family.common.base.activity.BaseTabActivity;
import com.alnorix.family.common.dialog.CollectionApprovalDialog;
import com.alnorix.family.fetures.clubhouse.Fragment.OrderDetailFragmentV2;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivityV2 extends BaseTabActivity {
    /**
     * One dialog instance is reused for every showing, so showCollectionApprovalDialog resets its
     * warning, order type, hint, buttons and approver mode each time.
     */
    private CollectionApprovalDialog mApprovalDialog = new CollectionApprovalDialog();

    private ReceiptRecordFragment receiptRecordFragment;
    private OrderDetailFragmentV2 orderDetailFragmentV2;
    /**
     * Stays true until the first updateOrderDetail call, so only the first detail load can jump
     * straight to tab 1.
     */
    private boolean isFirst = true;
    /**
     * Holds the latest detail bean and is null until the detail fragment's first callback;
     * onTabSelected and showCollectionApprovalDialog both read it.
     */
    private OrderDetailBean original;

    private OrderDetailFragmentCallback mOrderDetailFragmentCallback = new OrderDetailFragmentCallback() {
        @Override
        public void updateOrderDetail(OrderDetailBean domain, boolean isOnlyRequestList) {
            original = domain;
            // Refreshes the top-right buttons only while the detail tab is showing, because
            // switching to tab 1 hides them.
            if (getTabIndex() == 0) {
                orderDetailFragmentV2.updateTopRight();
            }
            if (isFirst) {
                isFirst = false;
                // 服务端要求跳转时直接切换到收退款页，否则刷新收款列表
                if ("1".equals(domain.getData().getTurnToPage())) {
                    setTabIndex(1);
                } else {
                    freshReceiptList(isOnlyRequestList);
                }
            } else {
                // 取消状态下若不再显示取消按钮，则回到详情状态
                if ("is_cancel".equals(receiptRecordFragment.getOrderStatus())) {
                    if (!"1".equals(original.getData().getIsShowCancelBtn())) {
                        receiptRecordFragment.setOrderStatus("is_detail");
                    }
                }
                // Runs on every later load, after any status reset above, so the bottom buttons
                // match the new order state.
                receiptRecordFragment.updateBottonStatus();
                freshReceiptList(isOnlyRequestList);
            }
        }

        @Override
        public void approve() {
            showCollectionApprovalDialog();
        }

        @Override
        public void gotoNext(String st) {
            // A null or empty status only switches the tab and leaves the receipt fragment's
            // current status as it is.
            if (!TextUtils.isEmpty(st))
                receiptRecordFragment.setOrderStatus(st);
            setTabIndex(1);
        }
    };

    private ReceiptRecordFragment.ReceiptRecordCallback receiptRecordCallback = new ReceiptRecordFragment.ReceiptRecordCallback() {
        @Override
        public void submit(String st) {
            if ("approve".equals(st)) {
                showCollectionApprovalDialog();
            } else if ("cancel".equals(st)) {
                // Passes the receipt fragment's local list to the detail fragment's cancel
                // request.
                orderDetailFragmentV2.requestCancelBefore(receiptRecordFragment.getLocalDataList());
            }
        }

        @Override
        public boolean isShowApprove() {
            // Whether the approve action is offered depends on the detail fragment.
            return orderDetailFragmentV2.isShowApprove();
        }
    };

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);

        // Shows the help link only when the app-wide help URL is non-empty, and wraps the click in
        // OnceClickListener.
        if (!TextUtils.isEmpty(VolleyHelperApplication.salesOrderHelpUrl)) {
            tvHelp.setText("帮助");
            tvHelp.setOnClickListener(new OnceClickListener(v -> UIHelper.ToH5TableActivityNoParam(OrderDetailActivityV2.this, VolleyHelperApplication.salesOrderHelpUrl, "订单创建收款帮助", "web_from_help")));
            tvHelp.setVisibility(View.VISIBLE);
        } else {
            tvHelp.setVisibility(View.GONE);
        }
    }

    @Override
    protected List<String> getTitles() {
        // The order of these titles must match the order of getFragments, because setTabIndex(1)
        // and the position checks treat index 1 as the receipt/refund tab.
        List<String> titles = new ArrayList<>();
        titles.add("销售订单");
        titles.add("收退款");
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Keeps a reference to the detail fragment while adding it, and hands it the read-only
        // flag, dialogRepeatControl, the callback and both top-right views so it can drive them.
        fragments.add(orderDetailFragmentV2 = OrderDetailFragmentV2.newInstance(getOrderCode(), getReadOnly(), dialogRepeatControl, mOrderDetailFragmentCallback, mTvRight, mTvRight2));
        Map<String, String> map = new HashMap<>();
        // Opens the receipt fragment in detail status for order type "subsy" and the same order
        // code.
        map.put("STATUS_CREATE", "is_detail");
        map.put("ORDER_TYPE", "subsy");
        map.put("ORDER_CODE", getOrderCode());
        fragments.add(receiptRecordFragment = ReceiptRecordFragment.newInstance(map, receiptRecordCallback));
        return fragments;
    }

    @Override
    protected boolean canTabSelect(int position) {
        return true;
    }

    @Override
    protected void onTabSelected(int position) {
        // 如果是详情，则重置右上角按钮
        if (position == 0) {
            orderDetailFragmentV2.updateTopRight();
        } else {
            // 给收款创建准备订单数据
            if (original != null) {
                // Passes the external user code and the order amount as a string to the receipt
                // fragment, so it has the data to create a receipt; if no detail has loaded yet,
                // this whole step and the button hiding are skipped.
                OrderDetailBean.DataBean val = original.getData();
                Map<String, String> originalDataMap = new HashMap<>();
                originalDataMap.put("USER_CODE", val.getExterUserCode());
                originalDataMap.put("KEY_EXTER_ORDER_AMOUNT", val.getOrderAmtForCalc().toString());
                receiptRecordFragment.setCreateOrderData(originalDataMap);
                // 相关按钮消失
                mTvRight.setVisibility(View.GONE);
                mTvRight2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request ReceiptInterface.REQUEST_RECEIPT_FROM_ORDER_DETAIL with RESULT_OK only refreshes
        // the list and is not passed on. Every other result goes to the current page, and result
        // code KEY_DISPATCH_FINISH also refreshes the list first.
        if (requestCode == ReceiptInterface.REQUEST_RECEIPT_FROM_ORDER_DETAIL && resultCode == RESULT_OK) {
            freshReceiptList();
        } else {
            if (resultCode == KEY_DISPATCH_FINISH) {
                // 刷新列表
                freshReceiptList();
            }
            // 交给当前页面处理
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showCollectionApprovalDialog() {
        // Shows no dialog until the receipt fragment has loaded its list data.
        if (receiptRecordFragment.getOriginalList() == null) {
            return;
        }
        List<CollectionApprovalDialog.ButtonData> dataList = new ArrayList<>();
        // Stays null unless the order is at the financial-audit step, so the dialog then gets no
        // preselected receivables.
        List defaultData = null;
        // 处于财务审核步骤时，带入待审批的收款数据
        if ("1".equals(receiptRecordFragment.getOriginalList().getIsFinancialAuditStep())) {
            defaultData = receiptRecordFragment.getOriginalList().getFinancialAuditReceivablesPendingApprovalBeanList();
        }
        // 同意（无需选择审核人）
        if ("1".equals(original.getData().getIsShowAgreeBtn())) {
            // Agreeing without picking an approver goes straight to the detail fragment with the
            // typed reason.
            dataList.add(new CollectionApprovalDialog.ButtonData("1", "同意", (obj, approverReason) -> {
                orderDetailFragmentV2.agree(approverReason);
                return true;
            }));
        }
        // 同意（需选择审核人）
        if ("1".equals(original.getData().getIsShowSelectApproverBtn())) {
            // If both show flags are "1", the dialog gets two agree buttons; this one returns
            // false with a toast when no approver has been picked.
            dataList.add(new CollectionApprovalDialog.ButtonData("1", "同意", (obj, approverReason) -> {
                if (obj == null) {
                    ToastUtils.showShort("请选择审核人");
                    return false;
                }
                // The cast relies on the list passed to setApproveList in requestApproveData
                // holding DataBean items.
                OrderApprovePersonListBean.DataBean dataBean = (OrderApprovePersonListBean.DataBean) obj;
                orderDetailFragmentV2.requestAgree(dataBean, approverReason);
                return true;
            }));
        }
        // 拒绝
        if ("1".equals(original.getData().getIsShowDisAgreeBtn())) {
            dataList.add(new CollectionApprovalDialog.ButtonData("2", "拒绝", (obj, approverReason) -> {
                // A refusal needs a reason; an empty reason shows a toast and returns false.
                if (TextUtils.isEmpty(approverReason)) {
                    com.alnorix.family.common.utils.ToastUtils.with(OrderDetailActivityV2.this.getApplicationContext()).show("拒绝原因不能为空！");
                    return false;
                }
                orderDetailFragmentV2.refuse(approverReason);
                return true;
            }));
        }
        mApprovalDialog.setWarningMsg(receiptRecordFragment.getOriginalList().getWarningMsg());
        mApprovalDialog.setOrderType("subsy");
        // The hint is cleared on each showing, and requestApproveData then sets it from the
        // response title.
        mApprovalDialog.setHint("");
        mApprovalDialog.setData(dataList, defaultData);

        // With approver selection, the dialog is shown only after the approver request succeeds
        // with a non-null result; otherwise it is shown at once.
        if ("1".equals(original.getData().getIsShowSelectApproverBtn())) {
            mApprovalDialog.setNeedApprove(true);
            requestApproveData(mApprovalDialog);
        } else {
            mApprovalDialog.setNeedApprove(false);
            mApprovalDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * The parameter has the same name as the field and is that same instance.
     */
    private void requestApproveData(CollectionApprovalDialog mApprovalDialog) {
        Map<String, Object> params = new HashMap<>();
        // The request body carries the stored subsy code and this order's code.
        params.put("subsyCode", PerfUtils.getSubsyCode());
        params.put("orderCode", getOrderCode());
        HttpManager.getApiStoresSingleton().getSalesOrderApprovePerson(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(OrderDetailActivityV2.this)).subscribe(new RxCallBack<OrderApprovePersonListBean>(OrderDetailActivityV2.this, false) {
            @Override
            public void onSuccess(OrderApprovePersonListBean result) {
                // A null result, an error or a failure leaves the dialog unshown, because onError
                // and onFail only defer to the base callback.
                if (result != null) {
                    mApprovalDialog.setHint(result.getTitle());
                    mApprovalDialog.setApproveList((List) result.getData());
                    mApprovalDialog.show(OrderDetailActivityV2.this.getSupportFragmentManager());
                }
            }

            @Override
            public void onError(OrderApprovePersonListBean error) {
                super.onError(error);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
            }
        });
    }

    /**
     * 刷新收款提交单数据
     */
    private void freshReceiptList() {
        // Passes false, so the request is not limited to the list.
        freshReceiptList(false);
    }

    private void freshReceiptList(boolean isOnlyRequestList) {
        receiptRecordFragment.requestFMSReceivablesList(isOnlyRequestList);
    }

    private String getOrderCode() {
        // Returns null when the extra is absent.
        return getIntent().getStringExtra("key.order.code");
    }

    private String getReadOnly() {
        String readOnly = getIntent().getStringExtra("key.order.readonly");
        // A missing or empty extra becomes "0"; for example, "1" is passed through unchanged.
        return TextUtils.isEmpty(readOnly) ? "0" : readOnly;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_v2;
    }

    /**
     * 和订单详情交互的回调
     */
    public interface OrderDetailFragmentCallback {
        /**
         * 获取到订单详情数据的回调
         * @param domain
         * @param isOnlyRequestList 是否只刷新列表数据
         */
        void updateOrderDetail(OrderDetailBean domain, boolean isOnlyRequestList);

        /**
         * 弹出审批框
         */
        void approve();


        /**
         * 切换到收退款页
         *
         * @param statusType 按钮对应的状态
         */
        void gotoNext(String statusType);
    }
}
