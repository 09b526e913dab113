/*
 * Drives the Android form for creating or editing a service order: customer, order type, sign date
 * and salesperson, a RecyclerView of chosen services, the amount actually charged, a remark,
 * optional assisting signers and purchase agreement photos. fillData loads option lists and either
 * fills defaults for a new order or fills the form from an existing order, which is either passed
 * in or fetched by code. Service edits recompute the list total locally and request a server
 * calculation whose result feeds the bottom hint. Submission runs as a chain: checks, a prompt
 * about unallocated counts, an approver lookup, receipt photo uploads, receipt bodies, agreement
 * photo uploads, then a create or update request. The field original is shared state throughout:
 * null means a new order, and its gift flag switches the form into a budget-limited gift mode.
 */
package com.alnorix.postpartum.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.family.models.RecvyOptionsBean;
import com.alnorix.postpartum.adapter.ServiceData;
import com.alnorix.postpartum.adapter.holder.AddOrderHolder;
import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.models.CalRecvyOrderBean;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.models.OrderTypeBean;
import com.alnorix.postpartum.models.PayTypeBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.ProductDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyOrderApprovePerson;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.models.request.CalcOrderAmtBody;
import com.alnorix.postpartum.models.request.ReceiptBody;
import com.alnorix.postpartum.models.request.RecvyOrderBody;
import com.alnorix.postpartum.ui.base.BaseFragment;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;
import com.alnorix.postpartum.ui.dialog.OrderAgreeDialog;
import com.alnorix.postpartum.ui.order.NewOrderActivityV2;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderTypeLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.DigitFilter;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound with ButterKnife, and the class implements View.OnClickListener so the annotated
 * onClick can serve the add-service row, the submit button and the assisting signer row.
 */
