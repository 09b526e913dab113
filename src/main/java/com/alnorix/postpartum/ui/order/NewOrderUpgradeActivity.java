/*
 * Runs a form that creates a new upgrade of an existing service order, or edits a saved one when
 * the launching intent carries one as JSON. The user picks a customer, then one of that customer's
 * service orders (fetched from the server), then an upgrade target (chosen in another activity), a
 * pay type and a channel. Each earlier choice invalidates the later ones: a new customer clears
 * the service order, and a new service order clears the upgrade data. The cur* fields hold the
 * current selections, and the amount fields refresh derived labels through TextWatchers.
 * Submitting validates the selections, compresses and uploads any newly added photos, then posts
 * either a create body or an update body built from those fields.
 */
package com.alnorix.postpartum.ui.order;

import android.content.Intent;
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
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.models.OrderUpgradeDetailBean;
import com.alnorix.postpartum.models.PayTypeBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.models.ServiceOrderBean;
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.postpartum.models.request.RecvyOrderToUpgradeBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.ServiceCountLayout;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.DigitFilter;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the selections that buildUpgradeBody reads. In edit mode, originalBean also supplies the
 * upgrade code, the kept photo ids and the detail codes of existing sub-items.
 */
public class NewOrderUpgradeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_saleman)
    TextView tvSaleman;

    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;

    @BindView(R.id.tv_income_ratio)
    TextView tvIncomeRatio;
    @BindView(R.id.tv_income)
    TextView tvIncome;

    @BindView(R.id.et_order_amount)
    EditText etOrderAmountMoney;
    @BindView(R.id.tv_title_order_amount)
    TextView tvTitleOrderAmount;
    /**
     * Runs on every change to the receivable amount, including the programmatic setText calls in
     * fillUpgradeData and fillDiscount, so the discount rate and net income always follow the
     * field.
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
            freshByOrderAmount();
        }
    };
    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    @BindView(R.id.et_real_amount_money)
    EditText etRealAmountMoney;
    @BindView(R.id.tv_title_real_amount)
    TextView tvTitleRealAmount;
    /**
     * Each change to the real amount rebuilds the Chinese-numeral text beneath it, and clearing
     * the field empties that text.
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
            freshByInComeAmount();
        }
    };
    @BindView(R.id.tv_chinese_amount)
    TextView tvChineseAmount;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_upgrade_to)
    TextView tvUpgradeTo;

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.oud_upgrade)
    OrderUpgradeDetail oudUpgrade;
    @BindView(R.id.scl)
    ServiceCountLayout scl;
    @BindView(R.id.ll_order_date)
    LinearLayout llOrderDate;
    @BindView(R.id.ll_saleman)
    LinearLayout llSaleman;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.rl_service_order)
    RelativeLayout rlServiceOrder;
    @BindView(R.id.oud_service)
    OrderUpgradeDetail oudService;
    @BindView(R.id.rl_upgrade_to)
    RelativeLayout rlUpgradeTo;


    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    @BindView(R.id.gift_count_layout)
    CountLayout giftCountLayout;

    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;
    @BindView(R.id.ll_proof_upload)
    LinearLayout llProofUpload;

    /**
     * Stays null until the pay types have been loaded once, so choosePayType uses it as a cache
     * flag. Entries are index-aligned with payTypeBeans.
     */
    private String[] payTypeNames = null;
    private List<PayTypeBean> payTypeBeans = new ArrayList<>();

    /**
     * The service order list is fetched with the customer's codes, so any change of customer drops
     * the chosen order, and through clearOrderService the upgrade data as well.
     */
    private CustomerNameEditLayout.Callback callback = new CustomerNameEditLayout.Callback() {

        @Override
        public void onItemClick(QueryCustomerBean bean) {
            curCustomerBean = bean;
            clearOrderService();
        }

        @Override
        public void clearData() {
            curCustomerBean = null;
            clearOrderService();
        }
    };


    /**
     * Null in new mode; isNew treats any non-null value as edit mode for both filling and
     * submitting.
     */
    private OrderUpgradeDetailBean originalBean;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_service_order_code)
    TextView tvServiceOrderCode;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlBuyType;
    @BindView(R.id.rl_channel_source)
    RelativeLayout rlChannelSource;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    private SaleManBean currentSaleman;
    private OrderSourceBean.OrderChannel curChannel;
    private ServiceOrderBean curOrder;
    private UpgradeOrderBean curUpgradeBean;
    private PayTypeBean curPayType;
    private QueryCustomerBean curCustomerBean;

    @Override
    public void preInitView() {
        // Runs before initView and fillData, so the mode is known before any view is filled.
        originalBean = GsonUtils.fromJson(getIntent().getStringExtra("data_recvy_order_upgrade_data"), OrderUpgradeDetailBean.class);
    }

    @Override
    public void initView() {
        oudService.setVisibility(View.GONE);
        oudUpgrade.setVisibility(View.GONE);
        llServiceOther.setVisibility(View.VISIBLE);

        customerNameEdit.setCallback(callback);
        scl.setDialog(nDialog);
        // The watchers are attached before fillData runs, so the values filled in edit mode also
        // trigger the derived calculations.
        etOrderAmountMoney.addTextChangedListener(orderAmountWatcher);
        etRealAmountMoney.addTextChangedListener(realAmountWatcher);
        etOrderAmountMoney.setFilters(new InputFilter[]{new DigitFilter(false, true, 1)});
        etRealAmountMoney.setFilters(new InputFilter[]{new DigitFilter(false, true, 1)});
        tvTitleOrderAmount.setText(R.string.derama_receivable_amount);
        tvTitleRealAmount.setText(R.string.derama_real_receivable_amount);
    }

    @Override
    public void fillData() {
        tvSubmit.setText(getString(R.string.derama_immediate_upgrade));
        tvOrderType.setText(R.string.derama_upgrade_service);
        // Edit mode restores every selection from the saved upgrade. New mode only sets defaults
        // for the salesperson and the date.
        if (isNew()) {
            fillNewData();
        } else {
            fillEditData(originalBean);
        }
    }

    /**
     * Defaults the salesperson to the logged-in user, using the stored name and user code, and the
     * order date to today.
     */
    private void fillNewData() {
        tvTitle.setText(getString(R.string.derama_new_order_upgrade));
        currentSaleman = new SaleManBean();
        currentSaleman.setUserName(PerfUtils.getPersonalInfo().getUserFullName());
        currentSaleman.setInterUserCode(PerfUtils.getLoginUserCode());
        tvSaleman.setText(currentSaleman.getUserName());
        tvOrderDate.setText(FormatUtil.getInstance().getCurrentDateYmd());
    }

    private boolean isNew() {
        return originalBean == null;
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_new_order_upgrade;
    }

    /**
     * The submit button first shows a confirmation hint, and submit only runs from its confirm
     * callback.
     */
    @OnClick({R.id.ll_order_date, R.id.ll_saleman, R.id.rl_service_order, R.id.rl_upgrade_to, R.id.rl_pay_type, R.id.rl_channel_source, R.id.tv_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_order_date:
                chooseOrderDate();
                break;
            case R.id.ll_saleman:
                chooseSaleMan();
                break;
            case R.id.rl_service_order:
                chooseServiceOrder();
                break;
            case R.id.rl_upgrade_to:
                chooseUpgradeTo();
                break;
            case R.id.rl_pay_type:
                choosePayType();
                break;
            case R.id.rl_channel_source:
                chooseChannelSource();
                break;
            case R.id.tv_submit:
                submitDialogHint(R.string.derama_immediate_upgrade_hint, this::submit);
                break;
        }
    }

    /**
     * Passes the current salesperson as the preselected entry. The choice returns through
     * onActivityResult under REQUEST_CHOOSE_MEMBER.
     */
    private void chooseSaleMan() {
        List<SaleManBean> list = new ArrayList<>();
        list.add(currentSaleman);
        UIHelper.ToChooseSaleman(this, 1, list);
    }

    private void chooseOrderDate() {
        // Opens a picker that offers only dates up to today, seeded with the date currently shown.
        nDialog.showYMDPickerDialogBeforeToday(tvOrderDate.getText().toString(), (selectedDate, v) -> {
            tvOrderDate.setText(FormatUtil.getInstance().converToYmd(selectedDate));
        });
    }

    /**
     * The receivable amount feeds both the discount rate, measured against the price difference,
     * and the net income, measured against the channel ratio.
     */
    private void freshByOrderAmount() {
        calcDiscountRadio();
        calcIncomeAmount();
    }

    /**
     * Does nothing without a channel or with an empty amount, so tvIncome keeps its previous
     * value. For example, an amount of 1200 with a ratio of 35 gives 1200 * 35 / 100 = 420, shown
     * with one decimal as "420.0".
     */
    private void calcIncomeAmount() {
        //根据当前渠道的净收入比例计算
        if (curChannel != null) {
            String amountString = etOrderAmountMoney.getText().toString();
            if (!TextUtils.isEmpty(amountString)) {
                float amount = Float.parseFloat(amountString);
                float result = amount * curChannel.getNetIncomeRatio() / 100;
                String disRate = String.format(Locale.getDefault(), "%.1f", result);
                tvIncome.setText(disRate);
            }
        }
    }

    private void freshByInComeAmount() {
        generateChinese();
    }

    /**
     * Runs only once an upgrade target is chosen, because the rate is computed by
     * FormatUtil.calcRadio from the entered amount and that target's price difference.
     */
    private void calcDiscountRadio() {
        //根据差价计算折扣率
        if (curUpgradeBean != null) {
            String fuwu = etOrderAmountMoney.getText().toString();
            String difference = curUpgradeBean.getDifferenceAmt();
            String disRate = FormatUtil.getInstance().calcRadio(fuwu, difference);
            tvDiscountRate.setText(disRate);
        }
    }

    private void generateChinese() {
        if (etRealAmountMoney.getText().toString().length() > 0) {
            String number = FormatUtil.getInstance().getChinaNumber(etRealAmountMoney.getText().toString());
            tvChineseAmount.setText(number);
        } else {
            tvChineseAmount.setText("");
        }
    }

    /**
     * A customer is required because the order list request sends the customer's subsyCode and
     * exterUserCode.
     */
    private void chooseServiceOrder() {
        if (curCustomerBean == null) {
            nDialog.toast(getString(R.string.derama_please_choose_customer));
        } else {
            requestCustomerOrder();
        }
    }

    /**
     * The upgrade chooser needs both the customer's subsyCode and the chosen order's code, and
     * receives the current upgrade as its preselection. The result arrives under
     * REQUEST_CHOOSE_UPGRADE_TO.
     */
    private void chooseUpgradeTo() {
        if (curCustomerBean == null) {
            nDialog.toast(getString(R.string.derama_please_choose_customer));
            return;
        }
        if (curOrder == null) {
            nDialog.toast(getString(R.string.derama_please_select_service_order));
            return;
        }
        UIHelper.ToChooseServiceUpgradeToList(this, curCustomerBean.getSubsyCode(), curOrder.getOrderCode(), curUpgradeBean);
    }

    /**
     * The first tap fetches the pay types, and the dialog opens from that request's success
     * handler. Later taps reuse the cached names without another request.
     */
    private void choosePayType() {
        if (payTypeNames == null) {
            requestPayTypeData();
        } else {
            showChoosePayType();
        }
    }

    private void showChoosePayType() {
        fDialog.showListItemDialog("请选择支付方式", payTypeNames, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View view, String name, int index) {
                // The index is valid for payTypeBeans because payTypeNames was built from that
                // list in the same order.
                curPayType = payTypeBeans.get(index);
                tvPayType.setText(curPayType.getRecvyOrderStatusName());
                fDialog.dismissListItemDialog();
            }

            @Override
            public void close() {

            }
        });
    }

    private void chooseChannelSource() {
        // The dialog returns a generic bean, which is cast to OrderChannel before it is stored.
        fDialog.showChooseOrderChannelDialog((dialog, sourceBean) -> {
            updateChannelDate((OrderSourceBean.OrderChannel) sourceBean);
        });
    }

    /**
     * Shows the ratio with a percent sign and recomputes income straight away. Unlike
     * calcIncomeAmount, it prints the raw float, so 1000 at a ratio of 12.5 shows "125.0" through
     * float-to-string conversion rather than through one-decimal formatting.
     */
    private void updateChannelDate(OrderSourceBean.OrderChannel bean) {
        curChannel = bean;
        tvChannelSource.setText(bean.getChannelName());
        tvIncomeRatio.setText(bean.getNetIncomeRatio() + "%");
        String amountString = etOrderAmountMoney.getText().toString();
        if (!TextUtils.isEmpty(amountString)) {
            float amount = Float.parseFloat(amountString);
            float result = amount * bean.getNetIncomeRatio() / 100;
            tvIncome.setText(result + "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled chooser, leave every selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            //升级项目
            if (requestCode == REQUEST_CHOOSE_UPGRADE_TO) {
                String json = data.getStringExtra("data_upgrade_service_block");
                UpgradeOrderBean upgradeOrder = GsonUtils.fromJson(json, UpgradeOrderBean.class);
                fillUpgradeData(upgradeOrder);
            }
            //销售人员
            if (requestCode == REQUEST_CHOOSE_MEMBER) {
                // Only the first salesperson in the returned list is used, and a null or empty
                // list keeps the current one.
                String json = data.getStringExtra("data_choose_member");
                List<SaleManBean> list = GsonUtils.fromJson(json, new TypeToken<List<SaleManBean>>() {
                }.getType());
                if (list != null) {
                    if (list.size() > 0) {
                        SaleManBean bean = list.get(0);
                        fillSealeMan(bean);
                    }
                }
            }
        }
    }

    private boolean checkSubmitSuccess() {
        // Adds the checks in the order the form is filled: customer, service order, upgrade
        // target, a gift count not below 0, both amount fields, and the pay type. The result of
        // checkClear decides whether submit goes ahead.
        return new CheckChain().add(CheckerFactory.buildNullChecker(curCustomerBean, R.string.derama_please_choose_customer))
                .add(CheckerFactory.buildNullChecker(curOrder, R.string.derama_please_select_service_order))
                .add(CheckerFactory.buildNullChecker(curUpgradeBean, R.string.derama_please_select_change_project))
                .add(CheckerFactory.buildLowerNumberChecker(giftCountLayout.getCount(), 0, R.string.derama_gift_count_cannot_lower_0))
                .add(CheckerFactory.buildNullChecker(etOrderAmountMoney, R.string.derama_please_input_order_amount))
                .add(CheckerFactory.buildNullChecker(etRealAmountMoney, R.string.derama_please_input_real_amount))
                .add(CheckerFactory.buildNullChecker(curPayType, R.string.derama_please_select_buy_type))
                .checkClear();
    }

    private void submit() {
        // buildUpgradeBody dereferences the selections checked here, so it must only run after
        // this check passes.
        if (checkSubmitSuccess()) {
            // Only photos added locally need uploading. Without them the request is sent with an
            // empty list of new file codes.
            if (pl.getLocalUrls().size() > 0) {
                uploadFile();
            } else {
                requestSubmit(new ArrayList<>());
            }
        }
    }


    /**
     * Fetches the orders that can be upgraded for the current customer and opens a chooser with
     * the current order preselected. The picked order goes through fillServiceOrderData.
     */
    private void requestCustomerOrder() {
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", curCustomerBean.getSubsyCode());
            object.put("exterUserCode", curCustomerBean.getExterUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        // AutoDispose ties the subscription to this activity's lifecycle, so the callback does not
        // run after the screen is destroyed.
        HttpManager.getApiStoresSingleton().getRecvyOrderListToUpgrade(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ServiceOrderBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceOrderBean>> result) {
                        fDialog.showChooseOrderDialog(result.getData(), curOrder,
                                bean -> fillServiceOrderData((ServiceOrderBean) bean));
                    }

                    @Override
                    public void onError(MyResult<List<ServiceOrderBean>> result) {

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
     * Also clears the upgrade data, since an upgrade target is chosen against a specific order
     * code.
     */
    private void clearOrderService() {
        curOrder = null;
        tvServiceOrder.setText("");
        tvServiceOrderCode.setText("");
        tvServiceOrderCode.setVisibility(View.GONE);
        oudService.setVisibility(View.GONE);
        clearUpgradeData();
    }

    private void fillSealeMan(SaleManBean bean) {
        currentSaleman = bean;
        tvSaleman.setText(bean.getUserName());
    }

    /**
     * Returns early when the same order is picked again, so an upgrade already chosen for it
     * survives. Any other order rebuilds the order card and clears the upgrade data. In edit mode
     * this clearing happens before fillUpgradeTo restores the saved upgrade.
     */
    private void fillServiceOrderData(ServiceOrderBean bean) {
        //与上次相同则什么都不做
        if (bean.equals(curOrder)) {
            return;
        }
        //填充选择的服务订单数据
        curOrder = bean;
        tvServiceOrder.setText(bean.getOrderName());
        tvServiceOrderCode.setText(bean.getOrderNo());
        tvServiceOrderCode.setVisibility(View.VISIBLE);
        OrderUpgradeDetail.Data data = new OrderUpgradeDetail.Data();
        data.setDetailTitle(getString(R.string.derama_lost_count));
        // CommonUtil.noEmpty wraps each value before it is formatted into the label strings.
        data.setDetailDate(String.format(Locale.getDefault(), getString(R.string.derama_format_order_date), CommonUtil.noEmpty(bean.getOrderDate())));
        data.setDetailCount(bean.getSurplusServiceCount());
        data.setFirstContent(String.format(Locale.getDefault(), getString(R.string.derama_format_order_amount), CommonUtil.noEmpty(bean.getOrderAmt())));
        data.setSecondContent(String.format(Locale.getDefault(), getString(R.string.derama_format_collect_amount), CommonUtil.noEmpty(bean.getTotalPayAmt())));
        data.setThridContent(String.format(Locale.getDefault(), getString(R.string.derama_format_order_count), CommonUtil.noEmpty(bean.getOrderCount())));
        oudService.setData(data);
        oudService.setVisibility(View.VISIBLE);
        //初始化升级信息
        clearUpgradeData();
    }

    /**
     * The upgrade is stored before the receivable amount is set, so the watcher that setText
     * triggers already computes the discount rate against this target's difference.
     */
    private void fillUpgradeData(UpgradeOrderBean bean) {
        //填充升级详情
        curUpgradeBean = bean;
        tvUpgradeTo.setText(bean.getProdName());
        OrderUpgradeDetail.Data data = new OrderUpgradeDetail.Data();
        data.setDetailTitle(getString(R.string.derama_real_count));
        data.setDetailCount(bean.getSurplusServiceCount());
        data.setFirstContent(String.format(Locale.getDefault(), getString(R.string.derama_format_stardard_amount), CommonUtil.noEmpty(bean.getProdAmt())));
        data.setSecondContent(String.format(Locale.getDefault(), getString(R.string.derama_format_price_difference), CommonUtil.noEmpty(bean.getDifferenceAmt())));
        data.setThridContent(String.format(Locale.getDefault(), getString(R.string.derama_format_service_count), CommonUtil.noEmpty(bean.getServiceCount())));
        // Prefills the receivable amount with the price difference; the user can still change it
        // afterwards.
        etOrderAmountMoney.setText(bean.getDifferenceAmt());
        oudUpgrade.setData(data);
        oudUpgrade.setVisibility(View.VISIBLE);
        //填充升级的服务项目
        if (bean.getUpgradeProdList() != null && bean.getUpgradeProdList().size() > 0) {
            // The sub-item counts are shown only when the target has sub-items. Otherwise the
            // layout is emptied and hidden, and buildUpgradeBody then sends an empty list because
            // it reads items only while the layout is visible.
            scl.addItems(bean.getUpgradeProdList());
            ivArrow.setVisibility(View.VISIBLE);
            scl.setVisibility(View.VISIBLE);
        } else {
            scl.removeAllDatas();
            ivArrow.setVisibility(View.GONE);
            scl.setVisibility(View.GONE);
        }
        //填充赠送次数
        rlGiftCount.setVisibility(View.VISIBLE);
        calcDiscountRadio();
    }

    /**
     * Empties the real amount, which through its watcher also clears the Chinese-numeral text. The
     * receivable amount is not cleared here.
     */
    private void clearUpgradeData() {
        //初始化升级信息
        tvUpgradeTo.setText("");
        etRealAmountMoney.setText("");
        tvDiscountRate.setText("");
        oudUpgrade.setVisibility(View.GONE);
        scl.removeAllDatas();
        scl.setVisibility(View.GONE);
        rlGiftCount.setVisibility(View.GONE);
        curUpgradeBean = null;
    }

    /**
     * Requests the pay types for the "recvyOrder" model type, replaces the cached list and names,
     * and opens the chooser as soon as they arrive.
     */
    private void requestPayTypeData() {
        JSONObject object = new JSONObject();
        try {
            object.put("modelType", "recvyOrder");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton().getRecvyOrderPayCodeList(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<PayTypeBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<PayTypeBean>> result) {
                        payTypeBeans.clear();
                        payTypeBeans.addAll(result.getData());
                        payTypeNames = new String[payTypeBeans.size()];
                        for (int i = 0; i < payTypeBeans.size(); i++) {
                            payTypeNames[i] = payTypeBeans.get(i).getRecvyOrderStatusName();
                        }
                        showChoosePayType();
                    }

                    @Override
                    public void onError(MyResult<List<PayTypeBean>> result) {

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
     * Collects the values returned by the upload requests, and is cleared at the start of each
     * upload run.
     */
    private List<String> urlPhotos = new ArrayList<>();

    /**
     * Compresses all local photos first, then sends each compressed file as its own multipart
     * request. flatMap does not preserve source order, so urlPhotos follows the order in which
     * responses arrive.
     */
    private void uploadFile() {
        urlPhotos.clear();
        //先压缩图片，再逐个上传
        ImageUtil.comprossImages(pl.getLocalUrls(), (isSuccess, compressPath, error) -> {
            Observable.fromIterable(Arrays.asList(compressPath))
                    .flatMap(filePath -> {
                        List<MultipartBody.Part> list = new ArrayList<>();
                        list.add(HttpManager.fileToMultipartBodyPart(new File(filePath)));
                        // A constant text part of type multipart/form-data is sent alongside each
                        // file.
                        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), "00480052");
                        return HttpManager.getApiStoresSingleton().uploadSelectedFileForDeruima(list, token);
                    })
                    .compose(TransformerFactory.commonTransformer())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            urlPhotos.add(result.getData());
                        }

                        @Override
                        public void onError(MyResult<String> result) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {
                            // Submission starts here, once the upload stream has ended, using
                            // whatever values were collected.
                            requestSubmit(urlPhotos);
                        }
                    });
        });

    }

    /**
     * The mode chosen in preInitView decides whether the form is created or updated.
     */
    private void requestSubmit(List<String> data) {
        if (isNew()) {
            requestSubmitUpgrade(data);
        } else {
            requestSubmitEditUpgrade(data);
        }
    }

    /**
     * In a new upgrade, the file codes are exactly the values returned by this run's uploads.
     */
    private void requestSubmitUpgrade(List<String> data) {
        RecvyOrderToUpgradeBody body = buildUpgradeBody();
        body.setFileCode(data);
        HttpManager.getApiStoresSingleton().crtRecvyOrderToUpgrade(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast("新建订单升级成功");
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
     * Reads every selection, so it relies on checkSubmitSuccess having passed and on
     * currentSaleman being set in both modes. subsyCode comes from the stored login data, not from
     * the customer, and the date is sent with its separators removed.
     */
    private RecvyOrderToUpgradeBody buildUpgradeBody() {
        RecvyOrderToUpgradeBody body = new RecvyOrderToUpgradeBody();
        body.setExterUserCode(curCustomerBean.getExterUserCode());
        body.setSubsyCode(PerfUtils.getSubsyCode());
        body.setBelongInterUserCode(currentSaleman.getInterUserCode());
        body.setUpgradeOrderDate(FormatUtil.getInstance().dateRemoveSplit(tvOrderDate.getText().toString()));
        body.setOriginalOrderCode(curOrder.getOrderCode());
        body.setUpgradeProdCode(curUpgradeBean.getOrderProdCode());
        body.setUpgradeReceivableAmt(etOrderAmountMoney.getText().toString());
        body.setUpgradePayAmt(etRealAmountMoney.getText().toString());
        body.setUpgradePayTypeCode(curPayType.getRecvyOrderStatusCode());
        body.setRemark(etRemark.getText().toString());
        body.setUpgradeOrderGiftCount(giftCountLayout.getCount() + "");
        List<ServiceCountLayout.UpgradeProd> upgradeProds = scl.getDatas();
        List<UpgradeOrderBean.UpgradeProdBean> prodBeans = new ArrayList<>();
        // Sub-items are included only while the count layout is visible, using each item's show
        // code and show count.
        if (scl.getVisibility() == View.VISIBLE) {
            for (ServiceCountLayout.UpgradeProd upgradeProd : upgradeProds) {
                UpgradeOrderBean.UpgradeProdBean bean = new UpgradeOrderBean.UpgradeProdBean();
                bean.setOrderProdCode(upgradeProd.getShowCode());
                bean.setProdCount(upgradeProd.getShowCount());
                prodBeans.add(bean);
            }
        }
        body.setUpgradeProdList(prodBeans);
        return body;
    }

    /**
     * Adds the saved upgrade code to the same body. The file codes are the ids of the original
     * photos still shown, followed by the values from this run's uploads.
     */
    private void requestSubmitEditUpgrade(List<String> data) {
        RecvyOrderToUpgradeBody body = buildUpgradeBody();
        body.setRecvyOrderUpgradeCode(originalBean.getRecvyOrderUpgradeCode());
        //处理服务凭证信息
        body.setFileCode(getNetPhotoData());
        body.getFileCode().addAll(data);
        //保留原有升级明细的编码
        comproseEditBody(body);
        HttpManager.getApiStoresSingleton().updtUpgradeOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast("编辑订单升级成功");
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
     * Runs only when the upgrade product has not changed. Each sub-item whose product code matches
     * a saved sub-item gets that item's detail code, while new sub-items keep none. After a change
     * of product, no sub-item carries a saved code.
     */
    private void comproseEditBody(RecvyOrderToUpgradeBody body) {
        if (!body.getUpgradeProdCode().equals(originalBean.getUpgradeProdCode())) {
            return;
        }
        for (UpgradeOrderBean.UpgradeProdBean bean : body.getUpgradeProdList()) {
            for (OrderUpgradeDetailBean.UpgradeProdBean dtlBean : originalBean.getUpgradeProdList()) {
                if (bean.getOrderProdCode().equals(dtlBean.getOrderProdCode())) {
                    bean.setTranRecvyOrderUpgradeDtlCode(dtlBean.getTranRecvyOrderUpgradeDtlCode());
                }
            }
        }
    }

    /**
     * The order of calls matters. fillServiceOrder clears the upgrade data and fillUpgradeTo
     * restores it, setting the receivable amount to the price difference. fillDiscount then
     * overwrites both amounts with the saved values, so the saved receivable amount wins.
     */
    private void fillEditData(OrderUpgradeDetailBean bean) {
        tvTitle.setText(getString(R.string.derama_edit_order_upgrade));
        customerNameEdit.showClearBtn(false);
        fillCustomerData(bean);
        fillOrderData(bean);
        fillServiceOrder(bean);
        fillUpgradeTo(bean);
        fillDiscount(bean);
        fillPayChannelData(bean);
        fillPictureData(bean.getResoFileList());
    }


    /**
     * Rebuilds a customer from the saved detail with the fields that later requests and the body
     * need, mainly subsyCode and exterUserCode.
     */
    private void fillCustomerData(OrderUpgradeDetailBean bean) {
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setUserLastName(bean.getUserShowName());
        curCustomerBean.setSubsyCode(bean.getSubsyCode());
        curCustomerBean.setExterUserCode(bean.getExterUserCode());
        curCustomerBean.setConsumptionType(bean.getConsumeType());
        curCustomerBean.setMobNum(bean.getMobNum());
        customerNameEdit.inputCustomerInfo(curCustomerBean);
        customerNameEdit.showClearBtn(false);
    }

    /**
     * Restores the salesperson's user code, not just the displayed name, because buildUpgradeBody
     * reads getInterUserCode from currentSaleman.
     */
    private void fillOrderData(OrderUpgradeDetailBean bean) {
        tvOrderType.setText("服务升级");
        tvSaleman.setText(bean.getBelongInterUser());
        tvOrderDate.setText(bean.getCrtShowTime());
        //恢复业务员的信息
        currentSaleman = new SaleManBean();
        currentSaleman.setInterUserCode(bean.getBelongInterUserCode());
        currentSaleman.setUserName(bean.getBelongInterUser());
    }

    /**
     * Builds a service order from the saved original-order fields and routes it through
     * fillServiceOrderData, so the card is filled the same way as for a fresh selection.
     */
    private void fillServiceOrder(OrderUpgradeDetailBean bean) {
        ServiceOrderBean serviceOrderBean = new ServiceOrderBean();
        serviceOrderBean.setOrderAmt(bean.getOriginalOrderAmt());
        serviceOrderBean.setOrderCode(bean.getOriginalOrderCode());
        serviceOrderBean.setOrderCount(bean.getOriginalOrderCount());
        serviceOrderBean.setOrderDate(bean.getOriginalOrderDate());
        serviceOrderBean.setOrderNo(bean.getOrderNo());
        serviceOrderBean.setOrderName(bean.getOriginalOrderName());
        serviceOrderBean.setSurplusServiceCount(bean.getOriginalSurplusServiceCount());
        serviceOrderBean.setTotalPayAmt(bean.getOriginalOrderPayAmt());
        fillServiceOrderData(serviceOrderBean);
    }

    /**
     * Sets the gift count and copies each saved sub-item, including its show count, into an
     * UpgradeOrderBean, then reuses fillUpgradeData to show it.
     */
    private void fillUpgradeTo(OrderUpgradeDetailBean bean) {
        UpgradeOrderBean upgradeOrder = new UpgradeOrderBean();
        upgradeOrder.setDifferenceAmt(bean.getUpgradeOrderDifferenceAmount());
        upgradeOrder.setOrderProdCode(bean.getUpgradeProdCode());
        upgradeOrder.setProdAmt(bean.getUpgradeOrderAmt());
        upgradeOrder.setProdName(bean.getUpgradeProdName());
        upgradeOrder.setSurplusServiceCount(bean.getUpgradeActualDegree());
        upgradeOrder.setServiceCount(bean.getUpgradeProdServiceCount());
        List<UpgradeOrderBean.UpgradeProdBean> list = new ArrayList<>();
        upgradeOrder.setUpgradeProdList(list);
        giftCountLayout.setCount(bean.getUpgradeOrderGiftCountInt());
        for (OrderUpgradeDetailBean.UpgradeProdBean upgradeProdBean : bean.getUpgradeProdList()) {
            UpgradeOrderBean.UpgradeProdBean prodBean = new UpgradeOrderBean.UpgradeProdBean();
            prodBean.setProdCount(upgradeProdBean.getProdCount());
            prodBean.setProdName(upgradeProdBean.getProdName());
            prodBean.setOrderProdCode(upgradeProdBean.getOrderProdCode());
            prodBean.setShowCount(upgradeProdBean.getShowCount());
            list.add(prodBean);
        }
        fillUpgradeData(upgradeOrder);
    }

    private void fillDiscount(OrderUpgradeDetailBean bean) {
        // Runs after fillUpgradeTo, so these saved amounts replace the price difference that
        // fillUpgradeData put in the receivable field.
        etOrderAmountMoney.setText(bean.getUpgradeReceivableAmt());
        etRealAmountMoney.setText(bean.getUpgradeOrderPayAmt());
    }

    private void fillChannelData(OrderUpgradeDetailBean bean) {
        curChannel = new OrderSourceBean.OrderChannel();
        curChannel.setOrderChannelSourceName(bean.getCustSourceName());
        curChannel.setOrderChannelSourceCode(bean.getCustSourceCode());
        curChannel.setNetIncomeRatio(Float.parseFloat(bean.getNetIncomeRatio()));

        tvChannelSource.setText(bean.getCustSourceName());
        tvIncomeRatio.setText(bean.getNetIncomeRatio());
        tvIncome.setText(bean.getNetIncomeAmt());
    }

    /**
     * Rebuilds the pay type from the saved code and name, so an edit can be submitted without
     * loading the pay type list. The remark is restored here as well.
     */
    private void fillPayChannelData(OrderUpgradeDetailBean bean) {
        curPayType = new PayTypeBean();
        curPayType.setRecvyOrderStatusCode(bean.getUpgradePayTypeCode());
        curPayType.setRecvyOrderStatusName(bean.getUpgradePayTypeName());
        tvPayType.setText(bean.getUpgradePayTypeName());
        etRemark.setText(bean.getRemark());
    }

    private void fillPictureData(List<FileBean> fileList) {
        // A null or empty file list hides the proof upload section. Otherwise the saved URLs are
        // shown in the photo layout as network images.
        if (fileList == null) {
            llProofUpload.setVisibility(View.GONE);
            return;
        }
        List<String> photos = new ArrayList<>();
        for (FileBean bean : fileList) {
            photos.add(bean.getResoUrl());
        }
        if (photos.size() > 0) {
            pl.addImages(photos);
        } else {
            llProofUpload.setVisibility(View.GONE);
        }

    }

    /**
     * Maps each saved photo whose URL is still shown in the photo layout back to its file id, so
     * removed photos are left out. For example, if photos A and B were saved and B was removed,
     * only A's id is returned.
     */
    public List<String> getNetPhotoData() {
        List<String> list = new ArrayList<>();
        List<String> netUrls = pl.getNetUrls();
        if (originalBean.getResoFileList() != null) {
            for (FileBean bean : originalBean.getResoFileList()) {
                if (netUrls.contains(bean.getResoUrl())) {
                    list.add(bean.getTranResoFileMngId());
                }
            }
        }
        return list;
    }
}
