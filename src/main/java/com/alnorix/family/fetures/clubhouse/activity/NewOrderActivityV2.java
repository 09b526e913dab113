/*
 * Hosts a two-tab screen for creating or editing a sales order together with its receipts: tab 0
 * holds the order form fragment and tab 1 the receipt entry fragment. Create or edit mode depends
 * only on whether the launching intent carries an order detail as JSON. Entering tab 1 is allowed
 * only when the order form agrees, and on entry the form's amounts, user code and product list are
 * copied into the receipt fragment. Final submission gathers the receipt fragment's local entries
 * and hands them to the order fragment to send. getFragments must run before any tab or submit
 * callback, because those callbacks use the fragments it creates.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseTabActivity;
import com.alnorix.family.fetures.callback.OrderSubmitListener;
import com.alnorix.family.fetures.clubhouse.Fragment.NewOrderFragmentV2;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBeanV2;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 新增订单界面
 */
public class NewOrderActivityV2 extends BaseTabActivity implements OrderSubmitListener {
    // 销售界面
    private NewOrderFragmentV2 newOrderFragmentV2 = null;

    // 收款界面
    private ReceiptRecordFragment receiptRecordFragment = null;

    // 订单信息
    private OrderDetailBean originalBean = null;
    /**
     * Order code taken from the intent; it is used only when no order detail was passed, to build
     * the order fragment from that code.
     */
    private String extendCinOrder = null;
    // 是否创建订单
    private boolean isCrt = false;


    // 收款录入需要的参数
    private Map<String, String> orderBean = new HashMap<>();

    // 收款界面回调：不显示审批，提交不做处理
    private ReceiptRecordFragment.ReceiptRecordCallback receiptRecordCallback = new ReceiptRecordFragment.ReceiptRecordCallback() {
        @Override
        public void submit(String amount) {

        }

        @Override
        public boolean isShowApprove() {
            return false;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order_v2;
    }

    @Override
    protected void initViews() {
        // A missing detail extra yields null, which selects create mode on the next line.
        originalBean = getIntent() != null ? GsonUtils.fromJson(getIntent().getStringExtra("key.order.detail"), OrderDetailBean.class) : null;
        extendCinOrder = getIntent().getStringExtra("key.order.code");
        // isCrt stays true when only an order code is passed, so a code alone still leads to a
        // create request in submit.
        isCrt = originalBean == null;
        
        mIvBack.setVisibility(View.VISIBLE);
        // The help link is shown only when the shared help URL is non-empty; otherwise it is
        // hidden.
        if (!TextUtils.isEmpty(VolleyHelperApplication.salesOrderHelpUrl)) {
            tvHelp.setText("帮助");
            tvHelp.setOnClickListener(new OnceClickListener(view -> UIHelper.ToH5TableActivityNoParam(this, VolleyHelperApplication.salesOrderHelpUrl, "订单创建收款帮助", "web_from_help")));
            tvHelp.setVisibility(View.VISIBLE);
        } else {
            tvHelp.setVisibility(View.GONE);
        }

    }

    @Override
    protected List<String> getTitles() {
        // The titles must stay in the same order as getFragments: index 0 is the order form and
        // index 1 is receipts, which the pos == 1 checks below rely on.
        List<String> list = new ArrayList<>();
        list.add("销售订单");
        list.add("收退款");

        return list;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();

        // 销售
        if (originalBean != null)
            newOrderFragmentV2 = NewOrderFragmentV2.newInstance(originalBean);
        else if (!TextUtils.isEmpty(extendCinOrder)) {
            newOrderFragmentV2 = NewOrderFragmentV2.newInstance(extendCinOrder);
        } else {
            newOrderFragmentV2 = NewOrderFragmentV2.newInstance();
        }
        list.add(newOrderFragmentV2);

        Map<String, String> createOrder = new HashMap<>();
        // Edit mode also passes the existing order code so the receipt fragment works against that
        // order. ORDER_TYPE is the same in both modes.
        if (isCrt) {
            createOrder.put("STATUS_CREATE", "is_create");
        } else {
            createOrder.put("STATUS_CREATE", "is_edit");
            createOrder.put("ORDER_CODE", originalBean.getData().getOrderCode());
        }
        createOrder.put("ORDER_TYPE", "subsy");

        // 收款
        receiptRecordFragment = ReceiptRecordFragment.newInstance(createOrder, receiptRecordCallback);
        list.add(receiptRecordFragment);
        return list;
    }

    @Override
    protected void onTabSelected(int pos) {
        if (pos == 1) {
            // 销售界面的值
            String totalAmount = "0.00";
            String orderAmount = newOrderFragmentV2.getOrderAmount();
            String unReceiptsAmount;
            try {
                unReceiptsAmount = newOrderFragmentV2.getUnReceiptsAmount();

                totalAmount = String.format(Locale.getDefault(),
                    getString(R.string.format_amount),
                    Float.parseFloat(unReceiptsAmount));
            } catch (Exception e) {
                unReceiptsAmount = "0";
            }

            if (isCrt) {
                // 创建订单
                UserListBeanV2 user = newOrderFragmentV2.getUser();
                // In create mode the user comes from the order form's current selection, because
                // there is no order detail to read it from.
                orderBean.put("USER_CODE", user.getExterUserCode());
            } else {
                // 获得user code
                OrderDetailBean.DataBean data = originalBean.getData();
                orderBean.put("USER_CODE", data.getExterUserCode());
            }
            // The raw unreceived amount is stored under the FOR_CALC key and the formatted one
            // under TOTAL_AMOUNT. orderBean is a field reused on every visit to tab 1, so each
            // visit overwrites the previous values.
            orderBean.put("KEY_EXTER_TOTAL_AMOUNT_FOR_CALC", unReceiptsAmount);
            orderBean.put("KEY_EXTER_TOTAL_AMOUNT", totalAmount);
            orderBean.put("KEY_EXTER_ORDER_AMOUNT", orderAmount);

            // These values are pushed every time tab 1 is entered, so the receipt fragment always
            // gets the order form's latest state.
            receiptRecordFragment.setCreateOrderData(orderBean);
            receiptRecordFragment.setAllProdListData(newOrderFragmentV2.getAllProdListData());
        }
    }

    @Override
    protected boolean canTabSelect(int pos) {
        if (pos == 1) {
            // Moving to the receipt tab is gated by the order form; tab 0 can always be selected.
            return newOrderFragmentV2.canGotoNext();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded only to the fragment held in current, and only while that
        // fragment is shown.
        if (current != null && !current.isHidden()) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void submit() {
        // Locally entered receipts are sent along with the order by the order fragment. The create
        // or edit request is chosen by isCrt.
        List<LocalReceiptBean> localDataList = receiptRecordFragment.getLocalDataList();
        if (isCrt) {
            // 创建订单
            newOrderFragmentV2.submitNewOrderRequest(localDataList);
        } else {
            // 编辑订单
            newOrderFragmentV2.submitEditOrder(localDataList);
        }
    }

    public void goToNext() {
        // Switches to the receipt tab by its index.
        setTabIndex(1);
    }

    public void clearReceiptData() {
        // Discards the receipts entered locally in the receipt fragment.
        receiptRecordFragment.clearLocalData();
    }
}
