/*
 * Shows the receipt records of one order in two lists, one pending approval and one approved, with
 * the paid and outstanding amounts above them. preInitView reads the order code and origin from
 * the intent. initView sets up both recycler views with adapters whose item clicks open the
 * receipt detail screen. fillData then posts the order code to the receivables list endpoint. A
 * successful reply fills the amounts and shows each list only when it has entries, and an OK
 * result from the detail screen repeats the request so the page shows the latest state.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ReceiptedHolder;
import com.alnorix.postpartum.adapter.holder.UnReceiptedHolder;
import com.alnorix.postpartum.models.ReceiptListBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptRecordListActivity extends BaseActivity {
    /**
     * Possible values of the "data_from" extra; preInitView stores the extra in from and uses
     * FROM_ORDER_DETAIL when it is absent.
     */
    public static final int FROM_MESSAGE = 0x01;
    public static final int FROM_ORDER_DETAIL = 0x02;

    @BindView(R.id.tv_touch_receipt)
    TextView tvTouchReceipt;
    @BindView(R.id.tv_lost_of_money)
    TextView tvLostOfMoney;
    @BindView(R.id.rv_unreceipt)
    RecyclerView rvUnReceipt;
    @BindView(R.id.ll_unreceipt)
    LinearLayout llUnReceipt;
    @BindView(R.id.rv_receipt)
    RecyclerView rvReceipt;
    @BindView(R.id.ll_receipt)
    LinearLayout llReceipt;
    @BindView(R.id.tv_unreceipt_desc)
    TextView tvUnreceiptDesc;

    private String orderCode;
    private int from;
    private CommonSingleAdapter<ReceiptListBean.UnReceiptedItemBean, CommonSingleAdapter.AdapterCallback> unReceiptedAdapter;
    private CommonSingleAdapter<ReceiptListBean.ReceiptedItemBean, CommonSingleAdapter.AdapterCallback> receiptedAdapter;

    /**
     * Both click listeners ignore the view and the position and open the detail screen by the
     * item's receipt code, asking for a result under REQUEST_REFRESH, which onActivityResult
     * watches for.
     */
    private CommonSingleAdapter.OnItemClickListener<ReceiptListBean.ReceiptedItemBean> receiptedItemClickListener = (view, bean, i) ->
            UIHelper.ToReceiptDetail(this, bean.getSubsyReceiptCode(), REQUEST_REFRESH)
    ;

    private CommonSingleAdapter.OnItemClickListener<ReceiptListBean.UnReceiptedItemBean> unReceiptedItemClickListener = (view, bean, i) ->
            UIHelper.ToReceiptDetail(this, bean.getSubsyReceiptCode(), REQUEST_REFRESH)
    ;

    @Override
    public int getLayout() {
        return R.layout.derama_activity_receipt_record_list;
    }

    @Override
    public void preInitView() {
        // If the extra is missing, orderCode is null, and org.json's put then drops the key, so
        // the request body is sent without orderCode.
        orderCode = getIntent().getStringExtra("data_order_code");
        from = getIntent().getIntExtra("data_from", FROM_ORDER_DETAIL);
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.derama_receipt_record));

        rvUnReceipt.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter starts with no data and no callback; rows appear only after fillReceiptData
        // calls setDatas.
        unReceiptedAdapter = new CommonSingleAdapter<>(UnReceiptedHolder.class, null);
        rvUnReceipt.setAdapter(unReceiptedAdapter);
        unReceiptedAdapter.setItemClickListener(unReceiptedItemClickListener);

        rvReceipt.setLayoutManager(new LinearLayoutManager(this));
        receiptedAdapter = new CommonSingleAdapter<>(ReceiptedHolder.class, null);
        rvReceipt.setAdapter(receiptedAdapter);
        receiptedAdapter.setItemClickListener(receiptedItemClickListener);
    }

    @Override
    public void fillData() {
        requestData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the receipt detail screen
        if (requestCode == REQUEST_REFRESH && RESULT_OK == resultCode) {
            requestData();
        }
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The catch only prints the stack trace, and the body is still built and sent.
            jsonObject.put("orderCode", orderCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = HttpManager.json2RequestBody(jsonObject);
        // The common transformer is applied first; AutoDispose then ties the subscription to the
        // activity's lifecycle, so it is disposed at the end event that matches the point where it
        // subscribed.
        HttpManager.getApiStoresSingleton().getReceivablesList(jsonBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<ReceiptListBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ReceiptListBean> myResult) {
                        fillReceiptData(myResult.getData());
                    }

                    @Override
                    public void onError(MyResult<ReceiptListBean> myResult) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void fillReceiptData(ReceiptListBean receiptListBean) {
        // The paid amount is shown as received, while the unpaid amount passes through
        // CommonUtil.noEmpty before it is formatted into the string resource.
        tvTouchReceipt.setText(receiptListBean.getPayAmt());
        tvLostOfMoney.setText(String.format(getString(R.string.derama_format_lost_amount), CommonUtil.noEmpty(receiptListBean.getUnPayAmt())));

        List<ReceiptListBean.UnReceiptedItemBean> unReceiptedItemBeans = receiptListBean.getRecvyReceivablesPendingApprovalBeanList();
        // A null list and an empty list both hide the pending section, e.g. zero items means GONE,
        // and the adapter keeps whatever rows it had before.
        if (unReceiptedItemBeans != null && unReceiptedItemBeans.size() > 0) {
            llUnReceipt.setVisibility(View.VISIBLE);
            tvUnreceiptDesc.setText(receiptListBean.getPendingApprovalDescribe());
            unReceiptedAdapter.setDatas(unReceiptedItemBeans);
        } else {
            llUnReceipt.setVisibility(View.GONE);
        }

        // The approved section follows the same show or hide rule but has no description text to
        // set.
        List<ReceiptListBean.ReceiptedItemBean> receiptedItemBeans = receiptListBean.getRecvyReceivablesApprovaledBeanList();
        if (receiptedItemBeans != null && receiptedItemBeans.size() > 0) {
            llReceipt.setVisibility(View.VISIBLE);
            receiptedAdapter.setDatas(receiptedItemBeans);
        } else {
            llReceipt.setVisibility(View.GONE);
        }
    }
}
