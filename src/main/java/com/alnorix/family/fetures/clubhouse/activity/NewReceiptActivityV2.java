/*
 * Drives a form for recording one receipt or one refund against an order, chosen by the
 * "key.receipt.refund.type" extra. initViews reads the caller's extras, labels the form for
 * receipt or refund mode and asks the server for defaults; fillDataAfterRequest then fills the
 * receipt-type and company option lists and preselects values from any existing record, with each
 * company's pay methods nested two levels inside its option. The selection fields company, payType
 * and receiptType are shared by the chooser listeners, the validation in isCreatable and the
 * submit paths, and a pay method can only be picked after a company. On submit, create, edit and
 * cancel statuses hand the filled LocalReceiptBean back to the caller as JSON; any other status
 * may ask for an approver, uploads new photos one at a time, and then posts the record to one of
 * two endpoints chosen by order type.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.ReceiptInterface;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.ApproveInputDialog;
import com.alnorix.family.common.dialog.ChoosePayMethodDialog;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesDeftBean;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptAmountBean;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBean;
import com.alnorix.family.fetures.clubhouse.bean.ReceiptApprovePersonBean;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.request.CrtSubsyReceivablesBody;
import com.alnorix.family.models.request.FMSReceivablesDeftBody;
import com.alnorix.family.tools.utils.PhotoUtil;
import com.alnorix.postpartum.models.request.ReceiptBody;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.DigitFilter;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

public class NewReceiptActivityV2 extends BaseActivity {

    /**
     * Header background, recoloured by fillOrderTypeTag according to the order type in the amount
     * bean.
     */
    @BindView(R.id.header)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_amount_collected)
    TextView tvAmountCollected;
    @BindView(R.id.tv_amount_uncollected)
    TextView tvAmountUncollected;
    @BindView(R.id.tv_desc)
    TextView tvDesc;


    /**
     * Shows the server's refund attachment description. fillDataAfterRequest makes it visible only
     * in refund mode and only when that text is non-empty.
     */
    @BindView(R.id.tv_photo_desc)
    TextView tvRefundDesc;
    @BindView(R.id.tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_receipt_date_title)
    TextView tvReceiptDateTitle;
    @BindView(R.id.tv_payment_method_title)
    TextView tvPaymentMethodTitle;
    @BindView(R.id.tv_current_receipt_amount_title)
    TextView tvCurrentReceiptAmountTitle;
    @BindView(R.id.tv_receipt_date)
    TextView tvReceiptDate;
    @BindView(R.id.ll_payment_method)
    LinearLayout llPaymentMethod;
    @BindView(R.id.iv_payment_method)
    ImageView ivPaymentMethod;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    /**
     * Amount input. receiptAmountWatcher changes its size and boldness, and a DigitFilter limits
     * what can be typed. Both submit paths send its raw text.
     */
    @BindView(R.id.et_current_receipt_amount)
    EditText etCurrentReceiptAmount;

    /**
     * Photo picker. At least one photo is required by isCreatable, and its local paths are
     * uploaded before a server submit.
     */
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_refund_calc)
    TextView tvRefundCalc;
    @BindView(R.id.tv_refund_help)
    TextView tvRefundHelp;
    @BindView(R.id.tv_upload_standard)
    TextView tvUploadStandard;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Rebuilt on every fillOrderTypeTag call, so the tag's colour is never shared with an earlier
     * drawable.
     */
    private GradientDrawable bgOrderTag;
    /**
     * Holds the chosen date. It is parsed from an existing record, updated by the picker, and
     * formatted as yyyy-MM-dd on every submit path, so the label text itself is not what gets
     * sent.
     */
    private Dater dater = new Dater();
    /**
     * Set only for the create, edit and cancel statuses. It decides whether amounts come from the
     * intent or from the server, and whether submit returns a local bean or calls the server.
     */
    private boolean isCrt = false;

    /**
     * Amount summary passed in by the caller. It also supplies the order code and order type used
     * by the requests.
     */
    private LocalReceiptAmountBean localReceiptAmountBean;
    /**
     * Record being edited. An empty instance is used when none was passed, and the create path
     * fills it and returns it to the caller.
     */
    private LocalReceiptBean localReceiptBean;

    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_receipt_nature_title)
    TextView tvReceiptNatureTitle;

    /**
     * Its visibility decides whether isCreatable checks the receipt nature. initViews hides it in
     * refund mode.
     */
    @BindView(R.id.line_receipt_nature)
    LinearLayout lineReceiptNature;

    @BindView(R.id.tv_receipt_nature)
    TextView tvReceiptNature;
    @BindView(R.id.ll_receipt_nature)
    LinearLayout llReceiptNature;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_pos)
    LinearLayout llPos;
    @BindView(R.id.et_pos_number)
    EditText etPosNumber;
    @BindView(R.id.tv_pos_title)
    TextView tvPosTitle;
    //退款
    @BindView(R.id.et_refund_name)
    EditText etRefundName;
    @BindView(R.id.et_refund_bank)
    EditText etRefundBank;
    @BindView(R.id.et_refund_branch)
    EditText etRefundBranch;
    @BindView(R.id.et_refund_card_number)
    EditText etRefundCardNumber;
    @BindView(R.id.tv_refund_tag)
    TextView tvRefundTag;

    /**
     * Bank-card fields for the refund payee. They are shown only in refund mode and validated
     * there.
     */
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    /**
     * Pay-method and POS section. It is hidden in refund mode, which also makes isCreatable skip
     * both checks.
     */
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;

    /**
     * Server defaults from requestFMSReceivablesDeft. It stays null until that request succeeds,
     * and both submit requests read the external user code from it.
     */
    private FMSReceivablesDeftBean bean;

    /**
     * Selected company option. Its nested items hold the pay methods offered for it, so choosing a
     * pay method requires this to be set first.
     */
    private ChoosePayMethodDialog.PayMethod company;

    private ChoosePayMethodDialog companyDialog;
    private String orderType;
    private ChoosePayMethodDialog.PayMethod receiptType;
    private ChoosePayMethodDialog receiptTypeDialog;

    /**
     * isCreatable compares this with RECEIPT_REFUND_CODE[0], while initViews and the submit paths
     * compare it with RECEIPT_REFUND_CODE[1]. Any third value gets receipt labels but refund
     * validation messages.
     */
    private String receiptRefundCode;//收款   退款

    /**
     * Maps a help view's id to its button config. initCommonButton fills it, and the click handler
     * looks the config up by the clicked view's id.
     */
    private Map<Integer, CommonDataBean.CommonButtonBean> commonButtonBeanMap = new HashMap<>();

    /**
     * Receipt-type chooser callback. Items are marked chosen by matching code rather than by
     * position, then the label is updated and the dialog closed.
     */
    private CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod> itemReceiptTypeClickListener = new CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod>() {
        @Override
        public void onItemClick(View view, ChoosePayMethodDialog.PayMethod data, int pos) {
            receiptType = data;
            for (ChoosePayMethodDialog.PayMethod item : receiptTypeList) {
                item.setChoose(item.getPayMethodCode().equals(data.getPayMethodCode()));
            }
            tvReceiptNature.setText(data.getPayMethodName());
            receiptTypeDialog.dismiss();
        }
    };

    /**
     * Company chooser callback. After marking the match by code, it rebuilds the pay-method list
     * for the new company. The cast holds because companyList holds OptionItemBean instances.
     */
    private CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod> itemCompanyClickListener = new CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod>() {
        @Override
        public void onItemClick(View view, ChoosePayMethodDialog.PayMethod data, int pos) {

            company = data;
            for (ChoosePayMethodDialog.PayMethod item : companyList) {

                item.setChoose(item.getPayMethodCode().equals(data.getPayMethodCode()));
            }
            tvCompany.setText(data.getPayMethodName());
            companyDialog.dismiss();
            preparePayMethodData((FMSReceivablesDeftBean.OptionItemBean) company);

        }
    };

    /**
     * Pay-method chooser callback. It marks the chosen item by its list position. An option whose
     * "other" field is empty shows the POS row; any other option hides the row and clears a number
     * typed earlier, so a stale reference is not submitted.
     */
    private CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod> itemPayTypeClickListener = new CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod>() {
        @Override
        public void onItemClick(View view, ChoosePayMethodDialog.PayMethod data, int pos) {
            payType = data;
            for (int i = 0; i < payTypeList.size(); i++) {
                payTypeList.get(i).setChoose(pos == i);
            }
            if (TextUtils.isEmpty(((FMSReceivablesDeftBean.OptionItemBean) data).getOther())) {
                llPos.setVisibility(View.VISIBLE);
            } else {
                llPos.setVisibility(View.GONE);
                etPosNumber.setText("");
            }

            ivPaymentMethod.setVisibility(View.VISIBLE);
            ivPaymentMethod.setImageResource(data.getPayMethodIcon());
            tvPaymentMethod.setText(data.getPayMethodName());
            payTypeDialog.dismiss();
        }
    };
    private ChoosePayMethodDialog payTypeDialog;
    private ChoosePayMethodDialog.PayMethod payType;

    /**
     * All clickable views in the form share this one listener, which dispatches on the clicked
     * view's id.
     */
    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_receipt_date:
                chooseReceiptDate();
                break;
            case R.id.ll_payment_method:
                // Pay methods are derived from the selected company in preparePayMethodData, so
                // the chooser would have nothing valid to offer before one is picked.
                if (company == null) {
                    ToastUtils.showShort("请先选择收款单位");
                    return;
                }
                choosePayType();
                break;
            case R.id.ll_company:
                chooseCompany();
                break;
            case R.id.ll_receipt_nature:
                chooseReceiptType();
                break;
            case R.id.tv_refund_calc:
            case R.id.tv_refund_help:
            case R.id.tv_upload_standard:
                // An entry exists only for views that initCommonButton made visible; the others
                // are GONE and so cannot be clicked.
                CommonDataBean.CommonButtonBean bean = commonButtonBeanMap.get(v.getId());
                UIHelper.ToH5TableActivity(this, bean.getBtnH5Url(), bean.getBtnText());
                break;

            default:
                break;
        }
    });

    /**
     * Only adding a photo is handled here. Picked images are added in onActivityResult when the
     * request code is REQUEST_CODE_CHOOSE.
     */
    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void addPhoto() {
            UIHelper.ToSystemPhotoPage(NewReceiptActivityV2.this, 10);
        }

        @Override
        public void onDelete(int position) {

        }

        @Override
        public void onClickItem(int position) {

        }
    };
    private TextWatcher receiptAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // textSize holds a dimen resource id, not a size. Non-empty text is shown large and bold,
        // and an empty field drops to the smaller plain size used while the hint is showing.
        @Override
        public void afterTextChanged(Editable s) {
            int textSize = R.dimen.x_21dp;
            if (s.length() > 0) {
                textSize = R.dimen.x_21dp;
                etCurrentReceiptAmount.getPaint().setFakeBoldText(true);
            } else {
                textSize = R.dimen.x_12dp;
                etCurrentReceiptAmount.getPaint().setFakeBoldText(false);
            }
            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it a second time.
            etCurrentReceiptAmount.setTextSize(COMPLEX_UNIT_PX, getResources().getDimension(textSize));
        }
    };

    @Override
    protected void initViews() {

        // STATUS_CREATE selects create mode, ORDER_TYPE drives styling and endpoints, and the
        // refund-type extra selects receipt or refund mode.
        String status = getIntent().getStringExtra("STATUS_CREATE");
        orderType = getIntent().getStringExtra("ORDER_TYPE");
        receiptRefundCode = getIntent().getStringExtra("key.receipt.refund.type");
        String prodStr = getIntent().getStringExtra("KEY_EXTER_ORDER_PROD");
        // A missing product extra becomes an empty list, so the defaults request never carries a
        // null product list.
        if (TextUtils.isEmpty(prodStr)) {
            prodList = new ArrayList<>();
        } else {
            prodList = GsonUtils.fromJson(prodStr, new TypeToken<List<ProductNumberBean>>() {
            }.getType());
        }
        String amountStr = getIntent().getStringExtra("key_receipt_amount");
        // The caller must pass this extra, because the bean is used below without a null check.
        localReceiptAmountBean = GsonUtils.fromJson(amountStr, LocalReceiptAmountBean.class);

        String receiptStr = getIntent().getStringExtra("key_receipt");
        localReceiptBean = GsonUtils.fromJson(receiptStr, LocalReceiptBean.class);
        // Without an existing record an empty bean is used, so the later form fill reads only
        // nulls from it.
        if (localReceiptBean == null) {

            localReceiptBean = new LocalReceiptBean();
        }

        // In create mode the amount summary comes from the intent right away. Otherwise
        // fillDataAfterRequest fills it from the server response.
        if ("is_create".equals(status) || "is_edit".equals(status)
                || "is_cancel".equals(status)) {

            isCrt = true;
            initWithCreate();
        }
        // Runs asynchronously, so the labels set below are in place before the response fills the
        // option lists.
        requestFMSReceivablesDeft();

        mIvBack.setVisibility(View.VISIBLE);

        // The tag uses the order type from the amount bean, while the status bar and submit button
        // below use the ORDER_TYPE extra.
        fillOrderTypeTag(localReceiptAmountBean.getOrderType());

        // Refund mode. An empty receipt extra means a new refund and a non-empty one means an
        // edit, and the same test picks the receipt title in the other branch.
        if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {//退款
            if (TextUtils.isEmpty(receiptStr)) {
                mTvTitle.setText(R.string.new_refund);

            } else {
                mTvTitle.setText("编辑退款");

            }
            tvReceiptDateTitle.setText(R.string.refund_date);
            tvPaymentMethodTitle.setText(R.string.refund_payment_method);
            tvCurrentReceiptAmountTitle.setText(R.string.current_refund_amount);
            tvReceiptDate.setHint(R.string.please_input_refund_date);
            etCurrentReceiptAmount.setHint(R.string.please_input_current_refund_amount);
            tvRefundTag.setVisibility(View.VISIBLE);
            tvCompanyTitle.setText(R.string.refund_company);
            tvCompany.setHint(R.string.please_input_refund_company);
            tvReceiptNatureTitle.setText(R.string.refund_nature);
            tvReceiptNature.setHint(R.string.please_input_refund_nature);
            tvPaymentMethod.setHint(R.string.please_input_refund_method);
            tvPhotoTitle.setText("退款附件(必填)");
            tvRemarkTitle.setText("退款原因");
            etRemark.setHint("请输入退款原因");
            // Hiding the nature row and the payment section also removes those checks from
            // isCreatable, so a refund needs no nature or pay method.
            lineReceiptNature.setVisibility(View.GONE);
            llRefund.setVisibility(View.VISIBLE);
            llPayment.setVisibility(View.GONE);
            // Help buttons are read by config code, and the set of codes depends on the order type
            // and on receipt or refund mode.
            if ("derama".equals(orderType)) {
                initCommonButton(tvUploadStandard, "RecvyOrderRefundAttachmentHelpBtn");
            } else {
                initCommonButton(tvRefundCalc, "SalesOrderRefundCalculatorBtn");
                initCommonButton(tvRefundHelp, "SalesOrderRefundHelpBtn");
                initCommonButton(tvUploadStandard, "SalesOrderRefundAttachmentHelpBtn");
            }
        } else {  //收款（默认）
            if (TextUtils.isEmpty(receiptStr)) {
                mTvTitle.setText(R.string.new_receipt);
            } else {
                mTvTitle.setText("编辑收款");
            }
            tvReceiptDateTitle.setText(R.string.receipt_date);
            tvPaymentMethodTitle.setText(R.string.receipt_payment_method);
            tvCurrentReceiptAmountTitle.setText(R.string.current_receipt_amount);
            tvReceiptDate.setHint(R.string.please_input_receipt_date);
            tvPaymentMethod.setHint(R.string.please_input_receipt_method);
            etCurrentReceiptAmount.setHint(R.string.please_input_current_receipt_amount);
            tvRefundTag.setVisibility(View.GONE);

            tvCompanyTitle.setText(R.string.receipt_company);
            tvCompany.setHint(R.string.please_input_receipt_company);
            tvReceiptNatureTitle.setText(R.string.receipt_nature);
            tvReceiptNature.setHint(R.string.please_input_receipt_nature);
            lineReceiptNature.setVisibility(View.VISIBLE);
            tvPhotoTitle.setText("收款凭证(必填)");
            llRefund.setVisibility(View.GONE);
            tvRemarkTitle.setText("备注信息");
            etRemark.setHint("请输入备注信息");
            if ("derama".equals(orderType)) {

                initCommonButton(tvUploadStandard, "RecvyOrderReceiptAttachmentHelpBtn");
            } else {
                initCommonButton(tvUploadStandard, "SalesOrderReceiptAttachmentHelpBtn");
            }

        }
        if ("derama".equals(orderType)) {
            // setStatusBarColor exists only from API 21, so older devices keep the default status
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(CommonUtil.getColor(R.color.derama_colorPrimary));
            }
            tvSubmit.setBackgroundResource(R.drawable.bg_yellow21_8dp);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.bg_gradual_blue_btn);
        }

        tvAmountTitle.setText("￥");
        tvRefundCalc.setOnClickListener(onceListener);
        tvRefundHelp.setOnClickListener(onceListener);
        tvUploadStandard.setOnClickListener(onceListener);
        tvReceiptDate.setOnClickListener(onceListener);
        llPaymentMethod.setOnClickListener(onceListener);
        llCompany.setOnClickListener(onceListener);
        llReceiptNature.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        pl.setCallback(photoCallback);
        // Added before any text is set, so filling an existing amount in fillDataAfterRequest also
        // applies the large bold style.
        etCurrentReceiptAmount.addTextChangedListener(receiptAmountWatcher);

        etCurrentReceiptAmount.setFilters(new InputFilter[]{new DigitFilter(false, true, 1)});
    }

    /**
     * Shows tv only when a config exists for code and its show flag is "1", and records the config
     * under tv's id for the click handler. Otherwise tv is GONE and no map entry is made.
     */
    private void initCommonButton(TextView tv, String code) {
        CommonDataBean.CommonButtonBean commonButton = CommonUtil.getCommonButton(code);
        if (commonButton != null && "1".equals(commonButton.getIsShowBtn())) {
            commonButtonBeanMap.put(tv.getId(), commonButton);
            tv.setText(commonButton.getBtnText());
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);

        }
    }

    /**
     * Adds the photos picked in the system gallery to the photo layout only when the pick
     * succeeded. Cancelled picks are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> strings = PhotoUtil.convertPhotoListToStringList(data);
                pl.addImages(strings);
            }
        }
    }

    /**
     * Create-mode fill from the intent's amount summary. The name is set again from the server
     * response later, and the avatar comes only from that response.
     */
    private void initWithCreate() {
        tvName.setText(localReceiptAmountBean.getExterUserName());
        tvTotalAmount.setText(localReceiptAmountBean.getTotalOrderAmount());
        tvAmountCollected.setText(localReceiptAmountBean.getTotalReceipts());
        tvAmountUncollected.setText(localReceiptAmountBean.getTotalUnReceipts());
        fillAmtInExamine(localReceiptAmountBean.getTotalExamineReceiptsToString(), localReceiptAmountBean.getTotalExamineRefundToString());
    }

    /**
     * Builds the in-review line. For example, receipts "100.00" with an empty refund string shows
     * only the receipts part; when both are present they are joined with the space_tab string;
     * when both are empty the view is hidden.
     */
    private void fillAmtInExamine(String totalExamineReceiptsToString, String totalExamineRefundStr) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(totalExamineReceiptsToString)) {
            builder.append("收款在审(元)" + getString(R.string.space_code) + totalExamineReceiptsToString);
        }

        if (!TextUtils.isEmpty(totalExamineRefundStr)) {
            if (builder.length() > 0) {
                builder.append(getString(R.string.space_tab));
            }
            builder.append("退款在审(元)" + getString(R.string.space_code) + totalExamineRefundStr);
        }
        if (builder.length() > 0) {
            tvDesc.setVisibility(View.VISIBLE);

            tvDesc.setText(builder.toString());
        } else {
            tvDesc.setVisibility(View.GONE);

        }
    }

    /**
     * Colours the header and the order-type tag. "derama" gets the yellow scheme, and every other
     * value gets the default scheme.
     */
    private void fillOrderTypeTag(String type) {
        bgOrderTag = buildOrderTypeTag();
        if ("derama".equals(type)) {
            rlCommonTitle.setBackgroundColor(CommonUtil.getColor(R.color.derama_colorPrimary));
            tvOrderType.setText("产康订单");
            bgOrderTag.setColor(CommonUtil.getColor(R.color.yellow_22));
            tvOrderType.setTextColor(CommonUtil.getColor(R.color.yellow_23));

        } else {
            rlCommonTitle.setBackgroundColor(CommonUtil.getColor(R.color.black_6));
            tvOrderType.setText("会所订单");
            bgOrderTag.setColor(CommonUtil.getColor(R.color.gray_44));

            tvOrderType.setTextColor(CommonUtil.getColor(R.color.blue_33));
        }
        tvOrderType.setBackground(bgOrderTag);
    }

    private GradientDrawable buildOrderTypeTag() {

        GradientDrawable bgOrderTag = new GradientDrawable();
        float bottomRadus = getResources().getDimension(R.dimen.x_8dp);

        // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // this rounds the top-right and bottom-left corners and leaves the other two square.
        float arr[] = {0, 0, bottomRadus, bottomRadus, 0, 0, bottomRadus, bottomRadus};
        bgOrderTag.setCornerRadii(arr);
        return bgOrderTag;
    }

    /**
     * Hides the keyboard, then parses the current label into dater so the picker opens on the date
     * already shown. Picking a date writes back to both dater and the label.
     */
    private void chooseReceiptDate() {
        CommonUtil.hideSoftKeyboard(this);
        dater.parse(tvReceiptDate.getText().toString());
        TimePickerView datePicker = TimePickerUtil.buildDefaultTimePicker(this, (date1, view1) -> {
            dater.setDate(date1);
            tvReceiptDate.setText(dater.format("yyyy-MM-dd"));
        }).setRangDate(null, null)
                .setType(new boolean[]{true, true, true, false, false, false}).
                        setLabel("", "", "", "", "", "")
                .build();
        datePicker.setDate(dater.getCalendar());
        datePicker.show();
    }

    /**
     * The dialog is created once and reused. Dismissing it first when it is showing lets fresh
     * data be set before it is shown again, and its title follows the current receipt or refund
     * label.
     */
    private void choosePayType() {
        if (payTypeDialog == null) {
            payTypeDialog = new ChoosePayMethodDialog();
        }
        if (payTypeDialog.isShow()) {
            payTypeDialog.dismiss();
        }
        payTypeDialog.setDatas(tvPaymentMethodTitle.getText().toString(), payTypeList, itemPayTypeClickListener);
        payTypeDialog.show(getSupportFragmentManager());
    }


    /**
     * Same reuse pattern as choosePayType, listing companyList with the company title.
     */
    private void chooseCompany() {
        if (companyDialog == null) {
            companyDialog = new ChoosePayMethodDialog();
        }
        if (companyDialog.isShow()) {
            companyDialog.dismiss();
        }
        companyDialog.setDatas(tvCompanyTitle.getText().toString(), false, companyList, itemCompanyClickListener);
        companyDialog.show(getSupportFragmentManager());
    }

    /**
     * Same reuse pattern, listing receiptTypeList with the nature title.
     */
    private void chooseReceiptType() {
        if (receiptTypeDialog == null) {
            receiptTypeDialog = new ChoosePayMethodDialog();
        }
        if (receiptTypeDialog.isShow()) {
            receiptTypeDialog.dismiss();
        }
        receiptTypeDialog.setDatas(tvReceiptNatureTitle.getText().toString(), false, receiptTypeList, itemReceiptTypeClickListener);
        receiptTypeDialog.show(getSupportFragmentManager());
    }

    /**
     * Pay methods sit two levels down: the company's first item holds them as its items. If any
     * level is missing or empty, the method returns early, and payTypeList and payType keep their
     * earlier values.
     */
    private void preparePayMethodData(FMSReceivablesDeftBean.OptionItemBean payMethod) {
        if (payMethod == null || payMethod.getItems() == null || payMethod.getItems().size() == 0 ||
                payMethod.getItems().get(0) == null || payMethod.getItems().get(0).getItems() == null
                || payMethod.getItems().get(0).getItems().size() == 0) {
            return;
        } else {
            FMSReceivablesDeftBean.OptionItemBean subsyOrderPayeePayMethodCode = payMethod.getItems().get(0);
            payTypeList = subsyOrderPayeePayMethodCode.getItems();
            // A pay method chosen earlier is looked up by code in the new company's list. When it
            // is found, payType is swapped for the new list's object and its icon, label and POS
            // row are restored, with the POS number taken from the saved record.
            if (payType != null) {

                boolean isExist = false;
                for (FMSReceivablesDeftBean.OptionItemBean item : subsyOrderPayeePayMethodCode.getItems()) {
                    if (item.getValue().equals(payType.getPayMethodCode())) {
                        isExist = true;
                        payType = item;
                        item.setChoose(true);
                        ivPaymentMethod.setVisibility(View.VISIBLE);
                        ivPaymentMethod.setImageResource(CommonUtil.getPayMethodIconByCode(item.getValue()));

                        tvPaymentMethod.setText(item.getTitle());

                        if (TextUtils.isEmpty(item.getOther())) {
                            llPos.setVisibility(View.VISIBLE);
                            etPosNumber.setText(localReceiptBean.getPosNumber());

                        } else {
                            llPos.setVisibility(View.GONE);
                        }
                    } else {
                        item.setChoose(false);
                    }
                }
                // The earlier method is not offered by the new company, so the selection and the
                // POS row are cleared and isCreatable will ask for a method again.
                if (!isExist) {
                    payType = null;
                    ivPaymentMethod.setVisibility(View.GONE);
                    tvPaymentMethod.setText("");
                    llPos.setVisibility(View.GONE);
                }

            } else {
                // With no method chosen yet, every flag is reset so the new list opens with
                // nothing marked.
                for (FMSReceivablesDeftBean.OptionItemBean item : subsyOrderPayeePayMethodCode.getItems()) {
                    item.setChoose(false);
                }
            }
        }

    }


    /**
     * Nothing happens unless isCreatable passes. In create mode the form is written into
     * localReceiptBean and returned to the caller; otherwise the server path starts with the
     * approver step.
     */
    private void submit() {

        if (isCreatable()) {
            if (isCrt) {

                if (TextUtils.isEmpty(etCurrentReceiptAmount.getText().toString())) {
                    // An empty amount is stored as "0".
                    localReceiptBean.setAmount("0");
                } else {
                    localReceiptBean.setAmount(etCurrentReceiptAmount.getText().toString());
                }
                // company is non-null here because tvCompany only ever gets text where company is
                // also set, and isCreatable requires that text. The same holds for receiptType in
                // receipt mode, where the nature row is visible and checked.
                localReceiptBean.setCompany(company.getPayMethodCode());
                localReceiptBean.setCompanyName(company.getPayMethodName());
                localReceiptBean.setDate(dater.format("yyyy-MM-dd"));
                localReceiptBean.setIsReceipt(receiptRefundCode);
                if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {

                    // In refund mode the refund code itself is stored as the nature, and no nature
                    // name is set.
                    localReceiptBean.setNature(receiptRefundCode);
                } else {

                    localReceiptBean.setNature(receiptType.getPayMethodCode());

                    localReceiptBean.setNatureName(receiptType.getPayMethodName());
                }

                if (payType != null) {
                    localReceiptBean.setPayMethod(payType.getPayMethodCode());
                    localReceiptBean.setPayMethodName(payType.getPayMethodName());

                }

                localReceiptBean.setPosNumber(etPosNumber.getText().toString());
                localReceiptBean.setRemark(etRemark.getText().toString());
                localReceiptBean.setPhotos(pl.getUrls());
                // Any approver attached to the passed-in record is cleared before it is returned.
                localReceiptBean.setApproveBean(null);
                localReceiptBean.setRefundCustomerName(etRefundName.getText().toString());
                localReceiptBean.setRefundBrank(etRefundBank.getText().toString());
                localReceiptBean.setRefundBranch(etRefundBranch.getText().toString());
                localReceiptBean.setRefundCardNumber(etRefundCardNumber.getText().toString());

                Intent intent = new Intent();
                // Uses the same "key_receipt" key that initViews reads, so the caller can reopen
                // this screen with the returned JSON to edit it.
                intent.putExtra("key_receipt", GsonUtils.toJson(localReceiptBean));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Server path: for "subsy" orders an approver is chosen first, and then the photos
                // are uploaded.
                requestSubsyReceiptApprovePersonByRollCode();
            }

        }
    }

    /**
     * Sends the order code, order type, external user, order amount and product list, and stores
     * the defaults through fillDataAfterRequest. Both an error result and a failed call close the
     * screen, so the form is never used without its option lists.
     */
    private void requestFMSReceivablesDeft() {
        FMSReceivablesDeftBody body = new FMSReceivablesDeftBody();
        body.setOrderCode(localReceiptAmountBean.getOrderCode());
        body.setOrderTypeCode(localReceiptAmountBean.getOrderType());
        body.setExterUserCode(localReceiptAmountBean.getExterUserCode());
        body.setOrderAmt(localReceiptAmountBean.getOrderAmount());
        body.setProductBeanList(prodList);
        HttpManager.getApiStoresSingleton()
                .getFMSReceivablesDeft(body)
                .as(RxFlowFactory.buildNormalConverter(NewReceiptActivityV2.this))
                .subscribe(new RxCallBack<MyResult<FMSReceivablesDeftBean>>(this, false) {


                    @Override
                    public void onSuccess(MyResult<FMSReceivablesDeftBean> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<FMSReceivablesDeftBean> result) {
                        super.onError(result);
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        finish();
                    }
                });
    }

    /**
     * Each of these three lists is replaced by the server's list object in fillDataAfterRequest,
     * or by the chosen company's nested list in preparePayMethodData, and the chooser dialogs
     * display them directly.
     */
    private List<FMSReceivablesDeftBean.OptionItemBean> payTypeList = new ArrayList<>();

    private List<FMSReceivablesDeftBean.OptionItemBean> companyList = new ArrayList<>();

    private List<FMSReceivablesDeftBean.OptionItemBean> receiptTypeList = new ArrayList<>();

    /**
     * Fills the form from the server defaults and the saved record. When the same option code
     * appears more than once in a list, the last match is selected.
     */
    private void fillDataAfterRequest(FMSReceivablesDeftBean datas) {
        this.bean = datas;
        tvName.setText(datas.getExterUserName());
        ImageLoader.load(this, datas.getExterAvtrUrl(), ivHeader);

        // Outside create mode the totals come from the server. A value that cannot be parsed, null
        // included, counts as 0, because parseFloat throws and the exception is caught.
        if (!isCrt) {
            tvTotalAmount.setText(datas.getOrderTotalAmt());
            tvAmountCollected.setText(datas.getPayedTotalAmt());
            tvAmountUncollected.setText(datas.getUnPayTotalAmt());

            float inExamineReceipts = 0;
            float inExamineRefund = 0;
            try {
                inExamineReceipts = Float.parseFloat(datas.getPayTotalAmtInExamine());
            } catch (Exception e) {

            }
            try {
                inExamineRefund = Float.parseFloat(datas.getRefundTotalAmtInExamine());

            } catch (Exception e) {

            }
            localReceiptAmountBean.setTotalExamineReceipts(inExamineReceipts);
            localReceiptAmountBean.setTotalExamineRefund(inExamineRefund);

            fillAmtInExamine(localReceiptAmountBean.getTotalExamineReceiptsToString(), localReceiptAmountBean.getTotalExamineRefundToString());
        }

        // A missing order number is shown as "-".
        if (!TextUtils.isEmpty(datas.getOrderNo())) {
            tvOrderNo.setText("订单编号：" + datas.getOrderNo());
        } else {
            tvOrderNo.setText("订单编号：-");
        }

        if (datas.getFmsReceivablesOptionList() != null) {
            for (FMSReceivablesDeftBean.OptionsBean mainBean : datas.getFmsReceivablesOptionList()) {

                // Preselects the receipt type whose value matches the saved nature, setting
                // receiptType and the label together.
                if ("receiptTypeCode".equals(mainBean.getSubmitKey())) {
                    receiptTypeList = mainBean.getItems();
                    if (mainBean.getItems() != null) {

                        for (FMSReceivablesDeftBean.OptionItemBean item : mainBean.getItems()) {

                            if (item.getValue().equals(localReceiptBean.getNature())) {
                                receiptType = item;
                                tvReceiptNature.setText(item.getTitle());
                            }
                        }
                    }

                }
                // Preselects the saved company and loads its nested pay methods, the same
                // structure preparePayMethodData reads.
                if ("subsyOrderPayeeCode".equals(mainBean.getSubmitKey())) {
                    companyList = mainBean.getItems();
                    for (FMSReceivablesDeftBean.OptionItemBean item : mainBean.getItems()) {

                        if (item.getValue().equals(localReceiptBean.getCompany())) {
                            company = item;
                            tvCompany.setText(item.getTitle());
                            // The pay methods for the preselected company come from the items of
                            // that company's first item. The top-level list is not used here.
                            payTypeList = item.getItems() != null && !item.getItems().isEmpty()
                                    && item.getItems().get(0) != null && item.getItems().get(0).getItems() != null
                                    ? item.getItems().get(0).getItems() : new ArrayList<>();
                            // The saved pay method is matched by value, and the POS row is shown
                            // with the saved number when the option's "other" field is empty.
                            // Options with a null value are skipped.
                            for (FMSReceivablesDeftBean.OptionItemBean item1 : payTypeList) {
                                if (item1.getValue() != null) {//付款方式空
                                    if (item1.getValue().equals(localReceiptBean.getPayMethod())) {
                                        payType = item1;
                                        ivPaymentMethod.setVisibility(View.VISIBLE);
                                        ivPaymentMethod.setImageResource(CommonUtil.getPayMethodIconByCode(item1.getValue()));

                                        tvPaymentMethod.setText(item1.getTitle());

                                        if (TextUtils.isEmpty(item1.getOther())) {
                                            llPos.setVisibility(View.VISIBLE);
                                            etPosNumber.setText(localReceiptBean.getPosNumber());

                                        } else {
                                            llPos.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }

                        }

                    }
                }

            }
        }


        // The label is set even when the saved date is null. dater is parsed only from a non-empty
        // date; otherwise it keeps its starting state until the picker is used.
        tvReceiptDate.setText(localReceiptBean.getDate());
        if (!TextUtils.isEmpty(localReceiptBean.getDate())) {
            dater.parse(localReceiptBean.getDate());
        }
        etRefundName.setText(localReceiptBean.getRefundCustomerName());
        etRefundBank.setText(localReceiptBean.getRefundBank());
        etRefundBranch.setText(localReceiptBean.getRefundBranch());
        etRefundCardNumber.setText(localReceiptBean.getRefundCardNumber());
        etCurrentReceiptAmount.setText(localReceiptBean.getAmount());
        // Writes the saved POS number whether or not the POS row is visible.
        etPosNumber.setText(localReceiptBean.getPosNumber());
        etRemark.setText(localReceiptBean.getRemark());
        pl.addImages(localReceiptBean.getPhotos());


        // The attachment description is shown only in refund mode and only when the server sent
        // one.
        if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {//退款

            if (!TextUtils.isEmpty(datas.getRefundAttDesc())) {
                tvRefundDesc.setText(datas.getRefundAttDesc());
                tvRefundDesc.setVisibility(View.VISIBLE);
            } else {
                tvRefundDesc.setVisibility(View.GONE);

            }
        } else {
            tvRefundDesc.setVisibility(View.GONE);

        }
    }


    /**
     * Only "subsy" orders fetch the approver step and ask for an approver. The dialog callback
     * returns false after a toast when none is picked, and true once the submit has started. Every
     * other order type submits with a null approver.
     */
    private void requestSubsyReceiptApprovePersonByRollCode() {
        if ("subsy".equals(orderType)) {
            HashMap<String, Object> map = new HashMap<>();
            HttpManager.getApiStoresSingleton()
                    .getSubsyReceiptApprovePersonByRollCode(HttpManager.map2RequestBody(map))
                    .as(RxFlowFactory.buildNormalConverter(NewReceiptActivityV2.this))
                    .subscribe(new RxCallBack<MyResult<ReceiptApprovePersonBean>>(this, false) {
                        @Override
                        public void onSuccess(MyResult<ReceiptApprovePersonBean> result) {
                            ApproveInputDialog dialog = new ApproveInputDialog();

                            if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {
                                dialog.setTitle(getString(R.string.submit_refund_approve));
                            } else {
                                dialog.setTitle(getString(R.string.submit_receipt_approve));
                            }
                            dialog.setApproveTitle(getString(R.string.choice_approve_contract));
                            dialog.setSubmit(getString(R.string.submit_approve));
                            dialog.setApproveSubTitle(result.getData().getStepName());
                            dialog.setNeedApprove(true);
                            dialog.setNeedRemark(false);
                            dialog.setApproveList(result.getData().getSubsyReceiptApprovePersonInfoOutputBeanList());
                            dialog.setData((obj, remark) -> {
                                if (obj == null) {
                                    ToastUtils.showShort(R.string.please_choice_approve_contract);
                                    return false;
                                } else {
                                    ReceiptApprovePersonBean.ApprovePersonBean bean = (ReceiptApprovePersonBean.ApprovePersonBean) obj;
                                    submitRecord(bean);
                                    return true;
                                }
                            });
                            dialog.show(getSupportFragmentManager());
                        }
                    });
        } else {
            submitRecord(null);
        }
    }

    /**
     * Passes the chosen approver, possibly null, through the photo upload to the final request.
     */
    private void submitRecord(ReceiptApprovePersonBean.ApprovePersonBean bean) {
        uploadFiles(bean);
    }

    /**
     * Set in initViews from the product extra and sent with the defaults request.
     */
    private List<ProductNumberBean> prodList;

    /**
     * Maps each local photo path to the string the upload returned. It survives between submit
     * attempts, so a retry uploads only the paths that have no stored result yet.
     */
    private Map<String, String> urlUploaded = new HashMap<>();
    /**
     * Counts upload callbacks in arrival order to pair each result with its path in finalLocal.
     * Example: with three new photos where the second fails, only the first is stored,
     * uploadFailed stops the submit, and the next try uploads only the second and third.
     */
    private int uploadIndex = 0;
    private boolean uploadFailed = false;

    private void uploadFiles(ReceiptApprovePersonBean.ApprovePersonBean bean) {
        // Both counters are reset for each batch. urlUploaded is not reset, so earlier successes
        // are kept.
        uploadIndex = 0;
        uploadFailed = false;
        List<String> local = new ArrayList<>();
        if (pl.getLocalUrls() != null) {
            for (String i : pl.getLocalUrls()) {
                if (!urlUploaded.containsKey(i) || TextUtils.isEmpty(urlUploaded.get(i))) {

                    local.add(i);
                }
            }
        }
        if (local.size() > 0) {
            List<String> finalLocal = local;
            // The files are compressed first, and concatMap then uploads them one after another.
            // uploadIndex relies on the compressed files coming back in the same order as local.
            ImageUtil.comprossImages(local, (isSucess, files, e) -> Observable.fromIterable(Arrays.asList(files))
                    .concatMap(s -> {
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        parts.add(HttpManager.fileToMultipartBodyPart(new File(s)));
                        RequestBody fileType;
                        // Each upload also sends a fixed form value that depends on the order
                        // type.
                        if ("derama".equals(orderType)) {

                            fileType = RequestBody.create(MediaType.parse("multipart/form-data"), "00480051");
                        } else {
                            fileType = RequestBody.create(MediaType.parse("multipart/form-data"), "00480067");
                        }
                        return HttpManager.getApiStoresSingleton().uploadSelectedFileForSubsy(parts, fileType);
                    })
                    .as(RxFlowFactory.buildNormalConverter(NewReceiptActivityV2.this))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {

                        @Override
                        public void onSuccess(MyResult<String> stringMyResult) {

                            urlUploaded.put(finalLocal.get(uploadIndex), stringMyResult.getData());
                            uploadIndex++;
                        }

                        @Override
                        public void onError(MyResult<String> stringMyResult) {
                            uploadFailed = true;
                            uploadIndex++;
                        }

                        @Override
                        public void onFail(Throwable e) {
                            uploadFailed = true;
                            uploadIndex++;
                        }


                        @Override
                        public void onFinish() {
                            // Submission starts from onFinish rather than per file in onSuccess,
                            // so the order is built once for the whole batch, and only when
                            // every upload in it succeeded.
                            if (!uploadFailed) {
                                requestAfterUploadFiles(bean);
                            }

                        }
                    }));

        } else {
            // Every photo already has a stored upload result, so submission goes ahead without
            // uploading.
            requestAfterUploadFiles(bean);
        }

    }

    /**
     * Builds the file list in the photo layout's order from the stored upload results. A path with
     * no stored result adds null to the list.
     */
    private void requestAfterUploadFiles(ReceiptApprovePersonBean.ApprovePersonBean bean) {
        List<String> urls = new ArrayList<>();
        for (String i : pl.getLocalUrls()) {
            urls.add(urlUploaded.get(i));
        }

        // "derama" orders post to the recovery-order endpoint, which takes no approver. All others
        // post to the subsy endpoint with the approver.
        if ("derama".equals(orderType)) {
            requestSubmitReceipt(urls);
        } else {
            requestCrtSubsyReceivables(bean, urls);
        }
    }


    /**
     * Checks run in a fixed order and the first failure shows one toast and returns false: nature
     * if its row is visible, company, date, refund card fields in refund mode, pay method and POS
     * number if the payment section is visible, then amount, remark and at least one photo.
     */
    private boolean isCreatable() {

        String receiptDate;
        String receiptMethod;
        String receiptAmount;
        String inputNature;
        String inputCompany;

        String groupTextSpefic;
        // Only RECEIPT_REFUND_CODE[0] gets the receipt messages. Any other value, null included,
        // gets the refund wording.
        if (ReceiptInterface.RECEIPT_REFUND_CODE[0].equals(receiptRefundCode)) {//收款
            receiptDate = getString(R.string.please_choose_receipt_date);
            receiptMethod = getString(R.string.please_choose_receipt_method);
            receiptAmount = getString(R.string.please_input_receipt_amount);
            inputNature = getString(R.string.please_input_receipt_nature);
            inputCompany = getString(R.string.please_choose_receipt_company);
            groupTextSpefic = "请上传收款凭证";
        } else {
            receiptDate = getString(R.string.please_choose_refund_date);
            receiptMethod = getString(R.string.please_choose_refund_method);
            receiptAmount = getString(R.string.please_input_refund_amount);
            inputNature = getString(R.string.please_input_refund_nature);
            inputCompany = getString(R.string.please_choose_refund_company);
            groupTextSpefic = "请上传收款凭证及事由说明";
        }

        if (lineReceiptNature.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(tvReceiptNature.getText().toString())) {
                ToastUtils.showShort(inputNature);
                return false;
            }
        }
        if (TextUtils.isEmpty(tvCompany.getText().toString())) {
            ToastUtils.showShort(inputCompany);
            return false;
        }

        if (TextUtils.isEmpty(tvReceiptDate.getText().toString())) {
            ToastUtils.showShort(receiptDate);
            return false;
        }

        if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {//退款
            if (TextUtils.isEmpty(etRefundName.getText().toString())) {
                ToastUtils.showShort("请填写退款人姓名");
                return false;
            }

            if (TextUtils.isEmpty(etRefundBank.getText().toString())) {
                ToastUtils.showShort("请填写退款人发卡行");
                return false;
            }

            if (TextUtils.isEmpty(etRefundBranch.getText().toString())) {
                ToastUtils.showShort("请填写退款人支行");
                return false;
            }

            if (TextUtils.isEmpty(etRefundCardNumber.getText().toString())) {
                ToastUtils.showShort("请填写退款人卡号");
                return false;
            }

        }

        // Refund mode hides this section, so refunds pass without a pay method or POS number.
        if (llPayment.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(tvPaymentMethod.getText().toString())) {
                ToastUtils.showShort(receiptMethod);
                return false;
            }

            if (payType != null) {
                // The POS number is required only when the chosen option's isRequired field is
                // "1", whether or not the POS row is shown.
                if ("1".equals(((FMSReceivablesDeftBean.OptionItemBean) payType).getIsRequired())) {
                    if (TextUtils.isEmpty(etPosNumber.getText().toString())) {
                        ToastUtils.showShort("请填写POS参考号");
                        return false;
                    }
                }

            }
        }


        if (TextUtils.isEmpty(etCurrentReceiptAmount.getText().toString())) {
            ToastUtils.showShort(receiptAmount);
            return false;
        }


        // Remark is required in both modes, and only the message differs.
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {

                ToastUtils.showShort("请填写退款原因");
            } else {

                ToastUtils.showShort("请填写备注信息");
            }
            return false;
        }


        if (pl.getLocalUrls().size() <= 0) {
            ToastUtils.showShort(groupTextSpefic);
            return false;
        }

        return true;
    }

    /**
     * this.bean is the server defaults and the bean parameter is the approver, which is null for
     * non-"subsy" orders and is sent as a null approver code. Refunds send the refund code as the
     * receipt type. On success the screen closes with RESULT_OK and no data.
     */
    private void requestCrtSubsyReceivables(ReceiptApprovePersonBean.ApprovePersonBean bean, List<String> uploadedUrls) {
        CrtSubsyReceivablesBody body = new CrtSubsyReceivablesBody();
        body.setExterUserCode(this.bean.getExterUserCode());
        body.setOrderCode(localReceiptAmountBean.getOrderCode());
        body.setApproveInterUserCode(bean != null ? bean.getInterUserCode() : null);

        if (payType != null) {
            body.setPayTypeCode(payType.getPayMethodCode());
        }
        body.setReceiptTime(dater.format("yyyy-MM-dd"));
        body.setReceiptAmt(etCurrentReceiptAmount.getText().toString());
        body.setRemark(etRemark.getText().toString());
        body.setFileCode(uploadedUrls);
        body.setName(etRefundName.getText().toString());
        body.setBank(etRefundBank.getText().toString());
        body.setSubBranch(etRefundBranch.getText().toString());
        body.setCardNo(etRefundCardNumber.getText().toString());
        if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {//退款

            body.setReceiptTypeCode(receiptRefundCode);
        } else {
            body.setReceiptTypeCode(receiptType != null ? receiptType.getPayMethodCode() : null);
        }
        body.setPosReferenceCode(etPosNumber.getText().toString());
        body.setSubsyOrderPayeeCode(company != null ? company.getPayMethodCode() : null);
        HttpManager.getApiStoresSingleton()
                .crtSubsyReceivables(body)
                .as(RxFlowFactory.buildNormalConverter(NewReceiptActivityV2.this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {

                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        ToastUtils.showShort(R.string.create_receipt_complete);
                        setResult(RESULT_OK);
                        finish();
                    }

                });
    }

    /**
     * Same fields as requestCrtSubsyReceivables but with no approver. The call is set up with
     * TransformerFactory and AutoDispose tied to this activity's lifecycle instead of
     * RxFlowFactory, and success likewise closes with RESULT_OK.
     */
    private void requestSubmitReceipt(List<String> uploadedUrls) {
        ReceiptBody body = new ReceiptBody();
        body.setExterUserCode(bean.getExterUserCode());
        body.setOrderCode(localReceiptAmountBean.getOrderCode());
        if (payType != null) {
            body.setPayTypeCode(payType.getPayMethodCode());
        }
        body.setReceiptAmt(etCurrentReceiptAmount.getText().toString());
        body.setReceiptTime(dater.format("yyyy-MM-dd"));
        body.setRemark(etRemark.getText().toString());
        body.setPosReferenceCode(etPosNumber.getText().toString());
        body.setName(etRefundName.getText().toString());
        body.setBank(etRefundBank.getText().toString());
        body.setSubBranch(etRefundBranch.getText().toString());
        body.setCardNo(etRefundCardNumber.getText().toString());

        if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(receiptRefundCode)) {//退款
            body.setReceiptTypeCode(receiptRefundCode);
        } else {
            body.setReceiptTypeCode(receiptType != null ? receiptType.getPayMethodCode() : null);
        }
        body.setSubsyOrderPayeeCode(company != null ? company.getPayMethodCode() : null);
        body.setFileCode(uploadedUrls);
        HttpManager.getApiStoresSingleton()
                .crtRecvyOrderReceivables(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        ToastUtils.showShort(R.string.create_receipt_complete);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Layout inflated for this screen. It must contain every view id bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_receipt_v2;
    }
}
