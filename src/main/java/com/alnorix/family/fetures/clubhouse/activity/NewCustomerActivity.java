/*
 * Runs a form that creates a customer or, when the launching intent carries a non-empty
 * "key.exter.user.code" extra, edits one. In edit mode initViews calls requestDetailBaseInfo,
 * which stores the server detail in original and fills the views through fillDataForEdit. A
 * non-null original is what isNew later uses to choose the edit path. The pickers for due date,
 * source channel, dates and owner sales write into shared state (dueDater, sourceBean,
 * exterUserCode) that buildCrtUserBody reads. Saving runs check and then takes one of three paths:
 * crtCustomer, editCustomer directly, or an approval dialog that ends in editCustomer. Each
 * success sets a result code and finishes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.ApproveInputDialog;
import com.alnorix.family.common.ChannelRequestFactory;
import com.alnorix.family.common.ChooseChannelDialog;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.ValidationUtil;
import com.alnorix.family.common.widget.FullItemDecoration;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean;
import com.alnorix.family.fetures.clubhouse.bean.LostCustomerBean;
import com.alnorix.family.fetures.clubhouse.holder.ImageDropDownHolder;
import com.alnorix.family.models.Action;
import com.alnorix.family.models.ImageDropDown;
import com.alnorix.family.models.request.CrtUserInfoBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.utils.DropDownUtil;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCustomerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_save)
    TextView mTvSave;

    @BindView(R.id.et_customer_last_name)
    EditText mEtLastName;
    @BindView(R.id.et_customer_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_due_date)
    TextView mTvDueDate;
    @BindView(R.id.et_customer_age)
    EditText mEtAge;
    /**
     * Tapping this field opens the channel dialog. fillDataForEdit disables it when the loaded
     * detail does not allow the source to be edited.
     */
    @BindView(R.id.et_customer_from)
    TextView mEtFrom;
    @BindView(R.id.et_channel_remark)
    AutoCompleteTextView et_channel_remark;

    @BindView(R.id.scb_customer_intent)
    SimpleCheckBox scbCustomerIntent;

    @BindView(R.id.et_notice)
    EditText mEtNotice;
    @BindView(R.id.ll_more_layout)
    LinearLayout mMoreLayout;

    @BindView(R.id.et_hospital)
    EditText mEtHospital;
    @BindView(R.id.et_house)
    EditText mEtHouse;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_wx_account)
    EditText mEtWX;
    @BindView(R.id.et_qq)
    EditText mEtQQ;
    /**
     * mEtContract holds the contact's name and mEtContractMobile holds the contact's phone.
     * fillDataForEdit and buildCrtUserBody both map them this way.
     */
    @BindView(R.id.contract)
    SmartEditText mEtContract;
    @BindView(R.id.contract_mobile)
    SmartEditText mEtContractMobile;
    @BindView(R.id.tv_fold)
    TextView mTvFold;
    @BindView(R.id.iv_clear_due_date)
    ImageView ivClearDueDate;
    @BindView(R.id.iv_user_source_arrow)
    ImageView ivUserSourceArrow;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.et_customer_id_card)
    SmartEditText et_customer_id_card;
    @BindView(R.id.et_customer_car_number)
    SmartEditText et_customer_car_number;
    @BindView(R.id.tv_mama_birthday)
    TextView tvMamaBirthday;
    @BindView(R.id.iv_clear_mama_birthday)
    ImageView ivClearMamaBirthday;
    @BindView(R.id.tv_room_entertime)
    TextView tvRoomEntertime;
    @BindView(R.id.iv_clear_room_entertime)
    ImageView ivClearRoomEntertime;
    /**
     * fillDataForEdit shows this row only when the detail's isEditSales is "1".
     */
    @BindView(R.id.rl_owner_sales)
    RelativeLayout rlOwnerSales;
    @BindView(R.id.rl_channel_remark)
    RelativeLayout rl_channel_remark;
    @BindView(R.id.rl_room_entertime)
    RelativeLayout rlRoomEntertime;
    @BindView(R.id.tv_owner_sales)
    TextView tvOwnerSales;
    @BindView(R.id.iv_clear_owner_sales)
    ImageView ivClearOwnerSales;


    /**
     * Created lazily together with dropDownAdapter in showChooseDueDate, so both stay null until
     * the due-date field is first tapped.
     */
    private DropDownUtil dropDownUtil;
    /**
     * Options for the due-date popup, rebuilt by initDropDownList. It holds one entry with an
     * Action that opens a date picker and two text-only entries with no Action.
     */
    private List<ImageDropDown> dropDownList = new ArrayList<>();
    private CommonSingleAdapter<ImageDropDown, CommonSingleAdapter.AdapterCallback> dropDownAdapter;
    /**
     * Holds the picked due date. isConfiged tells whether a real date is set, and that decides
     * whether buildCrtUserBody sends the due date as edd or as edd1.
     */
    private Dater dueDater = new Dater();

    /**
     * The customer source chosen so far. It stays null until the channel dialog returns a choice
     * or fillDataForEdit rebuilds it from the loaded detail. check refuses to save while it is
     * null, and buildCrtUserBody relies on that.
     */
    private CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean sourceBean;

    /**
     * Built once and reused, so its listener and request keep the user code that was read on the
     * first open.
     */
    private ChooseChannelDialog dialog;

    /**
     * Set only by onActivityResult from the owner-sales chooser. Until then it is null, and
     * editCustomer puts that null into salesInterUserCode.
     */
    private String exterUserCode, exterUserName;

    /**
     * The detail loaded by requestDetailBaseInfo. isNew treats null as create mode, so save takes
     * the create path until this is set.
     */
    private CustomerDetailBean original;

    /**
     * 当 需要将客户详细信息传给本页面的时候 调用
     * @param datas
     */
    private void fillDataForEdit(CustomerDetailBean datas) {

        // A null response or null data leaves the form as initViews set it up.
        if (datas == null || datas.getData() == null) {
            //fail
            return;
        }
        CustomerDetailBean.DataBean inputBean = datas.getData();


        String lastName = inputBean.getUserLastName();
        inputBean.getUserFirstName();
        String mobile = inputBean.getMobNum();
        String age = inputBean.getCustAge();
        inputBean.getEdd();
        String dueDate1 = inputBean.getEdd1();
        String hope = inputBean.getCustIntentCode();
        String notice = inputBean.getUserDesc();
        String source = inputBean.getCustSource();
        String hospital = inputBean.getLoctMatnyHsptlName();
        String house = inputBean.getLoctHsptlRoomNum();
        String address = inputBean.getLoctAddr();
        String wx = inputBean.getWechatNum();
        String qq = inputBean.getQqNum();
        String email = inputBean.getEml();
        // The local names are crossed: contact holds the phone and contactPhone holds the name. As
        // a result the name lands in mEtContract and the phone in mEtContractMobile, which matches
        // how buildCrtUserBody reads them back.
        String contact = inputBean.getContactPhone();
        String contactPhone = inputBean.getContactName();
        String carNumber = inputBean.getCarNumber();
        String idCard = inputBean.getIdCard();
        String birthday = inputBean.getCustDob();
        String roobEntryTime = inputBean.getPushCinDate();
        String salesEmpName = inputBean.getSalesName();
        // The room-entry row is made visible only here, on the edit path.
        rlRoomEntertime.setVisibility(View.VISIBLE);
        if("1".equals(inputBean.getIsEditSales())){
            rlOwnerSales.setVisibility(View.VISIBLE);
        }else {
            rlOwnerSales.setVisibility(View.GONE);
        }

        // Rebuilds sourceBean from the detail. This lets check pass and gives buildCrtUserBody a
        // source code without the user reopening the channel dialog.
        sourceBean=new CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean();
        sourceBean.setCustSourceCode(inputBean.getCustSourceCode());
        sourceBean.setCustSourceName(source);
        sourceBean.setIsShowOtherSource(inputBean.getIsShowOtherSource());

        // The remark text is always restored. Its row is shown only when isShowOtherSource is "1",
        // the same flag that check uses to require a remark.
        et_channel_remark.setText(inputBean.getRecomInfo());
        if ("1".equals(inputBean.getIsShowOtherSource())) {
            rl_channel_remark.setVisibility(View.VISIBLE);

        } else {
            rl_channel_remark.setVisibility(View.GONE);
        }




            // Checks exactly the option whose identity equals the saved intent code, clears the
            // rest, then calls fresh to redraw. An empty code leaves the options untouched.
            // Example: if the code matches the second option, only the second is checked and
            // getChannelIntent later returns it.
            if(!TextUtils.isEmpty(hope)){
                for(SimpleCheckBox.CheckData checkData:scbCustomerIntent.getDatas()){
                    if(checkData.getIdentity().equals(hope)){
                        checkData.setCheck(true);
                    }else{
                        checkData.setCheck(false);
                    }
                }
                scbCustomerIntent.fresh();
            }



        // Each field below is set only when its value is non-empty, so a blank server value keeps
        // whatever the view already shows.
        if (!TextUtils.isEmpty(lastName)) {
            mEtLastName.setText(lastName);
        }

        if (!TextUtils.isEmpty(age)) {
            mEtAge.setText(age);
        }

        if (!TextUtils.isEmpty(mobile)) {
            mEtPhone.setText(mobile);
        }

        // edd1 is shown as yyyy-MM-dd when dueDater can read a date from it, otherwise as raw
        // text. dueDater keeps this parsed state, and on save it decides between edd and edd1.
        dueDater.parse(dueDate1);
        if (dueDater.isConfiged()) {
            mTvDueDate.setText(dueDater.format("yyyy-MM-dd"));
        }else{
            mTvDueDate.setText(dueDate1);
        }

        if (!TextUtils.isEmpty(source)) {
            mEtFrom.setText(source);
        }

        if (!TextUtils.isEmpty(notice)) {
            mEtNotice.setText(notice);
        }

        if (!TextUtils.isEmpty(hospital)) {
            mEtHospital.setText(hospital);
        }

        if (!TextUtils.isEmpty(house)) {
            mEtHouse.setText(house);
        }

        if (!TextUtils.isEmpty(address)) {
            mEtAddress.setText(address);
        }

        if (!TextUtils.isEmpty(email)) {
            mEtEmail.setText(email);
        }

        if (!TextUtils.isEmpty(qq)) {
            mEtQQ.setText(qq);
        }

        if (!TextUtils.isEmpty(wx)) {
            mEtWX.setText(wx);
        }

        if (!TextUtils.isEmpty(contactPhone)) {
            mEtContract.setText(contactPhone);
        }

        if (!TextUtils.isEmpty(contact)) {
            mEtContractMobile.setText(contact);
        }

        if (!TextUtils.isEmpty(idCard)) {
            et_customer_id_card.setText(idCard);
        }

        if (!TextUtils.isEmpty(carNumber)) {
            et_customer_car_number.setText(carNumber);
        }

        if (!TextUtils.isEmpty(birthday)) {
            tvMamaBirthday.setText(birthday);
        }

        if (!TextUtils.isEmpty(roobEntryTime)) {
            // Room entry time is shown through DateUtil.getYearMonthDayLinkString.
            // buildCrtUserBody converts it back with getYearMonthDayString before sending.
            tvRoomEntertime.setText(DateUtil.getYearMonthDayLinkString(roobEntryTime));
        }

        if (!TextUtils.isEmpty(salesEmpName)) {
            tvOwnerSales.setText(salesEmpName);
        }

        // Only "1" keeps the source picker usable. Any other value, null included, hides the arrow
        // and disables the field, so tapping it does not reach onClick.
        if(!"1".equals(inputBean.getIsEditSource())){
            ivUserSourceArrow.setVisibility(View.GONE);
            mEtFrom.setEnabled(false);
        }else {
            ivUserSourceArrow.setVisibility(View.VISIBLE);
            mEtFrom.setEnabled(true);
        }

    }


    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.new_customer));
        // The intent options must exist before fillDataForEdit marks the saved one, so they are
        // created before the detail request starts.
        createHopeVies();
        // A non-empty user code extra switches the title to edit mode and starts the detail
        // request. Its reply fills the form asynchronously.
        if(!TextUtils.isEmpty(getUserCode())){
            mTvTitle.setText(getString(R.string.edit_customer));
            requestDetailBaseInfo();
        }

    }

    private void createHopeVies() {
        // The identities of these options are the intent codes compared in fillDataForEdit and in
        // the save branch of onClick.
        scbCustomerIntent.setDatas(CommonCheckData.buildChannelIntent());
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void crtCustomer() {
        CrtUserInfoBody body = buildCrtUserBody();
        // buildCrtUserBody reads the last name but never sets it, so each caller sets it after
        // building the body.
        body.setUserLastName(mEtLastName.getText().toString());
        // Only onSuccess is overridden. Failures get RxCallBack's default handling, and the screen
        // stays open.
        HttpManager.getApiStoresSingleton().crtUserInfo(body).as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.with(NewCustomerActivity.this).show(getString(R.string.create_user_success));
                        Intent intent = new Intent();
                        // KEY_FINISH_BACK_TO_UPDATE tells the caller a customer was created.
                        // KEY_EDIT_CUSTOMER_DETAIL_FINISH in editCustomer means an edit.
                        setResult(KEY_FINISH_BACK_TO_UPDATE,intent);
                        finish();
                    }
                });
    }

    /**
     * Sends the form as an edit of the customer named by the intent extra. The three arguments are
     * null for a direct save and come from the approval dialog otherwise.
     */
    private void editCustomer(String approveUserCode,String step,String reason) {
        CrtUserInfoBody body = buildCrtUserBody();
        body.setUserLastName(mEtLastName.getText().toString());
        body.setExterUserCode(getUserCode());
        body.setCustLastName(mEtLastName.getText().toString());
        body.setTaskCode(getTaskCode());
        // The owner sales chosen in this session, or null if the chooser was not used.
        body.setSalesInterUserCode(exterUserCode);
        body.setApproveInterUserCode(approveUserCode);
        body.setApproveRemark(reason);
        body.setApproveStep(step);

        HttpManager.getApiStoresSingleton().editCust(body).as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.with(NewCustomerActivity.this).show(getString(R.string.edit_user_successed));

                        Intent intent = new Intent();
                        setResult(KEY_EDIT_CUSTOMER_DETAIL_FINISH,intent);
                        finish();
                    }
                });

    }

    /**
     * Edit mode is decided by whether the detail has loaded, not by whether a user code extra is
     * present.
     */
    private boolean isNew(){
        return getLastDetail() == null;
    }

    /**
     * Returns false after a toast at the first rule that fails. The order is name, phone, age,
     * source, other-source remark, intent and contact phone. Only an EMPTY name fails the first
     * switch; every other result falls to default, where the remaining rules run.
     */
    private boolean check(){

        String lastName = mEtLastName.getText().toString();
        String mobile = mEtPhone.getText().toString();
        String age = mEtAge.getText().toString();
        String contact = mEtContractMobile.getText().toString();

        switch (ValidationUtil.validateUserLastName(lastName)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_name));
                return false;
            default:
                // A new customer's phone must pass isMobile. An edited customer's phone only needs
                // to be non-empty.
                if(isNew()) {
                    switch (ValidationUtil.isMobile(mobile)) {
                        case FALSE:
                        ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                        return false;

                        case EMPTY:
                            ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                            return false;

                        default:
                            break;
                    }
                }else {
                    if (TextUtils.isEmpty(mobile)) {
                        ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                        return false;
                    }
                }




                // Only FALSE rejects the age; every other result of validateAge passes.
                switch (ValidationUtil.validateAge(age)) {
                    case FALSE:
                        ToastUtils.with(this).show(getString(R.string.not_age));
                        return false;

                    default:
                        break;
                }

                // Must come before the isShowOtherSource read below and before buildCrtUserBody,
                // which dereferences sourceBean without a null check.
                if (sourceBean == null){
                    ToastUtils.with(this).show(getString(R.string.source_not_empty));
                    return false;
                }

                if ("1".equals(sourceBean.getIsShowOtherSource()) && TextUtils.isEmpty(et_channel_remark.getText().toString())) {
                    ToastUtils.with(this).show(getString(R.string.source_not_empty));
                    return false;
                }

                SimpleCheckBox.CheckData data =getChannelIntent();
                if(data ==null){
                    ToastUtils.with(this).show(getString(R.string.hope_not_empty));
                    return false;
                }
            // The contact phone is optional. Only FALSE rejects it, so an empty value passes and
            // buildCrtUserBody sends it as an empty string.
            switch (ValidationUtil.isMobile(contact)){
                case FALSE:
                    ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                    return false;
                default:
                    break;
            }
                break;
        }

        return true;
    }

    /**
     * Reads the form views into a new request body and assumes check has passed, because
     * sourceBean is dereferenced directly. Most optional fields are set only when non-empty.
     * Phone, age, due date, remark and contact phone are always set.
     */
    private CrtUserInfoBody buildCrtUserBody(){
        CrtUserInfoBody body = new CrtUserInfoBody();

        mEtLastName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String dueDate = mTvDueDate.getText().toString();
        // Dates are shown with '-' separators and are converted with
        // DateUtil.getYearMonthDayString before sending.
        String dueCode = DateUtil.getYearMonthDayString(dueDate, "-");
        String age = mEtAge.getText().toString();
        String notice = mEtNotice.getText().toString();
        String hospital = mEtHospital.getText().toString();
        String room = mEtHouse.getText().toString();
        String address = mEtAddress.getText().toString();
        String email = mEtEmail.getText().toString();
        String wx = mEtWX.getText().toString();
        String qq = mEtQQ.getText().toString();
        String contact = mEtContract.getText().toString();
        String contactPhone = mEtContractMobile.getText().toString();
        String idCard = et_customer_id_card.getText().toString();
        String carNumber = et_customer_car_number.getText().toString();
        String birthday = DateUtil.getYearMonthDayString(tvMamaBirthday.getText().toString(), "-");
        String roomEntryTime = DateUtil.getYearMonthDayString(tvRoomEntertime.getText().toString(), "-");

        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setMobNum(phone);

        // A picked or parsed date goes out as edd; anything else goes out as edd1. Example:
        // picking a date sets dueDater, so edd carries the value. Picking a text-only entry clears
        // dueDater, so edd1 carries the converted text of that entry.
        if(dueDater.isConfiged()){
            body.setEdd(dueCode);
        }else{
            body.setEdd1(dueCode);
        }
        body.setCustAge(age);
        body.setCustSourceCode(sourceBean.getCustSourceCode());
        // The remark is sent only for sources flagged "1". Otherwise an empty string is sent, even
        // if old text is still in the hidden field.
        if ("1".equals(sourceBean.getIsShowOtherSource())) {
            body.setRecomInfo(et_channel_remark.getText().toString());
        } else {
            body.setRecomInfo("");
        }
        SimpleCheckBox.CheckData intent=getChannelIntent();
        if(intent!=null){
            body.setCustIntentCode(intent.getIdentity());
        }
        if(!TextUtils.isEmpty(notice)){
            body.setCustDesc(notice);
        }
        if(!TextUtils.isEmpty(hospital)){
            body.setLoctMatnyHsptlName(hospital);
        }
        if(!TextUtils.isEmpty(room)){
            body.setLoctMatnyRoomNum(room);
        }
        if(!TextUtils.isEmpty(address)){
            body.setAddr(address);
        }
        if(!TextUtils.isEmpty(email)){
            body.setEml(email);
        }
        if(!TextUtils.isEmpty(birthday)){
            body.setCustDob(birthday);
        }
        if (!TextUtils.isEmpty(roomEntryTime)) {
            body.setPushCinDate(roomEntryTime);
        }
        if(!TextUtils.isEmpty(wx)){
            body.setWechatNum(wx);
        }
        if(!TextUtils.isEmpty(qq)){
            body.setQqNum(qq);
        }
        if(!TextUtils.isEmpty(contact)){
            body.setContactName(contact);
        }
        if(!TextUtils.isEmpty(idCard)){
            body.setIdCard(idCard);
        }
        if(!TextUtils.isEmpty(carNumber)){
            body.setCarNumber(carNumber);
        }

        body.setContactPhone(contactPhone);



        return body;
    }

    /**
     * Returns the first checked option, or null when none is checked. check treats null as no
     * intent chosen.
     */
    private SimpleCheckBox.CheckData getChannelIntent(){
        for (SimpleCheckBox.CheckData data : scbCustomerIntent.getDatas()) {
            if(data.isCheck()){
                return data;
            }
        }
        return null;
    }

    @Override
    @OnClick({R.id.tv_fold, R.id.tv_save, R.id.tv_due_date, R.id.et_customer_from, R.id.tv_mama_birthday, R.id.tv_room_entertime,R.id.tv_owner_sales})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fold:
                // The expanded state is read from the button text. If it shows customer_tips_12,
                // the section is collapsed, so this tap expands it and switches the text to
                // customer_tips_11.
                String s = mTvFold.getText().toString();
                if (s.equals(getString(R.string.customer_tips_12))) {
                    mMoreLayout.setVisibility(View.VISIBLE);
                    mTvFold.setText(R.string.customer_tips_11);
                } else {
                    mMoreLayout.setVisibility(View.GONE);
                    mTvFold.setText(R.string.customer_tips_12);
                }
                break;
            case R.id.tv_save:
                if(check()){
                    CustomerDetailBean lastDeail =getLastDetail();
                    // Saves directly when creating, when the stored intent was already "00060004",
                    // or when the new intent is any other code. Only changing an existing customer
                    // to "00060004" from another code goes through the approval dialog.
                    // getChannelIntent is non-null here because check has passed. A null detail
                    // data skips the second test and falls to the third.
                    if(isNew()||(lastDeail.getData()!=null&&"00060004".equals(lastDeail.getData().getCustIntentCode()))||!"00060004".equals(getChannelIntent().getIdentity())){
                        if(isNew()) {
                            crtCustomer();
                        }else {
                            editCustomer(null,null,null);
                        }
                    }else{

                        showSubmitInvalidDialog();
                    }



                }
                break;
            case R.id.tv_due_date:

                showChooseDueDate(view);
                break;
            case R.id.et_customer_from:
                showChooseChannelDialog();
                break;
            case R.id.tv_mama_birthday:
                popUpTimePickerView(tvMamaBirthday, 0);
                break;
            case R.id.tv_room_entertime:
                popUpTimePickerView(tvRoomEntertime, 0);
                break;
            case R.id.tv_owner_sales:
                // The chosen sales person comes back through onActivityResult.
                UIHelper.ToChoiceOwnerSales(this);
                break;

        }
    }

    private CustomerDetailBean getLastDetail(){
        return this.original;
    }

    /**
     * Read from the launching intent on every call. A null or empty value keeps initViews in
     * create mode.
     */
    private String getUserCode(){
        return getIntent().getStringExtra("key.exter.user.code");
    }

    private String getTaskCode(){
        return getIntent().getStringExtra("key.task.code");
    }

    /**
     * The popup and adapter are built only on the first tap; later taps reuse them with the same
     * list. An entry with an Action runs it, which opens the date picker. An entry without one
     * clears dueDater and shows the entry's text.
     */
    private void showChooseDueDate(View view) {
        if (dropDownAdapter == null) {
            dropDownUtil = new DropDownUtil(this);
            dropDownUtil.setItemDecoration(new FullItemDecoration());

            dropDownAdapter = new CommonSingleAdapter<>(ImageDropDownHolder.class, null);
            dropDownAdapter.setItemClickListener((itemView, data, pos) -> {
                dropDownUtil.dismiss();
                if (data.getAction() != null) {
                    data.getAction().action();
                } else {
                    dueDater.clear();
                    mTvDueDate.setText(data.getItemName());
                }

            });
            initDropDownList();
        }
        dropDownAdapter.setDatas(dropDownList);
        dropDownUtil.showPopupWindow(view, dropDownAdapter,false);
    }

    private void initDropDownList() {
        dropDownList.clear();
        // The picker shows only year, month and day, and opens at the current due date when one is
        // set. Its callback sets dueDater, so the save sends edd.
        dropDownList.add(new ImageDropDown("选择日期", R.mipmap.ic_date, new Action() {
            @Override
            public void action() {
                TimePickerView pvTime = new TimePickerBuilder(NewCustomerActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        dueDater.setDate(date);
                        mTvDueDate.setText(dueDater.format("yyyy-MM-dd"));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "", "", "")
                        .setDate(dueDater.isConfiged() ? dueDater.getCalendar() : null)
                        .build();

                pvTime.show();
            }
        }));

        // These entries have no icon and no Action, so the adapter listener treats them as text
        // choices rather than dates.
        dropDownList.add(new ImageDropDown("无法获知", 0, null));
        dropDownList.add(new ImageDropDown("不涉及", 0, null));
    }

    /**
     * Loads reviewers for an editCust approval, then opens ApproveInputDialog with them. If the
     * reviewer request fails, no dialog opens and nothing is saved.
     */
    private void showSubmitInvalidDialog(){
        Map<String,Object> params = new HashMap<>();
        params.put("modelType","editCust");
        params.put("exterUserCode",getUserCode());
        HttpManager.getApiStoresSingleton().getLostCustomerReviewer(CommonUtils.map2RequestBody(params)).as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<LostCustomerBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<LostCustomerBean>> result) {
                        ApproveInputDialog dialog = new ApproveInputDialog();
                        dialog.setNeedRemark(true);
                        dialog.setNeedApprove(true);
                        dialog.setTitle(getString(R.string.invalid_approve_2));

                        dialog.setApproveTitle(getString(R.string.choice_approve_contract));
                        dialog.setRemarkTitle(getString(R.string.invalid_reason_2));
                        dialog.setRemarkSubTitle(getString(R.string.invalid_reason_sub_2));
                        dialog.setRemarkHint(getString(R.string.please_input));
                        dialog.setApproveList(result.getData());
                        dialog.setSubmit(getString(R.string.submit_approve));
                        // The callback toasts and returns false when no reviewer or no reason is
                        // given, so editCustomer is not called. Otherwise it passes the reviewer
                        // identity, that reviewer's next approval step and the typed reason.
                        dialog.setData((approveData, input) -> {
                            if (approveData == null) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请选择审核人");

                                return false;
                            }

                            if (TextUtils.isEmpty(input)) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请填写无效原因");

                                return false;
                            }
                            // approveData is cast back to LostCustomerBean, the type given to
                            // setApproveList, to read its next approval step.
                            LostCustomerBean bean =(LostCustomerBean)approveData;
                            editCustomer(approveData.getIdentity(),bean.getNextApproveStep(),input);

                            return true;
                        });
                        dialog.show(getSupportFragmentManager());

                    }
                });

        }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // KEY_DISPATCH_FINISH is the result from the owner-sales chooser. The inter user code it
        // returns is kept in exterUserCode, and editCustomer sends it as salesInterUserCode.
        if(resultCode == KEY_DISPATCH_FINISH){
            exterUserCode = data.getStringExtra("key.inter.user.code");
            exterUserName = data.getStringExtra("key.inter.user.name");
            tvOwnerSales.setText(exterUserName);
        }
    }
    private void showChooseChannelDialog(){
        if(dialog == null){
            dialog = new ChooseChannelDialog();
            dialog.setDialogListener((menu,channel)->{
                // A null channel means only a top-level menu was picked. It becomes a new
                // sourceBean with isShowOtherSource "0", so the remark is cleared and hidden.
                if(channel == null){
                    CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean parent = (CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean)menu;
                    sourceBean= new CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean();
                    sourceBean.setCustSourceCode(parent.getCustSourceCode());
                    sourceBean.setCustSourceName(parent.getCustSourceName());
                    sourceBean.setIsShowOtherSource("0");
                    et_channel_remark.setText("");
                    rl_channel_remark.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(sourceBean.getCustSourceName())) {

                        mEtFrom.setText(sourceBean.getCustSourceName());
                    }
                }else{
                    // A child channel is used as is, and its own flag decides whether the remark
                    // row shows.
                    CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean  child = (CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean)channel;
                    String source = child.getCustSourceName();
                    sourceBean=child;
                    mEtFrom.setText(source);
                    // The remark is cleared when switching to a child that needs one. For a child
                    // that does not, old text stays in the hidden field, but buildCrtUserBody
                    // sends an empty remark.
                    if ("1".equals(child.getIsShowOtherSource())) {
                        rl_channel_remark.setVisibility(View.VISIBLE);
                        et_channel_remark.setText("");
                    } else {
                        rl_channel_remark.setVisibility(View.GONE);
                    }

                }

            });
            // The request is built once, with the user code read at first open; when creating a
            // customer that code may be null.
            dialog.setRequest(ChannelRequestFactory.buildCustomerChannelRequest(getUserCode()));
        }
        dialog.show(NewCustomerActivity.this);
    }

    /**
     * Fetches the customer detail for this subsidiary and user code. On success, original is set
     * before fillDataForEdit, so isNew turns false for later saves even when the data part is
     * null. Failures fall back to RxCallBack's defaults and leave original null.
     */
    private void requestDetailBaseInfo() {
        String userCode = getUserCode();
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("exterUserCode", userCode);

        HttpManager.getApiStoresSingleton().getCustDtlInfo(CommonUtils.map2RequestBody(params)).as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<CustomerDetailBean>(this,false) {
                    @Override
                    public void onSuccess(CustomerDetailBean bean) {
                        original = bean;
                        fillDataForEdit(bean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onError(CustomerDetailBean customerDetailBean) {
                        super.onError(customerDetailBean);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_customer;
    }
}
