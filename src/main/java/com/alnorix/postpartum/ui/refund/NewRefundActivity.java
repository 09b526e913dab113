/*
 * Builds a refund request for one of a customer's service orders, either as a new refund or as an
 * edit of an existing one. The steps run in a fixed order. Pick a customer, then an order, whose
 * detail request fills the paid total, the summary and the retained service items. Pick a refund
 * unit from options requested with that order's amount, then a date, bank details, amount and
 * remark. On submit the form is checked, pending local photos are uploaded one at a time, and the
 * create or update call is sent. The fields curCustomerBean, curCardBean, refundServiceDetailBean
 * and company hold the selection, and clearing cascades from customer to order.
 */
package com.alnorix.postpartum.ui.refund;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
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
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.dialog.ChoosePayMethodDialog;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesDeftBean;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesDetailBean;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.request.FMSReceivablesDeftBody;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.ProductBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefundCardBean;
import com.alnorix.postpartum.models.RefundDetailBean;
import com.alnorix.postpartum.models.request.RecvyOrderRefundBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.RefuseServiceLayout;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.DigitFilter;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRefundActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.ll_service_detail)
    LinearLayout llServiceDetail;
    @BindView(R.id.rl_service_order)
    RelativeLayout rlServiceOrder;
    @BindView(R.id.tv_total_receivables)
    TextView tvTotalReceivables;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.tv_service_order_code)
    TextView tvServiceOrderCode;
    @BindView(R.id.et_refuse_amount)
    EditText etRefuseAmount;
    @BindView(R.id.tv_refuse_ratio)
    TextView tvRefundRatio;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_receipt_date)
    TextView tvReceiptDate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_refund_tag)
    TextView tvRefundTag;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_title_real_amount)
    TextView tvTitleRealAmount;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.tv_net_refund_ratio)
    TextView tvNetRefundRatio;
    @BindView(R.id.tv_net_refund_amount)
    TextView tvNetRefundAmount;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.iv_add_service)
    ImageView ivAddService;
    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    @BindView(R.id.ll_service_item)
    LinearLayout llServiceItem;
    @BindView(R.id.oud_service)
    OrderUpgradeDetail oudService;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.tv_photo_desc)
    TextView tvRefundDesc;
    @BindView(R.id.rl_channel_source)
    RelativeLayout rlChannelSource;
    @BindView(R.id.et_refund_bank)
    EditText etRefundBank;
    @BindView(R.id.et_refund_branch)
    EditText etRefundBranch;
    @BindView(R.id.et_refund_name)
    EditText etRefundName;
    @BindView(R.id.et_refund_card_number)
    EditText etRefundCardNumber;

    @BindView(R.id.refuse_service_layout)
    RefuseServiceLayout refuseServiceLayout;

    @BindView(R.id.tv_current_receipt_amount_title)
    TextView tvCurrentReceiptAmountTitle;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_receipt_date_title)
    TextView tvReceiptDateTitle;

    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;


    @BindView(R.id.ll_refund)
    LinearLayout llRefund;

    @BindView(R.id.tv_upload_standard)
    TextView tvUploadStandard;

    /**
     * The chosen refund unit. It is null until the user picks one from the dialog or edit data
     * supplies one, and clearByServiceOrder resets it because the options depend on the selected
     * order.
     */
    private ChoosePayMethodDialog.PayMethod company;
    /**
     * Maps a view id to the configured help button shown on it. initCommonButton adds an entry
     * only when the button is made visible, which is why onClick can read the entry for
     * tv_upload_standard without a null check.
     */
    private Map<Integer, CommonDataBean.CommonButtonBean> commonButtonBeanMap = new HashMap<>();


    private ChoosePayMethodDialog companyDialog;
    /**
     * Order currently selected. It is compared by order code in the order dialog to tell a new
     * pick from a repeat pick.
     */
    private RefundCardBean curCardBean;
    private QueryCustomerBean curCustomerBean;


    /**
     * The last order list fetched for the current customer. It is passed to the choose-order
     * dialog.
     */
    private List<RefundCardBean> cardBeanList;
    /**
     * Only sent in edit mode, where it names the refund record being updated.
     */
    private String recvyOrderRefundBaseCode;
    /**
     * Detail of the selected order as returned by the server, or the edit data. The refund ratio,
     * the refund unit request and buildRefundBody all read from it, so it must be non-null before
     * any of them can work.
     */
    private RefundDetailBean refundServiceDetailBean;

    /**
     * Edit data passed in by the caller. While it is null the screen creates a new refund, and
     * when it is set the screen updates an existing one (see isNew).
     */
    private RefundDetailBean originalBean;

    /**
     * Picking a customer only records the bean. Dependent order data is dropped when the layout
     * reports clearData, through clearByCustomer.
     */
    private CustomerNameEditLayout.Callback callback = new CustomerNameEditLayout.Callback() {
        @Override
        public void onItemClick(QueryCustomerBean customerBean) {
            curCustomerBean = customerBean;
        }

        @Override
        public void clearData() {
            clearByCustomer();
        }
    };


    /**
     * Gson returns null for a null JSON string, so a missing detail extra leaves originalBean null
     * and the screen opens in create mode.
     */
    @Override
    public void preInitView() {
        Intent intent = getIntent();
        //记录编辑的退款订单时额外需要的数据
        recvyOrderRefundBaseCode = intent.getStringExtra("data_recvy_order_refund_base_code");
        String jsonData = intent.getStringExtra("data_refund_detail_data");
        originalBean = GsonUtils.fromJson(jsonData, RefundDetailBean.class);
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_apply_refund);
        tvProjectName.setText(R.string.derama_postpartum_service_project);
        customerNameEdit.setCallback(callback);
        etRefuseAmount.addTextChangedListener(refuseAmountWatcher);
        etRefuseAmount.setFilters(new InputFilter[]{new DigitFilter(false, true, 1)});
        // Shows the attachment help button only when common configuration enables it for this key.
        initCommonButton(tvUploadStandard, "RecvyOrderRefundAttachmentHelpBtn");
    }

    @Override
    public void fillData() {
        // In create mode nothing is prefilled. In edit mode the stored refund fills every field,
        // and the ratio is recomputed through the amount watcher.
        if (!isNew()) {
            //填充编辑的数据
            fillEditData(originalBean);
        }
    }

    /**
     * The button is shown and registered only when a config entry exists and its show flag is
     * exactly "1". Any other value, or a missing entry, hides the view and leaves the map without
     * an entry.
     */
    private void initCommonButton(TextView textView, String key) {
        CommonDataBean.CommonButtonBean buttonBean = CommonUtil.getCommonButton(key);
        if (buttonBean != null && "1".equals(buttonBean.getIsShowBtn())) {
            commonButtonBeanMap.put(textView.getId(), buttonBean);
            textView.setText(buttonBean.getBtnText());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private boolean isNew() {
        return originalBean == null;
    }

    /**
     * Switches the amount field between a bold larger text size when it has content and a plain
     * smaller one when empty. Every change, including programmatic setText calls from clearing and
     * edit filling, recomputes the refund ratio.
     */
    private TextWatcher refuseAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                etRefuseAmount.getPaint().setFakeBoldText(true);
                etRefuseAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.melralia.dialog.R.dimen.x_21dp));
            } else {
                etRefuseAmount.getPaint().setFakeBoldText(false);
                etRefuseAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.melralia.dialog.R.dimen.x_12dp));
            }
            freshByRefundAmount();
        }
    };

    @OnClick({R.id.rl_service_order, R.id.tv_receipt_date, R.id.tv_submit, R.id.tv_upload_standard, R.id.ll_company})
    @Override
    public void onClick(View v) {
        // Order, receipt date, help and refund unit clicks each open their picker or page. The
        // submit branch validates first and then asks for confirmation before calling submit.
        switch (v.getId()) {
            case R.id.rl_service_order:
                chooseServiceOrder();
                break;
            case R.id.tv_receipt_date:
                chooseReceiptDate();
                break;
            case R.id.tv_upload_standard:
                //跳转H5提示页面
                CommonDataBean.CommonButtonBean buttonBean = commonButtonBeanMap.get(v.getId());
                UIHelper.ToH5TableActivity(this, buttonBean.getBtnH5Url(), buttonBean.getBtnText());
                break;
            case R.id.ll_company:
                requestFMSReceivablesDeft();
                break;
            case R.id.tv_submit:
                // Retained counts are summed with a truncating int cast after each addition. For
                // counts "1.5" and "2", cnt becomes (int)(0+1.5)=1 and then (int)(1+2.0)=3. A
                // count that Float.parseFloat cannot read, such as an empty string, aborts the sum
                // and blocks submitting.
                boolean isSubmit = true;
                int cnt = 0;
                if (refuseServiceLayout.getDatas() != null) {
                    for (RefuseServiceLayout.RefuseServiceItemData data : refuseServiceLayout.getDatas()) {
                        try {
                            cnt = (int) (cnt + Float.parseFloat(data.getCount()));
                        } catch (Exception e) {
                            isSubmit = false;
                            break;
                        }
                    }
                }
                if (!isSubmit) {
                    nDialog.toast("请填写退款保留次数");
                    break;
                }
                // Field checks run only after every retained count has parsed, so a bad count is
                // reported before any missing field.
                if (!checkSubmitSuccess()) {
                    break;
                }
                // A positive retained total gets a dialog stating how many service uses are kept.
                // A zero total gets the generic submit hint. Both routes end in submit.
                if (cnt > 0) {
                    nDialog.showPromptDialog("订单剩余次数未清零", "您给客户保留了" + cnt + "次服务次数，是否保留次数并且退款？", getString(R.string.derama_sure), getString(R.string.derama_cancel), (dialog1, which) -> submit(), null);
                } else {
                    submitDialogHint(R.string.derama_submit_hint, () -> submit());
                }
                break;
        }
    }

    /**
     * 提交的时候检查信息
     *
     */
    private boolean checkSubmitSuccess() {
        return
                new CheckChain()
                .add(CheckerFactory.buildNullChecker(curCustomerBean, R.string.derama_please_choose_customer))
                .add(CheckerFactory.buildNullChecker(curCardBean, R.string.derama_please_select_service_order))
                .add(CheckerFactory.buildNullChecker(refundServiceDetailBean, R.string.derama_please_select_service_order))
                .add(CheckerFactory.buildNullChecker(company, "请选择退款单位"))
                .add(CheckerFactory.buildNullChecker(tvReceiptDate, "请选择预计退款日期"))
                .add(CheckerFactory.buildNullChecker(etRefundName, "请填写退款人姓名"))
                .add(CheckerFactory.buildNullChecker(etRefundBank, "请填写退款人发卡行"))
                .add(CheckerFactory.buildNullChecker(etRefundBranch, "请填写退款人支行"))
                .add(CheckerFactory.buildNullChecker(etRefundCardNumber, "请填写退款人卡号"))
                .add(CheckerFactory.buildNullChecker(etRefuseAmount, R.string.derama_please_input_refuse_amount))
                .add(CheckerFactory.buildNullChecker(etRemark, "请填写退款原因"))
                .checkClear();
    }


    /**
     * 提交
     */
    private void submit() {
        // With local photos present, the upload runs first and ends in requestSubmit. Otherwise
        // the request goes out with an empty file code list, and in edit mode the kept server
        // photos are still added there.
        if (pl.getLocalUrls().size() > 0) {
            uploadFile();
        } else {
            requestSubmit(new ArrayList<>());
        }
    }

    /**
     * 选择服务
     */
    private void chooseServiceOrder() {
        // The order list is requested per customer, so it cannot be opened before a customer is
        // chosen.
        if (curCustomerBean == null) {
            nDialog.toast(getString(R.string.derama_please_choose_customer));
            return;
        }
        requestServiceOrderData();
    }

    /**
     * 填充适用订单相关数据
     *
     * @param cardBean
     */
    private void fillServiceOrderData(RefundCardBean cardBean) {
        // Stores the order as current and shows its name and code. Clearing the other order fields
        // is left to the caller.
        curCardBean = cardBean;
        tvServiceOrder.setText(cardBean.getOrderName());
        tvServiceOrderCode.setVisibility(View.VISIBLE);
        tvServiceOrderCode.setText(cardBean.getDialogOrderCode());
    }

    /**
     * 清空相关数据
     */
    private void clearByCustomer() {
        // Clears everything that hangs off the customer: the chosen customer, the order and its
        // detail, with the detail section hidden. It then runs the order-level clearing.
        curCustomerBean = null;
        curCardBean = null;
        refundServiceDetailBean = null;
        tvServiceOrder.setText("");
        tvServiceOrderCode.setVisibility(View.GONE);
        llServiceDetail.setVisibility(View.GONE);
        clearByServiceOrder();
    }

    /**
     * The refund unit is cleared too, because its options are requested with the selected order's
     * amount; so are the retained service items, which belong to the order they came with.
     */
    private void clearByServiceOrder() {
        tvTotalReceivables.setText("");
        tvChannelSource.setText("");
        tvNetRefundRatio.setText("");
        tvNetRefundAmount.setText("");
        // Clearing the amount fires refuseAmountWatcher while the old detail is still set. The
        // ratio text it writes is blanked again by the tvRefundRatio reset that follows.
        etRefuseAmount.setText("");
        etRemark.setText("");
        tvRefundRatio.setText("");
        company = null;
        refundServiceDetailBean = null;
        tvCompany.setText("");
        refuseServiceLayout.clearAllData();

    }

    /**
     * 退款金额有修改刷新退款比例
     */
    private void freshByRefundAmount() {
        calcRefundRadio();
    }

    /**
     * The ratio is the entered amount over the order's total paid amount, formatted by FormatUtil.
     * Before an order detail exists the ratio text is left unchanged.
     */
    private void calcRefundRadio() {
        if (refundServiceDetailBean != null) {
            String numerator = etRefuseAmount.getText().toString();
            String denominator = refundServiceDetailBean.getTotalPayAmt();
            tvRefundRatio.setText(FormatUtil.getInstance().calcRadio(numerator, denominator));
        }
    }

    /**
     * 请求适用订单数据
     */
    private void requestServiceOrderData() {
        // The order list is fetched with the customer's subsidiary code and external user code.
        // put only throws JSONException for invalid values, which is then just printed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", curCustomerBean.getSubsyCode());
            jsonObject.put("exterUserCode", curCustomerBean.getExterUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().getUserRecvyOrderListToRefund(requestBody)
                .compose(TransformerFactory.<MyResult<List<RefundCardBean>>>commonTransformer())
                .as(AutoDispose.<MyResult<List<RefundCardBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RefundCardBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<RefundCardBean>> result) {
                        // The result list is kept and shown in a choose-order dialog, with the
                        // current order passed along for the dialog.
                        cardBeanList = result.getData();
                        fDialog.showChooseOrderDialog(cardBeanList, curCardBean, data -> {
                            RefundCardBean cardBean = (RefundCardBean) data;
                            // Picking the order that is already selected keeps the current input.
                            // A different order is filled in first, then the amount, remark,
                            // refund unit and retained service items are cleared, then its detail
                            // is requested.
                            if (curCardBean == null || !curCardBean.getOrderCode().equals(cardBean.getOrderCode())) {
                                fillServiceOrderData(cardBean);
                                clearByServiceOrder();
                                requestRefundOrderDetail(cardBean);
                            }
                        });
                    }

                    // Error, failure and finish need no extra handling here, so the current
                    // selection stays as it was.
                    @Override
                    public void onError(MyResult<List<RefundCardBean>> result) {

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
     * 请求退款订单详情
     */
    private void requestRefundOrderDetail(RefundCardBean cardBean) {
        // Requests the refund-side detail of one order by its code. A successful response fills
        // the order section through fillServiceAfterRequest.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", cardBean.getOrderCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().getRecvyOrderDetailToRefund(requestBody)
                .compose(TransformerFactory.<MyResult<RefundDetailBean>>commonTransformer())
                .as(AutoDispose.<MyResult<RefundDetailBean>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RefundDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<RefundDetailBean> result) {
                        RefundDetailBean detailBean = result.getData();
                        fillServiceAfterRequest(detailBean);
                    }

                    @Override
                    public void onError(MyResult<RefundDetailBean> result) {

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
     * Shared by a fresh order pick and the edit fill. It stores the detail, shows the detail
     * section, and fills the summary, retained items and paid total. The attachment description is
     * shown only when it is non-empty and hidden otherwise.
     */
    private void fillServiceAfterRequest(RefundDetailBean detailBean) {
        refundServiceDetailBean = detailBean;
        llServiceDetail.setVisibility(View.VISIBLE);
        fillServiceOrder(detailBean);
        fillServiceOrderDetail(detailBean);
        fillAmountData(detailBean);
        if (!TextUtils.isEmpty(detailBean.getRefundAttDesc())) {
            tvRefundDesc.setText(detailBean.getRefundAttDesc());
            tvRefundDesc.setVisibility(View.VISIBLE);
        } else {
            tvRefundDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the paid total with the remaining, gift, order-amount and sign-date lines into
     * OrderUpgradeDetail. Each value goes through CommonUtil.noEmpty before formatting.
     */
    private void fillServiceOrder(RefundDetailBean detailBean) {
        OrderUpgradeDetail.Data data = new OrderUpgradeDetail.Data();
        data.setDetailTitle(getString(R.string.derama_already_receipt_amount));
        data.setShowUnit(false);
        data.setDetailCount(detailBean.getTotalPayAmt());
        data.setFirstContent(String.format(Locale.getDefault(), getString(R.string.derama_format_lost_total_count), CommonUtil.noEmpty(detailBean.getSurplusServicCount())));
        data.setSecondContent(String.format(Locale.getDefault(), getString(R.string.derama_format_gift_count), CommonUtil.noEmpty(detailBean.getGiftTotalCount())));
        data.setThridContent(String.format(Locale.getDefault(), getString(R.string.derama_format_order_amount), CommonUtil.noEmpty(detailBean.getOrderAmt())));
        data.setFourthContent(String.format(Locale.getDefault(), getString(R.string.derama_format_order_date), CommonUtil.noEmpty(detailBean.getOrderSignDateShowName())));
        oudService.setData(data);
    }

    /**
     * Items are added editable and capped by the remaining service count. Integer.parseInt
     * requires that count to be a plain integer string, for example "3" works and "3.0" throws.
     * With no products the retained items section is hidden.
     */
    private void fillServiceOrderDetail(RefundDetailBean detailBean) {
        List<ProductBean> refundProductBeans = detailBean.getRecvyProductBeanList();
        if (refundProductBeans != null && refundProductBeans.size() > 0) {
            llServiceItem.setVisibility(View.VISIBLE);
            refuseServiceLayout.setEditabel(true);
            refuseServiceLayout.addRefuseItems(refundProductBeans);
            refuseServiceLayout.setMaxCount(Integer.parseInt(detailBean.getSurplusServicCount()));
        } else {
            llServiceItem.setVisibility(View.GONE);
        }
    }

    private void fillAmountData(RefundDetailBean detailBean) {
        tvTotalReceivables.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(detailBean.getTotalPayAmt())));
    }

    private void fillChannelData(RefundDetailBean detailBean) {
        tvChannelSource.setText(detailBean.getCustSourceName());
        tvNetRefundRatio.setText(detailBean.getNetRefundRate() + "%");
        tvNetRefundAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(detailBean.getNetRefundAmount())));
    }

    /**
     * Index into the current batch's photos of the next upload result. concatMap runs one upload
     * at a time in list order, so the nth result is stored against photos.get(n).
     */
    private int uploadIndex = 0;
    //已上传的本地图片与返回的文件编码
    private Map<String, String> urlUploaded = new HashMap<>();

    /**
     * 上传文件，依次上传，记录成功上传的图片。
     */
    private void uploadFile() {
        // Resets the index for the new batch. The photos list collects only local paths with no
        // stored code, or an empty one.
        uploadIndex = 0;
        final List<String> photos = new ArrayList<>();
        if (pl.getLocalUrls() != null) {
            for (String url : pl.getLocalUrls()) {
                if (!urlUploaded.containsKey(url) || TextUtils.isEmpty(urlUploaded.get(url))) {
                    photos.add(url);
                }
            }
        }
        if (photos.size() > 0) {
            ImageUtil.comprossImages(photos, (isSuccess, results, error) -> {
                // The compressed files are uploaded one per request. Each request sends a single
                // multipart file part and a fixed form-data description.
                Observable.fromIterable(Arrays.asList(results)).concatMap(s -> {
                    List<MultipartBody.Part> list = new ArrayList<>();
                    list.add(HttpManager.fileToMultipartBodyPart(new File(s)));
                    RequestBody description =
                            RequestBody.create(MediaType.parse("multipart/form-data"), "00480053");
                    return HttpManager.getApiStoresSingleton().uploadSelectedFileForDeruima(list, description);
                }).compose(TransformerFactory.<MyResult<String>>commonTransformer())
                        .as(AutoDispose.<MyResult<String>>autoDisposable(AndroidLifecycleScopeProvider.from(NewRefundActivity.this)))
                        .subscribe(new RxCallBack<MyResult<String>>(NewRefundActivity.this) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                urlUploaded.put(photos.get(uploadIndex), result.getData());
                                uploadIndex++;
                            }

                            @Override
                            public void onError(MyResult<String> result) {
                                // A failed upload still advances the index so the later results
                                // line up with their photos. The missing code is caught in
                                // onFinish.
                                uploadIndex++;
                            }

                            @Override
                            public void onFail(Throwable e) {
                                uploadIndex++;
                            }


                            @Override
                            public void onFinish() {
                                // Any photo in this batch still without a code stops the submit
                                // with a toast. The codes that were obtained stay in urlUploaded
                                // for the next attempt.
                                for (String url : photos) {
                                    if (TextUtils.isEmpty(urlUploaded.get(url))) {
                                        nDialog.toast("图片上传失败，请重试");
                                        return;
                                    }
                                }
                                requestAfterUploadFiles();
                            }
                        });
            });
        } else {
            // All local photos were uploaded in an earlier attempt, so the submit goes straight
            // ahead.
            requestAfterUploadFiles();
        }

    }

    /**
     * Builds the code list in PhotoLayout's local order by looking each path up in urlUploaded.
     */
    private void requestAfterUploadFiles() {
        List<String> fileCodes = new ArrayList<>();
        for (String s : pl.getLocalUrls()) {
            fileCodes.add(urlUploaded.get(s));
        }
        requestSubmit(fileCodes);
    }


    /**
     * originalBean decides the path: a create call when it is null, an update call when it is set.
     */
    private void requestSubmit(List<String> fileCodes) {
        if (isNew()) {
            requestSubmitRefund(fileCodes);
        } else {
            requestSubmitEditRefund(fileCodes);
        }
    }

    /**
     * For a new refund the only attachments are the freshly uploaded local photos.
     */
    private void requestSubmitRefund(List<String> fileCodes) {
        RecvyOrderRefundBody orderRefundBody = buildRefundBody();
        orderRefundBody.setFileCode(fileCodes);
        HttpManager.getApiStoresSingleton().crtRecvyOrderRefund(orderRefundBody)
                .compose(TransformerFactory.<MyResult<String>>commonTransformer())
                .as(AutoDispose.<MyResult<String>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.derama_refund_create_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> result) {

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
     * Used by both the create and the update path. The receipt time is taken from dater rather
     * than from tvReceiptDate text, so dater must hold the picked or edit-loaded date. The unit
     * code comes from company.getPayMethodCode(), and the retained items are passed on through a
     * raw List cast.
     */
    private RecvyOrderRefundBody buildRefundBody() {
        RecvyOrderRefundBody orderRefundBody = new RecvyOrderRefundBody();
        orderRefundBody.setSubsyCode(PerfUtils.getSubsyCode());
        orderRefundBody.setOrderCode(curCardBean.getOrderCode());
        orderRefundBody.setExterUserCode(curCustomerBean.getExterUserCode());
        orderRefundBody.setTotalConsumeAmt(refundServiceDetailBean.getTotalConsumeAmt());
        orderRefundBody.setRefundAmount(etRefuseAmount.getText().toString());
        orderRefundBody.setPayTypeCode(refundServiceDetailBean.getPayTypeCode());
        orderRefundBody.setRemark(etRemark.getText().toString());
        orderRefundBody.setReceiptTime(dater.format("yyyy-MM-dd"));
        orderRefundBody.setSubsyOrderPayeeCode(company.getPayMethodCode());
        orderRefundBody.setName(etRefundName.getText().toString());
        orderRefundBody.setBank(etRefundBank.getText().toString());
        orderRefundBody.setSubBranch(etRefundBranch.getText().toString());
        orderRefundBody.setCardNo(etRefundCardNumber.getText().toString());
        orderRefundBody.setRecvyProductBeanList((List) refuseServiceLayout.getDatas());
        return orderRefundBody;
    }

    /**
     * 编辑订单退款
     */
    private void requestSubmitEditRefund(List<String> fileCodes) {
        // Edit attachments are the ids of the server photos still shown, followed by the new
        // upload codes. getNetPhotoData returns a new ArrayList, so addAll can append to it.
        RecvyOrderRefundBody orderRefundBody = buildRefundBody();
        orderRefundBody.setRecvyOrderRefundBaseCode(recvyOrderRefundBaseCode);
        orderRefundBody.setFileCode(getNetPhotoData());
        orderRefundBody.getFileCode().addAll(fileCodes);
        // Detail codes are added after the product list is built, so retained items that already
        // existed keep their link to the stored refund lines.
        comproseEditBody(orderRefundBody);
        HttpManager.getApiStoresSingleton().updtRecvyOrderRefund(orderRefundBody)
                .compose(TransformerFactory.<MyResult<String>>commonTransformer())
                .as(AutoDispose.<MyResult<String>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.derama_refund_edit_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> result) {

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
     * 编辑时订单未变，为相同商品补充原退款明细编码
     */
    private void comproseEditBody(RecvyOrderRefundBody body) {
        // Only runs when the order is unchanged and matches products by prodCode. With originals
        // P1→D1 and P2→D2 and submitted products P1 and P3, P1 gets D1 and P3 is left without a
        // code. If prodCode repeats among the originals, the last match wins.
        if (body.getOrderCode().equals(originalBean.getOrderCode())) {
            for (ProductBean productBean : body.getRecvyProductBeanList()) {
                for (ProductBean originalProduct : originalBean.getRecvyProductBeanList()) {
                    if (productBean.getProdCode().equals(originalProduct.getProdCode())) {
                        productBean.setRecvyOrderRefundDtlCode(originalProduct.getRecvyOrderRefundDtlCode());
                    }
                }

            }
        }
    }

    /**
     * 填充编辑数据
     */

    private void fillEditData(RefundDetailBean refundServiceDetailBean) {
        // Order matters here. Customer and order come first, then fillOthers sets the detail
        // before the amount text, so the amount watcher can compute the ratio. The first payee
        // entry is wrapped as a chosen OptionItemBean and stored as company, and dater is parsed
        // so an unchanged date is still submitted.
        customerNameEdit.showClearBtn(false);
        fillCustomerData(refundServiceDetailBean);
        fillServiceOrderData(refundServiceDetailBean);
        fillOthers(refundServiceDetailBean);
        fillPictureData(refundServiceDetailBean.getResoFileList());
        if (refundServiceDetailBean.getSubsyOrderPayeeCodeList() != null && refundServiceDetailBean.getSubsyOrderPayeeCodeList().size() > 0) {
            FMSReceivablesDetailBean.Subsy subsy = refundServiceDetailBean.getSubsyOrderPayeeCodeList().get(0);
            FMSReceivablesDeftBean.OptionItemBean itemBean = new FMSReceivablesDeftBean.OptionItemBean();
            itemBean.setChoose(true);
            itemBean.setTitle(subsy.getSubsyDispName());
            itemBean.setValue(subsy.getSubsyCode());
            company = itemBean;
            tvCompany.setText(subsy.getSubsyDispName());
        } else {
            tvCompany.setText("");
        }
        tvReceiptDate.setText(refundServiceDetailBean.getReceiptTime());
        dater.parse(refundServiceDetailBean.getReceiptTime());
        etRefundName.setText(refundServiceDetailBean.getName());
        etRefundBank.setText(refundServiceDetailBean.getBank());
        etRefundBranch.setText(refundServiceDetailBean.getSubBranch());
        etRefundCardNumber.setText(refundServiceDetailBean.getCardNo());
    }

    /**
     * Rebuilds the customer bean from the refund detail's fields. The clear button is hidden so
     * the customer cannot be changed while editing.
     */
    private void fillCustomerData(RefundDetailBean refundServiceDetailBean) {
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setConsumptionType(refundServiceDetailBean.getConsumeType());
        curCustomerBean.setExterUserCode(refundServiceDetailBean.getExterUserCode());
        curCustomerBean.setSubsyCode(refundServiceDetailBean.getSubsyCode());
        curCustomerBean.setUserLastName(refundServiceDetailBean.getUserLastName());
        curCustomerBean.setMobNum(refundServiceDetailBean.getMobNum());
        customerNameEdit.showClearBtn(false);
        customerNameEdit.inputCustomerInfo(curCustomerBean);
    }

    /**
     * Turns the edit data into a RefundCardBean with code, number and name, and reuses the card
     * overload to store and display it.
     */
    private void fillServiceOrderData(RefundDetailBean refundServiceDetailBean) {
        curCardBean = new RefundCardBean();
        curCardBean.setOrderCode(refundServiceDetailBean.getOrderCode());
        curCardBean.setOrderNo(refundServiceDetailBean.getOrderNo());
        curCardBean.setOrderName(refundServiceDetailBean.getOrderName());
        fillServiceOrderData(curCardBean);
    }

    /**
     * Stored attachments appear as network images. A null or empty list hides the photo section.
     */
    private void fillPictureData(List<FileBean> resoFileList) {
        if (resoFileList == null) {
            llPhoto.setVisibility(View.GONE);
            return;
        }
        List<String> urls = new ArrayList<>();
        for (FileBean fileBean : resoFileList) {
            urls.add(fileBean.getResoUrl());
        }
        if (urls.size() > 0) {
            pl.addImages(urls);
        } else {
            llPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化退款控件附加信息
     * @param refundServiceDetailBean
     */
    public void fillOthers(RefundDetailBean refundServiceDetailBean){
        // The detail must be assigned before the amount is set, since the watcher that runs on
        // setText needs it to calculate the ratio.
        this.refundServiceDetailBean = refundServiceDetailBean;
        fillServiceAfterRequest(refundServiceDetailBean);
        etRefuseAmount.setText(refundServiceDetailBean.getRefundAmount());
        etRemark.setText(refundServiceDetailBean.getRemark());
    }

    /**
     * 获取网络图片
     */
    public List<String> getNetPhotoData() {
        // Maps the network URLs still present in PhotoLayout back to their stored file ids. Photos
        // removed during editing are left out. This is only called in edit mode, where
        // originalBean is non-null.
        List<String> netFileIds = new ArrayList<>();
        List<String> netUrls = pl.getNetUrls();
        if (originalBean.getResoFileList() == null) {
            return netFileIds;
        }
        for (FileBean resoFileSet : originalBean.getResoFileList()) {
            if (netUrls.contains(resoFileSet.getResoUrl())) {
                netFileIds.add(resoFileSet.getTranResoFileMngId());
            }
        }
        return netFileIds;
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_new_refund;
    }

    /**
     * Refund unit options from the latest FMS defaults response, shown by chooseCompany and
     * re-marked when the user picks an item.
     */
    private List<FMSReceivablesDeftBean.OptionItemBean> companyList = new ArrayList<>();

    /**
     * 请求退款单位列表
     */
    private void requestFMSReceivablesDeft() {
        // Needs both a customer and a loaded order detail. The order code is sent only when
        // editing, while the order amount, the fixed type code and the customer id are always
        // sent.
        if (curCustomerBean == null) {
            nDialog.toast(getString(R.string.derama_please_choose_customer));
            return;
        }
        if (refundServiceDetailBean == null) {
            nDialog.toast("请选择服务订单");
            return;
        }
        FMSReceivablesDeftBody body = new FMSReceivablesDeftBody();
        if (originalBean != null) {
            //订单编号
            body.setOrderCode(refundServiceDetailBean.getOrderCode());
        }
        //单据金额
        body.setOrderAmt(refundServiceDetailBean.getOrderAmt());
        //单据类型
        body.setOrderTypeCode("derama");
        //客户个人标识
        body.setExterUserCode(curCustomerBean.getExterUserCode());
        HttpManager.getApiStoresSingleton().getFMSReceivablesDeft(body)
                .as(RxFlowFactory.<MyResult<FMSReceivablesDeftBean>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<FMSReceivablesDeftBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<FMSReceivablesDeftBean> result) {
                        FMSReceivablesDeftBean defaultBean = result.getData();
                        // Only the option group whose submit key is "subsyOrderPayeeCode" supplies
                        // the units, and the last such group wins. If none matches, the previous
                        // list is shown.
                        if (defaultBean.getFmsReceivablesOptionList() != null) {
                            for (FMSReceivablesDeftBean.OptionsBean optionsBean : defaultBean.getFmsReceivablesOptionList()) {
                                if ("subsyOrderPayeeCode".equals(optionsBean.getSubmitKey())) {
                                    companyList = optionsBean.getItems();
                                }
                            }
                        }
                        chooseCompany();
                    }

                    // Besides the default handling, a failed or erroring unit request closes the
                    // screen.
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
     * Records the pick, sets the chosen flag on the matching code only, shows its name, and closes
     * the dialog.
     */
    private CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod> itemCompanyClickListener = new CommonSingleAdapter.OnItemClickListener<ChoosePayMethodDialog.PayMethod>() {
        @Override
        public void onItemClick(View view, ChoosePayMethodDialog.PayMethod data, int position) {
            company = data;
            for (ChoosePayMethodDialog.PayMethod payMethod : companyList) {
                payMethod.setChoose(payMethod.getPayMethodCode().equals(data.getPayMethodCode()));
            }
            tvCompany.setText(data.getPayMethodName());
            companyDialog.dismiss();
        }
    };

    /**
     * A single dialog instance is reused. If it is already showing, it is dismissed before new
     * data is set and it is shown again, titled from tvCompanyTitle.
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
     * Shared date holder for the picker, the edit fill and buildRefundBody, which formats it as
     * yyyy-MM-dd.
     */
    private Dater dater = new Dater();

    /**
     * Hides the keyboard and parses the shown text so the picker opens on the current date. The
     * picker offers only year, month and day, and the pick is written back to both dater and the
     * text view.
     */
    private void chooseReceiptDate() {
        CommonUtil.hideSoftKeyboard(this);
        String date = tvReceiptDate.getText().toString();
        dater.parse(date);
        TimePickerView pvTime = TimePickerUtil.buildDefaultTimePicker(this, (date1, v) -> {
            dater.setDate(date1);
            tvReceiptDate.setText(dater.format("yyyy-MM-dd"));
        }).setRangDate(null, null).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .build();
        pvTime.setDate(dater.getCalendar());
        pvTime.show();
    }

}
