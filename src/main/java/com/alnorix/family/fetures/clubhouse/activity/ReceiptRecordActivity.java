/*
 * Shows an order's receivables summary and two lists, pending-approval receipts and approved ones,
 * loaded for the order code taken from the intent. initViews sets up the title bar, both lists and
 * their click handling, then sends the first request; fillDataAfterRequest writes the response
 * into the views. The title bar's right button opens a chooser of receipt types, and picking one
 * opens the new-receipt screen for this order. When a screen started with KEY_REFRESH returns
 * RESULT_OK, the same request runs again. A tap on a row in either list opens that receipt's
 * detail screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.SubsyReceivablesBean;
import com.alnorix.family.fetures.clubhouse.holder.ReceiptRecordHolder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class ReceiptRecordActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_amount_received)
    TextView tvAmountReceived;
    @BindView(R.id.tv_outstanding_amount)
    TextView tvOutstandingAmount;
    @BindView(R.id.rv_receipt_record)
    RecyclerView rvReceiptRecord;
    @BindView(R.id.rv_wait_receipt)
    RecyclerView rvWaitReceipt;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_wait_receipt)
    LinearLayout llWaitReceipt;
    @BindView(R.id.ll_receipt_record)
    LinearLayout llReceiptRecord;
    /**
     * Comes from the "key.order.code" extra; it is sent with every list request and passed on when
     * a new receipt is created.
     */
    private String orderCode;
    /**
     * adapter holds the approved records and waitAdapter the pending ones; both use
     * ReceiptRecordHolder rows and share the same item click listener.
     */
    private CommonSingleAdapter<SubsyReceivablesBean.ReceivableBean, CommonSingleAdapter.AdapterCallback> adapter;
    private CommonSingleAdapter<SubsyReceivablesBean.ReceivableBean, CommonSingleAdapter.AdapterCallback> waitAdapter;
    private SubsyReceivablesBean bean;
    /**
     * Only the title bar's right text view, wired up in initViews, opens the receipt type chooser.
     */
    private View.OnClickListener listener = view -> {
        if (view.getId() == R.id.tv_right) {
            showReceiptRefundDialog();
        }
    };
    /**
     * Opens the detail screen for the tapped receipt, using its receipt code and receipt type
     * code, the same way for both lists.
     */
    private CommonSingleAdapter.OnItemClickListener<SubsyReceivablesBean.ReceivableBean> itemClickListener = (view, bean, position) -> UIHelper.ToReceiptDetail( ReceiptRecordActivity.this, bean.getSubsyReceiptCode(), bean.getReceiptTypeCode());

    @Override
    protected void initViews() {
        orderCode = getIntent().getStringExtra("key.order.code");
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.receipt_refund_record);
        llRight.setVisibility(View.VISIBLE);
        // The right text view and its container are both made visible, then the view gets the
        // create label and the click listener.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(R.string.create);
        mTvRight.setOnClickListener(listener);

        //待审批回款列表
        rvWaitReceipt.setLayoutManager(new LinearLayoutManager(this));
        waitAdapter = new CommonSingleAdapter<>(ReceiptRecordHolder.class, null);
        rvWaitReceipt.setAdapter(waitAdapter);
        waitAdapter.setItemClickListener(itemClickListener);

        //已审批回款记录列表
        rvReceiptRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter(ReceiptRecordHolder.class, null);
        rvReceiptRecord.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);

        //请求网络
        requestSubsyReceivablesList();
    }

    private void showReceiptRefundDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Resource 0 works here because getView builds its own TextView instead of inflating a
        // layout.
        ReceiptChooseAdapter adapter = new ReceiptChooseAdapter(this, 0, RECEIPT_REFUND_NAME);
        // The tapped row index picks the code at the same position in RECEIPT_REFUND_CODE, so that
        // array must list the types in the same order as RECEIPT_REFUND_NAME. For example, tapping
        // the second name sends RECEIPT_REFUND_CODE[1].
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //跳转新建退款回款页
                UIHelper.ToNewReceiptRecord(ReceiptRecordActivity.this, ReceiptRecordActivity.this.orderCode, CommonInterface.RECEIPT_REFUND_CODE[which]);
            }
        });
        builder.create().show();
    }

    private void requestSubsyReceivablesList() {
        Map<String, Object> requestMap = new HashMap<>();
        // The request body holds the single entry orderCode, and a null code is still put into the
        // map.
        requestMap.put("orderCode", orderCode);
        // The response passes through the converter built for this activity; only onSuccess is
        // overridden here, so other outcomes are left to RxCallBack.
        HttpManager.getApiStoresSingleton().getSubsyReceivablesList(CommonUtils.map2RequestBody(requestMap))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<SubsyReceivablesBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<SubsyReceivablesBean> data) {
                        //把请求的数据填充到控件
                        fillDataAfterRequest(data.getData());
                    }
                });
    }

    private void fillDataAfterRequest(SubsyReceivablesBean data) {
        bean = data;
        tvName.setText(data.getExterUserName());
        // The phone number is shown after a fixed label, while the amounts below are set as the
        // strings the server sends, with no formatting.
        tvTelephone.setText("联系方式：" + data.getMobNo());
        tvTotalAmount.setText(data.getOrderAmt());
        tvAmountReceived.setText(data.getPayAmt());
        tvOutstandingAmount.setText(data.getUnPayAmt());
        tvHint.setText(data.getPendingApprovalDescribe());

        // Each section is shown only when its list is non-null and non-empty; otherwise the whole
        // block is hidden, which also covers a refresh that returns an empty list for a section
        // shown before.
        if (data.getSubsyReceivablesPendingApprovalBeanList() != null && data.getSubsyReceivablesPendingApprovalBeanList().size() > 0) {
            llWaitReceipt.setVisibility(View.VISIBLE);
            waitAdapter.setDatas(data.getSubsyReceivablesPendingApprovalBeanList());
        } else {
            llWaitReceipt.setVisibility(View.GONE);
        }

        if (data.getSubsyReceivablesApprovaledBeanList() != null && data.getSubsyReceivablesApprovaledBeanList().size() > 0) {
            llReceiptRecord.setVisibility(View.VISIBLE);
            adapter.setDatas(data.getSubsyReceivablesApprovaledBeanList());
        } else {
            llReceiptRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_record;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after a screen started with request code KEY_REFRESH returns RESULT_OK.
        if (requestCode == KEY_REFRESH && resultCode == RESULT_OK) {
            // Reuses the same request, so the summary and both lists are filled again from the new
            // response.
            requestSubsyReceivablesList();
        }
    }

    /**
     * Builds the chooser rows in code, as one centered TextView per receipt type name.
     */
    private class ReceiptChooseAdapter extends ArrayAdapter<String> {

        public ReceiptChooseAdapter(Context context, int resource, @NonNull String[] objects) {
            super(context, resource, objects);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A new TextView is made on every call, and convertView is not reused.
            TextView textView = new TextView(parent.getContext());
            // The row height comes from size_60, converted to whole pixels by
            // getDimensionPixelOffset.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getContext().getResources().getDimensionPixelOffset(R.dimen.size_60)));
            textView.setText(getItem(position));
            textView.setTextColor(CommonUtil.getColor(R.color.black_5));
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the value without
            // scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getContext().getResources().getDimension(R.dimen.size_20));
            textView.setGravity(Gravity.CENTER);
            return textView;
        }
    }

}
