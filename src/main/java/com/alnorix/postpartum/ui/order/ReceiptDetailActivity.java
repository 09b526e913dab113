/*
 * Shows the details of one receipt and lets the user approve or reject it. fillData starts
 * requestData, which looks up the receipt by the code passed in the launching intent. The response
 * goes to fillDetailData, which fills the views, stores the bean and decides whether the
 * approve/reject footer is shown. The footer buttons open one shared remark dialog whose confirm
 * callback posts the decision as result "1" or "0"; on success the activity returns RESULT_OK and
 * finishes. The title bar's right action opens the related order detail, but only after the
 * receipt has loaded.
 */
package com.alnorix.postpartum.ui.order;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.ReceiptDetailBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.dialog.InputRemarkDialog;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptDetailActivity extends BaseActivity {
    /**
     * Latest loaded receipt; it stays null until the detail request succeeds, which is why the
     * order-detail action checks it before use.
     */
    private ReceiptDetailBean bean;

    @BindView(R.id.tv_receipt_title)
    TextView tvReceiptTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_unpay_amount)
    TextView tvUnpayAmount;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_refund_desc)
    TextView tvRefundDesc;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_receipt_detail);
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.derama_read_order);
        // The title-bar action and both footer buttons share onceListener, which branches on the
        // clicked view's id.
        rlRight.setOnClickListener(onceListener);
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.melralia.dialog.R.dimen.x_12dp));
        //拒绝
        tvCancel.setText(R.string.derama_refund);
        tvCancel.setOnClickListener(onceListener);
        //同意
        tvSubmit.setText(R.string.derama_agree);
        tvSubmit.setOnClickListener(onceListener);
    }

    @Override
    public void fillData() {
        requestData();
    }

    /**
     * Called from the detail request's success callback with the response data; it keeps the bean
     * for later clicks and rewrites the bound views, so calling it again with a fresh bean
     * replaces what is shown.
     */
    public void fillDetailData(ReceiptDetailBean bean) {
        this.bean = bean;
        //收款
        tvReceiptTitle.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_receipt_title), CommonUtil.noEmpty(bean.getExterUserName())));
        //收款金额
        tvAmount.setText(bean.getReceiptAmt());
        //支付方式
        tvPayType.setText(bean.getPayTypeName());
        //支付时间
        tvPayDate.setText(bean.getReceiptTime());
        //收款备注
        tvRemark.setText(bean.getRemark());
        //收款凭证
        fillPicture(bean.getResoFileList());
        //订单金额
        tvTotalAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getOrderAmt())));
        //未收金额
        tvUnpayAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getUnPayAmt())));
        tvCreateDate.setText(bean.getOrderSignDate());
        // The status icon and refund reason are shown only when the status code equals this
        // constant; any other code, including null, hides both.
        if ("01580003".equals(bean.getReceiptStatusCode())) {
            ivStatus.setVisibility(View.VISIBLE);
            tvRefundDesc.setVisibility(View.VISIBLE);
            tvRefundDesc.setText(bean.getReceiptRefundReason());
        } else {
            ivStatus.setVisibility(View.GONE);
            tvRefundDesc.setVisibility(View.GONE);
        }
        // The footer and its two buttons appear only when CommonUtil.isShowBotton accepts the
        // server flag; otherwise the whole footer is hidden.
        if (CommonUtil.isShowBotton(bean.getShowReceiptApproveBtn())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            rlFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Collects each file's resoUrl in list order and hands all URLs to the photo layout in one
     * call.
     */
    private void fillPicture(List<FileBean> list) {
        List<String> urlList = new ArrayList<>();
        for (FileBean photobean : list) {
            urlList.add(photobean.getResoUrl());
        }
        pl.addImages(urlList);
    }

    /**
     * Read anew from the launching intent on each call; the detail lookup and the verification
     * both send this code.
     */
    private String getSubsyReceiptCode() {
        return getIntent().getStringExtra("data_subsy_receipt_code");
    }

    /**
     * Sends the receipt code as JSON to the detail endpoint. AutoDispose ties the subscription to
     * this activity's lifecycle so the result is not delivered after the matching lifecycle event.
     * If the extra is absent, org.json's put with a null value leaves the key out.
     */
    private void requestData() {
        String subsyReceiptCode = getSubsyReceiptCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyReceiptCode", subsyReceiptCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().getReceivablesDetail(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<ReceiptDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ReceiptDetailBean> response) {
                        // The only path into fillDetailData.
                        fillDetailData(response.getData());
                    }

                    @Override
                    public void onError(MyResult<ReceiptDetailBean> response) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Posts the decision for the same receipt code: approveResult is "1" from the agree dialog and
     * "0" from the refusal dialog, and the typed remark goes in as reason.
     */
    private void requestVerifyRecvyOrderReceipt(String approveResult, String reason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tranSubsyReceiptCode", getSubsyReceiptCode());
            jsonObject.put("approveResult", approveResult);
            jsonObject.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().verifyRecvyOrderReceipt(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> response) {
                        ToastUtils.showShort(R.string.derama_submit_success);
                        // RESULT_OK tells the caller the receipt was decided before this screen
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> response) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    private void agree() {
        showAgreeDialog();
    }

    private void refund() {
        showRefundDialog();
    }

    /**
     * `this` inside the lambda is the activity, so the order-detail navigation starts from it.
     */
    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        switch (v.getId()) {
            case R.id.rl_right:
                // Before the detail response arrives bean is null, so tapping the action does
                // nothing.
                if (bean != null) {
                    UIHelper.ToPostpartumOrderDetail(this, bean.getOrderCode());
                }
                break;
            case R.id.tv_cancel:
                refund();
                break;
            case R.id.tv_submit:
                agree();
                break;
        }
    });

    /**
     * Created with the activity and reused by both dialogs; each show call overwrites title, hint
     * and listener, so the result sent depends on which button opened it last.
     */
    InputRemarkDialog dialog = InputRemarkDialog.newInstance();

    /**
     * Approval accepts any remark, including an empty one, and sends it with result "1".
     */
    private void showAgreeDialog() {
        dialog.setTitle(getString(R.string.derama_please_input_remark));
        dialog.setHint("");
        dialog.setListener((remark) -> {
            requestVerifyRecvyOrderReceipt("1", remark);
            return true;
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Refusal needs a reason: an empty entry shows a toast and the listener returns false without
     * sending; otherwise it sends result "0".
     */
    private void showRefundDialog() {
        dialog.setTitle(getString(R.string.derama_please_input_refuse_reason));
        dialog.setHint("");
        dialog.setListener((remark) -> {
            if (TextUtils.isEmpty(remark)) {
                ToastUtils.showShort(R.string.derama_please_input_refuse_reason);
                return false;
            } else {
                requestVerifyRecvyOrderReceipt("0", remark);
                return true;
            }
        });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * Supplies the layout resource id for this screen.
     */
    @Override
    public int getLayout() {
        return R.layout.derama_activity_receipt_detail;
    }
}
