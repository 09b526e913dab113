/*
 * Builds a form that creates either a receipt or a refund against one order, chosen by the type
 * code passed in the starting intent. initViews reads the order code and type, sets the matching
 * labels, wires the listeners and loads the order's default figures; if that load errors or fails,
 * the screen closes. The user picks a date, a pay method from the loaded defaults, an amount, a
 * remark and photos, and these are kept in view text plus the dater, bean and orderPayMethod
 * fields. Submit runs isCreatable, fetches approvers and shows an approval dialog. Choosing an
 * approver compresses and uploads the local photos, and only when every upload returns a code is
 * the create request sent; on success the activity finishes with RESULT_OK.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.ApproveInputDialog;
import com.alnorix.family.common.dialog.ChoosePayMethodDialog;
import com.alnorix.family.common.dialog.InputRemarkDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.ImageUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.fetures.clubhouse.bean.ReceiptApprovePersonBean;
import com.alnorix.family.fetures.clubhouse.bean.SubsyReceivablesDeftBean;
import com.alnorix.family.models.request.CrtSubsyReceivablesBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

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

/**
 *  收款/退款 新建
 */

public class NewReceiptActivity extends BaseActivity {

    /**
     * These view fields are assigned by NewReceiptActivity_ViewBinding from the
     * activity_new_receipt layout, and that class sets them back to null on unbind, so they must
     * not be used outside that window.
     */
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
    @BindView(R.id.tv_receipt_date)
    TextView tvReceiptDate;
    @BindView(R.id.et_current_receipt_amount)
    EditText etCurrentReceiptAmount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.iv_payment_method)
    ImageView ivPaymentMethod;
    @BindView(R.id.ll_payment_method)
    LinearLayout llPaymentMethod;
    @BindView(R.id.tv_receipt_date_title)
    TextView tvReceiptDateTitle;
    @BindView(R.id.tv_payment_method_title)
    TextView tvPaymentMethodTitle;
    @BindView(R.id.tv_current_receipt_amount_title)
    TextView tvCurrentReceiptAmountTitle;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_refund_tag)
    TextView tvRefundTag;
    /**
     * Holds the chosen date: chooseReceiptDate parses it from tvReceiptDate and the picker writes
     * back into it, and requestCrtSubsyReceivables formats it again as yyyy-MM-dd for the request.
     */
    private Dater dater = new Dater();
    /**
     * 订单号
     */
    private String orderCode;
    /**
     * 收退款类型编号
     */
    private String receiptRefundCode;
    /**
     * Stays null until the default request succeeds; choosePayMethod returns early while it is
     * null, and requestCrtSubsyReceivables reads the external user code from it.
     */
    private SubsyReceivablesDeftBean bean;
    /**
     * One listener serves the date, pay method, remark and submit views and routes by view id, so
     * a view must be registered in initViews and have a case here to react.
     */
    private View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.tv_receipt_date:
                chooseReceiptDate();
                break;
            case R.id.ll_payment_method:
                choosePayMethod();
                break;
            case R.id.tv_remark:
                showRemarkDialog();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    };
    private ChoosePayMethodDialog payMethodDialog;
    private CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod> itemClickListener = new CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod>() {

        @Override
        public void onItemClick(View itemView, ChoosePayMethodDialog.PayMethod data, int position) {
            // The cast needs every item handed to the dialog to be an OrderPayMethod, which holds
            // because choosePayMethod supplies bean.getSubsyOrderPayCodeList().
            orderPayMethod = (SubsyReceivablesDeftBean.OrderPayMethod) data;
            ivPaymentMethod.setVisibility(View.VISIBLE);
            ivPaymentMethod.setImageResource(data.getPayMethodIcon());
            // Setting this text is what later lets isCreatable pass its pay method check, which is
            // how orderPayMethod is known to be non-null at create time.
            tvPaymentMethod.setText(data.getPayMethodName());
            payMethodDialog.dismiss();
        }
    };
    /**
     * Set only by the dialog item click; requestCrtSubsyReceivables sends its pay method code as
     * the pay type.
     */
    private SubsyReceivablesDeftBean.OrderPayMethod orderPayMethod;
    private InputRemarkDialog inputRemarkDialog;
    /**
     * save copies the entered text into tvRemark, which becomes both the starting text the next
     * time the dialog opens and the remark that is sent; cancel leaves tvRemark unchanged.
     */
    private InputRemarkDialog.InputRemarkCallback inputRemarkCallback = new InputRemarkDialog.InputRemarkCallback() {
        @Override
        public void save(String content) {
            tvRemark.setText(content);
        }

        @Override
        public void cancel(String content) {

        }
    };
    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void addPhoto() {
            // The picker is asked for 10 minus the photos already in the layout, so with 3 photos
            // present at most 7 more can be chosen.
            UIHelper.ToSystemPhotoPage(NewReceiptActivity.this, 10 - pl.getUrls().size());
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

        // Shows entered amounts bold at size_21 and the empty field, which displays its hint, in
        // normal weight at size_12; deleting all text reverts the style.
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                etCurrentReceiptAmount.getPaint().setFakeBoldText(true);//加粗
                etCurrentReceiptAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size_21));
            } else {
                etCurrentReceiptAmount.getPaint().setFakeBoldText(false);//取消加粗
                etCurrentReceiptAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size_12));
            }
        }
    };
    /**
     * Collects the codes returned by the photo uploads; uploadFiles clears it at the start of each
     * run and onFinish compares its size with the file count.
     */
    List<String> urlPhotos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_receipt;
    }

    @Override
    protected void initViews() {
        // Both values come from the starting intent; a missing type code makes the equals check
        // below false, so the screen falls into refund mode.
        orderCode = getIntent().getStringExtra("key.order.code");
        receiptRefundCode = getIntent().getStringExtra("key.receipt.refund.type");
        mIvBack.setVisibility(View.VISIBLE);
        // A type equal to RECEIPT_REFUND_CODE[0] selects receipt wording and hides the refund tag;
        // any other value selects refund wording and shows it.
        if (RECEIPT_REFUND_CODE[0].equals(receiptRefundCode)) {
            //收款
            mTvTitle.setText(R.string.new_receipt);
            tvReceiptDateTitle.setText(R.string.receipt_date);
            tvPaymentMethodTitle.setText(R.string.payment_method);
            tvCurrentReceiptAmountTitle.setText(R.string.current_receipt_amount);
            tvReceiptDate.setHint(R.string.please_input_receipt_date);
            tvPaymentMethod.setHint(R.string.please_input_payment_method);
            etCurrentReceiptAmount.setHint(R.string.please_input_current_receipt_amount);
            tvRefundTag.setVisibility(View.GONE);
        } else {
            //退款
            mTvTitle.setText(R.string.new_refund);
            tvReceiptDateTitle.setText(R.string.refund_date);
            tvPaymentMethodTitle.setText(R.string.refund_payment_method);
            tvCurrentReceiptAmountTitle.setText(R.string.current_refund_amount);
            tvReceiptDate.setHint(R.string.please_input_refund_date);
            tvPaymentMethod.setHint(R.string.please_input_refund_method);
            etCurrentReceiptAmount.setHint(R.string.please_input_current_refund_amount);
            tvRefundTag.setVisibility(View.VISIBLE);
        }

        tvAmountTitle.setText("￥");
        tvReceiptDate.setOnClickListener(listener);
        llPaymentMethod.setOnClickListener(listener);
        tvRemark.setOnClickListener(listener);
        tvSubmit.setOnClickListener(listener);
        pl.setCallback(photoCallback);
        etCurrentReceiptAmount.addTextChangedListener(receiptAmountWatcher);
        // The defaults are requested only after all listeners are set, and the screen stays usable
        // while the call runs except that the pay method dialog will not open.
        requestSubsyReceivablesDeft();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo picker's result with RESULT_OK is handled, and the returned paths are
        // appended to the photo layout rather than replacing it.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            pl.addImages(paths);
        }
    }

    /**
     * Reuses one dialog instance, dismissing it if it is already showing before it is set up
     * again, so repeated taps do not stack dialogs.
     */
    private void showRemarkDialog() {
        if (inputRemarkDialog == null) {
            inputRemarkDialog = new InputRemarkDialog();
        }
        if (inputRemarkDialog.isShow()) {
            inputRemarkDialog.dismiss();
        }
        //主要设置Hint
        inputRemarkDialog.setIsNeedCancel(false);
        if (RECEIPT_REFUND_CODE[0].equals(receiptRefundCode)) {
            inputRemarkDialog.setHint(getString(R.string.remark_hint));
        } else {
            inputRemarkDialog.setHint(getString(R.string.remark_refund_hint));
        }
        // Passes the current remark in so the dialog opens with the text saved earlier.
        inputRemarkDialog.setData(tvRemark.getText().toString(), inputRemarkCallback);
        inputRemarkDialog.show(getSupportFragmentManager());
    }

    /**
     * Nothing is sent when validation fails; isCreatable has already shown the reason as a toast.
     */
    private void submit() {
        if (isCreatable()) {
            requestSubsyReceiptApprovePersonByRollCode();
        }
    }

    /**
     * Parsing the current date text first makes the picker open on the date already chosen.
     */
    private void chooseReceiptDate() {
        //关闭键盘
        CommonUtil.hideSoftKeyboard(NewReceiptActivity.this);
        dater.parse(tvReceiptDate.getText().toString());
        // Only year, month and day are shown, with empty unit labels and no explicit range, and a
        // pick is written back as yyyy-MM-dd into both dater and tvReceiptDate.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> { //选中事件回调
            dater.setDate(date);
            tvReceiptDate.setText(dater.format("yyyy-MM-dd"));
        })
                .setRangDate(null, null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .build();
        pvTime.setDate(dater.getCalendar());
        pvTime.show();
    }

    private void choosePayMethod() {
        if (payMethodDialog == null) {
            payMethodDialog = new ChoosePayMethodDialog();
        }
        if (payMethodDialog.isShow()) {
            payMethodDialog.dismiss();
        }
        // Until the defaults have loaded there is no method list, so the tap does nothing.
        if (bean == null) {
            return;
        }
        payMethodDialog.setDatas(bean.getSubsyOrderPayCodeList(), itemClickListener);
        payMethodDialog.show(getSupportFragmentManager());
    }

    /**
     * The defaults are required later for the external user code, so an error or failure here
     * closes the screen instead of leaving a form that cannot be submitted.
     */
    private void requestSubsyReceivablesDeft() {
        Map map = new HashMap<String, Object>();
        map.put("orderCode", orderCode);
        //收款缺省信息
        HttpManager.getApiStoresSingleton()
                .getSubsyReceivablesDeft(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<SubsyReceivablesDeftBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<SubsyReceivablesDeftBean> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<SubsyReceivablesDeftBean> result) {
                        super.onError(result);
                        finish();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        finish();
                    }
                });

    }

    /**
     * Keeps the response in bean and shows the order total, paid and unpaid amounts as the strings
     * the server returns, with no formatting or arithmetic.
     */
    private void fillDataAfterRequest(SubsyReceivablesDeftBean data) {
        bean = data;
        tvName.setText(data.getExterUserName());
        tvTelephone.setText("联系方式：" + data.getMobNo());
        tvTotalAmount.setText(data.getOrderAmt());
        tvAmountReceived.setText(data.getPayAmt());
        tvOutstandingAmount.setText(data.getUnPayAmt());
    }

    /**
     * Only success is handled here; errors and failures get the default RxCallBack handling and no
     * dialog opens.
     */
    private void requestSubsyReceiptApprovePersonByRollCode() {
        Map map = new HashMap<String, Object>();
        map.put("orderCode", orderCode);
        //新增收/退款流程选择审批人
        HttpManager.getApiStoresSingleton()
                .getSubsyReceiptApprovePersonByRollCode(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<ReceiptApprovePersonBean>>(this, false) {

                    @Override
                    public void onSuccess(MyResult<ReceiptApprovePersonBean> result) {
                        ApproveInputDialog dialogFragment = new ApproveInputDialog();
                        dialogFragment.setTitle(getString(R.string.submit_receipt_approve));
                        dialogFragment.setApproveTitle(getString(R.string.choice_approve_contract));
                        dialogFragment.setSubmit(getString(R.string.submit_approve));
                        dialogFragment.setApproveSubTitle(result.getData().getStepName());
                        // Approver choice is required and the remark box is off, because the
                        // remark already comes from tvRemark.
                        dialogFragment.setNeedApprove(true);
                        dialogFragment.setNeedRemark(false);
                        dialogFragment.setApproveList(result.getData().getSubsyReceiptApprovePersonInfoOutputBeanList());
                        dialogFragment.setData(new ApproveInputDialog.DialogCallback() {
                            @Override
                            public boolean agree(ApproveInputDialog.ApproveData approveUser, String remark) {
                                // A missing approver shows a toast and returns false; no upload
                                // starts.
                                if (approveUser == null) {
                                    ToastUtils.showShort(R.string.please_choice_approve_contract);
                                    return false;
                                }
                                // The cast needs the approver list items to be ApprovePersonBean,
                                // which holds because the list set above comes from this same
                                // response.
                                ReceiptApprovePersonBean.ApprovePersonBean approvePersonBean = (ReceiptApprovePersonBean.ApprovePersonBean) approveUser;

                                // Uploading starts only when local photos exist; isCreatable
                                // already required at least one, so the toast branch applies only
                                // if the photos were removed after validation.
                                if (pl.getLocalUrls().size() > 0) {
                                    uploadFiles(approvePersonBean);
                                } else {
                                    ToastUtils.showShort(R.string.please_upload_enclosure);
                                }

                                return true;
                            }
                        });
                        dialogFragment.show(getSupportFragmentManager());
                    }
                });


    }

    /**
     * Compresses the local photos, then uploads each file as its own request with one file part
     * and a fixed form field. Because flatMap can run the uploads concurrently, codes enter
     * urlPhotos in the order they complete, not in file order.
     */
    private void uploadFiles(ReceiptApprovePersonBean.ApprovePersonBean approvePersonBean) {
        urlPhotos.clear();
        ImageUtil.comprossImages(pl.getLocalUrls(), (success, files, error) ->
                Observable.fromIterable(Arrays.asList(files))
                        .flatMap(path -> {
                            List<MultipartBody.Part> partList = new ArrayList<>();
                            partList.add(HttpManager.fileToMultipartBodyPart(new File(path)));
                            RequestBody generic = RequestBody.create(MediaType.parse("multipart/form-data"), "00480067");
                            return HttpManager.getApiStoresSingleton().uploadSelectedFileForSubsy(partList, generic);
                        })
                        .as(RxFlowFactory.buildNormalConverter(this))
                        .subscribe(new RxCallBack<MyResult<String>>(this) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                // Each successful upload adds the string data of its response, one
                                // code per file.
                                urlPhotos.add(result.getData());
                            }

                            @Override
                            public void onError(MyResult<String> result) {
                            }

                            @Override
                            public void onFinish() {
                                // The create request is sent from onFinish, after the upload
                                // stream ends, only when every file was uploaded. Per-file
                                // errors and failures add nothing to urlPhotos.
                                if (files != null && urlPhotos.size() == files.length) {
                                    requestCrtSubsyReceivables(approvePersonBean, urlPhotos);
                                }
                            }

                            @Override
                            public void onFail(Throwable t) {

                            }
                        }));
    }

    /**
     * Checks the date, pay method, amount, remark and photos in that order and stops at the first
     * empty one with a message worded for receipt or refund mode. Only emptiness is tested; the
     * amount text is not parsed or compared with the outstanding amount.
     */
    private boolean isCreatable() {
        String datePleaseHint = "";
        String payMethodHint = "";
        String amountPleaseHint = "";
        if (RECEIPT_REFUND_CODE[0].equals(receiptRefundCode)) {
            datePleaseHint = getString(R.string.please_choose_receipt_date);
            payMethodHint = getString(R.string.please_choose_payment_method);
            amountPleaseHint = getString(R.string.please_input_receipt_amount);
        } else {
            datePleaseHint = getString(R.string.please_choose_refund_date);
            payMethodHint = getString(R.string.please_choose_refund_method);
            amountPleaseHint = getString(R.string.please_input_refund_amount);
        }
        if (TextUtils.isEmpty(tvReceiptDate.getText().toString())) {
            ToastUtils.showShort(datePleaseHint);
            return false;
        }
        if (TextUtils.isEmpty(tvPaymentMethod.getText().toString())) {
            ToastUtils.showShort(payMethodHint);
            return false;
        }
        if (TextUtils.isEmpty(etCurrentReceiptAmount.getText().toString())) {
            ToastUtils.showShort(amountPleaseHint);
            return false;
        }
        if (TextUtils.isEmpty(tvRemark.getText().toString())) {
            ToastUtils.showShort("请在备注中填写收退款原因");
            return false;
        }
        // Only local photos count here, the same list that uploadFiles compresses and uploads.
        if (pl.getLocalUrls().size() <= 0) {
            ToastUtils.showShort(R.string.please_upload_enclosure);
            return false;
        }
        return true;
    }

    /**
     * Builds the create body from the screen's state. bean is non-null because a pay method can
     * only be chosen after the defaults load, and orderPayMethod is non-null because isCreatable
     * required the pay method text that only the item click sets.
     */
    final void requestCrtSubsyReceivables(ReceiptApprovePersonBean.ApprovePersonBean approvePersonBean, List<String> files) {
        //新增收/退款
        CrtSubsyReceivablesBody body = new CrtSubsyReceivablesBody();
        body.setExterUserCode(bean.getExterUserCode());
        body.setOrderCode(orderCode);
        body.setApproveInterUserCode(approvePersonBean.getInterUserCode());
        body.setPayTypeCode(orderPayMethod.getPayMethodCode());
        // The date comes from dater rather than the label text, formatted the same way as the
        // label.
        body.setReceiptTime(dater.format("yyyy-MM-dd"));
        // The amount is sent as the raw entered text.
        body.setReceiptAmt(etCurrentReceiptAmount.getText().toString());
        body.setRemark(tvRemark.getText().toString());
        body.setFileCode(files);
        // The type code from the intent is sent unchanged, so the server receives the same code
        // that picked receipt or refund mode.
        body.setReceiptTypeCode(receiptRefundCode);
        HttpManager.getApiStoresSingleton().crtSubsyReceivables(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {

                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort(R.string.create_receipt_complete);
                        // RESULT_OK tells the calling screen a record was created before this one
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


}
