/*
 * Loads one order on start and rebuilds every section from the response in fillDataAfterRequest.
 * That method also stores the bean read by the click handler and the product row callback. Product
 * lines are shown through a CommonSingleAdapter built once in initView. Receipt photos and
 * purchase agreement images share one fillPicture helper. Refusal reasons are fetched only when
 * the refuse path is tapped, and the reason dialog opens from that response.
 */
package com.alnorix.postpartum.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.OrderDetailHolder;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.ui.base.BaseBackFreshActivity;
import com.alnorix.postpartum.ui.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产后订单详情：data_order_code 指定订单，getRecvyOrderDetail 加载。底部按钮按详情的
 * isShowAudit（同意/拒绝）、isShowEdit（编辑/作废）、isWithdrawn（撤回）显示，审核走 verifyRecvyOrder；
 * 右上角进入收款记录。
 */
public class PostpartumOrderDetailActivity extends BaseBackFreshActivity implements View.OnClickListener {

    TextView tvOrderStatus;
    LinearLayout llServiceRecord;
    TextView tvServiceLostCount;
    TextView tvOrderRemark;
    RelativeLayout statusBar;
    CustomerNameEditLayout customerNameEdit;
    TextView tvOrderType;
    TextView tvSaleman;
    TextView tvOrderDate;
    RelativeLayout rlAddService;
    TextView tvServiceCount;
    TextView tvDiscountRate;
    TextView tvOrderAmountMoney;
    TextView tvRealAmountMoney;
    TextView tvRealAmountChina;
    TextView tvBuyType;
    RelativeLayout rlBuyType;
    TextView tvChannelSource;
    TextView tvIncome;
    TextView tvIncomeRatio;
    PhotoLayout pl;
    LinearLayout llServiceOther;
    TextView tvPrompt;
    RelativeLayout rlFooter;
    TextView tvCancel;
    TextView tvSubmit;
    TextView tvRemark;
    CreateMemberLayout createMemberLayout;
    LinearLayout llPhoto;
    RecyclerView rv;
    PhotoLayout plAgreement;
    LinearLayout llAgreement;

    /**
     * Read from the intent; it keys the detail load and is forwarded unchanged to the receipt
     * record screen.
     */
    private String orderCode;
    /**
     * Null until the detail loads with data; onClick returns early while it is null, and
     * requestVerifyOrder takes its order code from here instead of orderCode.
     */
    private PostpartumOrderDetailBean bean;
    private CommonSingleAdapter<OrderDetailHolder.OrderDetailData, OrderDetailHolder.OrderDetailCallback> adapter;

    /**
     * Returns false only when the loaded bean's isSubsyGift is exactly "1", and true for any other
     * value, null included; it dereferences bean, which fillDataAfterRequest sets before handing
     * rows to the adapter.
     */
    private OrderDetailHolder.OrderDetailCallback orderDetailCallback = () -> !"1".equals(bean.getIsSubsyGift());

    @Override
    protected void preInitView() {
        // getStringExtra gives null when the extra is missing, and JSONObject.put then leaves
        // orderCode out of the detail request.
        orderCode = getIntent().getStringExtra("data_order_code");
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.order_detail);
        rlFooter.setVisibility(View.GONE);
        customerNameEdit.showClearBtn(false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its callback are created once; later loads only replace its data.
        adapter = new CommonSingleAdapter<>(OrderDetailHolder.class, orderDetailCallback);
        rv.setAdapter(adapter);
    }

    @Override
    protected void fillData() {
        // Only the detail is requested up front; refusal reasons wait for a tap.
        requestOrderDetail();
    }

    @Override
    protected int getLayout() {
        return R.layout.derama_activity_postpartum_order;
    }

