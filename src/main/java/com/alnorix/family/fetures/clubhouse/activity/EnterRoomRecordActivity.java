/*
 * Runs the check-in registration screen: the user picks a registered customer, one of that
 * customer's orders, a room and a check-in date, reviews the babies, and submits one check-in
 * record. Typing in the name or room field sends a keyword lookup. The returned list is kept so
 * that a tapped suggestion can be mapped back by position to mSelcUser or mSelcRoom; a scanned
 * code does the same user lookup and takes the first match. Picking a user fills the mother's
 * fields and loads the baby list, after which the order picker fetches that user's orders. Save
 * runs checkRequestSubmit, then one or two confirmation dialogs, then requestSubmitCheckInInfo,
 * which reads the selected user, room and order directly.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.ValidationUtil;
import com.alnorix.family.common.widget.EditTextDropWindow;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.CinBabyBaseInfoListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.SalesOrderListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.models.BabyBean;
import com.alnorix.family.models.MmatronBaseBean;
import com.alnorix.family.models.request.CrtCinInfoBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入住登记页面
 */
public class EnterRoomRecordActivity extends BaseActivity implements View.OnClickListener,
        EditTextDropWindow.PopMenuClick {
    @BindView(R.id.rl_common_title)
    RelativeLayout mRlCommonTitle;
    /**
     * Customer search field. Once a user is picked, its text is the full name of mSelcUser, and
     * mUserNameWatcher compares every later edit against that name.
     */
    @BindView(R.id.et_input_customer_name)
    AutoCompleteTextView mAutoEditName;
    /**
     * Room search field. Only a suggestion tap sets mSelcRoom; typed text alone never does.
     */
    @BindView(R.id.et_input_check_in_room)
    AutoCompleteTextView mAutoEditCheckInRoom;

    /**
     * Dispatches the bound views. The actions that depend on a customer check mSelcUser first,
     * because everything after that step is keyed by the customer's exterUserCode.
     */
    @Override
    @OnClick({R.id.tv_check_in_time, R.id.tv_save, R.id.tv_order, R.id.et_mama_age, R.id.tv_baby_manager,
            R.id.ll_rsdj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_baby_manager:
                // Baby management is opened with the selected customer's external user code, so
                // without a picked customer it stops with a toast.
                if (mSelcUser == null) {
                    ToastUtils.with(this).show(getString(R.string.customer_info_not_exists));
                    return;
                }
                UIHelper.ToBabyManageActivity(this, mSelcUser.getExterUserCode());
                break;
            case R.id.tv_check_in_time:
                //入住时间
                popUpTimePickerView(mTvCheckInTime, 0);
                break;
            case R.id.tv_save:
                // Starts the chain beforeRequestSubmit, then the confirmation dialog or dialogs,
                // then requestSubmitCheckInInfo; nothing is sent if validation fails.
                beforeRequestSubmit();
                break;
            case R.id.tv_order:
                //订单选择下拉框
                requestSalesOrderListInfo();
                break;
            case R.id.iv_clear_user_name:
                mAutoEditName.setText("");
                break;
            case R.id.et_mama_age:
                popUpTimePickerViewTodayEnd(mEtMamaAge, 0);
                break;
            case R.id.ll_rsdj:
                // 我要扫妈妈码
                UIHelper.ToCaptureActivityForResult(this, CAPTURE_USER_TYPE);
                break;
        }
    }

    @BindView(R.id.et_mama_mob)
    AutoCompleteTextView mEtMamaMob;
    @BindView(R.id.tv_check_in_time)
    TextView mTvCheckInTime;
    @BindView(R.id.input_notice)
    SmartEditText mEditTextNotice;
    @BindView(R.id.rl_baby_base_info)
    RecyclerView mRvBabyBaseInfo;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_input_mama_name)
    AutoCompleteTextView mEtInputMamaName;
    @BindView(R.id.et_mama_age)
    TextView mEtMamaAge;
    @BindView(R.id.ll_order)
    LinearLayout mLayoutOrder;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_baby_manager)
    TextView tvBabyManager;
    @BindView(R.id.ll_rsdj)
    LinearLayout llRsdj;
    // 下拉列表选择待匹配关键词
    private List<String> mUserNames = new ArrayList<>();
    /**
     * Room numbers shown as suggestions. They are rebuilt from mRoomInfoList only when a room
     * lookup returns rows.
     */
    private List<String> mRoomNums = new ArrayList<>();

    /**
     * One adapter serves both search fields, so the suggestion source is whichever list last went
     * through setSrc: user names or room numbers.
     */
    private KeyWordListAdapter mAdapter = null;
    // 当前选中的订单
    private int mCurrSelcOrderPosition = -1;
    /**
     * Latest room lookup result. A room suggestion tap at position i takes element i of this list.
     */
    private List<RoomInfoListBean.DataBean> mRoomInfoList = null;
    /**
     * Latest user lookup result, indexed the same way by name suggestion taps. It is cleared in
     * place when the name field is emptied.
     */
    private List<UserListBean.DataBean> mCheckInUserListInfo = null;
    /**
     * Orders for the selected user. fillDataAfterRequest(SalesOrderListBean) replaces it with only
     * the entries shown in the drop-down, so mCurrSelcOrderPosition indexes this list.
     */
    private List<SalesOrderListBean.DataBean> mOrderList = null;
    // 当前用户选择的用户信息
    private UserListBean.DataBean mSelcUser = null;
    // 当前选中的房间信息
    private RoomInfoListBean.DataBean mSelcRoom = null;
    /**
     * Holds the baby rows; its output list becomes the baby part of the submitted body.
     */
    private CinBabyBaseInfoListAdapter mBabyListAdapter = null;

    /**
     * Attached in initViews and detached in onDestroy.
     */
    private TextWatcher mUserNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // Every edit to the name sends a fuzzy lookup. Text other than the picked user's name
        // drops that user; clearing the field also drops the suggestions and the loaded orders, so
        // a later submit fails validation until a user is picked again.
        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            if (!TextUtils.isEmpty(text)) {
                if (mSelcUser != null && !text.equals(getFullName(mSelcUser.getCustFirstName(),
                        mSelcUser.getCustLastName(), mSelcUser.getMobNum()))) {
                    // Example: after picking a user shown as AB(123), deleting one character
                    // leaves AB(12, which no longer matches, so the selection is dropped.
                    mSelcUser = null;
                }
                // The raw text, including a full name with its mobile in parentheses, is sent as
                // the keyword.
                requestUserCodeList(editable.toString(), "00490001");
            } else {
                clearUserListInfo();
                clearOrderInfoList();
            }
        }
    };

    /**
     * Unlike the name watcher, a non-empty edit here keeps any room already picked. Only an empty
     * field clears mSelcRoom and the room list.
     */
    private TextWatcher mRoomNumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String s = editable.toString();
            if (!TextUtils.isEmpty(s)) {
                // The lookup is also scoped by the current check-in date text.
                requestClubRoomsList(editable.toString());
            } else {
                clearRoomInfo();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for this request code is handled; a cancelled scan leaves the
        // form unchanged.
        if (requestCode == KEY_CAPTURE_USER && resultCode == Activity.RESULT_OK) {
            // The extra stored under key.capture.result is sent as the external user code of the
            // lookup.
            scanCodeCheckIn(data.getStringExtra("key.capture.result"));
        }
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_enter_room));
        // Both listeners are removed again in onDestroy.
        mAutoEditName.addTextChangedListener(this.mUserNameWatcher);
        mAutoEditCheckInRoom.addTextChangedListener(this.mRoomNumWatcher);

        this.mAdapter = new KeyWordListAdapter();

        this.mAutoEditName.setThreshold(1); // 设置适配器弹出框的最低门槛
        this.mAutoEditCheckInRoom.setThreshold(1); // 设置适配器弹出框的最低门槛

        // Both fields get the same adapter instance; see mAdapter.
        this.mAutoEditCheckInRoom.setAdapter(this.mAdapter);
        this.mAutoEditName.setAdapter(this.mAdapter);

        initRecyclerView();

        // The tapped position is used as an index into the last user lookup. Positions outside
        // that list are ignored rather than throwing.
        this.mAutoEditName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mCheckInUserListInfo != null && mCheckInUserListInfo.size() > 0 &&
                        i < mCheckInUserListInfo.size()) {
                    fillUserData(mCheckInUserListInfo.get(i));
                }
            }
        });

        this.mAutoEditName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Leaving the field without a picked user shows a toast. The result is only a
                // check, and nothing else changes.
                if (!b) {
                    checkUserNameVerify();
                }
            }
        });

        this.mAutoEditCheckInRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same index mapping as for names, but into mRoomInfoList.
                if (mRoomInfoList != null && mRoomInfoList.size() > 0 && i < mRoomInfoList.size()) {
                    mSelcRoom = mRoomInfoList.get(i);
                }
            }
        });

        this.mAutoEditCheckInRoom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    checkRoomNumVerify();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the babies on every resume while a customer is selected. A return from another
        // screen, such as baby management, therefore shows a freshly fetched list.
        if (mSelcUser != null) {
            requestBabyList(mSelcUser.getExterUserCode());
        }
    }

    /**
     * Choice list passed to the baby adapter: a leading 请选择 entry with an empty code, followed by
     * the selected user's entries. It is rebuilt on each requestBabyList call.
     */
    private List<MmatronBaseBean> mList = new ArrayList<>();
    /**
     * Precondition: mSelcUser is non-null, because the choice list is built from it; both callers
     * check this. Errors are ignored, so a failed request never calls setSrc.
     */
    private void requestBabyList(String exterUserCode) {
        // Cleared first so that repeated calls do not stack up placeholders and entries.
        mList.clear();
        mList.add(new MmatronBaseBean("请选择", ""));
        mList.addAll(mSelcUser.getMmatronBaseBean());
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", exterUserCode);
        HttpManager.getApiStoresSingleton().getAllbabyList(CommonUtils.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<List<BabyBean>>>(this) {
            @Override
            public void onSuccess(MyResult<List<BabyBean>> result) {
                mBabyListAdapter.setSrc(result.getData(), mList);
            }

            @Override
            public void onError(MyResult<List<BabyBean>> result) {

            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.mRvBabyBaseInfo.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so that the list scrolls with its parent layout rather
        // than on its own.
        this.mRvBabyBaseInfo.setNestedScrollingEnabled(false);
        this.mBabyListAdapter = new CinBabyBaseInfoListAdapter(this);
        this.mRvBabyBaseInfo.setAdapter(this.mBabyListAdapter);
    }

    /**
     * 填充用户客户基础信息
     */
    private void fillUserData(UserListBean.DataBean userData) {
        // Assigned before the setText below. The name watcher fires on that call, compares the new
        // text against this same user, and so keeps the selection.
        this.mSelcUser = userData;
        if (this.mSelcUser != null) {
            String userFullName = getFullName(mSelcUser.getCustFirstName(), mSelcUser.getCustLastName(),
                    mSelcUser.getMobNum());
            // This text change fires mUserNameWatcher, which sends another lookup with the full
            // name as keyword.
            this.mAutoEditName.setText(userFullName);
            mEtMamaMob.setText(this.mSelcUser.getMobNum());
            mEtInputMamaName.setText(this.mSelcUser.getCustLastName());
            // The birth date is copied only when present; otherwise the field keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(this.mSelcUser.getCustDob())) {
                this.mEtMamaAge.setText(DateUtil.getSeparatorDateFromXXXXXXXX(this.mSelcUser.getCustDob()));
            }
            requestBabyList(mSelcUser.getExterUserCode());
        }
    }

    /**
     * Returns true only when a user was picked from the suggestions or by scan; typed text alone
     * is not enough. The toast tells unmatched text apart from an empty field.
     */
    private boolean checkUserNameVerify() {
        if (this.mSelcUser == null) {
            if (!TextUtils.isEmpty(this.mAutoEditName.getText().toString())) {
                ToastUtils.with(this).show(getString(R.string.invalid_user_name));
            } else {
                ToastUtils.with(this).show(getString(R.string.customer_name_not_empty));
            }
            return false;
        }
        return true;
    }

    /**
     * Same rule for rooms: only mSelcRoom counts, not the typed text.
     */
    private boolean checkRoomNumVerify() {
        if (this.mSelcRoom == null) {
            if (!TextUtils.isEmpty(this.mAutoEditCheckInRoom.getText().toString())) {
                ToastUtils.with(this).show(getString(R.string.invalid_room_number));
            } else {
                ToastUtils.with(this).show(getString(R.string.room_num_not_empty));
            }

            return false;
        }
        return true;
    }

    /**
     * Empties the room list in place and drops the picked room. mRoomNums and the adapter are left
     * unchanged.
     */
    private void clearRoomInfo() {
        if (this.mRoomInfoList != null) {
            this.mRoomInfoList.clear();
        }

        if (this.mSelcRoom != null) {
            this.mSelcRoom = null;
        }
    }

    /**
     * Empties the user list in place and drops the picked user. mUserNames and the adapter are
     * left unchanged.
     */
    private void clearUserListInfo() {
        if (this.mCheckInUserListInfo != null) {
            this.mCheckInUserListInfo.clear();
        }

        if (this.mSelcUser != null) {
            this.mSelcUser = null;
        }
    }

    /**
     * Builds the label used both for suggestions and for matching the picked user: last name, then
     * first name, then the mobile in parentheses, each skipped when empty. Example: last A, first
     * B and mobile 123 give AB(123). With no mobile the result is AB, and with all three empty it
     * is an empty string.
     */
    private String getFullName(String userFirstName, String userLastName,
                               String userMobileNumber) {
        StringBuffer fullName = new StringBuffer();
        if (!TextUtils.isEmpty(userLastName)) {
            fullName.append(userLastName);
        }

        if (!TextUtils.isEmpty(userFirstName)) {
            fullName.append(userFirstName);
        }

        if (!TextUtils.isEmpty(userMobileNumber)) {
            fullName.append("(");
            fullName.append(userMobileNumber);
            fullName.append(")");
        }
        return fullName.toString();
    }

    /**
     * Detaches both watchers. The null checks make each removal run only once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mUserNameWatcher != null) {
            this.mAutoEditName.removeTextChangedListener(this.mUserNameWatcher);
            this.mUserNameWatcher = null;
        }

        if (this.mRoomNumWatcher != null) {
            this.mAutoEditCheckInRoom.removeTextChangedListener(this.mRoomNumWatcher);
            this.mRoomNumWatcher = null;
        }
    }

    /**
     * 根据关键词查询房间信息列表
     *
     * @param keyWord 关键词
     */
    private void requestClubRoomsList(String keyWord) {
        // The date filter comes from the check-in field text as it stands when the user types,
        // converted by DateUtil with a dash separator argument.
        String cinDate = DateUtil.getYearMonthDayString(this.mTvCheckInTime.getText().toString(), "-");
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("subsyCode", MySPUtils.getSubsyCode());
        // The other filters are sent blank and floorCode as null, with paging number 0 and the
        // typed text as keyWords.
        requestMap.put("windowFlg", "");
        requestMap.put("floorCode", null);
        requestMap.put("roomStatusCode", "");
        requestMap.put("roomTypeCode", "");
        requestMap.put("cinDate", cinDate);
        requestMap.put("moduleType", "00490001");
        requestMap.put("salesOrderCode", "");
        requestMap.put("keyWords", keyWord);
        requestMap.put("pagingNum", "0");
        requestMap.put("isShowAllRoom", "");

        HttpManager.getApiStoresSingleton().getRoomInfoList(CommonUtils.map2RequestBody(requestMap)).
                as(RxFlowFactory.<RoomInfoListBean>buildNormalConverter(this)).subscribe(new
                RxCallBack<RoomInfoListBean>(this) {
                    @Override
                    public void onSuccess(RoomInfoListBean model) {
                        // Only success is handled; errors leave the previous list and suggestions
                        // in place.
                        fillDataAfterRequest(model);
                    }

                    @Override
                    public void onError(RoomInfoListBean o) {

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
     * Replaces mRoomInfoList with the response even when it is empty. The suggestion strings are
     * rebuilt only when there are rows, so an empty result keeps the previous suggestions in the
     * adapter.
     */
    private void fillDataAfterRequest(RoomInfoListBean model) {
        if (model != null && model.getData() != null) {
            this.mRoomInfoList = model.getData();
            // 填充房间匹配关键词
            if (model.getData().size() > 0) {
                if (this.mRoomInfoList != null && this.mRoomInfoList.size() > 0) {
                    this.mRoomNums.clear();
                    for (int i = 0; i < this.mRoomInfoList.size(); i++) {
                        String roomNumber = this.mRoomInfoList.get(i).getRoomNo();
                        if (!TextUtils.isEmpty(roomNumber)) {
                            this.mRoomNums.add(roomNumber);
                        }
                    }
                    this.mAdapter.setSrc(this.mRoomNums);
                }
            }
        }
    }

    /**
     * Receives non-null data only. As with rooms, the list is always replaced, but the name
     * strings are rebuilt only when it has rows.
     */
    private void updateCheckInUserInfo(UserListBean model) {
        mCheckInUserListInfo = model.getData();
        // 更新用户姓名匹配
        if (this.mCheckInUserListInfo != null && this.mCheckInUserListInfo.size() > 0) {
            this.mUserNames.clear();
            for (int i = 0; i < this.mCheckInUserListInfo.size(); i++) {
                UserListBean.DataBean dataBean = this.mCheckInUserListInfo.get(i);
                String fullName = getFullName(dataBean.getCustFirstName(),
                        dataBean.getCustLastName(),
                        dataBean.getMobNum());
                if (!TextUtils.isEmpty(fullName)) {
                    this.mUserNames.add(fullName);
                }
            }

            if (this.mUserNames.size() > 0) {
                this.mAdapter.setSrc(this.mUserNames);
            }
        }
    }

    /**
     * Looks up the scanned value as exterUserCode with an empty keyword and fills the form with
     * the first match. No match, or a failed request, changes nothing.
     */
    private void scanCodeCheckIn(String qrCode) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("subsyCode", MySPUtils.getSubsyCode());
        requestMap.put("queryKeyword", "");
        requestMap.put("userFlag", "00490001");
        requestMap.put("modelCode", "CheckIn");
        requestMap.put("pagingNum", "0");
        requestMap.put("exterUserCode", qrCode);
        HttpManager.getApiStoresSingleton().getUserCodeList(CommonUtils.map2RequestBody(requestMap)).
                as(RxFlowFactory.<UserListBean>buildNormalConverter(this)).subscribe(new RxCallBack<UserListBean>(this, false) {
            @Override
            public void onSuccess(UserListBean model) {
                if (model != null && model.getData() != null && model.getData().size() > 0) {
                    fillUserData(model.getData().get(0));
                }
            }

            @Override
            public void onError(UserListBean o) {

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
     * 根据关键词进行模糊匹配
     *
     * @param keyWord 关键词
     */
    private void requestUserCodeList(String keyWord, String userFlag) {
        // Every keystroke sends its own request, and the responses are applied in whatever order
        // they arrive.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("subsyCode", MySPUtils.getSubsyCode());
        requestMap.put("queryKeyword", keyWord);
        requestMap.put("userFlag", userFlag);
        requestMap.put("modelCode", "CheckIn");
        requestMap.put("pagingNum", "0");

        HttpManager.getApiStoresSingleton().getUserCodeList(CommonUtils.map2RequestBody(requestMap)).
                as(RxFlowFactory.<UserListBean>buildNormalConverter(this)).subscribe(new
                RxCallBack<UserListBean>(this, false) {
                    @Override
                    public void onSuccess(UserListBean model) {
                        if (model != null && model.getData() != null) {
                            updateCheckInUserInfo(model);
                        }
                    }

                    @Override
                    public void onError(UserListBean o) {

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
     * 查询用户订单信息
     */
    private void requestSalesOrderListInfo() {
        // Orders are per customer, so this needs a picked user with a non-empty external code.
        // Otherwise it shows the same toasts as checkUserNameVerify.
        if (this.mSelcUser != null) {
            String exterUserCode = this.mSelcUser.getExterUserCode();
            if (TextUtils.isEmpty(exterUserCode)) {
                ToastUtils.with(this).show(getString(R.string.customer_name_not_empty));
                return;
            }

            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("subsyCode", MySPUtils.getSubsyCode());
            requestMap.put("exterUserCode", exterUserCode);
            requestMap.put("modelCode", "");
            HttpManager.getApiStoresSingleton().getExterUserSalesOrderList(CommonUtils.map2RequestBody(requestMap)).
                    as(RxFlowFactory.<SalesOrderListBean>buildNormalConverter(this)).subscribe(new
                    RxCallBack<SalesOrderListBean>(this) {
                        @Override
                        public void onSuccess(SalesOrderListBean model) {
                            // Resolves to the SalesOrderListBean overload by argument type.
                            fillDataAfterRequest(model);
                        }

                        @Override
                        public void onError(SalesOrderListBean o) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else {
            if (!TextUtils.isEmpty(this.mAutoEditName.getText().toString())) {
                ToastUtils.with(this).show(getString(R.string.invalid_user_name));
            } else {
                ToastUtils.with(this).show(getString(R.string.customer_name_not_empty));
            }
        }
    }

    /**
     * Keeps only orders that have a sign date, a reservation start date and an amount, and builds
     * one label per kept order. mOrderList is replaced with the kept orders so that drop-down
     * positions index it directly. Example: of three orders, if the second has no amount, two
     * labels appear and position 1 selects the third original order. An empty response shows a
     * toast instead of the drop-down.
     */
    private void fillDataAfterRequest(SalesOrderListBean model) {
        if (model != null && model.getData() != null) {
            this.mOrderList = model.getData();
            List<String> showOrderStrList = new ArrayList<>();
            List<SalesOrderListBean.DataBean> showOrderList = new ArrayList<>();
            int listSize = this.mOrderList.size();
            if (listSize > 0) {
                for (int i = 0; i < listSize; i++) {
                    String orderInfo;
                    SalesOrderListBean.DataBean dataBean = this.mOrderList.get(i);
                    String orderDate = dataBean.getOrderSignDate();
                    String cinDate = dataBean.getResvStartDate();
                    String orderAmt = dataBean.getOrderAmt();

                    if (!TextUtils.isEmpty(orderDate) && !TextUtils.isEmpty(cinDate) &&
                            !TextUtils.isEmpty(orderAmt)) {
                        // Label: order date prefix plus sign date, a space, check-in prefix plus
                        // start date, a space, then price prefix plus amount. The prefixes come
                        // from string resources.
                        orderInfo = getString(R.string.order_date_input).concat(orderDate)
                                .concat(getString(R.string.space))
                                .concat(getString(R.string.check_in_time_input).concat(cinDate)
                                        .concat(getString(R.string.space))
                                        .concat(getString(R.string.market_order_price).concat(orderAmt)));
                        showOrderStrList.add(orderInfo);
                        showOrderList.add(dataBean);
                    }
                }

                this.mOrderList = showOrderList;
                // Shown even if every order was filtered out, in which case the list is empty.
                // This activity receives the pick through onItemClicked.
                EditTextDropWindow.show(this, this.mLayoutOrder, this.mTvOrder, showOrderStrList,
                        this);
            } else {
                ToastUtils.with(this).show(getString(R.string.order_is_empty));
            }
        }
    }

    /**
     * Returns null only when the adapter has not been created yet, that is, before initViews.
     */
    private List<CinBabyBaseInfoOutputBean> getBabyListOutputInfoList() {
        if (this.mBabyListAdapter != null) {
            return this.mBabyListAdapter.getBabyBaseOutputInfoList();
        }
        return null;
    }

    /**
     * After validation passes, submission always goes through showSubmitSureDialog. Having no
     * babies, or any baby with an empty ncare code, adds a prompt before it. Example: with two
     * babies where the second has an empty ncare code, the prompt appears first, then the final
     * confirmation.
     */
    private void beforeRequestSubmit() {
        if (checkRequestSubmit()) {
            List<CinBabyBaseInfoOutputBean> outputBeans = getBabyListOutputInfoList();
            if (outputBeans != null && outputBeans.size() > 0) {
                // Stops at the first baby with an empty ncare code, so one prompt covers all of
                // them.
                for (CinBabyBaseInfoOutputBean infoOutputBean : outputBeans) {
                    if (TextUtils.isEmpty(infoOutputBean.getNcareCode())) {
                        showSubmitPromptDialog("您未分配护理师，是否仍要提交");
                        return;
                    }
                }
                showSubmitSureDialog();
            } else {
                showSubmitPromptDialog("您未选择宝宝，是否仍要提交");
            }
        }
    }

    /**
     * 1.订单信息不能为空
     * 2.入住时间不能为空
     * 3.用户姓名不能为空
     * 4.手机号码不能为空
     * 5.入住房间不为空
     */
    private boolean checkRequestSubmit() {
        // Checks run in a fixed order: user, order, check-in date, room, mobile, mother's name,
        // birth date. The first failure shows its toast and returns false.
        SalesOrderListBean.DataBean selcOrderInfo = getSelcOrderInfo();
        String cinDate = this.mTvCheckInTime.getText().toString();
        if (!this.checkUserNameVerify()) {
            return false;
        } else if (selcOrderInfo == null) {
            ToastUtils.with(this).show(getString(R.string.order_not_empty));
            return false;
        } else if (TextUtils.isEmpty(cinDate)) {
            ToastUtils.with(this).show(getString(R.string.cin_date_not_empty));
            return false;
        } else if (!this.checkRoomNumVerify()) {
            return false;
        }

        String mobileNumb = this.mEtMamaMob.getText().toString();
        // Only the EMPTY and FALSE results of isMobile block submission; any other result passes.
        switch (ValidationUtil.isMobile(mobileNumb)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                return false;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                return false;
            default:
                break;
        }
        if (TextUtils.isEmpty(this.mEtInputMamaName.getText().toString())) {
            ToastUtils.with(this).show(getString(R.string.mama_name_empty));
            return false;
        } else if (TextUtils.isEmpty(this.mEtMamaAge.getText().toString())) {
            ToastUtils.with(this).show(getString(R.string.mama_age_empty));
            return false;
        }
        return true;
    }

    /**
     * Warning step. Confirming opens the final confirmation instead of submitting, so the user
     * confirms twice; cancel just closes the dialog.
     */
    private void showSubmitPromptDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                showSubmitSureDialog();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void showSubmitSureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定提交吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                requestSubmitCheckInInfo();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Precondition: mSelcUser, mSelcRoom and the selected order are non-null, as
     * checkRequestSubmit ensured before the dialogs appeared.
     */
    private void requestSubmitCheckInInfo() {
        SalesOrderListBean.DataBean selcOrderInfo = getSelcOrderInfo();
        String mamaName = this.mEtInputMamaName.getText().toString();
        String mamaMobile = this.mEtMamaMob.getText().toString();
        // Both dates are converted from the displayed text by DateUtil with a dash separator
        // argument.
        String mamaBirthDate = DateUtil.getYearMonthDayString(this.mEtMamaAge.getText().toString(), "-");
        String cinDate = DateUtil.getYearMonthDayString(this.mTvCheckInTime.getText().toString(), "-");
        String exterUserCode = this.mSelcUser.getExterUserCode();
        String roomCode = this.mSelcRoom.getRoomCode();
        String cinDesc = this.mEditTextNotice.getText().toString();
        String orderCode = selcOrderInfo.getOrderCode();
        String roomTypeCode = this.mSelcRoom.getRoomTypeCode();
        String bookingDay = selcOrderInfo.getBookingDay();
        List<CinBabyBaseInfoOutputBean> outputBeans = getBabyListOutputInfoList();

        CrtCinInfoBody body = new CrtCinInfoBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setExterUserCode(exterUserCode);
        body.setExterNcareCode("");
        body.setRoomCode(roomCode);
        body.setCinDate(cinDate);
        body.setCinDesc(cinDesc);
        body.setOrderCode(orderCode);
        body.setBookingDay(bookingDay);
        body.setRoomTypeCode(roomTypeCode);
        body.setUserFirstName("");
        // The mother's name goes into the last-name field with the first name blank, matching how
        // fillUserData filled that field from the last name only.
        body.setUserLastName(mamaName);
        body.setUserDob(mamaBirthDate);
        body.setChildBirthDate("");
        body.setMob(mamaMobile);
        body.setBabyRank("");
        body.setBabyBornTypeCode("");
        body.setBabyInfoBean(outputBeans);

        // Only success is overridden, and it shows a toast. The form is not cleared and the screen
        // stays open.
        HttpManager.getApiStoresSingleton().crtCinInfo(body).as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> model) {
                        ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.create_room_info_successed));
                    }
                });
    }

    /**
     * 获取当前选中的订单对象
     */
    private SalesOrderListBean.DataBean getSelcOrderInfo() {
        // Returns null for the initial -1, for an empty list, or for a position beyond the current
        // list.
        if (this.mOrderList != null && this.mOrderList.size() > 0 && this.mCurrSelcOrderPosition >= 0 &&
                this.mCurrSelcOrderPosition < this.mOrderList.size()) {
            return this.mOrderList.get(this.mCurrSelcOrderPosition);
        }
        return null;
    }

    /**
     * Resets the position only when there was something to clear; a null or already empty list
     * leaves it unchanged.
     */
    private void clearOrderInfoList() {
        if (this.mOrderList != null && this.mOrderList.size() > 0) {
            this.mOrderList.clear();
            this.mCurrSelcOrderPosition = -1;
        }
    }

    @Override
    public void onItemClicked(int position, String dataStr) {
        if (this.mOrderList != null) {
            this.mCurrSelcOrderPosition = position;
            String orderNo = this.mOrderList.get(position).getOrderNo();
            if (!TextUtils.isEmpty(orderNo)) {
                this.mTvOrder.setText(orderNo);
            }
        }
    }

    @Override
    protected void optionTimeCallback(Date date, TextView textView) {
        super.optionTimeCallback(date, textView);
        String time = DateUtil.getStringDateShort(date);
        if (!TextUtils.isEmpty(time)) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterroom_record;
    }

}
