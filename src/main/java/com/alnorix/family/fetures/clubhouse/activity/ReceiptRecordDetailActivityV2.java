/*
 * Shows one receipt or refund record, taken either from a locally cached draft passed as JSON in
 * the launch intent or from the server detail fetched by receipt code and task code. initViews
 * reads the intent extras, picks the data source and relabels the screen for refund or receipt
 * mode; fillByLocalData or fillDataAfterRequest then sets texts, visibility and colors. Which
 * source is in use is recorded by localReceiptBean (local) or bean (remote), and the click
 * handlers branch on that. Each successful approve, delete or edit sets RESULT_OK and finishes, so
 * the caller can refresh its list.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.ReceiptInterface;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.dialog.InputRemarkDialog;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptAmountBean;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBean;
import com.alnorix.family.fetures.clubhouse.bean.ResoBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiptRecordDetailActivityV2 extends BaseActivity {
    /**
     * Request code for the editor launched from the edit button; onActivityResult does not compare
     * it, so any child returning RESULT_OK closes this screen.
     */
    public static final int REQUEST_LOCAL_EDIT = 1;

    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_nature_title)
    TextView tvNatureTitle;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.tv_receipt_amount)
    TextView tvReceiptAmount;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_receipt_date_title)
    TextView tvReceiptDateTitle;
    @BindView(R.id.tv_receipt_date)
    TextView tvReceiptDate;
    @BindView(R.id.tv_payment_method_title)
    TextView tvPaymentMethodTitle;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.tv_pos_title)
    TextView tvPosTitle;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_pl_title)
    TextView tvPlTitle;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_creator)
    TextView tvCreator;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_approve_member)
    TextView tvApproveMember;
    @BindView(R.id.tv_approve_time)
    TextView tvApproveTime;
    @BindView(R.id.tv_approve_opinion)
    TextView tvApproveOpinion;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    @BindView(R.id.iv_refuse)
    ImageView ivRefuse;
    @BindView(R.id.ll_nature)
    LinearLayout llNature;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.ll_pos)
    LinearLayout llPos;
    @BindView(R.id.iv_payment_method)
    ImageView ivPaymentMethod;

    //退款
    @BindView(R.id.ll_refund_name)
    LinearLayout llRefundName;
    @BindView(R.id.tv_refund_name)
    TextView tvRefundName;
    @BindView(R.id.ll_refund_bank)
    LinearLayout llRefundBank;
    @BindView(R.id.tv_refund_bank)
    TextView tvRefundBank;
    @BindView(R.id.ll_refund_branch)
    LinearLayout llRefundBranch;
    @BindView(R.id.tv_refund_branch)
    TextView tvRefundBranch;
    @BindView(R.id.ll_refund_card_number)
    LinearLayout llRefundCardNumber;
    @BindView(R.id.tv_refund_card_number)
    TextView tvRefundCardNumber;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.card_approve)
    Shadow cardApprove;
    @BindView(R.id.tv_wait_approve)
    TextView tvWaitApprove;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.header)
    View header;

    /**
     * Parsed from the KEY_EXTER_ORDER_PROD extra and never null after initViews; it is only
     * forwarded unchanged to the editor.
     */
    private List<ProductNumberBean> prodList;
    /**
     * Server detail, assigned only when the detail request succeeds; it stays null in local mode
     * and until the response arrives. The photo viewer and the order-number click read it.
     */
    private FMSReceivablesDetailBean bean;
    private String taskCode;
    private String subsyReceiptCode;
    private String orderStatus;
    private LocalReceiptAmountBean localReceiptAmountBean;
    /**
     * Non-null exactly when the screen was opened with a cached record; isLocal tests this to
     * choose between local actions and API calls.
     */
    private LocalReceiptBean localReceiptBean;
    /**
     * Compared with RECEIPT_REFUND_CODE[1] to pick refund labels; in local mode the cached
     * record's own flag replaces the intent value.
     */
    private String receiptRefundCode;//创建收款退款状态
    /**
     * Defaults to true when the extra is missing; when false the approve button stays hidden
     * whatever the server flag says.
     */
    private boolean isApproveable;

    private boolean isLocal() {
        return localReceiptBean != null;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);

        tvApprove.setOnClickListener(onceListener);
        tvDelete.setOnClickListener(onceListener);
        tvEdit.setOnClickListener(onceListener);

        pl.setCallback(photoCallback);

        // Not used for display; it is only passed through to the editor.
        orderStatus = getIntent().getStringExtra("STATUS_CREATE");
        String localAmount = getIntent().getStringExtra("key_receipt_amount");
        String localInfo = getIntent().getStringExtra("key_receipt");
        receiptRefundCode = getIntent().getStringExtra("key.receipt.refund.type");
        taskCode = getIntent().getStringExtra("key.task.code");
        subsyReceiptCode = getIntent().getStringExtra("key.receipt.code");
        isApproveable = getIntent().getBooleanExtra("key.receipt.approceable", true);

        String listJson = getIntent().getStringExtra("KEY_EXTER_ORDER_PROD");
        // A missing or empty extra yields an empty list, so the editor never receives null.
        if (TextUtils.isEmpty(listJson)) {
            prodList = new ArrayList<>();
        } else {
            prodList = GsonUtils.fromJson(listJson, new TypeToken<List<ProductNumberBean>>() {
            }.getType());
        }

        if (!TextUtils.isEmpty(localInfo)) {
            // Must run before the label branch below, because fillByLocalData overwrites
            // receiptRefundCode with the cached record's flag and the branch has to see that
            // value. It also dereferences the parsed key_receipt_amount object, so that extra must
            // accompany key_receipt.
            fillByLocalData(localInfo, localAmount);
        } else {
            // The request is asynchronous, so the label branch below runs before any server data
            // is shown; in this mode the refund flag comes only from the intent.
            requestSubsyReceivablesDetail();
        }

        //退款
        if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {
            // Refund mode: titles switch to refund wording, and the nature and payment-method rows
            // are hidden while the refund account rows stay visible.
            mTvTitle.setText(R.string.refund_detail);
            tvAmountTitle.setText(R.string.current_refund_amount);
            tvReceiptDateTitle.setText(R.string.refund_date);
            tvPaymentMethodTitle.setText(R.string.refund_payment_method);
            tvCompanyTitle.setText(R.string.refund_company);
            tvPlTitle.setText("收款凭证及事由说明");
            //退款不需要收款类别
            llNature.setVisibility(View.GONE);
            //退款隐藏付款方式
            llPayment.setVisibility(View.GONE);
        } else {
            //创建收款
            mTvTitle.setText(R.string.receipt_detail);
            tvAmountTitle.setText(R.string.current_receipt_amount);
            tvReceiptDateTitle.setText(R.string.receipt_date);
            tvPaymentMethodTitle.setText(R.string.receipt_payment_method);
            tvCompanyTitle.setText(R.string.receipt_company);
            tvPlTitle.setText("收款凭证");

            //非退款隐藏退款信息
            llRefundName.setVisibility(View.GONE);
            // Receipt mode hides all four refund account rows, so the refund values filled later
            // stay invisible.
            llRefundBank.setVisibility(View.GONE);
            llRefundBranch.setVisibility(View.GONE);
            llRefundCardNumber.setVisibility(View.GONE);
        }
    }

    /**
     * 点击图片查看大图
     */
    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void onClickItem(int position) {
            // Builds the URL list from the same source the layout was filled from, so the clicked
            // position indexes the same photo. Null local photos give an empty list.
            ArrayList<String> list = new ArrayList<>();
            if (isLocal()) {
                if (localReceiptBean.getPhotos() != null) {
                    list.addAll(localReceiptBean.getPhotos());
                }
            } else {
                for (ResoBean bean : bean.getResoFileList()) {
                    list.add(bean.getResoUrl());
                }
            }

            // Opens the full-screen viewer at the tapped index.
            UIHelper.ToPhotoShow(ReceiptRecordDetailActivityV2.this, list, position);
        }

        @Override
        public void onDelete(int position) {

        }

        @Override
        public void addPhoto() {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_record_detail_v2;
    }

    /**
     * 填充本地数据
     */
    private void fillByLocalData(String localInfo, String localAmount) {
        // Parses both JSON extras into the beans that later back the edit button, then fills every
        // field from them.
        localReceiptBean = GsonUtils.fromJson(localInfo, LocalReceiptBean.class);
        //本地缓存的对象
        localReceiptAmountBean = GsonUtils.fromJson(localAmount, LocalReceiptAmountBean.class);
        //获取创建状态：退款或收款
        receiptRefundCode = localReceiptBean.getIsReceipt();
        tvNature.setText(localReceiptBean.getNatureName());
        tvReceiptAmount.setText(localReceiptBean.getAmount());
        tvCustomerName.setText(localReceiptAmountBean.getExterUserName());
        tvReceiptDate.setText(localReceiptBean.getDate());
        tvPaymentMethod.setText(localReceiptBean.getPayMethodName());
        // The icon is looked up from the pay method code, while the label uses the stored name.
        ivPaymentMethod.setImageResource(CommonUtil.getPayMethodIconByCode(localReceiptBean.getPayMethod()));

        // An empty POS number hides the whole POS row.
        fillPos(localReceiptBean.getPosNumber());

        //关联订单为空时显示"-"
        if (!TextUtils.isEmpty(localReceiptAmountBean.getOrderNo())) {
            // A missing order number shows "-" rather than a blank line.
            tvOrderNo.setText(localReceiptAmountBean.getOrderNo());
        } else {
            tvOrderNo.setText("-");
        }
        tvRemark.setText(localReceiptBean.getRemark());
        tvCompany.setText(localReceiptBean.getCompanyName());

        //退款人
        tvRefundName.setText(localReceiptBean.getRefundCustomerName());
        //退款银行
        tvRefundBank.setText(localReceiptBean.getRefundBank());
        //退款支行
        tvRefundBranch.setText(localReceiptBean.getRefundBranch());
        //退款帐号
        tvRefundCardNumber.setText(localReceiptBean.getRefundCardNumber());


        // Cached photos are added directly, without the empty-list hiding that the server path
        // does.
        pl.addImages(localReceiptBean.getPhotos());

        // A draft has no approval state, so the approval card, approver block and refusal stamp
        // are hidden; the footer offers delete and edit but never approve.
        cardApprove.setVisibility(View.GONE);
        llApprove.setVisibility(View.GONE);
        ivRefuse.setVisibility(View.GONE);

        footer.setVisibility(View.VISIBLE);
        tvApprove.setVisibility(View.GONE);
        tvDelete.setVisibility(View.VISIBLE);
        tvEdit.setVisibility(View.VISIBLE);

        // The theme follows the order type stored with the cached amount.
        fillOrderTypeTag(localReceiptAmountBean.getOrderType());
    }

    /**
     * 根据订单类型，填充前缀颜色
     */
    private void fillOrderTypeTag(String orderType) {
        // Only the exact string "derama" gets the yellow header and buttons; any other value,
        // including null, gets the default look.
        if ("derama".equals(orderType)) {//月子订单
            header.setBackgroundColor(CommonUtil.getColor(R.color.derama_colorPrimary));
            tvApprove.setBackgroundResource(R.drawable.bg_yellow21_8dp);
            tvEdit.setBackgroundResource(R.drawable.bg_yellow21_8dp);
        } else {//普通订单
            header.setBackgroundColor(CommonUtil.getColor(R.color.black_6));
            tvApprove.setBackgroundResource(R.drawable.bg_gradual_blue_btn);
            tvEdit.setBackgroundResource(R.drawable.bg_gradual_blue_btn);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the child's data intent to this screen's caller and closes, so an edited draft
        // reaches the list that opened the detail. A cancelled result leaves this screen open.
        if (RESULT_OK == resultCode) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void delete() {
        // The local path makes no request and sends no data; it only reports RESULT_OK and closes.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shared by approve, delete, edit and the order number; the order number is attached only once
     * server data has loaded.
     */
    private OnceClickListener onceListener = new OnceClickListener(v -> {
        switch (v.getId()) {
            case R.id.tv_approve:
                showApproveDialog();
                break;
            case R.id.tv_delete:
                // The confirmation cannot be dismissed by back or an outside tap; only its two
                // buttons close it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("是否确认删除？");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    // Drafts are deleted by returning a result, server records through the delete
                    // API.
                    if (isLocal()) {
                        delete();
                    } else {
                        requestDelFmsOrderReceivables();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.setCancelable(false);
                builder.show();
                break;

            case R.id.tv_edit:

                // Reads both local beans, which are set only in fillByLocalData, the method that
                // makes the edit button visible. The editor's result comes back through
                // onActivityResult.
                UIHelper.ToEditReceiptRecordV2(this,
                        orderStatus,
                        localReceiptBean.getIsReceipt(),
                        localReceiptAmountBean.getOrderType(),
                        localReceiptAmountBean,
                        localReceiptBean,
                        prodList,
                        REQUEST_LOCAL_EDIT);
                break;

            case R.id.tv_order_no:
                // Reached only after fillDataAfterRequest has attached this listener and stored
                // bean, so bean is non-null. The order type chooses which order detail screen
                // opens.
                if ("derama".equals(bean.getOrderTypeCode())) {//月子订单
                    UIHelper.ToPostpartumOrderDetail(this, bean.getOrderCode());
                } else {//普通订单
                    UIHelper.ToOrderDetailActivity(this, bean.getOrderCode());
                }
                break;
        }
    });

    /**
     * 显示批准窗口
     */
    private void showApproveDialog() {
        // The save button, labeled agree, sends "1"; the dialog's cancel callback sends "0" with
        // whatever text was typed, so cancelling means rejecting rather than simply closing.
        InputRemarkDialog dialog = new InputRemarkDialog();
        dialog.setSave(getString(R.string.agree));
        dialog.setTitle(getString(R.string.approve_opinion));
        dialog.setHint(getString(R.string.please_input_approve_opinion));
        dialog.setIsNeedCancel(true);
        dialog.setData("", new InputRemarkDialog.InputRemarkCallback() {
            @Override
            public void save(String reason) {
                requestVerifySubsyReceipt("1", reason);
            }

            @Override
            public void cancel(String reason) {
                requestVerifySubsyReceipt("0", reason);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 核准/拒绝
     * approveResult 批准结果,是否同意：0/不同意，1/同意
     * reason 批准事由
     */
    private void requestVerifySubsyReceipt(String approveResult, String reason) {

        // The receipt code comes from the launch intent; the result and reason are passed on as
        // strings.
        Map<String, Object> args = new HashMap<>();
        args.put("tranSubsyReceiptCode", subsyReceiptCode);
        args.put("approveResult", approveResult);
        args.put("reason", reason);

        // The response body is ignored; finish is called only from onSuccess, so this code never
        // closes the screen after a failed call.
        HttpManager.getApiStoresSingleton().verifySubsyReceipt(HttpManager.map2RequestBody(args))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 删除收款记录
     */
    private void requestDelFmsOrderReceivables() {
        // Deletes by the receipt code from the intent; as with approval, success reports RESULT_OK
        // and closes.
        Map<String, Object> args = new HashMap<>();
        args.put("subsyReceiptCode", subsyReceiptCode);

        HttpManager.getApiStoresSingleton().delFmsOrderReceivables(HttpManager.map2RequestBody(args))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 收款审批记录详情
     */
    private void requestSubsyReceivablesDetail() {
        // Fetches the detail by receipt code plus task code, both from the intent, and hands the
        // data to fillDataAfterRequest.
        Map<String, Object> args = new HashMap<>();
        args.put("subsyReceiptCode", subsyReceiptCode);
        args.put("taskCode", taskCode);

        HttpManager.getApiStoresSingleton().getFMSReceivablesDetail(HttpManager.map2RequestBody(args))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<FMSReceivablesDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<FMSReceivablesDetailBean> fMSReceivablesDetailBeanMyResult) {
                        fillDataAfterRequest(fMSReceivablesDetailBeanMyResult.getData());
                    }
                });
    }

    /**
     * 填充POS信息
     */
    private void fillPos(String posCodeListForShow) {
        // Used by both data paths; a null or empty POS string hides the row instead of showing a
        // blank value.
        if (!TextUtils.isEmpty(posCodeListForShow)) {
            tvPos.setText(posCodeListForShow);
            llPos.setVisibility(View.VISIBLE);
        } else {
            llPos.setVisibility(View.GONE);
        }
    }

    private void fillDataAfterRequest(FMSReceivablesDetailBean bean) {
        // Stored for the photo viewer and the order-number click, which both read it later.
        this.bean = bean;

        tvReceiptAmount.setText(bean.getReceiptAmt());
        tvCustomerName.setText(bean.getExterUserName());
        tvReceiptDate.setText(bean.getReceiptTime());
        tvPaymentMethod.setText(bean.getPayTypeName());
        ivPaymentMethod.setImageResource(CommonUtil.getPayMethodIconByCode(bean.getPayTypeCode()));
        tvOrderNo.setText(bean.getOrderNo());
        // The order number becomes clickable only in remote mode, once an order code is available.
        tvOrderNo.setOnClickListener(onceListener);
        tvRemark.setText(bean.getRemark());

        //收款类别
        tvNature.setText(bean.getReceiptTypeCodeShowName());

        fillPos(bean.getPosReferenceCodeListForShow());

        //公司
        if (bean.getSubsyOrderPayeeCodeList() != null && bean.getSubsyOrderPayeeCodeList().size() > 0) {
            // Only the first payee in the list is shown; a null or empty list shows a blank
            // company.
            FMSReceivablesDetailBean.Subsy subsy = bean.getSubsyOrderPayeeCodeList().get(0);
            tvCompany.setText(subsy.getSubsyDispName());
        } else {
            tvCompany.setText("");
        }

        //图片
        if (bean.getResoFileList() != null && bean.getResoFileList().size() > 0) {
            List<String> list = new ArrayList<>();
            for (ResoBean resoBean : bean.getResoFileList()) {
                list.add(resoBean.getResoUrl());
            }
            // Photos are shown only when the list is non-empty; otherwise both the layout and its
            // title are hidden.
            pl.setVisibility(View.VISIBLE);
            tvPlTitle.setVisibility(View.VISIBLE);
            pl.addImages(list);
        } else {
            pl.setVisibility(View.GONE);
            tvPlTitle.setVisibility(View.GONE);
        }

        // Creator and date are shown with fixed text prefixes.
        tvCreator.setText("提交人员：" + bean.getCrtUserName());
        tvCreateDate.setText("提交日期：" + bean.getCrtTime());
        tvStatus.setText(bean.getReceiptStatusCodeShowName());

        // Resets the refusal stamp and waiting label before the status branch, so only the
        // matching status turns one of them on.
        ivRefuse.setVisibility(View.GONE);
        tvWaitApprove.setVisibility(View.GONE);
        // Three known status codes each set their own colors, and only the first shows the waiting
        // label. Example: "01580003" shows the refusal stamp and colors both status and opinion
        // red_27. An unmatched code gets the first code's colors but no waiting label.
        if ("01580001".equals(bean.getReceiptStatusCode())) {
            tvStatus.setTextColor(CommonUtil.getColor(R.color.red_12));
            tvApproveOpinion.setTextColor(CommonUtil.getColor(R.color.black_5));
            tvWaitApprove.setVisibility(View.VISIBLE);
        } else {
            if ("01580002".equals(bean.getReceiptStatusCode())) {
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
        }

        //批准信息
        if (!TextUtils.isEmpty(bean.getApproveInterUserName())) {
            // The approver block appears only when an approver name is present.
            tvApproveMember.setText(bean.getApproveInterUserName());
            tvApproveTime.setText(bean.getApprovedTime());
            tvApproveOpinion.setText(bean.getReceiptApproveReason());
            llApprove.setVisibility(View.VISIBLE);
        } else {
            llApprove.setVisibility(View.GONE);
        }

        // Refund account fields are always filled, but they are visible only in refund mode
        // because initViews hid the rows otherwise.
        tvRefundName.setText(bean.getName());
        tvRefundBank.setText(bean.getBank());
        tvRefundBranch.setText(bean.getSubBranch());
        tvRefundCardNumber.setText(bean.getCardNo());

        // Approve is shown only when the intent flag is true and the server flag is "1". Example:
        // isApproveable true with a flag of "0" hides both the footer and the approve button.
        if (isApproveable) {
            if ("1".equals(bean.getShowReceiptApproveBtn())) {
                footer.setVisibility(View.VISIBLE);
                tvApprove.setVisibility(View.VISIBLE);
            } else {
                footer.setVisibility(View.GONE);
                tvApprove.setVisibility(View.GONE);
            }
        } else {
            footer.setVisibility(View.GONE);
            tvApprove.setVisibility(View.GONE);
        }


        // Runs after the approve check, so a "1" here shows the footer again even when the approve
        // check hid it. Any other value leaves delete's visibility as set in the layout.
        if ("1".equals(bean.getShowReceiptDelBtn())) {
            footer.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        }

        //根据订单类型填充颜色
        fillOrderTypeTag(bean.getOrderTypeCode());

    }

}
