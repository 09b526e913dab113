/*
 * Drives one form that either creates a customer or edits an existing one, depending on whether a
 * JSON customer detail arrived in the intent. preInitView parses that extra into orignalData.
 * fillData then either sets up blank radio options or copies each stored field into the views.
 * Picker dialogs write the source, due date and birthday back into text views, and choosing a
 * source also sets curChannel. On submit, the field checks run, a CustomerBody is built from the
 * views and posted to the create or edit endpoint; on success the activity returns RESULT_OK and
 * closes.
 */
package com.alnorix.postpartum.ui.customer;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.models.request.CustomerBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.RadioGroup;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增/编辑客户界面
 */
public class NewCustomerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views looked up by these ids in NewCustomerActivity_ViewBinding; no code in this class
     * assigns them.
     */
    @BindView(R.id.rl_customer_code)
    RelativeLayout rlCustomerCode;
    @BindView(R.id.tv_customer_code)
    TextView tvCustomerCode;
    @BindView(R.id.tv_sale_type)
    TextView tvSaleType;
    @BindView(R.id.rg_birth_type)
    RadioGroup rgBirthType;
    @BindView(R.id.rg_customer_intention)
    RadioGroup rgCustomerIntention;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_customer_from)
    TextView tvCustomerFrom;
    /**
     * Kept as a field and also registered as a click source for the due-date picker.
     */
    @BindView(R.id.rl_customer_perinatal)
    RelativeLayout rlCustomerPerinatal;
    @BindView(R.id.tv_customer_perinatal)
    TextView tvCustomerPerinatal;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_customer_work)
    EditText etCustomerWork;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Customer being edited, parsed from the intent extra; null means new-customer mode, and
     * isNewCustomer, fillData and submit all branch on it.
     */
    private CustomerDetailBean orignalData;
    /**
     * These option lists are stored only on the new-customer path; the edit path builds its lists
     * without keeping them, and submit reads the selection from the RadioGroups, not from these
     * fields.
     */
    private List<RadioGroup.DataFormat> customerIntentionDatas;
    private List<RadioGroup.DataFormat> birthTypeDatas;
    /**
     * Source channel whose code is sent as custSourceCode; both places that write tvCustomerFrom's
     * text (edit fill and the source dialog) also set this field.
     */
    private OrderSourceBean.OrderChannel curChannel;

    @Override
    public void preInitView() {
        // When the extra is absent the string is null and Gson parses it to null, which selects
        // new-customer mode.
        String stringExtra = getIntent().getStringExtra("data_customer_detail");
        orignalData = GsonUtils.fromJson(stringExtra, CustomerDetailBean.class);
    }


    @Override
    public void fillData() {
        if (isNewCustomer()) {
            fillNewCustomerData();
        } else {
            fillEditCustomerData();

        }

    }

    /**
     * Builds both radio lists with no stored value to preselect.
     */
    public void fillNewCustomerData() {
        tvTitle.setText(getString(R.string.derama_new_customer));
        customerIntentionDatas = getCustomerIntention("");
        rgCustomerIntention.setDatas(customerIntentionDatas);
        birthTypeDatas = getBirthType("");
        rgBirthType.setDatas(birthTypeDatas);
    }

    public void fillEditCustomerData() {
        tvTitle.setText(getString(R.string.derama_edit_customer));
        CustomerDetailBean custDetails = orignalData;
        curChannel = new OrderSourceBean.OrderChannel();
        // Rebuilds the channel from the stored code and name so an unchanged source can be
        // resubmitted without opening the dialog.
        curChannel.setOrderChannelSourceCode(orignalData.getCustSourceCode());
        curChannel.setOrderChannelSourceName(orignalData.getCustSource());
        tvSaleType.setText(custDetails.getConsumptionType());
        // The member code row is made visible only when editing.
        rlCustomerCode.setVisibility(View.VISIBLE);
        tvCustomerCode.setText(custDetails.getMemberNo());
        etCustomerName.setText(custDetails.getUserLastName());
        etPhone.setText(custDetails.getRealMobNum());
        tvCustomerFrom.setText(custDetails.getCustSource());
        tvCustomerPerinatal.setText(custDetails.getEdd());
        // The stored intent is a code, translated into its display label before being matched
        // against the option labels; submit maps the label back with getCustomerIntentCode.
        // Delivery mode, by contrast, is matched as stored.
        List<RadioGroup.DataFormat> customerIntention = getCustomerIntention(CommonUtil.getCustomerIntentByCode(custDetails.getCustIntentCode()));
        rgCustomerIntention.setDatas(customerIntention);
        List<RadioGroup.DataFormat> birthType = getBirthType(custDetails.getModeOfDelivery());
        rgBirthType.setDatas(birthType);
        tvBirthday.setText(custDetails.getUserDob());
        etCustomerWork.setText(custDetails.getWorkDesc());
        etIdentity.setText(custDetails.getIdCard());
        etEmail.setText(custDetails.getEml());
        etAddress.setText(custDetails.getLoctAddr());
        etRemark.setText(custDetails.getUserDesc());
    }

    private boolean isNewCustomer() {
        return orignalData == null;
    }

    private List<RadioGroup.DataFormat> getCustomerIntention(String curType) {
        return getDataFormats(new String[]{getString(R.string.derama_strong), getString(R.string.derama_normal),
                getString(R.string.derama_weak), getString(R.string.derama_no_feel)}, curType);
    }

    private List<RadioGroup.DataFormat> getBirthType(String curType) {
        return getDataFormats(new String[]{getString(R.string.derama_easy_labour), getString(R.string.derama_caesarean_birth), getString(R.string.derama_abortion)}, curType);
    }

    /**
     * Marks a label selected only when it equals curType exactly, keeping input order; e.g. birth
     * labels [easy, caesarean, abortion] with curType equal to the caesarean label give flags
     * [false, true, false], and a value matching no label gives all false. The local list shadows
     * the field of the same name.
     */
    private List<RadioGroup.DataFormat> getDataFormats(String[] strings, String curType) {
        List<RadioGroup.DataFormat> customerIntentionDatas = new ArrayList<>();
        for (String s : strings) {
            if (s.equals(curType)) {
                customerIntentionDatas.add(new RadioGroup.DataFormat(true, s));
            } else {
                customerIntentionDatas.add(new RadioGroup.DataFormat(false, s));
            }
        }
        return customerIntentionDatas;
    }

    @Override
    @OnClick({R.id.tv_submit, R.id.rl_customer_source, R.id.rl_customer_perinatal, R.id.rl_birthday})
    public void onClick(View v) {
        // The binding class wires all four ids to this method through debounced listeners.
        switch (v.getId()) {
            case R.id.rl_birthday:
                chooseBirthDay();
                break;
            case R.id.rl_customer_perinatal:
                chooseCustomerPerinatal();
                break;
            case R.id.rl_customer_source:
                chooseCustomerSource();
                break;
            case R.id.tv_submit:
                // Submission goes through submitDialogHint with the hint text; submit runs only if
                // that helper invokes the method reference.
                submitDialogHint(R.string.derama_submit_hint, this::submit);
                break;
        }
    }

    private void chooseCustomerSource() {
        // The chosen item is cast to OrderChannel, so the dialog must hand back that type or the
        // cast throws ClassCastException.
        fDialog.showChooseChannelDialog((dialog, item) -> {
            tvCustomerFrom.setText(item.getChannelName());
            curChannel = (OrderSourceBean.OrderChannel) item;
        });
    }

    private void chooseCustomerPerinatal() {
        // The current text is the dialog's starting value; the picked date is written back through
        // converToYmd, and submit later strips it with dateRemoveSplit.
        nDialog.showPickerDialog(tvCustomerPerinatal.getText().toString(), (date, view) -> {
            tvCustomerPerinatal.setText(FormatUtil.getInstance().converToYmd(date));
        });
    }

    private void chooseBirthDay() {
        // Same round trip as the due date, using the birthday dialog.
        nDialog.showBirthdayDialog(tvBirthday.getText().toString(), (date, view) -> {
            tvBirthday.setText(FormatUtil.getInstance().converToYmd(date));
        });
    }

    /**
     * Checks are added in order: name present, phone present, phone valid, source present; the
     * boolean from checkClear decides whether submit continues.
     */
    private boolean submitCheck() {
        return new CheckChain()
                .add(CheckerFactory.buildNullChecker(etCustomerName, R.string.derama_please_input_customer_name))
                .add(CheckerFactory.buildNullChecker(etPhone, R.string.derama_please_input_phone))
                .add(CheckerFactory.buildNotPhoneChecker(etPhone, R.string.derama_please_input_correct_phone))
                .add(CheckerFactory.buildNullChecker(tvCustomerFrom, R.string.derama_please_select_customer_from))
                .checkClear();
    }

    private void submit() {
        CustomerBody body = new CustomerBody();
        // Returns before any field is read when a check fails.
        if (!submitCheck()) return;
        // Subsystem code from preferences; for edits requestSubmitEditCustomer overwrites it with
        // the record's own code.
        body.setSubsyCode(PerfUtils.getSubsyCode());
        body.setUserLastName(etCustomerName.getText().toString());
        body.setMobNum(etPhone.getText().toString());
        body.setCustSourceCode(curChannel.getOrderChannelSourceCode());
        // Dates are sent with their separators removed, taken from whatever text the view holds.
        body.setEdd(FormatUtil.getInstance().dateRemoveSplit(tvCustomerPerinatal.getText().toString()));
        // Radio selections are turned from display labels back into codes.
        body.setModeOfDelivery(CommonUtil.getBirthTypeCode(rgBirthType.getSelectedData()));
        body.setUserDob(FormatUtil.getInstance().dateRemoveSplit(tvBirthday.getText().toString()));
        body.setWorkDesc(etCustomerWork.getText().toString());
        body.setCustIntentCode(CommonUtil.getCustomerIntentCode(rgCustomerIntention.getSelectedData()));
        body.setIdCard(etIdentity.getText().toString());
        body.setEml(etEmail.getText().toString());
        body.setLoctAddr(etAddress.getText().toString());
        body.setUserDesc(etRemark.getText().toString());
        if (isNewCustomer()) {
            requestSubmitNewCustomer(body);
        } else {
            requestSubmitEditCustomer(body);
        }
    }

    private void requestSubmitNewCustomer(CustomerBody body) {
        // Posts to the create endpoint; AutoDispose disposes the subscription at the lifecycle
        // event matching the one current at subscription time.
        HttpManager.getApiStoresSingleton()
                .crtRecvyUser(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> myResult) {

                        nDialog.toast(R.string.derama_request_new_customer_success);
                        // RESULT_OK is set before finish so the launching screen receives it.
                        setResult(Activity.RESULT_OK);
                        finish();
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

    private void requestSubmitEditCustomer(CustomerBody body) {
        // Identifies the record to update; the subsystem code here replaces the preference value
        // set in submit.
        body.setExterUserCode(orignalData.getExterUserCode());
        body.setSubsyCode(orignalData.getSubsyCode());
        HttpManager.getApiStoresSingleton()
                .editRecvyUser(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> myResult) {
                        // Mirrors the create path: toast, RESULT_OK, then close.
                        nDialog.toast(R.string.derama_request_edit_customer_success);
                        setResult(Activity.RESULT_OK);
                        finish();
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


    @Override
    public int getLayout() {
        return R.layout.derama_activity_new_customer;
    }

    @Override
    public void initView() {

    }
}
