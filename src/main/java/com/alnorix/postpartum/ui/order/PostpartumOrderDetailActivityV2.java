/*
 * Shows one order in two tabs: an order detail fragment and a receipt record fragment, both keyed
 * by the order code taken from the intent. Each time the detail fragment reports a detail through
 * mOrderDetailFragmentCallback, the detail is stored in original. On the first report the activity
 * may jump to the receipt tab; otherwise it refreshes the receipt list. Selecting a tab other than
 * 0 copies the customer code and order amount from original into the receipt fragment. An approval
 * request from either fragment first fetches the approver step, then fills and shows the shared
 * CollectionApprovalDialog, whose agree and reject buttons call back into the detail fragment.
 * getFragments reads orderCode, so it depends on preInitView having run first.
 */
package com.alnorix.postpartum.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.ReceiptInterface;
import com.alnorix.family.common.dialog.CollectionApprovalDialog;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.RecvyOrderApprovePerson;
import com.alnorix.postpartum.ui.base.BaseTabBackFreshActivity;
import com.alnorix.postpartum.ui.dialog.OrderAgreeDialog;
import com.alnorix.postpartum.ui.fragment.PostpartumOrderDetailFragmentV2;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PostpartumOrderDetailActivityV2 extends BaseTabBackFreshActivity {

    private PostpartumOrderDetailFragmentV2 postpartumOrderDetailFragmentV2;
    private String orderCode;
    private int initPageNum;
    private ReceiptRecordFragment receiptRecordFragment;
    //use to switch tab when this is first comming
    private boolean isFirst = true;
    /**
     * Latest detail reported by the detail fragment. It is null until the first report, and
     * onTabSelected and requestApproveList both read it.
     */
    private PostpartumOrderDetailBean original;
    /**
     * Receives detail reloads and approval requests from the detail fragment, which gets this
     * instance through newInstance.
     */
    private OrderDetailFragmentCallback mOrderDetailFragmentCallback = new OrderDetailFragmentCallback() {
        @Override
        public void updateOrderDetail(PostpartumOrderDetailBean detail) {
            original = detail;
            if (isFirst){
                isFirst = false;
                // Only the first report can switch tabs: a turn-to-page value of "1" selects tab 1
                // instead of refreshing the receipts here. Any other value, and every later
                // report, refreshes the receipt list.
                String TurnToPage = detail.getTurnToPage();
                if ("1".equals(TurnToPage)){
                    setTabIndex(1);
                }else{
                    receiptRecordFragment.requestFMSReceivablesList();
                }
            }else{
                receiptRecordFragment.requestFMSReceivablesList();
            }
        }

        @Override
        public void approve() {
            showCollectionApprovalDialog();
        }
    };

    /**
     * Approval requests from the receipt fragment ignore the submitted code and open the same
     * approver flow. The approve option is offered only while the detail fragment's bean has
     * isShowAudit equal to "1".
     */
    private ReceiptRecordFragment.ReceiptRecordCallback receiptRecordCallback = new ReceiptRecordFragment.ReceiptRecordCallback() {
        @Override
        public void submit(String code) {
            showCollectionApprovalDialog();
        }

        @Override
        public boolean isShowApprove() {
            return "1".equals(postpartumOrderDetailFragmentV2.getOrderDetailBean().getIsShowAudit());
        }
    };
    /**
     * A single dialog instance is reused for every approval request, and its setters run again
     * before each show.
     */
    private CollectionApprovalDialog mApprovalDialog = new CollectionApprovalDialog();

    @Override
    protected void preInitView() {
        // The order code and initial page number come from the launching intent's extras.
        orderCode = getIntent().getStringExtra("data_order_code");
        initPageNum = getIntent().getIntExtra("KEY_INIT_PAGENUM", 0);
    }

    @Override
    protected List<String> getTitles() {
        // Titles are listed in the same order as the fragments from getFragments: index 0 is the
        // order detail and index 1 is the receipts.
        List<String> tabList = new ArrayList<String>();
        tabList.add("产康订单");
        tabList.add("收退款");
        return tabList;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        postpartumOrderDetailFragmentV2 = PostpartumOrderDetailFragmentV2.newInstance(orderCode, mOrderDetailFragmentCallback);
        mFragments.add(postpartumOrderDetailFragmentV2);


        // These parameters tie the receipt fragment to this order code. The fragment keeps the
        // callback so it can ask for approval and check whether approval is shown.
        Map<String, String> params = new HashMap<>();
        params.put("STATUS_CREATE", "is_detail");
        params.put("ORDER_TYPE", "derama");
        params.put("ORDER_CODE", orderCode);
        receiptRecordFragment = ReceiptRecordFragment.newInstance(params, receiptRecordCallback);
        mFragments.add(receiptRecordFragment);
        return mFragments;
    }

    @Override
    protected void onTabSelected(int index) {
        // Tab 0 needs no setup. Any other index gives the receipt fragment the customer code and
        // order amount from the latest detail, once a detail has been reported.
        switch (index){
            case 0:
                break;
            default:
                PostpartumOrderDetailBean detail = original;
                if (detail == null) {
                    break;
                }
                Map<String, String> map = new HashMap<>();
                map.put("USER_CODE", detail.getExterUserCode());
                map.put("KEY_EXTER_ORDER_AMOUNT", detail.getOrderAmt());
                receiptRecordFragment.setCreateOrderData(map);
                break;
        }
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.derama_activity_postpartum_order_v2;
    }

    @Override
    protected void initView() {
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        // The help button is shown only when the help URL is non-empty. The click handler reads
        // the static field again at click time instead of using the local copy.
        String url = VolleyHelperApplication.recvyOrderHelpUrl;
        if (!TextUtils.isEmpty(url)) {
            tvHelp.setText("帮助");
            tvHelp.setOnClickListener(new OnceClickListener(v -> {
                UIHelper.ToH5TableActivityNoParam(this, VolleyHelperApplication.recvyOrderHelpUrl, "订单创建收款帮助", "web_from_help");
            }));
            tvHelp.setVisibility(View.VISIBLE);
        }else{
            tvHelp.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_RECEIPT_FROM_ORDER_DETAIL refreshes the receipt list only with RESULT_OK. Every
        // other result, including a non-OK one for that request, goes to the current fragment.
        if (requestCode==ReceiptInterface.REQUEST_RECEIPT_FROM_ORDER_DETAIL && resultCode==RESULT_OK){
            receiptRecordFragment.requestFMSReceivablesList();
        }else if (current!=null){
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Both callbacks open the approval flow through this method, which only starts the approver
     * request. The dialog appears once the response arrives.
     */
    public void showCollectionApprovalDialog(){

        requestApproveList();
    }

    private void requestApproveList() {
        // The request carries the subsidiary code plus the order code and discount rate from the
        // stored detail. A JSONException is only printed, and the body is still sent with whatever
        // fields were put before it.
        JSONObject obj = new JSONObject();
        try {
            obj.put("subsyCode", PerfUtils.getSubsyCode());
            obj.put("orderCode", original.getOrderCode());
            obj.put("discountRate", original.getDiscountRate());
            obj.put("approveType", "");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(obj);

        // AutoDispose ties the subscription to this activity's lifecycle, so the response is
        // dropped once the lifecycle scope ends.
        HttpManager.getApiStoresSingleton()
                .getRecvyOrderApprovePerson(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyOrderApprovePerson>>(this,false) {
                    @Override
                    public void onSuccess(MyResult<RecvyOrderApprovePerson> response) {
                        // Approve data is cleared on every response. Only the agree button sets it
                        // again, from the dialog parameter, before verifying with "1". Reject
                        // verifies with "0" and leaves it null.
                        postpartumOrderDetailFragmentV2.setApproveData(null);
                        List<CollectionApprovalDialog.ButtonData> list = new ArrayList<>();
                        List<FMSReceivablesBean> pendingList = null;
                        // Pending receivables go to the dialog only when the receipt list is at
                        // the financial audit step ("1"); otherwise the dialog gets null.
                        if ("1".equals(receiptRecordFragment.getOriginalList().getIsFinancialAuditStep())){
                            pendingList = receiptRecordFragment.getOriginalList().getFinancialAuditReceivablesPendingApprovalBeanList();
                        }
                        list.add(new CollectionApprovalDialog.ButtonData("1", "同意", (param, code) -> {
                            postpartumOrderDetailFragmentV2.setApproveData((OrderAgreeDialog.ApproveData) param);
                            postpartumOrderDetailFragmentV2.requestVerifyOrder("1", code);
                            return true;
                        }));
                        list.add(new CollectionApprovalDialog.ButtonData("2", "拒绝", (param, code) -> {
                            postpartumOrderDetailFragmentV2.requestVerifyOrder("0", code);
                            return true;
                        }));
                        // needApprove starts false on each show. It becomes true, and the approver
                        // list is set, only when data exists, the step name is not "end" and the
                        // approver list is non-empty. Otherwise any returned step name becomes the
                        // title. For example, step "end" with three approvers leaves needApprove
                        // false and sets the title to "end".
                        mApprovalDialog.setNeedApprove(false);
                        if (response != null){
                            RecvyOrderApprovePerson data = response.getData();
                            if (data!=null && !"end".equals(data.getStepName())
                                    && data.getRecvyOrderApprovePersonInfoOutputBeanList()!=null && data.getRecvyOrderApprovePersonInfoOutputBeanList().size()>0){
                                mApprovalDialog.setNeedApprove(true);
                                mApprovalDialog.setApproveList(response.getData().getRecvyOrderApprovePersonInfoOutputBeanList());
                            }else if (data != null){
                                mApprovalDialog.setApproveTitle(data.getStepName());
                            }
                        }
                        // The warning message and pending list come from the receipt fragment's
                        // last loaded list, read at response time.
                        mApprovalDialog.setWarningMsg(receiptRecordFragment.getOriginalList().getWarningMsg());
                        mApprovalDialog.setData(list, pendingList);
                        mApprovalDialog.show(getSupportFragmentManager());
                    }
                });

    }

    @Override
    protected boolean canTabSelect(int index) {
        // Every tab index may be selected.
        return true;
    }

    /**
     * Exposes the same callback instance that is passed to the detail fragment.
     */
    public OrderDetailFragmentCallback getOrderDetailFragmentCallback() {
        return mOrderDetailFragmentCallback;
    }

    /**
     * The detail fragment reports each loaded detail through updateOrderDetail and asks for the
     * approval dialog through approve.
     */
    public interface OrderDetailFragmentCallback{

        void updateOrderDetail(PostpartumOrderDetailBean detail);

        public void approve();
    }

}
