/*
 * Shows one receipt or refund record loaded from the server, and lets a user who has the approve
 * button approve it or send the other result. initViews reads the record code and the
 * refund/receipt flag from the launching intent and relabels the title and captions for that mode.
 * It then requests the detail. fillDataAfterRequest stores the returned bean, which the
 * order-number tap and the photo viewer read later, and fills every view. The approve button opens
 * a remark dialog whose two buttons each post a result for the same record code. A successful post
 * returns RESULT_OK and closes the screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.dialog.InputRemarkDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.fetures.clubhouse.bean.ReceivablesDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.ResoBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 收款记录详情
 */
public class ReceiptRecordDetailActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_receipt_amount)
    TextView tvReceiptAmount; //收款金额
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName; //客户名称
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo; //订单号
    @BindView(R.id.tv_receipt_date)
    TextView tvReceiptDate; //收款日期
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod; //付款方式
    @BindView(R.id.tv_remark)
    TextView tvRemark; //备注
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_creator)
    TextView tvCreator; //提交人员
    @BindView(R.id.tv_status)
    TextView tvStatus; //审核状态
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate; //提交日期
    @BindView(R.id.tv_approve_member)
    TextView tvApproveMember; //审核人员
    @BindView(R.id.tv_approve_time)
    TextView tvApproveTime; //审核时间
    @BindView(R.id.tv_approve_opinion)
    TextView tvApproveOpinion; //审核意见
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    @BindView(R.id.tv_approve)
    TextView tvApprove; //审核
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.iv_refuse)
    ImageView ivRefuse;
    @BindView(R.id.iv_payment_method)
    ImageView ivPaymentMethod;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_receipt_date_title)
    TextView tvReceiptDateTitle;
    @BindView(R.id.tv_payment_method_title)
    TextView tvPaymentMethodTitle;

    /**
     * Read from the "key.receipt.refund.type" extra. Only a match with RECEIPT_REFUND_CODE[1]
     * switches the screen to refund wording.
     */
    private String receiptRefundCode; //退款/收款标志
    /**
     * Read from the "key.receipt.code" extra. It is sent as subsyReceiptCode to load the detail
     * and as tranSubsyReceiptCode when approving, so both requests target the same record.
     */
    private String subsyReceiptCode; //收款单编号
    /**
     * Null until the detail request succeeds and fillDataAfterRequest stores the response.
     */
    private ReceivablesDetailBean bean;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        tvOrderNo.setOnClickListener(listener);
        tvApprove.setOnClickListener(listener);
        pl.setCallback(photoCallback);

        // The extras must be read before the label branch and the detail request below, because
        // both use them.
        receiptRefundCode = getIntent().getStringExtra("key.receipt.refund.type");
        subsyReceiptCode = getIntent().getStringExtra("key.receipt.code");

        // Calling equals on the constant means a missing extra (null) falls through to the receipt
        // labels instead of throwing.
        if (RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {
            mTvTitle.setText(R.string.refund_detail);
            tvAmountTitle.setText(R.string.current_refund_amount);
            tvReceiptDateTitle.setText(R.string.refund_date);
            tvPaymentMethodTitle.setText(R.string.refund_payment_method);
        } else {
            mTvTitle.setText(R.string.receipt_detail);
            tvAmountTitle.setText(R.string.current_receipt_amount);
            tvReceiptDateTitle.setText(R.string.receipt_date);
            tvPaymentMethodTitle.setText(R.string.payment_method);
        }
        // The request starts last, after the labels are set. Its response fills the remaining
        // views later, asynchronously.
        requestSubsyReceivablesDetail();
    }

    /**
     * On a tap, the URL list is rebuilt from the stored bean in the same order
     * fillDataAfterRequest gave the PhotoLayout. The tapped position therefore opens the matching
     * image in the viewer.
     */
    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void onClickItem(int position) {
            ArrayList<String> images = new ArrayList<>();
            for (ResoBean resoBean : bean.getResoFileList()) {
                images.add(resoBean.getResoUrl());
            }
            UIHelper.ToPhotoShow(ReceiptRecordDetailActivity.this, images, position);
        }

        @Override
        public void addPhoto() {

        }
    };

    // 当前点击事件
    private View.OnClickListener listener = v -> {
        // The order-number tap opens the order detail by getOrderCode, not by the displayed
        // getOrderNo. It does nothing until the bean has loaded.
        switch (v.getId()) {
            case R.id.tv_order_no: //订单编号
                if (bean != null) {
                    UIHelper.ToOrderDetailActivity(this, bean.getOrderCode());
                }
                break;
            case R.id.tv_approve:
                showApproveDialog();
                break;
        }
    };

    /**
     * 弹出 审核对话框
     */
    private void showApproveDialog() {
        InputRemarkDialog dialog = new InputRemarkDialog();
        dialog.setSave(getString(R.string.agree));
        dialog.setTitle(getString(R.string.approve_opinion));
        dialog.setHint(getString(R.string.please_input_approve_opinion));
        dialog.setIsNeedCancel(true);
        // The dialog opens with an empty remark. The save button, labelled agree, submits "1" and
        // the cancel button submits "0". Both pass whatever remark was typed, so cancel also sends
        // a request.
        dialog.setData("", new InputRemarkDialog.InputRemarkCallback() {
            @Override
            public void save(String remark) {
                requestVerifySubsyReceipt("1", remark);
            }

            @Override
            public void cancel(String remark) {
                requestVerifySubsyReceipt("0", remark);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 收款单审核
     */
    private void requestVerifySubsyReceipt(String approveResult, String reason) {
        // The body carries the record code, approveResult "1" or "0" from showApproveDialog, and
        // the typed reason, which may be empty.
        Map<String, Object> map = new HashMap<>();
        map.put("tranSubsyReceiptCode", subsyReceiptCode);
        map.put("approveResult", approveResult);
        map.put("reason", reason);
        HttpManager.getApiStoresSingleton()
                .verifySubsyReceipt(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // Only a successful response returns RESULT_OK and finishes the screen. A
                        // failed request leaves the screen open.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 获取收款返款记录明细
     */
    private void requestSubsyReceivablesDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyReceiptCode", subsyReceiptCode);
        HttpManager.getApiStoresSingleton()
                .getSubsyReceivablesDetail(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<ReceivablesDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ReceivablesDetailBean> result) {
                        // The response data goes straight to fillDataAfterRequest, which keeps it
                        // in the bean field for later clicks.
                        fillDataAfterRequest(result.getData());
                    }
                });
    }

    /**
     * Stores the bean, then copies its fields into the views. Each visibility section sets both
     * its shown and its hidden state, so the result does not depend on the layout's defaults.
     */
    private void fillDataAfterRequest(ReceivablesDetailBean bean) {
        this.bean = bean;
        tvReceiptAmount.setText(bean.getReceiptAmt());
        tvCustomerName.setText(bean.getExterUserName());
        tvReceiptDate.setText(bean.getReceiptTime());
        tvPaymentMethod.setText(bean.getPayTypeName());
        // The pay type code, not its name, selects the icon drawable through CommonUtil.
        ivPaymentMethod.setImageResource(CommonUtil.getPayMethodIconByCode(bean.getPayTypeCode()));//收款方式图标
        tvOrderNo.setText(bean.getOrderNo());
        tvRemark.setText(bean.getRemark());

        // A null or empty attachment list hides the photo area. Otherwise every attachment URL is
        // handed to the layout in list order.
        if (bean.getResoFileList() != null && bean.getResoFileList().size() > 0) {
            List<String> images = new ArrayList<>();
            for (ResoBean resoBean : bean.getResoFileList()) {
                images.add(resoBean.getResoUrl());
            }
            pl.setVisibility(View.VISIBLE);
            pl.addImages(images);
        } else {
            pl.setVisibility(View.GONE);
        }
        // Fixed Chinese prefixes are joined with server values by string concatenation, so a null
        // value would appear as the text "null".
        tvCreator.setText("提交人员：" + bean.getCrtUserName());
        tvCreateDate.setText("提交日期：" + bean.getCrtTime());


        tvStatus.setText(bean.getReceiptStatusCodeShowName());
        // The refuse icon is hidden first, so only the 01580003 branch below turns it on.
        ivRefuse.setVisibility(View.GONE);

        // The status code picks the colours. 01580001 and any unlisted code give a red_12 status
        // with a black_5 opinion. 01580002 gives a green_14 status. 01580003 also shows the refuse
        // icon and colours both texts red_27.
        if ("01580001".equals(bean.getReceiptStatusCode())) {
            tvStatus.setTextColor(CommonUtil.getColor(R.color.red_12));
            tvApproveOpinion.setTextColor(CommonUtil.getColor(R.color.black_5));
        } else if ("01580002".equals(bean.getReceiptStatusCode())) {
            tvStatus.setTextColor(CommonUtil.getColor(R.color.green_14));
            tvApproveOpinion.setTextColor(CommonUtil.getColor(R.color.black_5));
        } else if ("01580003".equals(bean.getReceiptStatusCode())) {
            ivRefuse.setVisibility(View.VISIBLE);

            tvStatus.setTextColor(CommonUtil.getColor(R.color.red_27));
            tvApproveOpinion.setTextColor(CommonUtil.getColor(R.color.red_27));
        } else {
            tvStatus.setTextColor(CommonUtil.getColor(R.color.red_12));
            tvApproveOpinion.setTextColor(CommonUtil.getColor(R.color.black_5));
        }
        // The approval block shows only when an approver name is non-null and non-empty. Otherwise
        // member, time and opinion stay unset and hidden.
        if (!TextUtils.isEmpty(bean.getApproveInterUserName())) {
            tvApproveMember.setText(bean.getApproveInterUserName());
            tvApproveTime.setText(bean.getApprovedTime());
            tvApproveOpinion.setText(bean.getReceiptApproveReason());
            llApprove.setVisibility(View.VISIBLE);
        } else {
            llApprove.setVisibility(View.GONE);
        }

        // A server flag of exactly "1" shows the footer and the approve button. Any other value,
        // including null, hides both, so the dialog cannot be opened.
        if ("1".equals(bean.getShowReceiptApproveBtn())) {
            footer.setVisibility(View.VISIBLE);
            tvApprove.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.GONE);
            tvApprove.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that ReceiptRecordDetailActivity_ViewBinding looks up.
        return R.layout.activity_receipt_record_detail;
    }
}