public class NewOrderFragmentV2 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.order_type_layout)
    OrderTypeLayout orderTypeLayout;
    @BindView(R.id.rv_service_list)
    RecyclerView rvServiceList;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;

    @BindView(R.id.ll_assisting_signer)
    LinearLayout llAssistingSigner;
    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;

    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    /**
     * Read by calcIncomeAmount and buildCalcOrderAmtBody; while it is null, the calculation body
     * carries an empty customer source code.
     */
    private OrderSourceBean.OrderChannel curChannel;
    /**
     * Set by picking a customer, or rebuilt from original when editing; clearing the customer
     * field sets it back to null and empties the service section.
     */
    private QueryCustomerBean curCustomerBean;
    private OrderTypeBean curOrderTypeBean;
    private PayTypeBean curPayType;
    private SaleManBean currentSaleman;
    @BindView(R.id.tv_add_service_hint)
    TextView tvAddServiceHint;
    @BindView(R.id.et_order_amount)
    EditText etOrderAmountMoney;
    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.ll_agreement_upload)
    LinearLayout llAgreementUpload;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_must_order_amount)
    TextView tvMustOrderAmount;

    @BindView(R.id.tv_assisting_signer)
    TextView tvAssistingSigner;
    @BindView(R.id.tv_assisting_signer_hint)
    TextView tvAssistingSignerHint;
    @BindView(R.id.tv_assisting_signer_title)
    TextView tvAssistingSignerTitle;
    @BindView(R.id.v_assisting_signer)
    View vAssistingSigner;

    @BindView(R.id.pl_agreement)
    PhotoLayout plAgreement;

    @BindView(R.id.footer)
    RelativeLayout rlFooter;

    /**
     * Null for a new order. isNewOrder and isSubsyGive both read it, and requestOrderDetail
     * replaces it with the server copy.
     */
    private PostpartumOrderDetailBean original;
    /**
     * When not null, fillData skips the local branches and fetches the order from the server
     * instead.
     */
    private String orderCode;
    /**
     * Position in the upload list whose result arrives next; uploadFiles depends on results coming
     * back in the same order the paths were given.
     */
    private int receiptUploadIndex;
    /**
     * Latest server calculation result; updateBottomHint shows its orderAmt only while the service
     * section is visible.
     */
    private CalRecvyOrderBean orderBean;
    /**
     * Approver picked in the agree dialog, or null when the approval step needs no choice; its
     * identity goes into the create or update body.
     */
    private OrderAgreeDialog.ApproveData approveData;
    /**
     * First option set returned for the assisting signer row; its submitKey names the JSON field
     * that carries the chosen values.
     */
    private RecvyOptionsBean recvyOptionsBean;

    /**
     * The Bundle stays empty; the order code and the detail bean are held only in fields set
     * through the two setters.
     */
    public static NewOrderFragmentV2 newInstance(String orderCode, PostpartumOrderDetailBean orderDetailBean) {
        Bundle args = new Bundle();
        NewOrderFragmentV2 fragment = new NewOrderFragmentV2();
        fragment.setArguments(args);
        fragment.setOrderCode(orderCode);
        fragment.setOriginal(orderDetailBean);
        return fragment;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOriginal(PostpartumOrderDetailBean original) {
        this.original = original;
    }

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        // The submit button first advances the host activity's steps; the final submission comes
        // later through submitNewOrder.
        tvSubmit.setText("下一步");
        rlAddService.setVisibility(View.VISIBLE);
        orderTypeLayout.setEditable(true);
        orderTypeLayout.setMustInput(true);
        orderTypeLayout.setCallback(orderCallback);
        rvServiceList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every amount, count and check method reads adapter.getAllData(), so none of them can run
        // before this adapter exists.
        adapter = new CommonSingleAdapter<>(AddOrderHolder.class, callback);
        rvServiceList.setAdapter(adapter);
        customerNameEdit.setCallback(customerSelectCallback);
        // The watcher fires on every text change, including the programmatic setText calls in
        // fillOrderAmount and clearAmount, and each call sends a calculation request.
        etOrderAmountMoney.addTextChangedListener(orderAmountWatcher);
        etOrderAmountMoney.setFilters(new InputFilter[]{new DigitFilter(false, true, 1)});
    }


    @Override
    public int getLayout() {
        return R.layout.derama_fragment_new_order_v2;
    }

    @Override
    public void fillData() {
        // Runs alongside the other requests. Assisting signer preselection needs both the options
        // and original, so whichever of the two requests finishes second does it.
        requestRecvyOptions();
        // Loading by code skips the pay type and order type lists. A gift order then has its order
        // type and amount locked by fillDataFromSubsyGive.
        if (orderCode != null) {
            requestOrderDetail();
        } else {
            requestPayTypeData(false);
            requestOrderTypeData(false);
            // Without an order code, original comes only from newInstance, so a null bean means a
            // new order and a non-null bean means editing a known order.
            if (isNewOrder()) {
                fillNewData();
            } else {
                fillEditData();
                if (isSubsyGive()) {
                    fillDataFromSubsyGive();
                }
            }
        }
    }


    /**
     * The cast requires the host to be NewOrderActivityV2; any other host throws
     * ClassCastException at the first call.
     */
    private NewOrderActivityV2 getNewOrderActivityV2() {
        return (NewOrderActivityV2) getActivity();
    }

    private void calcIncomeAmount(){
        if (curChannel == null) {
            return;
        }

        String orderAmount = etOrderAmountMoney.getText().toString();


    }

    /**
     * The entered amount is the real price and the list total is the reference for the ratio. With
     * rows 2 × 1000 and 1 × 500, calcOrderAmount gives 2500, so "2500.0" is shown as the order
     * price.
     */
    private void calcDiscountRadio() {
        String realAmount = etOrderAmountMoney.getText().toString();
        String orderAmount = calcOrderAmount() + "";
        tvOrderPrice.setText(orderAmount);
        tvDiscountRate.setText(FormatUtil.getInstance().calcRadio(realAmount, orderAmount));
    }

    /**
     * Sums price times quantity over all rows; an empty list gives 0. For prodAmt "1200.5" and a
     * count of 2 the row adds 2401.0. A null or non-numeric prodAmt makes parseFloat throw.
     */
    public float calcOrderAmount() {
        float result = 0;
        List<RecvyServiceBean> data = adapter.getAllData();
        for (RecvyServiceBean bean : data) {
            result = result + (Float.parseFloat(bean.getProdAmt()) * bean.getHolderCount());
        }
        return result;
    }

    /**
     * clearAmount and fillOrderAmount both go through orderAmountWatcher, so this sequence sends
     * several calculation requests. The amount field ends up holding the full list total and the
     * ratio is computed against it.
     */
    private void updateByService() {
        clearAmount();
        requestCalcOrderAmt();
        fillOrderAmount();
        calcDiscountRadio();
    }

    /**
     * Resets the charged amount to the undiscounted list total, so any manual discount is dropped
     * whenever the service set changes.
     */
    private void fillOrderAmount() {
        etOrderAmountMoney.setText(calcOrderAmount() + "");
    }

    private TextWatcher orderAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Each edit recomputes the shown list price and ratio and asks the server to recalculate
        // with the new amount.
        @Override
        public void afterTextChanged(Editable s) {
            updateByOrderAmount();
        }
    };

    private TextWatcher realAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateByInComeAmount();
        }
    };

    /**
     * Order matters only for display: the local price and ratio update at once, while the server
     * result arrives later through requestCalcOrderAmt.
     */
    private void updateByOrderAmount() {
        calcDiscountRadio();
        calcIncomeAmount();
        requestCalcOrderAmt();
    }

    private void updateByInComeAmount() {
        calcDiscountRadio();
    }

    private void updateByChannel() {
        requestCalcOrderAmt();
    }


    /**
     * Holds one RecvyServiceBean per chosen service. Several methods change the list returned by
     * getAllData in place, such as fillServicesData and hiddenServiceOther, and then call
     * notifyDataSetChanged themselves.
     */
    private CommonSingleAdapter<RecvyServiceBean, AddOrderHolder.AddOrderCallback> adapter;
    /**
     * Rows appear only after a customer is set, either through addService or through fillEditData,
     * which fills the customer before the services, so getSubsyCode can dereference
     * curCustomerBean.
     */
    private AddOrderHolder.AddOrderCallback callback = new AddOrderHolder.AddOrderCallback() {
        @Override
        public Activity getActivity() {
            return NewOrderFragmentV2.this.getActivity();
        }

        @Override
        public String getSubsyCode() {
            return curCustomerBean.getSubsyCode();
        }

        // For a gift order, an increment that pushes the total over the gift budget is undone by
        // taking one back off the count. Example: budget 1000 and a row at 600 × 1 raised to 2
        // gives 1200, so the count returns to 1. Otherwise an empty list resets the whole section
        // and a non-empty one refills the amount.
        @Override
        public void serviceCountChange(RecvyServiceBean serviceBean, boolean isAdd) {
            if (isSubsyGive() && isAdd) {
                if (isOverGive()) {
                    serviceBean.setHolderCount(serviceBean.getHolderCount() - 1);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            if (adapter.getAllData().size() == 0) {
                clearOtherAll();
            } else {
                fillOrderAmount();
            }
        }

        @Override
        public void freshBottomHint() {
            updateBottomHint();
        }

        @Override
        public boolean showGift() {
            // Gift order rows hide the per-row gift controls; all other orders show them.
            return !isSubsyGive();
        }
    };

    @Override
    @OnClick({R.id.rl_add_service, R.id.tv_submit, R.id.ll_assisting_signer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_service:
                addService();
                break;
            case R.id.tv_submit:
                // The checks must pass before the host activity moves on to its next step; on
                // failure the chain's checks handle the user prompt.
                if (!submitCheck()) {
                    return;
                }
                getNewOrderActivityV2().goToNext();
                break;
            case R.id.ll_assisting_signer:
                // -1 allows multiple choice, 1 a single one
                UIHelper.ToChooseAssist(getActivity(), recvyOptionsBean.getIsMultipleChoice()
                        .equals("1") ? -1 : 1, recvyOptionsItemBeans, recvyOptionsBean.getItems());
                break;
        }
    }

    /**
     * Receipts handed over by the host activity; requestReceiptSubmit reads them after the
     * approver step.
     */
    private List<LocalReceiptBean> localReceiptBeanList;

    /**
     * Final submission entry called by the host. Receipt bodies from an earlier attempt are
     * dropped first, so each attempt rebuilds them from the current receipts.
     */
    public void submitNewOrder(List<LocalReceiptBean> localReceiptBeanList) {
        this.localReceiptBeanList = localReceiptBeanList;
        //提交
        receivablesBodyList.clear();
        if (!submitCheck()) {
            return;
        }
        // Only a positive remaining count asks for confirmation. Confirming continues to the
        // approver lookup; the cancel button has no listener, so cancelling stops the submission.
        int count = getDistributionCount();
        if (count > 0) {
            String title = "还剩余可分配次数" + count + "次";
            nDialog.showPromptDialog(title, getString(R.string.derama_sure),
                    getString(R.string.derama_cancel), (dialog, which) -> {
                        requestApproveList();
                    }, null);
        } else {
            requestApproveList();
        }

    }

    /**
     * Adds the remaining counts only for rows whose isPackageProduct value CommonUtil.isShowBotton
     * accepts; other rows contribute nothing.
     */
    private int getDistributionCount() {
        int result = 0;
        List<RecvyServiceBean> data = adapter.getAllData();
        for (RecvyServiceBean bean : data) {
            if (CommonUtil.isShowBotton(bean.getIsPackageProduct())) {
                result = result + getDistributionCount(bean);
            }
        }
        return result;
    }

    /**
     * Gift count plus default count times quantity, minus every count already placed in detail
     * rows and change rows. Example: gift 1, default "10", quantity 2 gives 21; details of 8 and 6
     * leave 7; a change of 2 leaves 5. A negative result means more was placed than is available.
     */
    private int getDistributionCount(RecvyServiceBean bean) {
        int result = bean.getProdGiftCountForRequest() + Integer.parseInt(bean.getProdDfltCount()) * bean.getHolderCount();
        if (bean.getRecvyProductDetailBeanList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData data : bean.getRecvyProductDetailBeanList()) {
                result = result - data.getHolderCount();
            }
        }
        if (bean.getChangeList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData data : bean.getChangeList()) {
                result = result - data.getHolderCount();
            }
        }
        return result;
    }

    /**
     * Names and beans are filled together in server order, so a dialog position indexes straight
     * into payTypeBeans.
     */
    private String[] payTypeNames = null;
    private List<PayTypeBean> payTypeBeans = new ArrayList<>();

    /**
     * Stays null until the first order type response; orderCallback uses that null to decide
     * whether to fetch before showing the dialog.
     */
    private String[] orderTypeNames;
    private List<OrderTypeBean> orderTypeBeans;

    private void showPayTypeDialog() {
        fDialog.showListItemDialog("请选择支付方式", payTypeNames, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View view, String item, int position) {
                curPayType = payTypeBeans.get(position);
                fDialog.dismissListItemDialog();
            }

            @Override
            public void close() {

            }
        });

    }

    /**
     * A customer and an order type are required, because the service picker is opened with the
     * order type code and the customer's subsy code. The current rows go along as the existing
     * selection, and the result comes back to onActivityResult as REQUEST_POSTPARTUM_SERVICE.
     */
    private void addService() {
        if (curCustomerBean == null) {
            nDialog.toast(R.string.derama_please_input_customer_info);
            return;
        }
        if (curOrderTypeBean == null) {
            nDialog.toast(R.string.derama_please_choose_order_type);
            return;
        }
        String isSubsyGift = "";
        String subsyGiftTotalAmt = "";
        // 如果为持但类订单，则传入
        if (isSubsyGive()) {
            isSubsyGift = original.getIsSubsyGift();
            subsyGiftTotalAmt = original.getSubsyGiftTotalAmt();
        }
        UIHelper.ToChooseOrderService(getActivity(), curOrderTypeBean.getRecvyOrderTypeCode(),
                curCustomerBean.getSubsyCode(), adapter.getAllData(), isSubsyGift, subsyGiftTotalAmt);
    }

    /**
     * Collects agreement photos that have no uploaded code yet, using a set to drop duplicate
     * paths. If any remain they are uploaded first and the order is sent afterwards; otherwise the
     * order is sent at once.
     */
    private void submitOrder() {
        Set<String> photos = new HashSet<>();
        for (String path : plAgreement.getLocalUrls()) {
            if (urlAgreementPhotosMap.containsKey(path) && !TextUtils.isEmpty(urlAgreementPhotosMap.get(path))) {
                continue;
            } else {
                photos.add(path);
            }
        }
        if (photos.size() > 0) {
            uploadAgreement(new ArrayList<>(photos));
        } else {
            requestSubmitOrder();
        }
    }

    /**
     * Requires a customer, an order type and a visible service section, because a GONE section
     * means no services were added. The gift count check is skipped for gift orders, and each
     * change row is checked against a lower limit of 1.
     */
    private boolean submitCheck() {
        CheckChain chain = new CheckChain().add(CheckerFactory.buildNullChecker(curCustomerBean,
                R.string.derama_please_input_customer_name))
                .add(CheckerFactory.buildNullChecker(curOrderTypeBean, R.string.derama_please_choose_order_type))
                .add(CheckerFactory.buildEqualStatusChecker(llServiceOther, View.GONE,
                        R.string.derama_please_add_service_detail));

        for (RecvyServiceBean bean : adapter.getAllData()) {
            if (!isSubsyGive()) {
                chain.add(CheckerFactory.buildLowerNumberChecker(bean.getHolderGiftCount(), 0,
                        R.string.derama_gift_count_cannot_lower_0));
            }
            if (bean.getChangeList() != null) {
                for (ChangeServiceBean serviceBean : bean.getChangeList()) {
                    chain.add(CheckerFactory.buildLowerNumberChecker(serviceBean.getHolderCount(), 1, R.string.derama_change_prod_count_is_zero));
                }
            }
        }

        chain.add(CheckerFactory.buildNullChecker(etOrderAmountMoney, "请输入折后金额"));
        return chain.checkClear();
    }


    /**
     * Receipt bodies embedded in the order request by buildRecvyOrderBody; requestNextReceipt
     * rebuilds the list from scratch on every pass.
     */
    private List<ReceiptBody> receivablesBodyList = new ArrayList<>();

    private void requestReceiptSubmit() {
        // With no receipts the chain jumps straight to the agreement upload. Otherwise only photos
        // without a recorded code are uploaded, so a second attempt does not upload photos that
        // already succeeded.
        if (localReceiptBeanList != null && localReceiptBeanList.size() > 0) {
            // Reset before a new batch so the first upload result maps to the first path in the
            // list.
            receiptUploadIndex = 0;
            Set<String> photos = new HashSet<>();
            for (LocalReceiptBean localReceiptBean : localReceiptBeanList) {
                for (String path : localReceiptBean.getPhotos()) {
                    if (receiveUploadedPhotoCode.keySet().contains(path) && !TextUtils.isEmpty(receiveUploadedPhotoCode.get(path))) {
                        continue;
                    } else {
                        photos.add(path);
                    }
                }
            }
            if (photos.size() > 0) {
                uploadFiles(new ArrayList<>(photos));
            } else {
                requestNextReceipt();
            }
        } else {
            submitOrder();
        }
    }

    /**
     * Maps each local receipt photo path to the file code returned by the upload; entries stay
     * across attempts for the life of the fragment.
     */
    private Map<String, String> receiveUploadedPhotoCode = new ArrayMap<>();

    /**
     * Builds one ReceiptBody per local receipt from the receipt fields and the current customer.
     * Each photo path becomes the code recorded for it, and a path with no recorded code adds a
     * null entry.
     */
    private void requestNextReceipt() {
        receivablesBodyList.clear();
        if (localReceiptBeanList != null) {
            for (LocalReceiptBean localReceiptBean : localReceiptBeanList) {
                ReceiptBody receiptBody = new ReceiptBody();
                receiptBody.setExterUserCode(curCustomerBean.getExterUserCode());
                // Only an existing order has a code to attach; a new order's receipts carry none.
                if (original != null) {
                    receiptBody.setOrderCode(original.getOrderCode());
                }
                receiptBody.setReceiptAmt(localReceiptBean.getAmount());
                receiptBody.setRemark(localReceiptBean.getRemark());
                receiptBody.setPosReferenceCode(localReceiptBean.getPosNumber());
                receiptBody.setReceiptTime(localReceiptBean.getReceiptTime());
                receiptBody.setPayTypeCode(localReceiptBean.getPayTypeCode());
                receiptBody.setReceiptTypeCode(localReceiptBean.getNature());
                receiptBody.setSubsyOrderPayeeCode(localReceiptBean.getCompany());
                receiptBody.setName(localReceiptBean.getRefundCustomerName());
                receiptBody.setBank(localReceiptBean.getRefundBank());
                receiptBody.setSubBranch(localReceiptBean.getRefundBranch());
                receiptBody.setCardNo(localReceiptBean.getRefundCardNumber());

                List<String> photos = new ArrayList<>();
                receiptBody.setFileCode(photos);
                if (localReceiptBean.getPhotos() != null) {
                    for (String path : localReceiptBean.getPhotos()) {
                        photos.add(receiveUploadedPhotoCode.get(path));
                    }
                }
                receiptBody.setFileCode(photos);
                receivablesBodyList.add(receiptBody);
            }
        }

        // Whether or not there were receipts, the chain continues with the agreement photos.
        submitOrder();
    }

    /**
     * Compresses the photos, then concatMap uploads the files one at a time in list order. Each
     * success records its code under photos.get(receiptUploadIndex), and errors and failures also
     * advance the index so later results stay aligned. onFinish then builds the receipt bodies.
     */
    private void uploadFiles(List<String> photos) {
        // 添加压缩处理
        ImageUtil.comprossImages(photos, (success, files, error) -> {
            Observable.fromIterable(Arrays.asList(files))
                    .concatMap(path -> {
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        parts.add(HttpManager.fileToMultipartBodyPart(new File(path)));
                        // 模块路径
                        RequestBody pathBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                "00480067");
                        return HttpManager.getApiStoresSingleton()
                                .uploadSelectedFileForSubsy(parts, pathBody);
                    })
                    .as(RxFlowFactory.buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                        @Override
                        public void onSuccess(MyResult<String> myResult) {
                            //记录某个图片的上传码
                            receiveUploadedPhotoCode.put(photos.get(receiptUploadIndex), myResult.getData());
                            receiptUploadIndex++;
                        }

                        @Override
                        public void onError(MyResult<String> myResult) {
                            receiptUploadIndex++;
                        }

                        @Override
                        public void onFail(Throwable error) {
                            receiptUploadIndex++;
                        }

                        @Override
                        public void onFinish() {
                            requestNextReceipt();
                        }
                    });
        });
    }

    /**
     * Chooses the create or update request by whether original is null.
     */
    private void requestSubmitOrder() {
        if (isNewOrder()) {
            requestNewOrder();
        } else {
            requestEditOrder();
        }
    }

    /**
     * Asks which approver step applies. A new order sends an empty order code and approveType
     * "create"; an edit sends its code and an empty type. Both send the list total and the shown
     * discount ratio text.
     */
    private void requestApproveList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", PerfUtils.getSubsyCode());
            if (isNewOrder()) {
                jsonObject.put("orderCode", "");
                jsonObject.put("approveType", "create");
            } else {
                jsonObject.put("orderCode", original.getOrderCode());
                jsonObject.put("approveType", "");
            }


            jsonObject.put("orderAmt", calcOrderAmount() + "");
            jsonObject.put("discountRate", tvDiscountRate.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().getRecvyOrderApprovePerson(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyOrderApprovePerson>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<RecvyOrderApprovePerson> myResult) {
                        // Cleared first so an approver from an earlier attempt cannot reach this
                        // submission.
                        approveData = null;
                        if (myResult != null) {
                            RecvyOrderApprovePerson person = myResult.getData();
                            // A missing result, a step named "end" or an empty approver list skips
                            // the agree dialog and falls through to the plain confirmation below.
                            if (person != null && !"end".equals(person.getStepName())) {
                                if (person.getRecvyOrderApprovePersonInfoOutputBeanList() != null
                                        && person.getRecvyOrderApprovePersonInfoOutputBeanList().size() > 0) {
                                    fDialog.showOrderAgreeDialog(new OrderAgreeDialog.Builder()
                                            .setApproveTitle(person.getStepName())
                                            .setNeedRemark(false)
                                            .setSubmit("提交")
                                            .setDialogCallback((approve, remark) -> {
                                                // Without an approver the dialog shows a toast and
                                                // returns false. A chosen approver is stored before
                                                // the receipt and agreement chain starts.
                                                if (approve == null) {
                                                    ToastUtils.showShort("请选择审核人");
                                                    return false;
                                                }
                                                approveData = approve;
                                                requestReceiptSubmit();
                                                return true;
                                            })
                                            .setApproveList(person.getRecvyOrderApprovePersonInfoOutputBeanList()));
                                    return;
                                }
                            }

                        }
                        // Reached whenever no approver choice is needed; confirming starts the
                        // same upload and submit chain.
                        submitDialogHint(R.string.derama_submit_hint, () -> {
                            requestReceiptSubmit();
                        });
                    }

                    @Override
                    public void onError(MyResult<RecvyOrderApprovePerson> myResult) {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Builds the name array parallel to the bean list so a dialog position maps back to a bean.
     * isShowDialog is true when the user tapped the order type before the list had loaded.
     */
    private void requestOrderTypeData(boolean isShowDialog) {
        String token = PerfUtils.getLoginToken();
        HttpManager.getApiStoresSingleton().getRecvyOrderTypeList(token)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<OrderTypeBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<OrderTypeBean>> myResult) {
                        if (myResult != null && myResult.getData() != null) {
                            List<OrderTypeBean> data = myResult.getData();
                            orderTypeNames = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                orderTypeNames[i] = data.get(i).getRecvyOrderTypeName();
                            }
                            orderTypeBeans = data;
                            if (isShowDialog) {
                                showOrderTypeDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(MyResult<List<OrderTypeBean>> myResult) {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * With no calculation result or no visible services, a prompt to add services is shown.
     * Otherwise the server's orderAmt, prefixed with ￥, and getServiceCount are formatted into one
     * bold two-colour string.
     */
    private void updateBottomHint() {
        if (orderBean == null || !isServiceOtherShow()) {
            tvPrompt.setText(R.string.derama_please_add_service_detail);
        } else {

            List<TextViewFormatUtil.ComplexFormat> list = new ArrayList<>();
            list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_black_3, com.melralia.dialog.R.dimen.x_17dp, Typeface.BOLD,
                    "￥" + CommonUtil.noEmpty(orderBean.getOrderAmt())));
            list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_1, com.melralia.dialog.R.dimen.x_17dp, Typeface.BOLD
                    , getServiceCount() + ""));
            TextViewFormatUtil.textComplexFormat(tvPrompt, R.string.derama_format_service_amount_and_count,
                    list);
        }
    }

    /**
     * Per row, base count times quantity plus the gift count sent in requests. Example: base 5,
     * quantity 2 and gift 1 give 11.
     */
    public int getServiceCount() {
        int result = 0;
        List<RecvyServiceBean> data = adapter.getAllData();
        for (RecvyServiceBean bean : data) {
            result = result + bean.getHolderBaseCount() * bean.getHolderCount() + bean.getProdGiftCountForRequest();
        }
        return result;
    }

    private CustomerNameEditLayout.Callback customerSelectCallback = new CustomerNameEditLayout.Callback() {
        @Override
        public void onItemClick(QueryCustomerBean bean) {
            fillCustomerData(bean);
        }

        // Clearing the customer drops the bean and resets the service section, amounts and remark,
        // since rows depend on the customer's subsy code.
        @Override
        public void clearData() {

            curCustomerBean = null;
            clearAll();

        }
    };

    /**
     * A newly picked customer first clears the host activity's receipt data, then becomes the
     * current customer.
     */
    private void fillCustomerData(QueryCustomerBean bean) {
        ((NewOrderActivityV2) getActivity()).clearReceiptData();
        curCustomerBean = bean;
    }

    private OrderTypeLayout.Callback orderCallback = new OrderTypeLayout.Callback() {
        @Override
        public void selectOrderType(String orderType) {
            // The order type list loads lazily: the first tap fetches it and opens the dialog when
            // it arrives, later taps open it directly.
            if (orderTypeNames == null) {
                requestOrderTypeData(true);
            } else {
                showOrderTypeDialog();
            }
        }

        @Override
        public void selectOrderDate(String orderDate) {
            // The picked date is converted to year-month-day text before being shown;
            // buildRecvyOrderBody later removes its separators.
            nDialog.showYMDPickerDialogBeforeToday(orderDate, (date, v) -> {
                orderTypeLayout.setOrderDate(FormatUtil.getInstance().converToYmd(date));
            });
        }

        @Override
        public void selectSaleman(String saleMan) {
            // The current salesperson goes in as the preselected member; the choice comes back as
            // REQUEST_CHOOSE_MEMBER and is handled by changeSaleMan.
            List<SaleManBean> chooseData = new ArrayList<>();
            chooseData.add(currentSaleman);
            UIHelper.ToChooseSaleman((AppCompatActivity) getActivity(), 1, chooseData);
        }

    };

    private void showServiceOther() {
        tvAddServiceHint.setVisibility(View.GONE);
        llServiceOther.setVisibility(View.VISIBLE);
    }

    /**
     * Besides hiding the section, this empties the adapter list, so a hidden section always means
     * there are no rows.
     */
    private void hiddenServiceOther() {
        adapter.getAllData().clear();
        adapter.notifyDataSetChanged();
        tvAddServiceHint.setVisibility(View.VISIBLE);
        llServiceOther.setVisibility(View.GONE);
    }

    /**
     * submitCheck and updateBottomHint both rely on this visibility as the marker for whether
     * services exist.
     */
    private boolean isServiceOtherShow() {
        return llServiceOther.getVisibility() == View.VISIBLE;
    }

    /**
     * The chooser returns a JSON list; only its first entry is used, and a null or empty list
     * leaves the salesperson unchanged.
     */
    private void changeSaleMan(Intent data) {
        List<SaleManBean> result = GsonUtils.fromJson(data.getStringExtra("data_choose_member"),
                new TypeToken<List<SaleManBean>>() {
                }.getType());
        if (result != null && result.size() > 0) {
            updateSaleMan(result.get(0));
        }
    }

    private void updateSaleMan(SaleManBean man) {
        currentSaleman = man;
        orderTypeLayout.setSaleMan(currentSaleman.getUserName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a chooser keeps the current
        // state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOOSE_MEMBER:
                    //换售卖人
                    changeSaleMan(data);
                    break;
                case REQUEST_POSTPARTUM_SERVICE:
                    appendService(data);
                    break;
                case REQUEST_CHOOSE_ORDER_CHAGNE:
                    // data_index selects the adapter row whose change list is replaced, defaulting
                    // to the first row when missing.
                    updateChangeServiceList(data.getIntExtra("data_index", 0),
                            GsonUtils.fromJson(data.getStringExtra("data_service_block"),
                                    new TypeToken<List<ChangeServiceBean>>() {
                                    }.getType()));
                    break;
                case REQUEST_CHOOSE_ASSIST:
                    // An empty selection shows the "none" label and forgets every chosen assisting
                    // signer.
                    if (TextUtils.isEmpty(data.getStringExtra("data_choose_member"))) {
                        tvAssistingSigner.setText("无");
                        recvyOptionsItemBeans.clear();
                    } else {
                        updateAssist(GsonUtils.fromJson(data.getStringExtra("data_choose_member"),
                                new TypeToken<List<RecvyOptionsBean.RecvyOptionsItemBean>>() {
                                }.getType()));
                    }
                    break;
            }
        }
    }

    private List<RecvyOptionsBean.RecvyOptionsItemBean> recvyOptionsItemBeans = new ArrayList<>();

    /**
     * Joins the chosen names with a full-width comma, so ["A", "B"] shows as "A，B". A null or
     * empty list leaves the previous text and selection in place.
     */
    private void updateAssist(List<RecvyOptionsBean.RecvyOptionsItemBean> beans) {
        if (beans != null && beans.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < beans.size(); i++) {
                if (i != 0) {
                    sb.append("，");
                }
                sb.append(beans.get(i).getName());
            }
            tvAssistingSigner.setText(sb.toString());
            recvyOptionsItemBeans = beans;
        }
    }

    private void updateChangeServiceList(int index, List<ChangeServiceBean> beans) {
        adapter.getAllData().get(index).setChangeList(beans);
        adapter.notifyDataSetChanged();
    }

    /**
     * The picker returns the whole selected list, which is merged with the current rows. A
     * non-empty result replaces the adapter data and recomputes amounts; an empty one hides and
     * clears the section.
     */
    public void appendService(Intent data) {
        List<RecvyServiceBean> serviceBeans = GsonUtils.fromJson(data.getStringExtra("data_recvy_service"),
                new TypeToken<List<RecvyServiceBean>>() {
                }.getType());

        List<RecvyServiceBean> data1 = merginServiceList(serviceBeans);

        if (data1.size() > 0) {
            showServiceOther();
            adapter.setDatas(data1);
            updateByService();
        } else {
            hiddenServiceOther();
        }
    }

    /**
     * Returns the list passed in, after changing its beans, by matching each returned row to a
     * current row through equals. A match keeps the local gift count and change list. A changed
     * quantity resets detail counts to defaults and zeroes the old change counts; an unchanged
     * quantity copies each detail count across by orderProdCode.
     */
    private List<RecvyServiceBean> merginServiceList(List<RecvyServiceBean> serviceBeans1) {
        List<RecvyServiceBean> serviceBeans = serviceBeans1;
        //合并
        if (adapter.getAllData() != null && adapter.getAllData().size() > 0) {
            for (RecvyServiceBean localBean : adapter.getAllData()) {
                for (RecvyServiceBean newBean : serviceBeans) {
                    if (localBean.equals(newBean)) {
                        newBean.setGiftCount(localBean.getGiftCount());
                        //数量不同
                        if (localBean.getHolderCount() != newBean.getHolderCount()) {
                            resetProductDetailBean(newBean);
                            if (localBean.getChangeList() != null) {
                                for (ChangeServiceItemHolder.ChangeServiceData data : localBean.getChangeList()) {
                                    data.setHolderCount(0);
                                }
                            }
                        } else {
                            //产品内部改动
                            if (newBean.getRecvyProductDetailBeanList() != null) {
                                for (ProductDetailBean detailBean : newBean.getRecvyProductDetailBeanList()) {
                                    for (ProductDetailBean localDetail : localBean.getRecvyProductDetailBeanList()) {
                                        if (detailBean.getOrderProdCode().equals(localDetail.getOrderProdCode())) {
                                            detailBean.setHolderCount(localDetail.getHolderCount());
                                        }

                                    }
                                }
                            }
                        }
                        //更换产品内部分布也要覆盖
                        newBean.setChangeList(localBean.getChangeList());
                    }
                }
            }
            // Rows that were not in the local list start with default detail counts.
            for (RecvyServiceBean newBean : serviceBeans) {
                if (!adapter.getAllData().contains(newBean)) {
                    resetProductDetailBean(newBean);
                }
            }
        } else {
            // With no current rows, every returned row starts from its default detail counts.
            for (RecvyServiceBean newBean : serviceBeans) {
                resetProductDetailBean(newBean);
            }
        }
        return serviceBeans;
    }

    /**
     * Each detail count becomes quantity times the detail's default count, so quantity 3 with
     * default "4" gives 12. A non-numeric default count makes parseInt throw.
     */
    private void resetProductDetailBean(RecvyServiceBean bean) {
        if (bean.getRecvyProductDetailBeanList() != null) {
            for (ProductDetailBean detail : bean.getRecvyProductDetailBeanList()) {
                detail.setHolderCount(bean.getHolderCount() * Integer.parseInt(detail.getProdDfltCount()));
            }
        }
    }

    private void clearAll() {
        clearOtherAll();
    }

    /**
     * Resets the service section, rows, amount and remark. Gift orders keep pay type and channel
     * because those come from the gift order itself.
     */
    private void clearOtherAll() {
        hiddenServiceOther();
        adapter.clearData();
        clearAmount();
        if (!isSubsyGive()) {
            curPayType = null;
            curChannel = null;
        }
        etRemark.setText("");
    }

    private void clearAmount(){
        etOrderAmountMoney.setText("");
    }

    /**
     * Sums amount times count over rows with a positive count and compares it with the gift budget
     * from original. Example: rows 300 × 2 and 250 × 1 total 850, which is within a budget of
     * 1000. Exceeding the budget shows a toast and returns true.
     */
    private boolean isOverGive() {
        float total = 0;
        for (ServiceData data : adapter.getAllData()) {
            if (data.getHolderCount() > 0) {
                total = total + Float.parseFloat(data.getHolderAmount()) * data.getHolderCount();
            }
        }
        if (total > Float.parseFloat(original.getSubsyGiftTotalAmt())) {
            ToastUtils.showShort(R.string.derama_hint_amount_over);
            return true;
        }
        return false;
    }

    /**
     * A new order defaults the salesperson to the logged-in user, built from the stored personal
     * info and login code, and shows the empty-state hint.
     */
    private void fillNewData() {
        SaleManBean saleMan = new SaleManBean();
        saleMan.setUserName(PerfUtils.getPersonalInfo().getUserFullName());
        saleMan.setInterUserCode(PerfUtils.getLoginUserCode());
        updateSaleMan(saleMan);
        //默认选中自己
        updateBottomHint();

    }

    private boolean isNewOrder() {
        return original == null;
    }

    /**
     * A gift order is an existing order whose gift flag is exactly "1"; any other value, or no
     * order at all, is not a gift order.
     */
    private boolean isSubsyGive() {
        if (original != null) {
            return "1".equals(original.getIsSubsyGift());
        }
        return false;
    }

    private void showOrderTypeDialog() {
        fDialog.showListItemDialog("请选择订单类型", orderTypeNames, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View view, String item, int position) {
                // Picking a type resets the service section, because the rows were chosen with the
                // previous type code passed to the service picker.
                curOrderTypeBean = orderTypeBeans.get(position);
                orderTypeLayout.setOrderType(item);
                fDialog.dismissListItemDialog();
                clearOtherAll();
            }

            @Override
            public void close() {

            }
        });
    }

    public QueryCustomerBean getCurCustomerBean() {
        return curCustomerBean;
    }

    /**
     * Uses the same checks as submission, so the host can ask without advancing any step.
     */
    public boolean canGotoNext() {
        return submitCheck();
    }

    public PostpartumOrderDetailBean getDataBean() {
        return original;
    }

    /**
     * Returns the entered charged amount as text, which may be empty.
     */
    public String getUnReceiptsAmount() {
        return etOrderAmountMoney.getText().toString();
    }

    public String getOrderAmount() {
        return tvOrderPrice.getText().toString();
    }

    /**
     * Maps each local agreement photo path to its uploaded file code; filled by uploadAgreement
     * and read by submitOrder and getUrlAgreementPhotos.
     */
    private Map<String, String> urlAgreementPhotosMap = new HashMap<>();


    /**
     * Returns one entry per local agreement path in the layout's order; a path with no recorded
     * code gives null.
     */
    public List<String> getUrlAgreementPhotos() {
        List<String> photos = new ArrayList<>();
        if (plAgreement.getLocalUrls() != null) {
            for (String path : plAgreement.getLocalUrls()) {
                photos.add(urlAgreementPhotosMap.get(path));
            }
        }
        return photos;
    }

    /**
     * Updates an existing order. The file ids of the agreement photos kept from the server copy
     * are inserted ahead of the new uploads. The body goes through Gson and then JSONObject so the
     * assisting signer values can be added under the key the options response names.
     */
    private void requestEditOrder() {
        RecvyOrderBody body = buildRecvyOrderBody(getUrlAgreementPhotos());
        if (approveData != null) body.setApproveInterUserCode(approveData.getIdentity());
        body.setOrderCode(original.getOrderCode());
        body.getPurchaseAgreementFileCode().addAll(0, getNetAgreementPhotoData());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(GsonUtils.toJson(body));
            // Chosen signer values are sent as a JSON array only when options were loaded and at
            // least one signer is chosen.
            if (recvyOptionsBean != null && recvyOptionsItemBeans.size() > 0) {
                JSONArray temp = new JSONArray();
                for (RecvyOptionsBean.RecvyOptionsItemBean bean : recvyOptionsItemBeans) {
                    temp.put(bean.getValue());
                }
                jsonObject.put(recvyOptionsBean.getSubmitKey(), temp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getApiStoresSingleton().updtRecvyOrder(HttpManager.json2RequestBody(jsonObject))
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<String> object) {
                        nDialog.toast(R.string.derama_request_edit_order_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> error) {
                    }

                    @Override
                    public void onFail(Throwable error) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Keeps the ids of the order's stored agreement files whose URLs are still shown in the
     * layout, so photos removed by the user drop out of the update.
     */
    public List<String> getNetAgreementPhotoData() {
        List<String> photos = new ArrayList<>();
        List<String> urls = plAgreement.getNetUrls();
        for (FileBean bean : original.getResoFileListForPurchaseAgreement()) {
            if (urls.contains(bean.getResoUrl())) {
                photos.add(bean.getTranResoFileMngId());
            }
        }
        return photos;
    }

    /**
     * Same body and signer handling as the update, without an order code or the stored agreement
     * ids.
     */
    private void requestNewOrder() {
        RecvyOrderBody body = buildRecvyOrderBody(getUrlAgreementPhotos());
        if (approveData != null) body.setApproveInterUserCode(approveData.getIdentity());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(GsonUtils.toJson(body));

            if (recvyOptionsBean != null && recvyOptionsItemBeans.size() > 0) {
                JSONArray temp = new JSONArray();
                for (RecvyOptionsBean.RecvyOptionsItemBean bean : recvyOptionsItemBeans) {
                    temp.put(bean.getValue());
                }
                jsonObject.put(recvyOptionsBean.getSubmitKey(), temp);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getApiStoresSingleton().crtRecvyOrder(HttpManager.json2RequestBody(jsonObject))
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<String> object) {
                        nDialog.toast(R.string.derama_request_new_order_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> error) {
                    }

                    @Override
                    public void onFail(Throwable error) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });

    }

    /**
     * Rows with a count of 0 or less are left out. A negative gift count is clamped to 0 on the
     * row itself. Default detail items are flagged "0" and change items "1", both under the same
     * product.
     */
    private RecvyOrderBody buildRecvyOrderBody(List<String> photos) {
        RecvyOrderBody bean = new RecvyOrderBody();
        bean.setSubsyCode(PerfUtils.getSubsyCode());
        bean.setExterUserCode(curCustomerBean.getExterUserCode());
        bean.setBelongInterUserCode(currentSaleman.getInterUserCode());
        bean.setOrderSignDate(FormatUtil.getInstance().dateRemoveSplit(orderTypeLayout.getOrderDate()));
        // The order amount is the list total shown in tvOrderPrice, while the pay amount is
        // whatever was typed in the amount field.
        bean.setOrderAmt(tvOrderPrice.getText().toString());
        bean.setPayAmt(etOrderAmountMoney.getText().toString());
        bean.setOrderDesc(etRemark.getText().toString());
        bean.setRecvyOrderTypeCode(curOrderTypeBean.getRecvyOrderTypeCode());

        bean.setRecvyReceivablesBeanList(receivablesBodyList);

        List<RecvyOrderBody.ProductBean> products = new ArrayList<>();
        List<RecvyServiceBean> datas = adapter.getAllData();
        for (RecvyServiceBean data : datas) {
            if (data.getHolderCount() > 0) {
                RecvyOrderBody.ProductBean product = new RecvyOrderBody.ProductBean();
                product.setOrderProdCode(data.getOrderProdCode());
                product.setProdQty(data.getHolderCount() + "");
                if (data.getGiftCount() < 0) {
                    data.setGiftCount(0);
                }
                product.setProdGiftCount(data.getGiftCount() + "");
                List<RecvyOrderBody.ProductItemBean> productItemBeans = new ArrayList<>();

                if (data.getRecvyProductDetailBeanList() != null && data.getRecvyProductDetailBeanList().size() > 0) {
                    for (ProductDetailBean detailBean : data.getRecvyProductDetailBeanList()) {
                        RecvyOrderBody.ProductItemBean item = new RecvyOrderBody.ProductItemBean();
                        item.setIsChangeProd("0");
                        item.setOrderProdCode(detailBean.getOrderProdCode());
                        item.setProdQty(detailBean.getHolderCount() + "");
                        item.setProdDfltCount(detailBean.getProdDfltCount());
                        productItemBeans.add(item);
                    }
                }
                if (data.getChangeList() != null && data.getChangeList().size() > 0) {
                    for (ChangeServiceBean detailBean : data.getChangeList()) {
                        RecvyOrderBody.ProductItemBean item = new RecvyOrderBody.ProductItemBean();
                        item.setIsChangeProd("1");
                        item.setOrderProdCode(detailBean.getOrderProdCode());
                        item.setProdQty(detailBean.getHolderCount() + "");
                        productItemBeans.add(item);
                    }
                }
                product.setRecvyProductDetailBeanList(productItemBeans);
                products.add(product);
            }
        }
        bean.setProductBeanList(products);
        bean.setPurchaseAgreementFileCode(photos);
        return bean;
    }

    /**
     * Position in the agreement upload list whose result arrives next; reset at the start of each
     * batch.
     */
    private int agreementIndex = 0;

    /**
     * Works like uploadFiles for agreement photos, with the common transformer and lifecycle-bound
     * disposal. Results are stored by position in urlAgreementPhotosMap, and onFinish moves on to
     * the create or update request.
     */
    private void uploadAgreement(List<String> photos) {
        agreementIndex = 0;
        ImageUtil.comprossImages(photos, (success, files, error) -> {
            Observable.fromIterable(Arrays.asList(files))
                    .concatMap(path -> {
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        parts.add(HttpManager.fileToMultipartBodyPart(new File(path)));
                        // 模块路径
                        RequestBody pathBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                "00480066");
                        return HttpManager.getApiStoresSingleton()
                                .uploadSelectedFileForDeruima(parts, pathBody);
                    })
                    .compose(TransformerFactory.commonTransformer())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                            .from(this)))
                    .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                        @Override
                        public void onSuccess(MyResult<String> object) {
                            urlAgreementPhotosMap.put(photos.get(agreementIndex), object.getData());
                            agreementIndex++;

                        }

                        @Override
                        public void onError(MyResult<String> error) {
                            agreementIndex++;
                        }

                        @Override
                        public void onFail(Throwable error) {
                            agreementIndex++;
                        }

                        @Override
                        public void onFinish() {
                            requestSubmitOrder();
                        }
                    });
        });
    }

    /**
     * Requests the pay type list for order use and rebuilds both the bean list and the parallel
     * name array from it; the dialog opens only when isShowDialog is true.
     */
    private void requestPayTypeData(boolean isShowDialog) {
        JSONObject object = new JSONObject();
        try {
            object.put("modelType", "recvyOrder");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getApiStoresSingleton().getRecvyOrderPayCodeList(HttpManager.json2RequestBody(object))
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(this)))
                .subscribe(new RxCallBack<MyResult<List<PayTypeBean>>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<List<PayTypeBean>> myResult) {
                        payTypeBeans.clear();
                        payTypeBeans.addAll(myResult.getData());
                        payTypeNames = new String[payTypeBeans.size()];
                        for (int i = 0; i < payTypeBeans.size(); i++) {
                            payTypeNames[i] = payTypeBeans.get(i).getRecvyOrderStatusName();
                        }
                        if (isShowDialog) {
                            showPayTypeDialog();
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PayTypeBean>> myResult) {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }


    /**
     * Only the first option set is used, and it is shown only when canShow is "1". Preselection
     * from the order happens here if original is already set, else when the order arrives.
     */
    private void requestRecvyOptions() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("modelType", "recvyAdviser");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().getRecvyOptionsWithModelType(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RecvyOptionsBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<RecvyOptionsBean>> myResult) {
                        if (myResult.getData() == null || myResult.getData().size() <= 0) {
                            return;
                        }
                        // Later entries in the response are ignored.
                        recvyOptionsBean = myResult.getData().get(0);
                        if ("1".equals(recvyOptionsBean.getCanShow())) {
                            llAssistingSigner.setVisibility(View.VISIBLE);
                            vAssistingSigner.setVisibility(View.VISIBLE);
                            tvAssistingSignerTitle.setText(recvyOptionsBean.getTitle());
                            tvAssistingSignerHint.setText(recvyOptionsBean.getDescribe());
                            // For an existing order already in memory the chosen signers are
                            // preselected here; when original is still being fetched,
                            // requestOrderDetail does it instead.
                            if (!isNewOrder()) {
                                fillAssistSigner();
                            }
                        } else {
                            llAssistingSigner.setVisibility(View.GONE);
                            vAssistingSigner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * The order's adviser field is a ";"-separated list of values, so "a;b" preselects the option
     * items with values a and b. The label text comes from the first entry of the order's option
     * list, and matching items are appended to recvyOptionsItemBeans.
     */
    private void fillAssistSigner() {
        if (original.getAdviser() != null) {
            List<String> values = Arrays.asList(original.getAdviser().split(";"));
            tvAssistingSigner.setText(original.getOptionsBeanList().get(0).getValue());
            for (RecvyOptionsBean.RecvyOptionsItemBean bean : recvyOptionsBean.getItems()) {
                if (values.contains(bean.getValue())) {
                    recvyOptionsItemBeans.add(bean);
                }
            }
        }
    }


    /**
     * Replaces original with the server copy, fills the form from it and, for a gift order, locks
     * the order type and amount fields.
     */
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
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(this)))
                .subscribe(new RxCallBack<MyResult<PostpartumOrderDetailBean>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<PostpartumOrderDetailBean> myResult) {
                        original = myResult.getData();
                        fillEditData();
                        if (isSubsyGive()) {
                            fillDataFromSubsyGive();
                        }
                        // Preselects the signers here when the options request finished first and
                        // the row is shown.
                        if (recvyOptionsBean != null && "1".equals(recvyOptionsBean.getCanShow())) {
                            fillAssistSigner();
                        }
                    }

                    @Override
                    public void onError(MyResult<PostpartumOrderDetailBean> myResult) {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Order matters: the customer is filled before the services, because row callbacks read its
     * subsy code. The services are filled before the section is shown or hidden, and the final
     * calculation request uses the filled values.
     */
    private void fillEditData() {
        customerNameEdit.showClearBtn(false);
        fillCustomerData();
        fillOrderData();
        fillServicesData();
        fillDiscountData();
        fillBuyType();
        fillAgreementData(original.getResoFileListForPurchaseAgreement());
        etRemark.setText(original.getOrderDesc());
        if (adapter.getAllData().size() > 0) {
            showServiceOther();
        } else {
            hiddenServiceOther();
        }
        requestCalcOrderAmt();
    }

    /**
     * A successful result replaces orderBean and refreshes the hint; errors and failures leave the
     * previous result and hint as they are.
     */
    private void requestCalcOrderAmt() {
        HttpManager.getApiStoresSingleton().calRecvyOrderProdAmt(buildCalcOrderAmtBody())
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<CalRecvyOrderBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<CalRecvyOrderBean> myResult) {
                        orderBean = myResult.getData();
                        updateBottomHint();
                    }

                    @Override
                    public void onError(MyResult<CalRecvyOrderBean> myResult) {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Sends the typed amount, the channel source code or an empty string, the order type code when
     * one is set, and each row's code and quantity, including rows with a count of 0.
     */
    private CalcOrderAmtBody buildCalcOrderAmtBody() {
        CalcOrderAmtBody body = new CalcOrderAmtBody();
        body.setOrderAmt(etOrderAmountMoney.getText().toString());
        if (curChannel != null) body.setCustSourceCode(curChannel.getOrderChannelSourceCode());
        else {
            body.setCustSourceCode("");
        }
        if (curOrderTypeBean != null)
            body.setRecvyOrderTypeCode(curOrderTypeBean.getRecvyOrderTypeCode());
        List<CalcOrderAmtBody.ProductBean> productBeans = new ArrayList<>();
        List<RecvyServiceBean> datas = adapter.getAllData();
        for (RecvyServiceBean data : datas) {
            CalcOrderAmtBody.ProductBean bean = new CalcOrderAmtBody.ProductBean();
            bean.setOrderProdCode(data.getOrderProdCode());
            bean.setProdQty(data.getHolderCount());
            productBeans.add(bean);
        }
        body.setRecvyProductBeanList(productBeans);
        return body;
    }

    /**
     * Runs for gift orders only. The order type, date and salesperson become read-only and the
     * amount can no longer be edited.
     */
    private void fillDataFromSubsyGive() {
        orderTypeLayout.setMustInput(false);
        // The callback is removed along with edit mode, so the type, date and salesperson can no
        // longer be changed.
        orderTypeLayout.setCallback(null);
        orderTypeLayout.setEditable(false);
        // With no background and the field disabled, the charged amount reads as fixed text, and
        // the required marker is hidden.
        etOrderAmountMoney.setBackground(null);
        etOrderAmountMoney.setEnabled(false);
        tvMustOrderAmount.setVisibility(View.GONE);
    }

    /**
     * Builds a customer bean from the order's stored customer fields and shows it in the name
     * field, whose clear button fillEditData has already hidden.
     */
    private void fillCustomerData() {
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setConsumptionType(original.getConsumptionType());
        curCustomerBean.setExterUserCode(original.getExterUserCode());
        curCustomerBean.setMobNum(original.getMobNum());
        curCustomerBean.setSubsyCode(original.getSubsyCode());
        curCustomerBean.setUserLastName(original.getUserLastName());
        customerNameEdit.inputCustomerInfo(curCustomerBean);
    }

    /**
     * Rebuilds the order type and salesperson beans from the order, so submitCheck and
     * buildRecvyOrderBody work without any choice being made in the dialogs.
     */
    private void fillOrderData() {
        curOrderTypeBean = new OrderTypeBean();
        curOrderTypeBean.setRecvyOrderTypeCode(original.getRecvyOrderTypeCode());
        curOrderTypeBean.setRecvyOrderTypeName(original.getRecvyOrderTypeName());
        orderTypeLayout.setOrderType(original.getRecvyOrderTypeName());
        orderTypeLayout.setOrderDate(original.getOrderSignDateShowName());
        orderTypeLayout.setSaleMan(original.getBelongInterUser());

        currentSaleman = new SaleManBean();
        currentSaleman.setInterUserCode(original.getBelongInterUserCode());
        currentSaleman.setUserName(original.getBelongInterUser());
        currentSaleman.setMobNum(original.getMobNum());
    }

    /**
     * Appends converted rows to the adapter's own list and refreshes it; nothing is cleared first,
     * so this expects an empty adapter.
     */
    private void fillServicesData() {
        List<PostpartumOrderDetailBean.ProductBean> datas = original.getRecvyProductBeanList();
        List<RecvyServiceBean> serviceBeans = adapter.getAllData();
        for (PostpartumOrderDetailBean.ProductBean bean : datas) {
            serviceBeans.add(RecvyServiceBean.convertProductBean(bean));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The watcher is detached while the stored pay amount is set, so no calculation request is
     * sent for it; the ratio is then computed directly and the watcher is attached again.
     */
    private void fillDiscountData() {
        etOrderAmountMoney.removeTextChangedListener(orderAmountWatcher);
        etOrderAmountMoney.setText(original.getPayAmt());
        calcDiscountRadio();
        etOrderAmountMoney.addTextChangedListener(orderAmountWatcher);
    }

    /**
     * Restores the order's pay type from its code and name.
     */
    private void fillBuyType() {
        curPayType = new PayTypeBean();
        curPayType.setRecvyOrderStatusCode(original.getPayTypeCode());
        curPayType.setRecvyOrderStatusName(original.getPayTypeName());
    }

    /**
     * Shows the order's stored agreement images by URL; getNetAgreementPhotoData later matches the
     * URLs still shown back to their file ids.
     */
    private void fillAgreementData(List<FileBean> agreementFileBeans) {
        List<String> photos = new ArrayList<>();
        for (FileBean bean : agreementFileBeans) {
            photos.add(bean.getResoUrl());
        }
        plAgreement.addImages(photos);
    }

}
