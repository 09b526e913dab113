/*
 * Hosts a two-tab screen for creating or editing a postpartum order: the first tab holds the order
 * form and the second holds receipt and refund records. The intent decides the mode: with neither
 * an order code nor a serialized order detail the screen creates, otherwise it edits. The second
 * tab opens only when the form fragment allows it. Each time it is selected, the customer code and
 * amounts are copied from the form into the receipt fragment. submit then sends the form together
 * with the receipt fragment's local records.
 */
package com.alnorix.postpartum.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.fetures.callback.OrderSubmitListener;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.ui.base.BaseTabActivity;
import com.alnorix.postpartum.ui.fragment.NewOrderFragmentV2;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 产康建单：订单与收退款两个标签页
 */
public class NewOrderActivityV2 extends BaseTabActivity implements OrderSubmitListener {
    private String orderCode;
    private boolean isCrt = false;
    private PostpartumOrderDetailBean original;
    private NewOrderFragmentV2 newOrderFragmentV2;
    private ReceiptRecordFragment receiptRecordFragment;
    /**
     * Reused across tab switches; each switch to the second tab overwrites the same four keys
     * before passing the map on.
     */
    private Map<String, String> orderBean = new HashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.derama_activity_new_order_v2;
    }


    @Override
    protected void preInitView() {
        orderCode = getIntent().getStringExtra("data_order_code");
        original = GsonUtils.fromJson(getIntent().getStringExtra("data_order_detail"), PostpartumOrderDetailBean.class);
        // Create mode needs both extras to be absent; an order code alone or a detail alone means
        // edit.
        isCrt = TextUtils.isEmpty(orderCode) && original == null;
    }

    @Override
    protected void fillData() {

    }


    @Override
    protected List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("产康订单");
        titles.add("收退款");
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(newOrderFragmentV2 = NewOrderFragmentV2.newInstance(orderCode, original));
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        if (isCrt) {
            paramsMap.put("STATUS_CREATE", "is_create");
        } else {
            paramsMap.put("STATUS_CREATE", "is_edit");
            // In edit mode with no order code, original can't be null here, or isCrt would have
            // been true, so its own order code is used.
            if (TextUtils.isEmpty(orderCode)) {
                paramsMap.put("ORDER_CODE", original.getOrderCode());
            } else {
                paramsMap.put("ORDER_CODE", orderCode);
            }
        }
        paramsMap.put("ORDER_TYPE", "derama");
        fragments.add(receiptRecordFragment = ReceiptRecordFragment.newInstance(paramsMap, receiptRecordCallback));
        return fragments;
    }

    @Override
    protected void onTabSelected(int position) {
        // The selected fragment is recorded so onActivityResult can forward results to it.
        current = fragments.get(position);
        if (position == 1) {
            original = newOrderFragmentV2.getDataBean();
            final String orderAmount = newOrderFragmentV2.getOrderAmount();
            String totalAmount = "0.00";
            String amountForCalc;
            // If the unpaid amount is null or not a number, parsing throws and both values fall
            // back to zero: "0" for calculation and "0.00" for display. amountForCalc is reset to
            // "0" even when only the parse failed.
            try {
                amountForCalc = newOrderFragmentV2.getUnReceiptsAmount();
                totalAmount = String.format(Locale.getDefault(), getString(R.string.format_amount), Float.parseFloat(amountForCalc));
            } catch (Exception e) {
                amountForCalc = "0";
            }
            // In create mode the user code comes from the customer chosen in the form; in edit
            // mode it comes from the detail refreshed at the top of this branch.
            if (isCrt) {
                QueryCustomerBean customerBean = newOrderFragmentV2.getCurCustomerBean();
                orderBean.put("USER_CODE", customerBean.getExterUserCode());
            } else {
                orderBean.put("USER_CODE", original.getExterUserCode());
            }
            orderBean.put("KEY_EXTER_TOTAL_AMOUNT_FOR_CALC", amountForCalc);
            orderBean.put("KEY_EXTER_TOTAL_AMOUNT", totalAmount);
            orderBean.put("KEY_EXTER_ORDER_AMOUNT", orderAmount);
            receiptRecordFragment.setCreateOrderData(orderBean);
        }
    }

    @Override
    protected boolean canTabSelect(int position) {
        if (position == 1) {
            // The receipt tab opens only when the form reports it can move on; the order tab is
            // always reachable.
            return newOrderFragmentV2.canGotoNext();
        }
        return true;
    }

    public void clearReceiptData() {
        receiptRecordFragment.clearLocalData();
    }

    @Override
    protected void initView() {
        // The help link is shown only when a help URL is configured.
        if (!TextUtils.isEmpty(VolleyHelperApplication.recvyOrderHelpUrl)) {
            tvHelp.setText("帮助");
            tvHelp.setOnClickListener(new OnceClickListener(view -> UIHelper.ToH5TableActivityNoParam(this, VolleyHelperApplication.recvyOrderHelpUrl, "订单创建收款帮助", "web_from_help")));
            tvHelp.setVisibility(View.VISIBLE);
        } else {
            tvHelp.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach only the fragment that is currently shown; the other tab gets nothing.
        if (current != null && !current.isHidden()) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void submit() {
        // Receipts collected locally on the second tab are handed to the form, so the order and
        // its receipts are submitted together.
        List<LocalReceiptBean> data = receiptRecordFragment.getLocalDataList();
        newOrderFragmentV2.submitNewOrder(data);
    }

    public void goToNext() {
        setTabIndex(1);
    }

    /**
     * Ignores the receipt fragment's submit notification and keeps the approval option hidden.
     */
    private ReceiptRecordFragment.ReceiptRecordCallback receiptRecordCallback = new ReceiptRecordFragment.ReceiptRecordCallback() {
        @Override
        public void submit(String orderCode) {

        }

        @Override
        public boolean isShowApprove() {
            return false;
        }

    };
}
