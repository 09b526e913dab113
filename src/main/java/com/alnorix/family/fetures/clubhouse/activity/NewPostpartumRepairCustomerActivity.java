/*
 * Runs a form screen that creates a customer, or edits one when a customer bean arrives in the
 * intent under "key.customer.detail", filling the fields from it first. On save it checks the
 * inputs in a fixed order, stops with a toast at the first failure, and posts a create or an edit
 * request that sets a result code and finishes on success. The customer source is picked in a
 * bottom-sheet with two lists: the source tree is fetched at start-up and cached in mAllList, the
 * left list shows top-level names, and the right list shows the children of the tapped parent.
 * Choosing a child, or a parent with no children, sets mSourceCode and the source text. The index
 * of the selected intent label maps to a fixed code array in the same order as the labels.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.ValidationUtil;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.models.request.CrtRecvyUserBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements View.OnClickListener so that the single onClick at the end handles every tap listed
 * in its OnClick annotation.
 */
public class NewPostpartumRepairCustomerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_customer_last_name)
    EditText mEtLastName;
    @BindView(R.id.et_customer_first_name)
    EditText mEtFirstName;
    @BindView(R.id.tv_due_date)
    TextView mTvDueDate;
    @BindView(R.id.et_customer_phone)
    EditText mEtPhone;
    @BindView(R.id.ll_hope_tag)
    DyncRadioGroup mLayoutHopeTag;
    @BindView(R.id.et_customer_from)
    TextView mEtFrom;
    @BindView(R.id.tv_add_more)
    TextView mTvAddMore;
    @BindView(R.id.tv_fold)
    TextView mTvFold;
    @BindView(R.id.ll_more_layout)
    LinearLayout mMoreLayout;
    @BindView(R.id.iv_clear_all_name)
    ImageView mIvClearName;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_chushengnianyue)
    TextView mTvChushengnianyue;
    @BindView(R.id.edt_card_no)
    SmartEditText mEtCardNo;
    @BindView(R.id.et_notice)
    EditText mEtNotice;
    @BindView(R.id.et_job)
    SmartEditText mEtJob;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_wx_account)
    EditText mEtWX;
    @BindView(R.id.et_qq)
    EditText mEtQQ;
    @BindView(R.id.contract)
    SmartEditText mEtContract;
    @BindView(R.id.contract_mobile)
    SmartEditText mEtContractMobile;

    /**
     * One dialog instance is reused across showings, but it gets a freshly inflated content view
     * each time it opens.
     */
    private BottomSheetDialog mSourceDialog = null;
    /**
     * Both adapters are created on the first dialog opening and then reattached to each new
     * layout, so their lists and selected positions carry over between showings.
     */
    private ParentMenuListAdapter mLeftAdapter = null;
    private ChildMenuListAdapter mRightAdapter = null;
    /**
     * Stays null until a source request succeeds; each entry is a top-level source that carries
     * its own child list.
     */
    private List<GetCustMstListByCustSourceOutputBeanBean> mAllList = null;
    /** 客户来源id */
    private String mSourceCode = null;
    /** 客户意向选中位置 */
    private int hopeLableSelcPos = -1;

    /**
     * Returns null when no label is selected, otherwise the code at the same index as the label
     * order used in createHopeVies and getHopePosition; for example, position 2 (the
     * customer_tips_10 label, shown third) gives "00060003".
     */
    private String getHopeSelcCode() {
        String retCode = null;
        if (hopeLableSelcPos < 0) {
            return retCode;
        }
        String[] mHopeLabel = new String[]{
                "00060001",
                "00060002",
                "00060003",
                "00060004"};
        retCode = mHopeLabel[hopeLableSelcPos];
        return retCode;
    }


    /**
     * Matches the display name against the four labels in the order they are shown and returns -1
     * when it matches none of the current string resources; hopeName must be non-null, which the
     * caller ensures by checking for empty first.
     */
    private int getHopePosition(String hopeName) {
        int position = -1;
        String[] mHopeLabel = new String[]{getString(R.string.customer_tips_7),
                getString(R.string.customer_tips_8),
                getString(R.string.customer_tips_10),
                getString(R.string.customer_tips_9)
        };
        for (int i = 0; i < mHopeLabel.length; i++) {
            if (hopeName.equals(mHopeLabel[i])) {
                position = i;
                break;
            }
        }
        return position;
    }


    /**
     * Always sets the title for a new customer; fillDataForEdit overwrites it when a bean is
     * present.
     */
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.new_customer));

        createHopeVies();
    }

    /**
     * The label order here must stay the same as in getHopePosition and getHopeSelcCode, because
     * only the index is stored. The listener records the position whatever isChecked says.
     */
    private void createHopeVies() {
        final List<String> contents = Arrays.asList(
                getString(R.string.customer_tips_7),
                getString(R.string.customer_tips_8),
                getString(R.string.customer_tips_10),
                getString(R.string.customer_tips_9)
        );
        mLayoutHopeTag.addAll(contents);
        mLayoutHopeTag.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup viewGroup, int position, boolean isChecked) {
                hopeLableSelcPos = position;
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Fetches the source tree with isShowDialog false, so the result is only cached and a
        // later tap on the source field can open the dialog without another request.
        super.initData();
        requestMenu(false);
    }

    private String getUserCode() {
        return getIntent().getStringExtra("key.exter.user.code");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * On create there is no bean, so fillDataForEdit returns at once and the screen stays in
     * create mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        PostpartumRepairCustomerBean bean = (PostpartumRepairCustomerBean) in.getSerializableExtra("key.customer.detail");
        fillDataForEdit(bean);
    }


    /**
     * Reads the launch extra again on each call, so saving always decides between create and edit
     * from the bean given at launch; null means create.
     */
    private PostpartumRepairCustomerBean getLastDetail() {
        Intent in = getIntent();
        PostpartumRepairCustomerBean bean = (PostpartumRepairCustomerBean) in.getSerializableExtra("key.customer.detail");
        return bean;
    }

    /**
     * 编辑客户时, 填充已有数据
     */
    private void fillDataForEdit(PostpartumRepairCustomerBean bean) {
        if (bean == null) {
            return;
        }

        String ln = bean.getUserLastName();
        String fn = bean.getUserFirstName();
        String mn = bean.getMobNum();
        String dd = bean.getCbirthDate();
        // Dates arrive as "yyyy年MM月dd日" and are shown as "yyyy-MM-dd"; for example, 2020年03月05日
        // becomes 2020-03-05. An empty value becomes null and leaves the field untouched.
        if (TextUtils.isEmpty(dd)) {
            dd = null;
        } else {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            Date date = TimeUtils.string2Date(dd, sdf);

            SimpleDateFormat fdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            dd = TimeUtils.date2String(date, fdf);
        }
        // Birth date goes through the same conversion as the due date.
        String birthday = bean.getUserDob();
        if (TextUtils.isEmpty(birthday)) {
            birthday = null;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            Date date = TimeUtils.string2Date(birthday, sdf);

            SimpleDateFormat fdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            birthday = TimeUtils.date2String(date, fdf);
        }


        String hopeName = bean.getCustIntentName();
        String ue = bean.getUserDesc();
        String sc = bean.getCustSource();
        String wc = bean.getWorkDesc();
        String ad = bean.getLoctAddr();
        String wxc = bean.getWechatNum();
        String qq = bean.getQqNum();
        String email = bean.getEml();
        String contractMobile = bean.getContactPhone();
        String contractName = bean.getContactName();
        String cardNo = bean.getCardNo();

        // Restoring the source code lets an unchanged edit pass the source check without opening
        // the dialog, while the text field shows the source name.
        mSourceCode = bean.getCustSourceCode();
        // An intent name that matches no label leaves the position at -1 and nothing checked, so
        // saving will ask for an intent to be chosen.
        if (TextUtils.isEmpty(hopeName)){
            // do nothing
        }else {
            hopeLableSelcPos = getHopePosition(hopeName);
            if ((hopeLableSelcPos >= 0 )){
                mLayoutHopeTag.setItemChecked(hopeLableSelcPos);
            }
        }

        // Reached only with a non-null bean, so the title switches to edit mode only when editing.
        mTvTitle.setText(getString(R.string.edit_customer));
        // Each field is written only when the bean holds a non-empty value, so empty values keep
        // whatever the layout shows by default.
        if (!TextUtils.isEmpty(ln)) {
            mEtLastName.setText(ln);
        }
        if (!TextUtils.isEmpty(fn)) {
            mEtFirstName.setText(fn);
        }
        if (!TextUtils.isEmpty(mn)) {
            mEtPhone.setText(mn);
        }
        if (!TextUtils.isEmpty(dd)) {
            mTvDueDate.setText(dd);
        }
        if (!TextUtils.isEmpty(birthday)) {
            mTvChushengnianyue.setText(birthday);
        }
        if (!TextUtils.isEmpty(sc)) {
            mEtFrom.setText(sc);
        }

        if (!TextUtils.isEmpty(cardNo)) {
            mEtCardNo.setText(cardNo);
        }

        if (!TextUtils.isEmpty(ue)) {
            mEtNotice.setText(ue);
        }

        if (!TextUtils.isEmpty(wc)) {
            mEtJob.setText(wc);
        }

        if (!TextUtils.isEmpty(ad)) {
            mEtAddress.setText(ad);
        }

        if (!TextUtils.isEmpty(email)) {
            mEtEmail.setText(email);
        }

        if (!TextUtils.isEmpty(qq)) {
            mEtQQ.setText(qq);
        }

        if (!TextUtils.isEmpty(wxc)) {
            mEtWX.setText(wxc);
        }

        if (!TextUtils.isEmpty(contractName)) {
            mEtContract.setText(contractName);
        }

        if (!TextUtils.isEmpty(contractMobile)) {
            mEtContractMobile.setText(contractMobile);
        }
    }

    /**
     * 新建或编辑客户
     */
    private void submitCreateNew(PostpartumRepairCustomerBean bean) {

        CrtRecvyUserBody body = new CrtRecvyUserBody();
        String last = mEtLastName.getText().toString();
        String first = mEtFirstName.getText().toString();
        String phone = mEtPhone.getText().toString();
        // 预产期
        String due = mTvDueDate.getText().toString();
        // The due-date text, shown as "yyyy-MM-dd", goes through DateUtil with "-" before it is
        // validated and sent.
        due = DateUtil.getYearMonthDayString(due, "-");

        String birthday = mTvChushengnianyue.getText().toString();
        birthday = DateUtil.getYearMonthDayString(birthday, "-");

        String hopeId = getHopeSelcCode();
        String userDes = mEtNotice.getText().toString();
        String job = mEtJob.getText().toString();
        String addr = mEtAddress.getText().toString();
        String email = mEtEmail.getText().toString();
        String weChat = mEtWX.getText().toString();
        String qq = mEtQQ.getText().toString();
        String contractName = mEtContract.getText().toString();
        String contractPhone = mEtContractMobile.getText().toString();
        String cardNo = mEtCardNo.getText().toString();

        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setCardNo(cardNo);
        body.setWorkDesc(job);
        body.setUserDob(birthday);

        switch (ValidationUtil.validateUserLastName(last)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_last_name));
                return;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_last_name));
                return;
            case TRUE:
                body.setUserLastName(last);
                break;
        }

        switch (ValidationUtil.validateUserFirstName(first)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_first_name));
                return;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_first_name));
                return;
            case TRUE:
                body.setUserFirstName(first);
                break;
        }

        // A new customer's phone must pass full mobile validation. When editing, only emptiness is
        // checked, so a stored number that would fail the pattern can still be saved unchanged.
        if(bean == null){
            switch (ValidationUtil.isMobile(phone)) {
                case EMPTY:
                    ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                    return;
                case FALSE:
                    ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                    return;
                case TRUE:
                    body.setMobNum(phone);
                    break;
            }
        }else {
            if (TextUtils.isEmpty(phone)){
                ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                return;
            }

            body.setMobNum(phone);
        }


        // Only EMPTY stops the save here. Any result not listed lets the save continue without
        // setting the birth date on the body.
        switch (ValidationUtil.validateDueDate(due)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_due_date));
                return;
            case TRUE:
                body.setCbirthDate(due);
                break;
        }

        // mSourceCode is set only by a dialog choice or by fillDataForEdit, so a new customer must
        // pick a source before saving.
        if (TextUtils.isEmpty(mSourceCode)) {
            ToastUtils.with(this).show(getString(R.string.source_not_empty));
            return;
        }

        body.setCustSourceCode(mSourceCode);

        // hopeId is null while no intent label has been selected.
        if (TextUtils.isEmpty(hopeId)) {
            ToastUtils.with(this).show(getString(R.string.hope_not_empty));
            return;
        }else {
            body.setCustIntentCode(hopeId);
        }

        // Optional fields are copied only when non-empty.
        if (!TextUtils.isEmpty(userDes)) {
            body.setCustDesc(userDes);
        }

        if (!TextUtils.isEmpty(addr)) {
            body.setAddr(addr);
        }

        // No EMPTY case is handled, so the outcome for an empty email depends entirely on whether
        // ValidationEmail returns FALSE for it; any other result continues without setting the
        // email.
        switch (ValidationUtil.ValidationEmail(email)) {
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_email));
                return;
            case TRUE:
                body.setEml(email);
                break;
        }

        // Same pattern as the email check: only FALSE stops the save.
        switch (ValidationUtil.ValidationWeChat(weChat)) {
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_wechat));
                return;
            case TRUE:
                body.setWechatNum(weChat);
                break;
        }

        if (!TextUtils.isEmpty(qq)) {
            body.setQqNum(qq);
        }

        if (!TextUtils.isEmpty(contractName)) {
            body.setContactName(contractName);
        }
        // The contact phone is optional. An empty value is skipped, and a non-empty one must be a
        // valid mobile number; a bad contact number shows the same toast as a bad customer phone.
        switch (ValidationUtil.isMobile(contractPhone)) {
            case EMPTY:
                break;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                return;
            case TRUE:
                body.setContactPhone(contractPhone);
                break;
        }

        // The launch bean decides the endpoint: crtRecvyUser for a new customer, editRecvyUser for
        // an existing one.
        if(bean == null){

            HttpManager.getApiStoresSingleton().crtRecvyUser(body)
                    .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> bean) {
                            // A success toast comes first, then the result code goes back to the
                            // caller and the screen closes.
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.create_user_success);

                            Intent intent = new Intent();
                            // The caller receives result code KEY_FINISH_BACK_TO_UPDATE on success,
                            // for both create and edit.
                            setResult(KEY_FINISH_BACK_TO_UPDATE, intent);
                            finish();
                        }

                        @Override
                        public void onError(MyResult<String> bean) {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onFail(Throwable e) {
                        }

                    });
        }else{
            // The external user code from the launch bean tells the server which record to update.
            body.setExterUserCode(bean.getExterUserCode());

            HttpManager.getApiStoresSingleton().editRecvyUser(body)
                    .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            // Edit success mirrors create success, with its own toast text.
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.edit_user_successed);

                            Intent intent = new Intent();
                            setResult(KEY_FINISH_BACK_TO_UPDATE, intent);
                            finish();
                        }

                        @Override
                        public void onError(MyResult<String> result) {


                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
        }
    }

    /**
     * 左侧为一级来源菜单，右侧为所选一级菜单下的子来源列表
     */
    private void showSourceDialog() {

        if (mSourceDialog != null && mSourceDialog.isShowing()) {
            mSourceDialog.dismiss();
        }

        if (mSourceDialog == null) {
            mSourceDialog = new BottomSheetDialog(this);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_user_source_tab, null);
        mSourceDialog.setContentView(view);

        RecyclerView rvParentMenuList = view.findViewById(R.id.rv_parent);
        RecyclerView rvChildMenuList = view.findViewById(R.id.rv_child);
        TextView close = view.findViewById(R.id.tv_source_close);
        // The close button only dismisses the dialog; mSourceCode and the source text stay as they
        // were.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSourceDialog != null && mSourceDialog.isShowing()) {
                    mSourceDialog.dismiss();
                }
            }
        });

        LinearLayoutManager parentManager = new LinearLayoutManager(this);
        LinearLayoutManager childManager = new LinearLayoutManager(this);

        if (mLeftAdapter == null) {
            mLeftAdapter = new ParentMenuListAdapter(this);
        }
        if (mRightAdapter == null) {
            mRightAdapter = new ChildMenuListAdapter(this);
        }
        rvParentMenuList.setLayoutManager(parentManager);
        rvChildMenuList.setLayoutManager(childManager);

        rvParentMenuList.setAdapter(mLeftAdapter);
        rvChildMenuList.setAdapter(mRightAdapter);

        updateSourceListAdapter();

        // The decoration goes on the RecyclerView just inflated, so dividers do not stack across
        // showings.
        rvChildMenuList.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
        mSourceDialog.show();
    }


    /**
     * Builds the left list from the top-level names and shows the children of index 0 on the
     * right; for example, parents A(a1, a2) and B() give A, B on the left and a1, a2 on the right.
     * A null or empty cache leaves both adapters unchanged.
     */
    private void updateSourceListAdapter() {
        if (mAllList != null && mAllList.size() > 0) {
            List<String> mLeftNames = new ArrayList<>();
            for (int index = 0; index < mAllList.size(); index++) {
                mLeftNames.add(mAllList.get(index).getCustSourceName());
            }
            mLeftAdapter.setSrc(mLeftNames);
            List<CustSourceBeanBean> rightData = mAllList.get(0).getCustSourceBean();
            mRightAdapter.setSrc(rightData);
        }
    }


    /**
     * Posts the subsystem code and passes the response to fillDataAfterRequest. isShowDialog
     * decides whether the dialog opens once the data arrives.
     */
    private void requestMenu(boolean isShowDialog) {

        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());

        HttpManager.getApiStoresSingleton().getCustMstList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<CustomerSourceBean>buildNormalConverter(this))
                .subscribe(new RxCallBack<CustomerSourceBean>(this, false) {
                    @Override
                    public void onSuccess(CustomerSourceBean response) {
                        fillDataAfterRequest(response, isShowDialog);
                    }

                });
    }

    /**
     * A null response or null data leaves mAllList unchanged, so the next tap on the source field
     * requests again.
     */
    private void fillDataAfterRequest(CustomerSourceBean response, boolean isShowDialog) {
        if (response == null || response.getData() == null) {
            return;
        }

        // Replaces the cache wholesale on each successful response.
        mAllList = response.getData().getGetCustMstListByCustSourceOutputBean();

        if (isShowDialog) {
            showSourceDialog();
        }
    }


    /**
     * Clears the right list first, which also resets its selection. The tapped parent's children
     * are then shown; if it has none, the parent itself becomes the source. For example, tapping B
     * with no children stores B's code, shows B's name and closes the dialog.
     */
    public void onParentItemClick(int parentPos) {
        if (mAllList != null) {
            mRightAdapter.clearAll();
            GetCustMstListByCustSourceOutputBeanBean rightData = mAllList.get(parentPos);
            List<CustSourceBeanBean> records = rightData.getCustSourceBean();
            if (records.size() > 0) {
                mRightAdapter.setSrc(records);
            } else {// 无子项时直接选中一级来源
                String sourceName = rightData.getCustSourceName();
                mSourceCode = rightData.getCustSourceCode();
                if (!TextUtils.isEmpty(sourceName)) {
                    mEtFrom.setText(sourceName);
                }
                mSourceDialog.dismiss();
            }
        }
    }


    /**
     * Lists top-level source names. mCurrSelectedPos starts at 0, so the first parent is
     * highlighted, matching the right list's default of that parent's children.
     */
    public class ParentMenuListAdapter extends RecyclerView.Adapter {
        private Context mContext;
        List<String> mParentList = new ArrayList<>();
        private int mCurrSelectedPos = 0;

        public ParentMenuListAdapter(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Copies the given names into its own list, replacing the old ones.
         */
        public void setSrc(List<String> src) {
            if (mParentList != null && mParentList.size() > 0) {
                mParentList.clear();
            }
            mParentList.addAll(src);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.customer_source_parent_item, null);
            ParentMenuListAdapterVH vh = new ParentMenuListAdapterVH(view);
            view.setTag(vh);
            // One listener is shared by every row, and it finds the row through the holder stored
            // in the view's tag.
            view.setOnClickListener(mOnClickListener);
            return vh;
        }


        private View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParentMenuListAdapterVH vh = (ParentMenuListAdapterVH) v.getTag();
                // The whole list is refreshed so that both the old and the new highlighted rows
                // are recolored before the activity reacts to the tap.
                mCurrSelectedPos = vh.getAdapterPosition();
                notifyDataSetChanged();
                NewPostpartumRepairCustomerActivity.this.onParentItemClick(mCurrSelectedPos);
            }
        };

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ParentMenuListAdapterVH vh = (ParentMenuListAdapterVH) holder;
            String data = mParentList.get(position);
            if (!TextUtils.isEmpty(data)) {
                vh.tv_parent_name.setText(data);
            }
            // The selected row uses green_4 and every other row uses blue_2; the selected flag
            // also drives the item view's selected state.
            vh.tv_parent_name.setTextColor(mCurrSelectedPos == position ?
                    mContext.getResources().getColor(R.color.green_4) : mContext.getResources().getColor(R.color.blue_2));
            holder.itemView.setSelected(mCurrSelectedPos == position);
        }

        @Override
        public int getItemCount() {
            return mParentList != null && mParentList.size() > 0 ? mParentList.size() : 0;
        }

        public class ParentMenuListAdapterVH extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_parent_menu_name)
            TextView tv_parent_name;

            public ParentMenuListAdapterVH(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Stores the child's code, shows its name when non-empty, and closes the dialog.
     */
    public void onChildItemClick(CustSourceBeanBean data) {
        String sourceName = data.getCustSourceName();
        mSourceCode = data.getCustSourceCode();
        if (!TextUtils.isEmpty(sourceName)) {
            mEtFrom.setText(sourceName);
        }
        mSourceDialog.dismiss();
    }


    /**
     * Lists the children of the current parent. mCurrSelectedPos is -1 until a child is tapped,
     * and clearAll resets it when another parent is chosen.
     */
    public class ChildMenuListAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private List<CustSourceBeanBean> mChildList = new ArrayList<>();
        private int mCurrSelectedPos = -1;

        public ChildMenuListAdapter(Context mContext) {
            this.mContext = mContext;

        }

        /**
         * Copies the given children into its own list; the selected position is left as it is, and
         * onParentItemClick resets it through clearAll first.
         */
        public void setSrc(List<CustSourceBeanBean> src) {
            if (mChildList != null && mChildList.size() > 0) {
                mChildList.clear();
            }
            mChildList.addAll(src);
            notifyDataSetChanged();
        }

        public void clearAll() {
            mCurrSelectedPos = -1;
            mChildList.clear();
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.customer_source_child_item, null);
            ChildMenuListAdapterVH vh = new ChildMenuListAdapterVH(view);
            view.setTag(vh);
            view.setOnClickListener(mOnClickListener);
            return vh;
        }


        private View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChildMenuListAdapterVH vh = (ChildMenuListAdapterVH) v.getTag();
                mCurrSelectedPos = vh.getAdapterPosition();
                notifyDataSetChanged();
                // The child is looked up at the tapped row's adapter position and passed to the
                // activity, which stores its code.
                CustSourceBeanBean childData = mChildList.get(mCurrSelectedPos);
                NewPostpartumRepairCustomerActivity.this.onChildItemClick(childData);
            }
        };

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChildMenuListAdapterVH vh = (ChildMenuListAdapterVH) holder;
            String data = mChildList.get(position).getCustSourceName();
            if (!TextUtils.isEmpty(data)) {
                vh.tv_child_name.setText(data);
            }
            vh.tv_child_name.setTextColor(mCurrSelectedPos == position ?
                    mContext.getResources().getColor(R.color.green_4) : mContext.getResources().getColor(R.color.blue_2));
            // Only the selected child shows the check icon; all other rows hide it.
            vh.iv_selected.setVisibility(mCurrSelectedPos == position ?
                    View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return mChildList != null && mChildList.size() > 0 ? mChildList.size() : 0;
        }

        public class ChildMenuListAdapterVH extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_child_name)
            TextView tv_child_name;
            @BindView(R.id.iv_selected)
            ImageView iv_selected;

            public ChildMenuListAdapterVH(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    @OnClick({R.id.tv_add_more, R.id.tv_fold, R.id.tv_save, R.id.tv_due_date, R.id.et_customer_from
            , R.id.iv_clear_all_name, R.id.tv_chushengnianyue
    })
    @Override
    public void onClick(View view) {
        // Routes every tap registered in the annotation above; ids not listed there never reach
        // this method.
        switch (view.getId()) {
            case R.id.tv_add_more:
                // Expanding shows the extra fields and swaps the expand link for the fold link;
                // folding does the reverse. Field contents are kept either way.
                mTvAddMore.setVisibility(View.GONE);
                mTvFold.setVisibility(View.VISIBLE);
                mMoreLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_fold:
                mTvFold.setVisibility(View.GONE);
                mMoreLayout.setVisibility(View.GONE);
                mTvAddMore.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save:
                // The launch bean decides whether this save creates a customer or edits one.
                submitCreateNew(getLastDetail());
                break;
            case R.id.tv_due_date:
                popUpTimePickerView(mTvDueDate, 0);
                break;
            case R.id.et_customer_from:
                // Uses the cached tree when present; otherwise it requests again with isShowDialog
                // true, so the dialog opens once the data arrives.
                if (mAllList != null && mAllList.size() > 0) {
                    showSourceDialog();
                } else {
                    requestMenu(true);
                }
                break;
            case R.id.iv_clear_all_name:
                // Clears only the two name fields; all other fields keep their values.
                mEtLastName.setText("");
                mEtFirstName.setText("");
                break;
            case R.id.tv_chushengnianyue:
                popUpTimePickerView(mTvChushengnianyue, 0);
                break;
        }
    }

    /**
     * The layout whose view ids the BindView fields above look up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_postpartum_repair_customer;
    }




}