    private void fillDataAfterRequest(PostpartumOrderDetailBean bean) {
        // A null response leaves bean unset and the footer hidden.
        if (bean == null) {
            return;
        }
        // Set before any widget or adapter sees data, which orderDetailCallback depends on.
        this.bean = bean;
        tvOrderStatus.setText(TextViewFormatUtil.textFormat(this, R.string.derama_format_order_status, CommonUtil.noEmpty(bean.getOrderStatusName())));
        tvOrderRemark.setText(bean.getAuditContents());
        // The service record row and its remaining count appear only for the exact string "1"; any
        // other value, null included, hides the row.
        if ("1".equals(bean.getIsShowServiceRecord())) {
            tvServiceLostCount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_lost_count_2), CommonUtil.noEmpty(bean.getSurplusServicCount())));
            llServiceRecord.setVisibility(View.VISIBLE);
        } else {
            llServiceRecord.setVisibility(View.GONE);
        }

        // This detail supplies first and last names separately, and both go to the customer widget
        // along with the mobile number and consumption type.
        QueryCustomerBean customer = new QueryCustomerBean();
        customer.setConsumptionType(bean.getConsumptionType());
        customer.setMobNum(bean.getMobNum());
        customer.setUserLastName(bean.getUserLastName());
        customer.setSubsyCode(bean.getSubsyCode());
        customer.setExterUserCode(bean.getExterUserCode());
        customer.setUserFirstName(bean.getUserFirstName());
        customerNameEdit.inputCustomerInfo(customer);
        tvOrderType.setText(bean.getRecvyOrderTypeName());
        tvSaleman.setText(bean.getBelongInterUser());
        tvOrderDate.setText(bean.getOrderSignDateShowName());

        tvServiceCount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_total_service_count), CommonUtil.noEmpty(bean.getServiceTotalCount())));
        // Product rows are replaced as a whole by the loaded list.
        adapter.setDatas(bean.getRecvyProductBeanList());
        tvDiscountRate.setText(bean.getDiscountRate());
        tvOrderAmountMoney.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getOrderAmt())));
        tvRealAmountMoney.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getPayAmt())));
        tvRealAmountChina.setText(FormatUtil.getInstance().getChinaNumber(bean.getPayAmt()));
        // The pay type row is shown with its text only when the name is non-empty; null or ""
        // hides it.
        if (!TextUtils.isEmpty(bean.getPayTypeName())) {
            rlBuyType.setVisibility(View.VISIBLE);
            tvBuyType.setText(bean.getPayTypeName());
        } else {
            rlBuyType.setVisibility(View.GONE);
        }
        // For example, "8" becomes "8%", while an empty or null rate leaves the field blank.
        tvIncomeRatio.setText(TextUtils.isEmpty(bean.getNetIncomeRate()) ? "" : bean.getNetIncomeRate() + "%");
        tvIncome.setText(bean.getNetIncomeAmount());

        // Each call gets its own container and photo view, so an empty agreement list hides only
        // the agreement block.
        fillPicture(bean.getResoFileList(), llPhoto, pl);
        fillPicture(bean.getResoFileListForPurchaseAgreement(), llAgreement, plAgreement);
        tvRemark.setText(bean.getOrderDesc());

        CreateMemberLayout.Data data = new CreateMemberLayout.Data();
        data.setCreateMember(bean.getCrtUserName());
        data.setOrderCode(bean.getOrderNo());
        data.setCreateDate(bean.getCrtTime());
        data.setShop(bean.getSubsyDispName());
        createMemberLayout.setData(data);

        fillButtonStatus(bean);
    }

    private void fillPicture(List<FileBean> resoFileList, LinearLayout layout, PhotoLayout photoLayout) {
        // Null and empty lists are treated the same: no URLs, so the container is hidden.
        List<String> urls = new ArrayList<>();
        if (resoFileList != null) {
            for (FileBean fileBean : resoFileList) {
                urls.add(fileBean.getResoUrl());
            }
        }
        if (urls.isEmpty()) {
            layout.setVisibility(View.GONE);
        } else {
            // A non-empty list resets the images but leaves the container's visibility unchanged.
            photoLayout.resetImages(urls);
        }
    }

    private void fillButtonStatus(PostpartumOrderDetailBean bean) {
        // All buttons are reset to hidden, so a reload does not keep buttons from an earlier
        // state.
        rlFooter.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);
        if (CommonUtil.isShowBotton(bean.getIsShowAudit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.derama_agree);
            tvCancel.setText(R.string.derama_refund);
        }
        // The edit check runs after the audit check, so when both flags hold, the edit and delete
        // texts win.
        if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.derama_edit);
            tvCancel.setText(R.string.derama_delete);
        }
        // Withdraw is independent of the other flags and only adds its own button.
        if (CommonUtil.isShowBotton(bean.getIsWithdrawn())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvWithdraw.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch reads bean, so taps before the detail has loaded do nothing.
        if (bean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_service_record:
                // Opens the service record list for the loaded customer, subsy code and order; the
                // row can only be tapped after it was made visible for isShowServiceRecord "1".
                UIHelper.ToServiceRecordListFromOrderDetail(this, bean.getExterUserCode(), bean.getSubsyCode(), bean.getOrderCode());
                break;
            case R.id.rl_right: {
                // 收款记录
                Intent intent = new Intent(this, ReceiptRecordListActivity.class);
                // The receipt screen gets the same order code and the FROM_ORDER_DETAIL source,
                // and is started for a result with REQUEST_REFRESH.
                intent.putExtra("data_order_code", orderCode);
                intent.putExtra("data_from", ReceiptRecordListActivity.FROM_ORDER_DETAIL);
                startActivityForResult(intent, REQUEST_REFRESH);
                break;
            }
            case R.id.tv_withdraw:
                submitDialogHint(R.string.derama_withdraw_hint, () -> requestVerifyOrder("3", ""));
                break;
            case R.id.tv_submit:
                // Submit opens the edit screen whenever isShowEdit holds; otherwise it confirms
                // and sends "1", whatever text the button shows.
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                    UIHelper.ToEditOrder(this, bean);
                } else {
                    submitDialogHint(R.string.derama_agree_hint, () -> requestVerifyOrder("1", ""));
                }
                break;
            case R.id.tv_cancel:
                // With isShowEdit, cancel confirms and sends "2"; otherwise it fetches refusal
                // reasons, and nothing appears until that response arrives.
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                    submitDialogHint(R.string.derama_invalide_hint, () -> requestVerifyOrder("2", ""));
                } else {
                    requestRefuseReason();
                }
                break;
        }
    }

    /** 1 同意 2 作废 3 撤回 0 拒绝 */
    private void requestVerifyOrder(String status, String reason) {
        JSONObject object = new JSONObject();
        try {
            // Uses the loaded bean's order code, which onClick ensures is non-null here; the
            // reason is "" for every result except refusal.
            object.put("orderCode", bean.getOrderCode());
            object.put("approveResult", status);
            object.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton().verifyRecvyOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // On success a toast is shown and finishSuccess is called; the other
                        // callbacks do nothing here.
                        nDialog.toast(R.string.derama_submit_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> data) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void requestRefuseReason() {
        HttpManager.getApiStoresSingleton().getAuditRefuseReason()
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RefuseReasonBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<RefuseReasonBean>> data) {
                        // The dialog opens only when the response and its list are non-null, so
                        // otherwise the tap has no visible effect; a submitted reason is sent with
                        // result "0".
                        if (data != null && data.getData() != null) {
                            fDialog.showRefuseReasonDialog(data.getData(), "", new RefuseReasonDialog.DialogListener() {
                                @Override
                                public void submit(View view, String reason) {
                                    requestVerifyOrder("0", reason);
                                }

                                @Override
                                public void close() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(MyResult<List<RefuseReasonBean>> data) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void requestOrderDetail() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton().getRecvyOrderDetail(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<PostpartumOrderDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<PostpartumOrderDetailBean> data) {
                        // data.getData() may be null, and fillDataAfterRequest ignores that case.
                        fillDataAfterRequest(data.getData());
                    }

                    @Override
                    public void onError(MyResult<PostpartumOrderDetailBean> data) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
