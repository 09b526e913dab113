/*
 * Records a payment received against an order. The order detail comes from the launching intent.
 * The customer and today's date are pre-filled, and two requests run: one loads the order totals
 * and one loads the pay types. The user picks a pay type and a date, then enters an amount, an
 * optional remark and optional photos. On submit the code asks for confirmation and checks the
 * required fields. It then compresses the photos and uploads each one, and finally posts the
 * receipt with the returned file codes. The pay-type list and its parallel names array are filled
 * by one request and read later by the picker and by submit.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.postpartum.models.PayTypeBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyOrderReceivablesDeftBean;
import com.alnorix.postpartum.models.request.ReceiptBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewReceiptActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.et_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_unpay_amount)
    TextView tvUnPayAmount;
    @BindView(R.id.tv_receipt_date)
    TextView tvReceiptDate;
    @BindView(R.id.rl_receipt_date)
    RelativeLayout rlReceiptDate;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.et_receipt_amount)
    EditText etReceiptAmount;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Read from the "data_order_detail" extra in preInitView. The customer fields, order code and
     * user code used by fillData and by every request come from this object.
     */
    private PostpartumOrderDetailBean bean;
    /**
     * Display names at the same indexes as payTypeBeans. This stays null until the pay-type
     * request succeeds, and it is passed to the picker unchanged.
     */
    private String[] payTypeNames = null;
    private List<PayTypeBean> payTypeBeans = new ArrayList<>();
    /**
     * Set only by the pay-type picker. Its code becomes the receipt's pay type on submit.
     */
    private PayTypeBean curPayType = null;

    @Override
    public void preInitView() {
        bean = (PostpartumOrderDetailBean) getIntent().getSerializableExtra("data_order_detail");
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.derama_new_receipt));
        CommonUtil.setPoint(etReceiptAmount, 1);
    }

    @Override
    public void fillData() {
        QueryCustomerBean queryCustomerBean = new QueryCustomerBean();
        queryCustomerBean.setConsumptionType(bean.getConsumptionType());
        queryCustomerBean.setMobNum(bean.getMobNum());
        queryCustomerBean.setUserLastName(bean.getUserLastName());
        queryCustomerBean.setSubsyCode(bean.getSubsyCode());
        queryCustomerBean.setExterUserCode(bean.getExterUserCode());
        // The customer is shown from the order's own fields, with the clear button hidden.
        customerNameEdit.inputCustomerInfo(queryCustomerBean);
        customerNameEdit.showClearBtn(false);
        // Defaults the receipt date to today in year-month-day form, so the date check passes
        // unless the user changes it.
        tvReceiptDate.setText(FormatUtil.getInstance().getCurrentDateYmd());
        // The two requests are independent and each fills its own part of the screen when it
        // returns.
        requestPayTypeData();

        requestRecvyOrderReceivablesDeft();
    }

    /**
     * Formats the order total and the unpaid balance with the same amount string resource.
     */
    public void fillDefaultData(RecvyOrderReceivablesDeftBean bean) {
        tvOrderAmount.setText(String.format(getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getOrderAmt())));
        tvUnPayAmount.setText(String.format(getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getUnPayAmt())));
    }

    @OnClick({R.id.tv_submit, R.id.rl_pay_type, R.id.rl_receipt_date})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Submit runs only after the user accepts the confirmation dialog.
                submitDialogHint(R.string.derama_submit_hint, () -> submit());
                break;
            case R.id.rl_pay_type:
                choosePayType();
                break;
            case R.id.rl_receipt_date:
                chooseCollectionDate();
                break;
        }
    }

    /**
     * Returns true only when the date, pay type and amount views all pass their null checkers,
     * checked in that order. The remark and photos are optional.
     */
    private boolean submitCheck() {
        return new CheckChain()
                .add(CheckerFactory.buildNullChecker(tvReceiptDate, R.string.derama_please_select_date_of_collection))
                .add(CheckerFactory.buildNullChecker(tvPayType, R.string.derama_please_select_buy_type))
                .add(CheckerFactory.buildNullChecker(etReceiptAmount, R.string.derama_please_input_receipt_amount))
                .checkClear();
    }

    private void submit() {
        if (!submitCheck()) {
            return;
        }
        // With photos, submission waits until the uploads finish. Without photos, the receipt is
        // posted at once with an empty file-code list.
        if (pl.getLocalUrls().size() > 0) {
            uploadFile();
        } else {
            requestSubmitReceipt(new ArrayList<>());
        }
    }

    private void choosePayType() {
        fDialog.showListItemDialog("请选择支付方式", payTypeNames, new ListItemDialog.DialogListener() {

            @Override
            public void onItemClick(View v, String clickText, int position) {
                tvPayType.setText(clickText);
                // Position indexes payTypeBeans directly. This works because payTypeNames was
                // built from that list in the same order.
                curPayType = payTypeBeans.get(position);
                fDialog.dismissListItemDialog();
            }

            @Override
            public void close() {

            }
        });
    }

    private void chooseCollectionDate() {
        // The current date text is passed in as the starting value, and the chosen date is written
        // back in year-month-day form.
        nDialog.showYMDPickerDialogBeforeToday(tvReceiptDate.getText().toString(), (date, view) -> tvReceiptDate.setText(FormatUtil.getInstance().converToYmd(date)));
    }

    /**
     * Server file codes from photo uploads. The list is cleared at the start of each upload run
     * and handed to requestSubmitReceipt afterwards.
     */
    List<String> urlPhotos = new ArrayList<>();

    @SuppressLint("AutoDispose")
    public void uploadFile() {
        urlPhotos.clear();
        // Compresses the selected images, then makes one multipart upload request per returned
        // path. flatMap merges the responses, so codes may arrive in completion order rather than
        // selection order.
        ImageUtil.comprossImages(pl.getLocalUrls(), (ok, paths, error) -> Observable.fromIterable(Arrays.asList(paths))
                .flatMap(path -> {
                    List<MultipartBody.Part> parts = new ArrayList<>();
                    MultipartBody.Part part = HttpManager.fileToMultipartBodyPart(new File(path));
                    parts.add(part);
                    // A fixed form field sent alongside each file.
                    RequestBody code = RequestBody.create(MediaType.parse("multipart/form-data"), "00480051");
                    return HttpManager.getApiStoresSingleton().uploadSelectedFileForDeruima(parts, code);
                })
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // Each successful upload appends the code the server returned.
                        urlPhotos.add(data.getData());
                    }


                    @Override
                    public void onError(MyResult<String> data) {

                    }

                    @Override
                    public void onFail(Throwable ex) {

                    }

                    @Override
                    public void onFinish() {
                        // Submission starts from onFinish, not from each success, so the receipt
                        // is posted once with all codes collected for this run.
                        requestSubmitReceipt(urlPhotos);
                    }
                }));
    }

    @SuppressLint("AutoDispose")
    final void requestSubmitReceipt(List<String> urlPhotos) {
        // The body is built from the order, the picked pay type and the form text exactly as
        // entered.
        ReceiptBody body = new ReceiptBody();
        body.setExterUserCode(bean.getExterUserCode());
        body.setOrderCode(bean.getOrderCode());
        // curPayType is set together with tvPayType's text. The pay-type check in submitCheck
        // therefore means a type was picked before this runs.
        body.setPayTypeCode(curPayType.getRecvyOrderStatusCode());
        body.setReceiptAmt(etReceiptAmount.getText().toString());
        body.setReceiptTime(tvReceiptDate.getText().toString());
        body.setRemark(etRemark.getText().toString());
        body.setFileCode(urlPhotos);
        HttpManager.getApiStoresSingleton().crtRecvyOrderReceivables(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // On success the screen shows a toast and closes.
                        nDialog.toast("收款成功");
                        finish();
                    }


                    @Override
                    public void onError(MyResult<String> data) {

                    }

                    @Override
                    public void onFail(Throwable ex) {

                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void requestRecvyOrderReceivablesDeft() {
        String orderCode = bean.getOrderCode();
        // The request body is the JSON object {"orderCode": <order code>}.
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jobj);
        HttpManager.getApiStoresSingleton().getRecvyOrderReceivablesDeft(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyOrderReceivablesDeftBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<RecvyOrderReceivablesDeftBean> data) {
                        // Fills the order total and unpaid amount from the returned defaults.
                        fillDefaultData(data.getData());
                    }


                    @Override
                    public void onError(MyResult<RecvyOrderReceivablesDeftBean> data) {

                    }

                    @Override
                    public void onFail(Throwable ex) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    @SuppressLint("AutoDispose")
    private void requestPayTypeData() {
        JSONObject jobj = new JSONObject();
        try {
            // The modelType value selects which pay-code list the server returns.
            jobj.put("modelType", "recvyOrder");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getApiStoresSingleton().getRecvyOrderPayCodeList(HttpManager.json2RequestBody(jobj))
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<PayTypeBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<PayTypeBean>> data) {
                        // Clearing first keeps repeated loads from duplicating entries. The names
                        // array is then rebuilt to the same length and order.
                        payTypeBeans.clear();
                        payTypeBeans.addAll(data.getData());
                        payTypeNames = new String[payTypeBeans.size()];
                        for (int i = 0; i < payTypeBeans.size(); i++) {
                            payTypeNames[i] = payTypeBeans.get(i).getRecvyOrderStatusName();
                        }
                    }


                    @Override
                    public void onError(MyResult<List<PayTypeBean>> data) {

                    }

                    @Override
                    public void onFail(Throwable ex) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getLayout() {
        // Layout that holds every view bound by id in this class.
        return R.layout.derama_activity_new_receipt;
    }
}
