/*
 * Gathers a postpartum service order on one screen (customer, order type, date, salesperson,
 * service rows, amounts, channel, payment type, remark and two photo sets) and creates or updates
 * it on the server. Launch extras pick the mode: an order code fetches the detail first, a detail
 * object means editing, neither means a new order, and a gift-flagged detail locks most fields.
 * Service rows come back from a chooser screen and are merged with the current rows. Row, amount
 * and channel changes ask the server to recalculate for the bottom hint. Submitting validates,
 * fetches an approver, uploads new photos in turn, then posts.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.utils.UIHelper;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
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
import com.alnorix.postpartum.models.request.RecvyOrderBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderTypeLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;
import com.alnorix.postpartum.ui.dialog.OrderAgreeDialog;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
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

public class NewOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;

    @BindView(R.id.order_type_layout)
    OrderTypeLayout orderTypeLayout;

    @BindView(R.id.rv_service_list)
    RecyclerView rvServiceList;

    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;

    @BindView(R.id.tv_add_service)
    TextView tvAddService;

    @BindView(R.id.tv_add_service_hint)
    TextView tvAddServiceHint;

    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;

    @BindView(R.id.et_order_amount)
    EditText etOrderAmountMoney;//订单金额

    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;//折扣率

    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;//渠道来源显示

    @BindView(R.id.rl_channel_source)
    RelativeLayout rlChannelSource;

    @BindView(R.id.tv_income_ratio)
    TextView tvIncomeRatio;//收入比例

    @BindView(R.id.tv_income)
    TextView tvIncome;//收入额

    /**
     * Visible for new orders; fillDiscountData hides it when editing, and submitCheck then stops
     * requiring the real amount.
     */
    @BindView(R.id.rl_real_amount)
    RelativeLayout rlRealAmount;//实际金额

    @BindView(R.id.et_real_amount_money)
    EditText etRealAmountMoney;//实际金额输入

    @BindView(R.id.tv_chinese_amount)
    TextView tvChineseAmount;//中文金额

    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;//购买类型

    @BindView(R.id.et_remark)
    EditText etRemark;//备注

    @BindView(R.id.pl)
    PhotoLayout pl;//签约单内容

    @BindView(R.id.ll_proof_upload)
    LinearLayout llProofUpload;//契约单图片上传

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_must_order_amount)
    TextView tvMustOrderAmount;

    @BindView(R.id.tv_must_pay_type)
    TextView tvMustPayType;

    @BindView(R.id.iv_right_arrow_pay_type)
    ImageView ivRightArrowPayType;

    @BindView(R.id.pl_agreement)
    PhotoLayout plAgreement;//业务员签约单内容

    @BindView(R.id.ll_agreement_upload)
    LinearLayout llAgreementUpload;//业务员签约单

    @BindView(R.id.footer)
    RelativeLayout rlFooter;

    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    /**
     * Holds the service rows. Its list feeds the amounts, the counts, the calculation request and
     * the submitted products, and several methods change that list in place before calling
     * notifyDataSetChanged.
     */
    private CommonSingleAdapter<RecvyServiceBean, AddOrderHolder.AddOrderCallback> adapter;

    /**
     * Set when a customer is picked, or rebuilt from the order detail. addService refuses to open
     * the chooser while it is null, and the row callback reads its subsidiary code.
     */
    private QueryCustomerBean curCustomerBean;
    /**
     * Chosen order type. Its code goes into the chooser, the calculation body and the submitted
     * order, and picking a new one through the dialog clears the rows.
     */
    private OrderTypeBean curOrderTypeBean;
    /**
     * Selected channel source. Its net income ratio drives the income field, and its code goes
     * into the calculation body, where an empty string is sent when none is chosen.
     */
    private OrderSourceBean.OrderChannel curChannel;
    private PayTypeBean curPayType;
    /**
     * Salesperson whose interUserCode is submitted. It starts as the logged-in user for new orders
     * and is rebuilt from the detail when editing.
     */
    private SaleManBean currentSaleman;
    /**
     * Approver picked in the approval dialog. It is reset to null on each approver lookup, so an
     * order submitted through the plain confirmation carries no approver code.
     */
    private OrderAgreeDialog.ApproveData approveData;

    /**
     * Filled together with payTypeBeans so one dialog position indexes both. It stays null until
     * the first successful fetch, which makes choosePayType fetch before showing the list.
     */
    private String[] payTypeNames = null;
    private List<PayTypeBean> payTypeBeans = new ArrayList<>();

    /**
     * Parallel to orderTypeBeans and, like the pay type names, null until a fetch succeeds.
     */
    private String[] orderTypeNames;
    private List<OrderTypeBean> orderTypeBeans;

    /**
     * Latest server calculation. Every successful request overwrites it, so when several requests
     * are in flight, the last response to arrive is what the bottom hint shows.
     */
    private CalRecvyOrderBean orderBean;

    /**
     * Order being edited. Null marks a new order; when editing, its gift flag, gift total, saved
     * files and payment amount are read.
     */
    private PostpartumOrderDetailBean original;

    /**
     * Present only when the screen is opened with an order code, in which case the detail is
     * fetched rather than read from the launch extras.
     */
    private String orderCode;

    @Override
    public void preInitView() {
        // Both extras are read before the views are set up; fillData later chooses the mode from
        // them.
        orderCode = getIntent().getStringExtra("data_order_code");
        original = (PostpartumOrderDetailBean) getIntent().getSerializableExtra("data_order_detail");
    }

    @Override
    public void initView() {
        rlAddService.setVisibility(View.VISIBLE);
        orderTypeLayout.setEditable(true);
        orderTypeLayout.setMustInput(true);
        orderTypeLayout.setCallback(orderCallback);
        rvServiceList.setLayoutManager(new LinearLayoutManager(this));
        // Rows are bound through AddOrderHolder, which reports count changes and hint refreshes
        // back through callback.
        adapter = new CommonSingleAdapter<>(AddOrderHolder.class, callback);
        rvServiceList.setAdapter(adapter);
        customerNameEdit.setCallback(customerSelectCallback);
        // The watchers attached here are removed and re-added in fillDiscountData, so that writing
        // saved amounts starts no recalculation.
        etOrderAmountMoney.addTextChangedListener(orderAmountWatcher);
        etRealAmountMoney.addTextChangedListener(realAmountWatcher);
        CommonUtil.setPoint(etOrderAmountMoney, 1);
        CommonUtil.setPoint(etRealAmountMoney, 1);
    }

    /**
     * Receives events from each service row. Count changes re-check the gift limit and refill the
     * order amount; the remaining methods give the row the activity, the customer's subsidiary
     * code and whether gift counts are shown.
     */
    private AddOrderHolder.AddOrderCallback callback = new AddOrderHolder.AddOrderCallback() {
        @Override
        public void serviceCountChange(RecvyServiceBean serviceBean, boolean isIncrease) {
            // The holder has already applied the increase when this runs. In gift mode, if the new
            // total exceeds the gift limit, the row count is decremented by one again and the list
            // redrawn.
            if (isSubsyGive() && isIncrease) {//套系赠送的限制最多只能选择赠送量，如果超过则不能增加
                if (isOverGive()) {
                    serviceBean.setHolderCount(serviceBean.getHolderCount() - 1);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            // An empty list resets the whole lower form. Otherwise the typed order amount is
            // replaced by the list total, and that setText fires orderAmountWatcher, which
            // refreshes the rate, the income and the server calculation.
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
        public Activity getActivity() {
            return NewOrderActivity.this;
        }

        @Override
        public String getSubsyCode() {
            // Reads curCustomerBean, which is set before rows can be added through addService or
            // fillEditData.
            return curCustomerBean.getSubsyCode();
        }

        @Override
        public boolean showGift() {
            // Gift orders hide the per-row gift field; submitCheck likewise skips the
            // negative-gift check for them.
            return !isSubsyGive();
        }
    };

    /**
     * Any change to the order amount, whether typed or set in code, refreshes the discount rate,
     * the income and the server calculation.
     */
    private TextWatcher orderAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateByOrderAmount();
        }
    };

    /**
     * Real amount edits touch only the discount rate and the amount written in Chinese characters;
     * no server request is made.
     */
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
     * 计算收入金额
     */
    private void calcIncomeAmount() {
        // Without a channel there is no ratio, and an empty amount leaves the previous income text
        // in place.
        if (curChannel == null) return;
        String orderAmountStr = etOrderAmountMoney.getText().toString();
        if (TextUtils.isEmpty(orderAmountStr)) return;
        // The ratio is a percentage. An amount of 1234.5 with ratio 33 gives 1234.5 × 33 / 100 =
        // 407.385, which the one-decimal format shows as 407.4.
        float income = Float.parseFloat(orderAmountStr) * curChannel.getNetIncomeRatio() / 100;
        tvIncome.setText(String.format("%.1f", income));
    }

    private CustomerNameEditLayout.Callback customerSelectCallback = new CustomerNameEditLayout.Callback() {
        @Override
        public void onItemClick(QueryCustomerBean customerBean) {
            // Only records the customer; nothing is fetched or cleared.
            fillCustomerData(customerBean);
        }

        @Override
        public void clearData() {
            // Clearing the customer empties the service rows and the amounts and selections that
            // depend on them.
            clearAll();
        }
    };

    private OrderTypeLayout.Callback orderCallback = new OrderTypeLayout.Callback() {
        @Override
        public void selectOrderType(String orderType) {
            // The type list is fetched on first use; requestOrderTypeData(true) opens the dialog
            // once it arrives.
            if (orderTypeNames == null) {
                requestOrderTypeData(true);
            } else {
                showOrderTypeDialog();
            }
        }

        @Override
        public void selectOrderDate(String orderDate) {
            // The picked date is converted with converToYmd for display; buildRecvyOrderBody later
            // strips its separators with dateRemoveSplit.
            nDialog.showYMDPickerDialogBeforeToday(orderDate, (pickedDate, view) ->
                    orderTypeLayout.setOrderDate(FormatUtil.getInstance().converToYmd(pickedDate)));
        }

        @Override
        public void selectSaleman(String salemanName) {
            // The current salesperson is passed as the preselection together with the value 1. The
            // result returns through onActivityResult to changeSaleMan.
            List<SaleManBean> chooseList = new ArrayList<>();
            chooseList.add(currentSaleman);
            UIHelper.ToChooseSaleman(NewOrderActivity.this, 1, chooseList);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.derama_activity_new_order;
    }

    @Override
    public void fillData() {
        // With an order code, the pay and order type lists are not prefetched; they load when
        // their pickers are first opened.
        if (orderCode != null) {//从详情点击执行编辑功能，要查询详情
            requestOrderDetail();
        } else {
            requestPayTypeData(false);
            requestOrderTypeData(false);
            // A detail passed in the intent is shown at once. Gift orders get the locked layout
            // after the fields are filled, the same order requestOrderDetail uses for fetched
            // details.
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
     * Compares the typed order amount with the list total. Both go to FormatUtil.calcRadio as
     * strings, the total in Float text form such as "2700.0".
     */
    private void calcDiscountRadio() {
        String orderAmountStr = etOrderAmountMoney.getText().toString();
        String serviceListAmount = "" + calcOrderAmount();
        tvDiscountRate.setText(FormatUtil.getInstance().calcRadio(orderAmountStr, serviceListAmount));
    }

    /**
     * Sums price × count over all rows: rows of 1200 × 2 and 300 × 1 give 2700.0. Prices are
     * parsed from strings, so each row's prodAmt has to be numeric.
     */
    private float calcOrderAmount() {
        float serviceAmount = 0;
        for (RecvyServiceBean bean : adapter.getAllData()) {
            serviceAmount += Float.parseFloat(bean.getProdAmt()) * bean.getHolderCount();
        }
        return serviceAmount;
    }

    /**
     * Order matters for the watcher. Clearing the amount fires it with empty text, the explicit
     * request follows, and filling the new total fires it again, so one service change can send up
     * to three calculation requests; the last to succeed sets orderBean.
     */
    private void updateByService() {
        clearAmount();
        requestCalcOrderAmt();
        fillOrderAmount();
        calcDiscountRadio();
    }

    /**
     * Writes the list total as Float text, for example "2700.0". The setText fires
     * orderAmountWatcher.
     */
    private void fillOrderAmount() {
        etOrderAmountMoney.setText("" + calcOrderAmount());
    }

    private void updateByOrderAmount() {
        calcDiscountRadio();
        calcIncomeAmount();
        requestCalcOrderAmt();
    }

    private void updateByInComeAmount() {
        calcDiscountRadio();
        generateChinese();
    }

    /**
     * An emptied field leaves the previous Chinese text in place; clearOtherAll clears that text
     * directly.
     */
    private void generateChinese() {
        if (etRealAmountMoney.getText().toString().length() > 0) {
            tvChineseAmount.setText(FormatUtil.getInstance().getChinaNumber(etRealAmountMoney.getText().toString()));
        }
    }

    /**
     * A new channel only changes the source code in the calculation body, so one request is
     * enough.
     */
    private void updateByChannel() {
        requestCalcOrderAmt();
    }

    /**
     * The summary needs both a server result and a visible service section; otherwise the
     * add-service prompt is shown. The amount gets the full-width yuan sign in front, and both
     * values use the same size, with the count in red.
     */
    private void updateBottomHint() {
        if (orderBean == null || !isServiceOtherShow()) {
            tvPrompt.setText(R.string.derama_please_add_service_detail);
        } else {
            List<CommonUtil.ComplexFormat> formats = new ArrayList<>();
            formats.add(new CommonUtil.ComplexFormat(R.color.derama_black_3, R.dimen.x_17dp, 1, "\uffe5" + CommonUtil.noEmpty(orderBean.getOrderAmt())));
            formats.add(new CommonUtil.ComplexFormat(R.color.derama_red_1, R.dimen.x_17dp, 1, "" + getServiceCount()));
            CommonUtil.textComplexFormat(tvPrompt, R.string.derama_format_service_amount_and_count, formats);
        }
    }


    /**
     * Counts service sessions across rows as base count × chosen count + gift count. For example,
     * base 10, count 2 and gift 3 give 23.
     */
    public int getServiceCount() {
        int sum = 0;
        for (RecvyServiceBean bean : adapter.getAllData()) {
            sum += bean.getHolderBaseCount() * bean.getHolderCount() + bean.getProdGiftCountForRequest();
        }
        return sum;
    }


    /**
     * Shows the channel name and ratio, then computes income as amount × ratio / 100 and writes it
     * unformatted: 2000 at 85 gives "1700.0". An empty order amount leaves the income untouched.
     */
    private void updateChannel(OrderSourceBean.OrderChannel channel) {
        this.curChannel = channel;
        tvChannelSource.setText(channel.getChannelName());
        tvIncomeRatio.setText(CommonUtil.appendPercent(channel.getNetIncomeRatio()));
        String orderAmount = etOrderAmountMoney.getText().toString();
        if (TextUtils.isEmpty(orderAmount)) return;
        float amount = Float.parseFloat(orderAmount);
        float ratio = channel.getNetIncomeRatio();
        float income = amount * ratio / 100;
        tvIncome.setText("" + income);
    }

    /**
     * Only the display name is shown; buildRecvyOrderBody submits the interUserCode.
     */
    private void updateSaleMan(SaleManBean saleManBean) {
        this.currentSaleman = saleManBean;
        orderTypeLayout.setSaleMan(this.currentSaleman.getUserName());
    }

    private void clearAll() {
        clearOtherAll();
    }

    /**
     * Empties the rows through both hiddenServiceOther and adapter.clearData, then the amounts,
     * and clearing the order amount fires its watcher. Gift orders keep their pay type, channel
     * and income values.
     */
    private void clearOtherAll() {
        hiddenServiceOther();
        adapter.clearData();
        etRealAmountMoney.setText("");
        tvChineseAmount.setText("");
        clearAmount();
        if (!isSubsyGive()) {
            curPayType = null;
            tvPayType.setText("");
            curChannel = null;
            tvChannelSource.setText("");
            tvIncomeRatio.setText("");
            tvIncome.setText("");
        }
        etRemark.setText("");
    }

    private void clearAmount() {
        etOrderAmountMoney.setText("");
    }

    /**
     * 如果套系赠送已经达到赠送上限，则不能再继续增加赠送数
     */
    private boolean isOverGive() {
        // Values each row with a positive count at count × holderAmount and compares the sum with
        // the order's gift total. Only an excess fails: with a total of 5000, rows of 2000 × 2 and
        // 1500 × 1 reach 5500 and return true, while exactly 5000 passes. It is only called in
        // gift mode, where original is set.
        float serviceAmount = 0;
        for (ServiceData bean : adapter.getAllData()) {
            if (bean.getHolderCount() > 0) {
                serviceAmount += bean.getHolderCount() *
                        Float.parseFloat(bean.getHolderAmount());
            }
        }
        if (serviceAmount > Float.parseFloat(original.getSubsyGiftTotalAmt())) {
            ToastUtils.showShort(R.string.derama_hint_amount_over);
            return true;
        }
        return false;
    }

    private void fillNewData() {
        tvTitle.setText(getString(R.string.derama_new_order));
        // New orders default the salesperson to the logged-in user stored in MySPUtils, and
        // selectSaleman then offers that user as the preselection.
        SaleManBean defaultSalemanBean = new SaleManBean();
        defaultSalemanBean.setUserName(MySPUtils.getPersonalInfo().getUserFullName());
        defaultSalemanBean.setInterUserCode(MySPUtils.getLoginUserCode());
        updateSaleMan(defaultSalemanBean);
        updateBottomHint();
    }

    private boolean isNewOrder() {
        return original == null;
    }

    /**
     * Gift mode only arises when editing; the detail marks it with the string "1".
     */
    private boolean isSubsyGive() {
        if (original != null) {
            return "1".equals(original.getIsSubsyGift());
        }
        return false;
    }

    /**
     * Section visibility also serves as the services-added state: submitCheck fails while it is
     * GONE, and updateBottomHint then shows the prompt.
     */
    private boolean isServiceOtherShow() {
        return llServiceOther.getVisibility() == View.VISIBLE;
    }

    private void showServiceOther() {
        tvAddServiceHint.setVisibility(View.GONE);
        llServiceOther.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the adapter's list in place before hiding, so later reads of getAllData see no rows.
     */
    private void hiddenServiceOther() {
        adapter.getAllData().clear();
        adapter.notifyDataSetChanged();
        tvAddServiceHint.setVisibility(View.VISIBLE);
        llServiceOther.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen changes nothing. The request codes are constants inherited from
        // BaseActivity.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_POSTPARTUM_SERVICE:
                appendService(data);
                break;
            case REQUEST_CHOOSE_MEMBER:
                changeSaleMan(data);
                break;
            case REQUEST_CHOOSE_ORDER_CHAGNE:
                // The change chooser reports which row it edited through data_index (0 when
                // absent) and returns the replacement change list.
                updateChangeServiceList(data.getIntExtra("data_index", 0), (List<ChangeServiceBean>) data.getSerializableExtra("data_service_block"));
                break;
        }
    }

    private void updateChangeServiceList(int index, List<ChangeServiceBean> data) {
        // The index must still point at an existing row; that row's change list is replaced as a
        // whole.
        RecvyServiceBean serviceData = adapter.getAllData().get(index);
        serviceData.setChangeList(data);
        adapter.notifyDataSetChanged();
    }


    private void changeSaleMan(Intent data) {
        // Only the first chosen member is used; a null or empty list keeps the current
        // salesperson.
        List<SaleManBean> chooseList = (List<SaleManBean>) data.getSerializableExtra("data_choose_member");
        if (chooseList != null && chooseList.size() > 0) {
            SaleManBean manBean = chooseList.get(0);
            updateSaleMan(manBean);
        }
    }

    public void appendService(Intent data) {
        // The chooser returns the full selection as JSON, so the merged list replaces the adapter
        // contents rather than being appended.
        List<RecvyServiceBean> newCollectList = GsonUtils.fromJson(data.getStringExtra("data_recvy_service"), new TypeToken<List<RecvyServiceBean>>() {}.getType());
        List<RecvyServiceBean> finalList = merginServiceList(newCollectList);
        // An empty selection hides the section, which also clears the rows; the amounts are not
        // recalculated in that case.
        if (finalList.size() > 0) {
            showServiceOther();
            adapter.setDatas(finalList);
            updateByService();
        } else {
            hiddenServiceOther();
        }
    }

    /**
     * Carries row state from the current rows to the returned ones, matched with
     * RecvyServiceBean.equals. Matching rows keep their gift count and change list. If the count
     * changed, detail counts are reset to count × default and the kept change entries are zeroed;
     * otherwise detail counts are copied over by orderProdCode. The argument list is changed in
     * place and returned.
     */
    private List<RecvyServiceBean> merginServiceList(List<RecvyServiceBean> newCollectList) {
        if (adapter.getAllData() != null && adapter.getAllData().size() > 0) {
            for (RecvyServiceBean oldBean : adapter.getAllData()) {
                for (RecvyServiceBean newBean : newCollectList) {
                    if (oldBean.equals(newBean)) {
                        newBean.setGiftCount(oldBean.getGiftCount());
                        // For example, a count going from 2 to 3 with a detail default of "4"
                        // resets that detail to 12, and every change entry the row carries drops
                        // to 0.
                        if (oldBean.getHolderCount() != newBean.getHolderCount()) {
                            resetProductDetailBean(newBean);
                            //份数改变
                            if (oldBean.getChangeList() != null) {
                                for (ChangeServiceItemHolder.ChangeServiceData data : oldBean.getChangeList()) {
                                    data.setHolderCount(0);
                                }
                            }
                        } else {
                            if (newBean.getRecvyProductDetailBeanList() != null) {
                                for (ProductDetailBean bean : newBean.getRecvyProductDetailBeanList()) {
                                    for (ProductDetailBean oldBean2 : oldBean.getRecvyProductDetailBeanList()) {
                                        if (bean.getOrderProdCode().equals(oldBean2.getOrderProdCode())) {
                                            bean.setHolderCount(oldBean2.getHolderCount());
                                        }
                                    }
                                }
                            }
                        }
                        newBean.setChangeList(oldBean.getChangeList());
                    }
                }
            }
            // Rows that were not in the old list start with default detail counts.
            for (RecvyServiceBean newBean : newCollectList) {
                if (!adapter.getAllData().contains(newBean)) {
                    resetProductDetailBean(newBean);
                }
            }
        } else {
            // With no current rows, every returned row starts from default detail counts.
            for (RecvyServiceBean bean : newCollectList) {
                resetProductDetailBean(bean);
            }
        }
        return newCollectList;
    }

    private void resetProductDetailBean(RecvyServiceBean bean) {
        if (bean.getRecvyProductDetailBeanList() == null) return;
        for (ProductDetailBean detailBean : bean.getRecvyProductDetailBeanList()) {
            // Row count × default count: a row count of 2 with a default of "5" gives 10. Default
            // counts are parsed as integers.
            detailBean.setHolderCount(bean.getHolderCount() * Integer.parseInt(detailBean.getProdDfltCount()));
        }
    }


    private void fillCustomerData(QueryCustomerBean customerBean) {
        curCustomerBean = customerBean;
    }

    private void showOrderTypeDialog() {
        fDialog.showListItemDialog("请选择订单类型", orderTypeNames, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View targetView, String content, int position) {
                // Names and beans share positions because requestOrderTypeData builds both from
                // the same list in the same loop.
                curOrderTypeBean = orderTypeBeans.get(position);
                orderTypeLayout.setOrderType(content);
                fDialog.dismissListItemDialog();
                // Rows chosen under the previous type are dropped, since the chooser is opened
                // with the order type code.
                clearOtherAll();
            }

            @Override
            public void close() {

            }
        });
    }

    @OnClick({R.id.tv_submit,
            R.id.rl_add_service,
            R.id.rl_channel_source,
            R.id.rl_pay_type
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // A failed check stops here, before any network call.
                if (!submitCheck()) {
                    return;
                }
                // Undistributed package counts only trigger a warning: confirming continues to the
                // approver lookup, and cancelling stops the submission.
                int count = getDistributionCount();
                if (count > 0) {
                    nDialog.showPromptDialog("还剩余可分配次数" + count + "次", getString(R.string.derama_sure),
                            getString(R.string.derama_cancel), (dialog, which) -> requestApproveList(), null);
                } else {
                    requestApproveList();
                }
                break;
            case R.id.rl_add_service:
                addService();
                break;
            case R.id.rl_channel_source:
                chooseChannelSource();
                break;
            case R.id.rl_pay_type:
                choosePayType();
                break;
        }
    }

    private int getDistributionCount() {
        int sumCount = 0;
        for (RecvyServiceBean bean : adapter.getAllData()) {
            // Only rows whose isPackageProduct value passes CommonUtil.isShowBotton contribute.
            if (CommonUtil.isShowBotton(bean.getIsPackageProduct())) {
                sumCount += getDistributionCount(bean);
            }
        }
        return sumCount;
    }

    private int getDistributionCount(RecvyServiceBean bean) {
        // Remaining = gift + default × count − detail counts − change counts. For example, gift 2,
        // default "10" and count 1 give 12; details of 5 and 4 leave 3; one change entry of 1
        // leaves 2.
        int count = bean.getProdGiftCountForRequest() + Integer.parseInt(bean.getProdDfltCount()) * bean.getHolderCount();
        if (bean.getRecvyProductDetailBeanList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData data : bean.getRecvyProductDetailBeanList()) {
                count -= data.getHolderCount();
            }
        }
        if (bean.getChangeList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData data : bean.getChangeList()) {
                count -= data.getHolderCount();
            }
        }
        return count;
    }


    private void chooseChannelSource() {
        fDialog.showChooseOrderChannelDialog((dialog, item) -> {
            // The picked item is cast to OrderChannel. updateChannel runs first so that the
            // recalculation sees the new source code.
            updateChannel((OrderSourceBean.OrderChannel) item);
            updateByChannel();
        });
    }

    private void choosePayType() {
        // Fetched on first use, like the order types; when the screen opens with an order code,
        // the list is not prefetched.
        if (payTypeNames == null) {
            requestPayTypeData(true);
        } else {
            showPayTypeDialog();
        }
    }


    private void showPayTypeDialog() {
        fDialog.showListItemDialog("请选择支付方式", payTypeNames, new ListItemDialog.DialogListener() {

            @Override
            public void onItemClick(View targetView, String content, int position) {
                // Only the bean is stored; the pay type is not part of the calculation request.
                curPayType = payTypeBeans.get(position);
                tvPayType.setText(curPayType.getRecvyOrderStatusName());
                fDialog.dismissListItemDialog();
            }

            @Override
            public void close() {

            }
        });
    }

    private void addService() {
        // The service chooser needs the customer's subsidiary code and the order type code, so
        // both must be picked first.
        if (curCustomerBean == null) {
            nDialog.toast(R.string.derama_please_input_customer_info);
            return;
        }
        if (curOrderTypeBean == null) {
            nDialog.toast(R.string.derama_please_choose_order_type);
            return;
        }
        String giftCode = "";
        String allGiftAmt = "";
        // Non-gift orders pass empty strings; gift orders pass the gift flag value and the total
        // gift amount.
        if (isSubsyGive()) {
            giftCode = original.getIsSubsyGift();
            allGiftAmt = original.getSubsyGiftTotalAmt();
        }
        // The current rows go along as the starting selection, and the result comes back to
        // appendService.
        UIHelper.ToChooseOrderService(this, curOrderTypeBean.getRecvyOrderTypeCode(),
                curCustomerBean.getSubsyCode(), adapter.getAllData(), giftCode, allGiftAmt);
    }

    /**
     * Codes returned by the photo uploads, collected across the upload chain and sent as fileCode
     * and purchaseAgreementFileCode. Both lists are cleared at the start of each submit.
     */
    List<String> urlPhotos = new ArrayList<>();
    List<String> urlAgreementPhotos = new ArrayList<>();

    private void submit() {
        urlPhotos.clear();
        urlAgreementPhotos.clear();
        // Upload chain: contract photos first, then agreement photos, then the order. Each step's
        // onFinish starts the next, and a step with no local photos is skipped.
        if (pl.getLocalUrls().size() > 0) {
            uploadFile();
        } else if (plAgreement.getLocalUrls().size() > 0) {
            uploadAgreement();
        } else {
            requestSubmitOrder();
        }
    }

    private boolean submitCheck() {
        // Checks are added in form order: customer, order type and services, then per-row counts,
        // then the amounts and the pay type.
        CheckChain checkChain = new CheckChain()
                .add(CheckerFactory.buildNullChecker(curCustomerBean, R.string.derama_please_input_customer_name))
                .add(CheckerFactory.buildNullChecker(curOrderTypeBean, R.string.derama_please_choose_order_type))
                .add(CheckerFactory.buildEqualStatusChecker(llServiceOther, View.GONE, R.string.derama_please_add_service_detail));
        for (RecvyServiceBean serviceBean : adapter.getAllData()) {
            // Gift orders skip this check because their gift field is hidden.
            if (!isSubsyGive()) {//赠送量不能为负数
                checkChain.add(CheckerFactory.buildLowerNumberChecker(serviceBean.getHolderGiftCount(), 0, R.string.derama_gift_count_cannot_lower_0));
            }
            if (serviceBean.getChangeList() != null) {
                for (ChangeServiceBean changeServiceBean : serviceBean.getChangeList()) {
                    // Every change entry needs a count of at least 1.
                    checkChain.add(CheckerFactory.buildLowerNumberChecker(changeServiceBean.getHolderCount(), 1, R.string.derama_change_prod_count_is_zero));
                }
            }
        }
        checkChain.add(CheckerFactory.buildNullChecker(etOrderAmountMoney, R.string.derama_please_input_order_total_amount));
        // The real amount is only required for new orders; editing hides that row and sends the
        // saved payment amount.
        if (isNewOrder()) {
            checkChain.add(CheckerFactory.buildNullChecker(etRealAmountMoney, R.string.derama_please_input_real_amount));
        }
        checkChain.add(CheckerFactory.buildNullChecker(curPayType, R.string.derama_please_select_buy_type));
        return checkChain.checkClear();
    }

    /**
     * Final step of the upload chain; the mode decides which endpoint receives the order.
     */
    final void requestSubmitOrder() {
        if (isNewOrder()) {
            requestNewOrder();
        } else {
            requestEditOrder();
        }
    }

    /**
     * 获取审核人列表
     */
    @SuppressLint("AutoDispose")
    private void requestApproveList() {
        // Sends the subsidiary code from preferences, the order code with approveType "create" for
        // new orders or an empty type for edits, the list-based total rather than the typed
        // amount, and the displayed discount rate text.
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", MySPUtils.getSubsyCode());
            if (isNewOrder()) {
                object.put("orderCode", "");
                object.put("approveType", "create");
            } else {
                object.put("orderCode", original.getOrderCode());
                object.put("approveType", "");
            }
            object.put("orderAmt", "" + calcOrderAmount());
            object.put("discountRate", tvDiscountRate.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getApiStoresSingleton().getRecvyOrderApprovePerson(HttpManager.json2RequestBody(object))
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyOrderApprovePerson>>(this, false) {

                    @Override
                    public void onSuccess(MyResult<RecvyOrderApprovePerson> rr) {
                        // Reset first, so a choice from an earlier lookup is not carried into this
                        // submission.
                        approveData = null;
                        if (rr != null) {
                            RecvyOrderApprovePerson result = rr.getData();
                            if (result != null) {
                                // An approver is required only when the step is not "end" and
                                // people are listed. Every other outcome, including a null result,
                                // asks for plain confirmation and submits without an approver.
                                if (!"end".equals(result.getStepName()) && result.getRecvyOrderApprovePersonInfoOutputBeanList() != null && result.getRecvyOrderApprovePersonInfoOutputBeanList().size() > 0) {
                                    fDialog.showOrderAgreeDialog(new OrderAgreeDialog.Builder()
                                            .setApproveTitle(result.getStepName())
                                            .setNeedRemark(false)
                                            .setSubmit("提交")
                                            .setDialogCallback((checked, remark) -> {
                                                // Returning false keeps the dialog open until
                                                // someone is checked. The pick is stored before
                                                // submit runs, because the order builders read
                                                // approveData.
                                                if (checked == null) {
                                                    ToastUtils.showShort("请选择审核人");
                                                    return false;
                                                }
                                                approveData = checked;
                                                submit();
                                                return true;
                                            })
                                            .setApproveList(result.getRecvyOrderApprovePersonInfoOutputBeanList()));
                                } else {
                                    submitDialogHint(R.string.derama_submit_hint, () -> submit());
                                }
                            } else {
                                submitDialogHint(R.string.derama_submit_hint, () -> submit());
                            }
                        } else {
                            submitDialogHint(R.string.derama_submit_hint, () -> submit());
                        }
                    }

                    @Override
                    public void onError(MyResult<RecvyOrderApprovePerson> myResult) {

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
     * 订单金额计算金额
     */
    @SuppressLint("AutoDispose")
    private void requestCalcOrderAmt() {
        HttpManager.getApiStoresSingleton().calRecvyOrderProdAmt(buildCalcOrderAmtBody())
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<CalRecvyOrderBean>>(this, false) {

                    @Override
                    public void onSuccess(MyResult<CalRecvyOrderBean> rr) {
                        // A null data result leaves orderBean null, and the hint then falls back
                        // to the prompt.
                        orderBean = rr.getData();
                        updateBottomHint();
                    }

                    @Override
                    public void onError(MyResult<CalRecvyOrderBean> myResult) {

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
     * Unlike the submitted order, rows with a count of 0 are included, and the order type code is
     * left unset when none is chosen.
     */
    private CalcOrderAmtBody buildCalcOrderAmtBody() {
        CalcOrderAmtBody body = new CalcOrderAmtBody();
        body.setOrderAmt(etOrderAmountMoney.getText().toString());
        if (curChannel != null) {
            body.setCustSourceCode(curChannel.getOrderChannelSourceCode());
        } else {
            body.setCustSourceCode("");
        }
        if (curOrderTypeBean != null) {
            body.setRecvyOrderTypeCode(curOrderTypeBean.getRecvyOrderTypeCode());
        }
        List<CalcOrderAmtBody.ProductBean> beanList = new ArrayList<>();
        for (RecvyServiceBean serviceBean : adapter.getAllData()) {
            CalcOrderAmtBody.ProductBean bean = new CalcOrderAmtBody.ProductBean();
            bean.setOrderProdCode(serviceBean.getOrderProdCode());
            bean.setProdQty(serviceBean.getHolderCount());
            beanList.add(bean);
        }
        body.setRecvyProductBeanList(beanList);
        return body;
    }

    /**
     * 订单编辑
     */
    @SuppressLint("AutoDispose")
    private void requestEditOrder() {
        // Built from the same form as a new order; the payment amount and order code are then
        // overwritten from the saved order.
        RecvyOrderBody body = buildRecvyOrderBody(urlPhotos, urlAgreementPhotos);
        if (approveData != null) {
            body.setApproveInterUserCode(approveData.getIdentity());
        }
        body.setPayAmt(original.getPayAmt());
        body.setOrderCode(original.getOrderCode());
        // Photos kept from the saved order are inserted before the new upload codes. Removed
        // photos drop out, because only URLs still shown in the layout are mapped back.
        body.getFileCode().addAll(0, getNetPhotoData());
        body.getPurchaseAgreementFileCode().addAll(0, getNetAgreementPhotoData());
        HttpManager.getApiStoresSingleton().updtRecvyOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {

                    @Override
                    public void onSuccess(MyResult<String> rr) {
                        nDialog.toast(R.string.derama_request_edit_order_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> myResult) {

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
     * Maps each saved file whose URL is still shown in the photo layout back to its file id. It
     * reads original, so only editing uses it.
     */
    public List<String> getNetPhotoData() {
        List<String> files = new ArrayList<>();
        List<String> photoUrls = pl.getNetUrls();
        for (FileBean bean : original.getResoFileList()) {
            if (photoUrls.contains(bean.getResoUrl())) {
                files.add(bean.getTranResoFileMngId());
            }
        }
        return files;
    }

    /**
     * Same mapping for the salesperson agreement photos.
     */
    public List<String> getNetAgreementPhotoData() {
        List<String> files = new ArrayList<>();
        List<String> photoUrls = plAgreement.getNetUrls();
        for (FileBean bean : original.getResoFileListForPurchaseAgreement()) {
            if (photoUrls.contains(bean.getResoUrl())) {
                files.add(bean.getTranResoFileMngId());
            }
        }
        return files;
    }

    @SuppressLint("AutoDispose")
    private void requestNewOrder() {
        RecvyOrderBody body = buildRecvyOrderBody(urlPhotos, urlAgreementPhotos);
        // The approver code is set only when the approval dialog picked one.
        if (approveData != null) {
            body.setApproveInterUserCode(approveData.getIdentity());
        }
        HttpManager.getApiStoresSingleton().crtRecvyOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {

                    @Override
                    public void onSuccess(MyResult<String> rr) {
                        nDialog.toast(R.string.derama_request_new_order_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> myResult) {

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
     * Reads the customer, salesperson, order type and pay type directly, so all four must be set.
     * submitCheck covers three of them, and both mode setups set the salesperson.
     */
    private RecvyOrderBody buildRecvyOrderBody(List<String> urlPhotos, List<String> urlAgreementPhotos) {
        RecvyOrderBody body = new RecvyOrderBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setExterUserCode(curCustomerBean.getExterUserCode());
        body.setBelongInterUserCode(currentSaleman.getInterUserCode());
        // The displayed date has its separators removed by dateRemoveSplit before sending.
        body.setOrderSignDate(FormatUtil.getInstance().dateRemoveSplit(orderTypeLayout.getOrderDate()));
        body.setOrderAmt(etOrderAmountMoney.getText().toString());
        body.setPayAmt(etRealAmountMoney.getText().toString());
        body.setOrderDesc(etRemark.getText().toString());
        body.setRecvyOrderTypeCode(curOrderTypeBean.getRecvyOrderTypeCode());
        body.setPayTypeCode(curPayType.getRecvyOrderStatusCode());

        List<RecvyOrderBody.ProductBean> beanList = new ArrayList<>();
        for (RecvyServiceBean serviceBean : adapter.getAllData()) {
            if (serviceBean.getHolderCount() > 0) {//如果服务数量为0不提交
                RecvyOrderBody.ProductBean bean = new RecvyOrderBody.ProductBean();
                bean.setOrderProdCode(serviceBean.getOrderProdCode());
                bean.setProdQty("" + serviceBean.getHolderCount());
                // A negative gift count is set to 0 on the row itself, not only in the request.
                if (serviceBean.getGiftCount() < 0) {
                    serviceBean.setGiftCount(0);
                }
                bean.setProdGiftCount("" + serviceBean.getGiftCount());
                List<RecvyOrderBody.ProductItemBean> itemBeans = new ArrayList<>();
                if (serviceBean.getRecvyProductDetailBeanList() != null && serviceBean.getRecvyProductDetailBeanList().size() > 0) {
                    for (ProductDetailBean productDetailBean : serviceBean.getRecvyProductDetailBeanList()) {
                        RecvyOrderBody.ProductItemBean itemBean = new RecvyOrderBody.ProductItemBean();
                        // Detail items are flagged "0" and carry their default count; change items
                        // below are flagged "1" and carry none.
                        itemBean.setIsChangeProd("0");
                        itemBean.setOrderProdCode(productDetailBean.getOrderProdCode());
                        itemBean.setProdQty(String.valueOf(productDetailBean.getHolderCount()));
                        itemBean.setProdDfltCount(productDetailBean.getProdDfltCount());
                        itemBeans.add(itemBean);
                    }
                }
                if (serviceBean.getChangeList() != null && serviceBean.getChangeList().size() > 0) {
                    for (ChangeServiceBean changeServiceBean : serviceBean.getChangeList()) {
                        RecvyOrderBody.ProductItemBean itemBean = new RecvyOrderBody.ProductItemBean();
                        itemBean.setIsChangeProd("1");
                        itemBean.setOrderProdCode(changeServiceBean.getOrderProdCode());
                        itemBean.setProdQty(String.valueOf(changeServiceBean.getHolderCount()));
                        itemBeans.add(itemBean);
                    }
                }
                bean.setRecvyProductDetailBeanList(itemBeans);
                beanList.add(bean);
            }
        }
        body.setProductBeanList(beanList);
        body.setFileCode(urlPhotos);
        body.setPurchaseAgreementFileCode(urlAgreementPhotos);
        return body;
    }

    /**
     * 文件上传
     */
    @SuppressLint("AutoDispose")
    private void uploadFile() {
        // Images are compressed first, and each compressed path becomes its own multipart upload.
        // flatMap lets the uploads run concurrently, so codes are added in completion order rather
        // than selection order.
        ImageUtil.comprossImages(pl.getLocalUrls(), (success, compressUrls, file) -> {
            Observable
                    .fromIterable(Arrays.asList(compressUrls))
                    .flatMap(uri -> {
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        parts.add(HttpManager.fileToMultipartBodyPart(new File(uri)));
                        MediaType type = MediaType.parse("multipart/form-data");
                        // The second form part is a fixed value; the agreement upload sends a
                        // different one.
                        RequestBody body = RequestBody.create(type, "00480051");
                        return HttpManager.getApiStoresSingleton().uploadSelectedFileForDeruima(parts, body);
                    }).compose(TransformerFactory.commonTransformer())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {

                        @Override
                        public void onSuccess(MyResult<String> rr) {
                            urlPhotos.add(rr.getData());
                        }

                        @Override
                        public void onFinish() {
                            // Runs from onFinish, so the next step starts after the upload stream
                            // ends: agreement photos if there are any, otherwise the order itself.
                            if (plAgreement.getLocalUrls().size() > 0) {
                                uploadAgreement();
                            } else {
                                requestSubmitOrder();
                            }
                        }

                        @Override
                        public void onError(MyResult<String> myResult) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        });
    }

    /**
     * 业务员签约图片上传
     */
    @SuppressLint("AutoDispose")
    final void uploadAgreement() {
        // Same flow as uploadFile, but for agreement photos, collecting codes into
        // urlAgreementPhotos and sending its own fixed form value.
        ImageUtil.comprossImages(plAgreement.getLocalUrls(), (success, compressUrls, file) -> {
            Observable
                    .fromIterable(Arrays.asList(compressUrls))
                    .flatMap(uri -> {
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        parts.add(HttpManager.fileToMultipartBodyPart(new File(uri)));
                        MediaType type = MediaType.parse("multipart/form-data");
                        RequestBody body = RequestBody.create(type, "00480066");
                        return HttpManager.getApiStoresSingleton().uploadSelectedFileForDeruima(parts, body);
                    }).compose(TransformerFactory.commonTransformer())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {

                        @Override
                        public void onSuccess(MyResult<String> rr) {
                            urlAgreementPhotos.add(rr.getData());
                        }

                        @Override
                        public void onFinish() {
                            // Last upload step, so it hands over to requestSubmitOrder.
                            requestSubmitOrder();
                        }

                        @Override
                        public void onError(MyResult<String> myResult) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        });
    }


    @SuppressLint("AutoDispose")
    private void requestOrderTypeData(boolean showDialog) {
        // The order type list is requested with the login token from preferences.
        String token = MySPUtils.getLoginToken();
        HttpManager.getApiStoresSingleton().getRecvyOrderTypeList(token).
                compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<OrderTypeBean>>>(this) {

                    @Override
                    public void onSuccess(MyResult<List<OrderTypeBean>> rr) {
                        if (rr != null && rr.getData() != null) {
                            List<OrderTypeBean> data = rr.getData();
                            // Names are built in list order, so dialog positions map back to
                            // orderTypeBeans.
                            orderTypeNames = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                orderTypeNames[i] = data.get(i).getRecvyOrderTypeName();
                            }
                            orderTypeBeans = data;
                            if (showDialog) {
                                showOrderTypeDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(MyResult<List<OrderTypeBean>> myResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void requestPayTypeData(boolean show) {
        JSONObject body = new JSONObject();
        try {
            // Pay types are requested for the model type "recvyOrder".
            body.put("modelType", "recvyOrder");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getApiStoresSingleton().getRecvyOrderPayCodeList(HttpManager.json2RequestBody(body)).
                compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<PayTypeBean>>>(this) {

                    @Override
                    public void onSuccess(MyResult<List<PayTypeBean>> result) {
                        // Cleared before refilling, so a second fetch does not duplicate entries.
                        payTypeBeans.clear();
                        payTypeBeans.addAll(result.getData());
                        payTypeNames = new String[payTypeBeans.size()];
                        for (int i = 0; i < payTypeBeans.size(); i++) {
                            payTypeNames[i] = payTypeBeans.get(i).getRecvyOrderStatusName();
                        }
                        if (show) {
                            showPayTypeDialog();
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PayTypeBean>> myResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    @SuppressLint("AutoDispose")
    private void requestOrderDetail() {
        JSONObject body = new JSONObject();
        try {
            body.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(body);

        HttpManager.getApiStoresSingleton().getRecvyOrderDetail(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<PostpartumOrderDetailBean>>(this) {

                    @Override
                    public void onSuccess(MyResult<PostpartumOrderDetailBean> result) {
                        // The fetched detail becomes original, which turns isNewOrder false for
                        // the rest of the screen.
                        original = result.getData();
                        fillEditData();
                        // Only gift orders get the locked layout.
                        if (isSubsyGive()) {
                            fillDataFromSubsyGive();
                        }
                    }

                    @Override
                    public void onError(MyResult<PostpartumOrderDetailBean> myResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    private void fillEditData() {
        // Fills every section from original in form order. Services are appended to the adapter's
        // existing list, section visibility then follows the row count, and a calculation request
        // fills orderBean for the bottom hint.
        tvTitle.setText(getString(R.string.derama_edit_order));
        // Hiding the clear button keeps the customer fixed while editing.
        customerNameEdit.showClearBtn(false);
        fillCustomerData();//客户信息
        fillOrderData();//订单信息
        fillServicesData();//服务项
        fillDiscountData();//折扣信息
        fillBuyType();//购买方式
        fillPictureData(original.getResoFileList());//图片
        fillAgreementData(original.getResoFileListForPurchaseAgreement());
        etRemark.setText(original.getOrderDesc());
        if (adapter.getAllData().size() > 0) {
            showServiceOther();
        } else {
            hiddenServiceOther();
        }
        requestCalcOrderAmt();
    }

    private void fillDataFromSubsyGive() {
        // Locks what a gift order may not change. The order type layout loses its callback so no
        // pickers open, both amount fields are disabled, the pay type row loses the listener set
        // by @OnClick, and the required markers are hidden. Channel and services stay editable.
        orderTypeLayout.setMustInput(false);
        orderTypeLayout.setCallback(null);
        orderTypeLayout.setEditable(false);
        etOrderAmountMoney.setBackground(null);
        etOrderAmountMoney.setEnabled(false);
        etRealAmountMoney.setBackground(null);
        etRealAmountMoney.setEnabled(false);
        rlPayType.setOnClickListener(null);
        tvMustOrderAmount.setVisibility(View.GONE);
        tvMustPayType.setVisibility(View.GONE);
        ivRightArrowPayType.setVisibility(View.INVISIBLE);
    }

    private void fillCustomerData() {
        // Rebuilds the customer from the detail fields: enough for addService, getSubsyCode and
        // the submitted customer code.
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setConsumptionType(original.getConsumptionType());
        curCustomerBean.setExterUserCode(original.getExterUserCode());
        curCustomerBean.setMobNum(original.getMobNum());
        curCustomerBean.setSubsyCode(original.getSubsyCode());
        curCustomerBean.setUserLastName(original.getUserLastName());
        customerNameEdit.inputCustomerInfo(curCustomerBean);
    }

    private void fillOrderData() {
        // Order type and salesperson are rebuilt as beans, so later code finds them set just as
        // after a manual pick.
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

    private void fillServicesData() {
        List<PostpartumOrderDetailBean.ProductBean> productList = original.getRecvyProductBeanList();
        List<RecvyServiceBean> adapterList = adapter.getAllData();
        for (PostpartumOrderDetailBean.ProductBean productBean : productList) {
            // Each saved product is converted with RecvyServiceBean.convertProductBean and
            // appended; notifyDataSetChanged is needed because the list is edited directly.
            adapterList.add(RecvyServiceBean.convertProductBean(productBean));
        }
        adapter.notifyDataSetChanged();
    }

    private void fillDiscountData() {
        rlRealAmount.setVisibility(View.GONE);

        // Watchers are off while the saved amounts are written, so loading sends no calculation
        // requests; the rate is then computed once directly.
        etOrderAmountMoney.removeTextChangedListener(orderAmountWatcher);
        etRealAmountMoney.removeTextChangedListener(realAmountWatcher);
        etOrderAmountMoney.setText(original.getOrderAmt());
        etRealAmountMoney.setText(original.getPayAmt());
        calcDiscountRadio();
        etOrderAmountMoney.addTextChangedListener(orderAmountWatcher);
        etRealAmountMoney.addTextChangedListener(realAmountWatcher);
    }

    private void fillBuyType() {
        // The pay type is rebuilt from the saved code and name, which satisfies submitCheck
        // without opening the picker.
        curPayType = new PayTypeBean();
        curPayType.setRecvyOrderStatusCode(original.getPayTypeCode());
        curPayType.setRecvyOrderStatusName(original.getPayTypeName());
        tvPayType.setText(original.getPayTypeName());
    }

    private void fillPictureData(List<FileBean> beanList) {
        // Saved photo URLs go in as network images; getNetPhotoData later maps the ones still
        // present back to file ids.
        List<String> urls = new ArrayList<>();
        for (FileBean bean : beanList) {
            urls.add(bean.getResoUrl());
        }
        pl.addImages(urls);
    }

    private void fillAgreementData(List<FileBean> beanList) {
        List<String> urls = new ArrayList<>();
        for (FileBean bean : beanList) {
            urls.add(bean.getResoUrl());
        }
        plAgreement.addImages(urls);
    }
}
