/*
 * Records a customer's room check-out: the user types a name, picks a matching customer from a
 * suggestion list, chooses a check-out time, and saves. Each non-empty edit of the name field
 * drops the current pick and queries the user list. The reply fills mPersonList and the parallel
 * mUserNames that the suggestion adapter shows. Picking a row takes the customer at the same index
 * of mPersonList and fetches their deposit amount for display. Saving needs a picked customer and
 * a chosen time; it builds a CoutInfoBody from outDater and the remark, posts it, and closes the
 * screen on success.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UserDpstInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.models.request.CoutInfoBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutRoomRecordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_checkout_date)
    TextView mTvDate;

    @BindView(R.id.et_checkout_user_name)
    AutoCompleteTextView mEtAutoUserName;

    @BindView(R.id.tv_checkout_save)
    TextView mTvCheckOutSave;

    @BindView(R.id.et_checkout_desc)
    SmartEditText mEtDesc;

    @BindView(R.id.tv_left_money_name)
    TextView mTvLeftMoney;

    private Context mContext = this;
    /**
     * Customers from the latest list reply. Entry i must match row i of mUserNames and of the
     * suggestion adapter, because a pick is resolved by position.
     */
    private List<UserListBean.DataBean> mPersonList = null;
    /**
     * The customer the check-out is for. Only a suggestion pick sets it, and any later edit or
     * clearing of the name field resets it to null.
     */
    private UserListBean.DataBean mCurrUserInfo = null;

    /**
     * Display names built in mPersonList order and handed to the adapter.
     */
    private List<String> mUserNames = new ArrayList<String>();
    private KeyWordListAdapter mAdapter = null;
    /**
     * Holds the chosen check-out time. The shown label and both submitted date fields are
     * formatted from it.
     */
    private Dater outDater = new Dater();

    private AdapterView.OnItemClickListener mUserNameItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Ignores a position outside mPersonList rather than indexing past its end.
            if (mPersonList != null && mPersonList.size() > 0 && position < mPersonList.size()) {

                mCurrUserInfo = mPersonList.get(position);
                getUserDpstInfo();
            }
        }
    };

    /**
     * Asks the server for the picked customer's deposit, sending the logged-in user code, the
     * subsystem code and the customer's external code. A reply with data and a non-empty amount
     * replaces the amount label; any other reply leaves the label as it was.
     */
    private void getUserDpstInfo() {
        // Guards against a call made before any customer is picked.
        if (mCurrUserInfo == null) {
            ToastUtils.with(this).show(getString(R.string.empty_user_name));
            return;
        }
        String exterUserCode = mCurrUserInfo.getExterUserCode();

        Map<String, Object> postParams = new HashMap<>();
        postParams.put("interUserCode", MySPUtils.getLoginUserCode());
        postParams.put("subsyCode", MySPUtils.getSubsyCode());
        postParams.put("exterUserCode", exterUserCode);

        HttpManager.getApiStoresSingleton()
                .getUserDpstInfo(CommonUtils.map2RequestBody(postParams))
                .as(RxFlowFactory.buildNormalConverter(OutRoomRecordActivity.this))
                .subscribe(new RxCallBack<MyResult<UserDpstInfoBean>>(OutRoomRecordActivity.this, false) {
                    @Override
                    public void onSuccess(MyResult<UserDpstInfoBean> bean) {
                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getDpstAmt())) {
                            mTvLeftMoney.setText(bean.getData().getDpstAmt());
                        }
                    }
                });
    }

    /**
     * Returns true only when a customer has been picked. Otherwise it shows one of two messages,
     * depending on whether the field holds text that was never matched to a pick or is empty.
     */
    private boolean checkUserNameVerify() {
        if (mCurrUserInfo == null) {
            if (!TextUtils.isEmpty(mEtAutoUserName.getText().toString())) {
                ToastUtils.with(this).show(getString(R.string.invalid_user_name));
                return false;
            } else {
                ToastUtils.with(this).show(getString(R.string.customer_name_not_empty));
                return false;
            }
        }
        return true;
    }

    /**
     * Resets the customer list, the names and the pick when the name field becomes empty.
     */
    private void clearUserInfo() {
        if (mPersonList != null && mPersonList.size() > 0)
            mPersonList.clear();
        if (mUserNames != null && mUserNames.size() > 0)
            mUserNames.clear();
        if (mCurrUserInfo != null)
            mCurrUserInfo = null;
    }

    /**
     * Queries customers matching the typed text with the keyword and flag given by the caller, an
     * empty model code and a paging number of 0. Only a successful reply is acted on, through
     * fillDataAfterRequest.
     */
    private void requestUserCodeList(String queryKeyword, String userFlag) {
        // 用户列表查询
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("subsyCode", MySPUtils.getSubsyCode());
        postParams.put("queryKeyword", queryKeyword);
        postParams.put("userFlag", userFlag);
        postParams.put("modelCode", "");
        postParams.put("pagingNum", "0");

        HttpManager.getApiStoresSingleton()
                .getUserCodeList(CommonUtils.map2RequestBody(postParams))
                .as(RxFlowFactory.buildNormalConverter(OutRoomRecordActivity.this))
                .subscribe(new RxCallBack<UserListBean>(this, false) {

                    @Override
                    public void onSuccess(UserListBean bean) {
                        fillDataAfterRequest(bean);
                    }

                    @Override
                    public void onError(UserListBean bean) {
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
     * A null reply or null list changes nothing. A non-empty list replaces mPersonList, rebuilds
     * mUserNames in the same order and passes it to the adapter.
     */
    private void fillDataAfterRequest(UserListBean bean) {

        if (bean != null && bean.getData() != null) {
            mPersonList = bean.getData();

            if (mPersonList != null && mPersonList.size() > 0) {
                mUserNames.clear();

                for (int i = 0; i < mPersonList.size(); i++) {
                    UserListBean.DataBean dataBean = mPersonList.get(i);
                    String lastName = dataBean.getCustLastName();
                    String firstName = dataBean.getCustFirstName();
                    String mobNum = dataBean.getMobNum();
                    // Each name comes from CommonUtils.getFullName, built from the first name,
                    // last name and mobile number.
                    mUserNames.add(CommonUtils.getFullName(firstName, lastName, mobNum));
                }

                mAdapter.setSrc(mUserNames);
            }
        }
    }

    private TextWatcher mUserWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A non-empty change drops the pick before querying with the fixed user flag, so a
            // stale pick is not submitted after the name is edited. An empty field clears all user
            // data instead.
            String input = editable.toString();
            if (!TextUtils.isEmpty(input)) {
                mCurrUserInfo = null;
                requestUserCodeList(input, "00490002");
            } else {

                clearUserInfo();
            }
        }
    };

    /**
     * Validates the customer first and then the time, and stops with a message at the first
     * failure.
     */
    private void requestSubmitCheckOut() {

        if (!checkUserNameVerify())
            return;

        // Only the picker fills the date label, so a non-empty label means outDater holds a picked
        // time.
        if (TextUtils.isEmpty(mTvDate.getText().toString())) {
            ToastUtils.with(this).show(getString(R.string.room_cout_time_not_empty));
            return;
        }

        String exterUserCode = mCurrUserInfo.getExterUserCode();
        String remark = mEtDesc.getText().toString();

        CoutInfoBody coutInfoBody = new CoutInfoBody();
        // The same instant is sent twice: once as a compact yyyyMMdd date and once as a full
        // yyyy-MM-dd HH:mm:ss timestamp.
        coutInfoBody.setCoutDate(outDater.format("yyyyMMdd"));
        coutInfoBody.setCoutTime(outDater.format("yyyy-MM-dd HH:mm:ss"));
        coutInfoBody.setCoutDesc(remark);
        coutInfoBody.setExterUserCode(exterUserCode);
        coutInfoBody.setSubsyCode(MySPUtils.getSubsyCode());

        crtCoutInfo(coutInfoBody);
    }

    /**
     * Posts the check-out record. On success it shows a confirmation toast and finishes this
     * activity.
     */
    private void crtCoutInfo(CoutInfoBody body) {
        HttpManager.getApiStoresSingleton()
                .crtCoutInfo(body)
                .as(RxFlowFactory.buildNormalConverter(mContext))
                .subscribe(new RxCallBack<MyResult<String>>(mContext) {

                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.check_out_record_successed);

                        OutRoomRecordActivity.this.finish();
                    }

                    @Override
                    public void onError(MyResult<String> bean) {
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
     * The adapter is created before the watcher is attached, because list replies write into it. A
     * threshold of 1 shows suggestions as soon as one character is typed.
     */
    private void initAutoEditText() {
        mAdapter = new KeyWordListAdapter();
        mEtAutoUserName.addTextChangedListener(mUserWatcher);
        mEtAutoUserName.setOnItemClickListener(mUserNameItemClickListener);
        mEtAutoUserName.setThreshold(1);
        mEtAutoUserName.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outroom_record;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_out_room));

        initAutoEditText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEtAutoUserName != null) {
            if (mUserWatcher != null) {
                mEtAutoUserName.removeTextChangedListener(mUserWatcher);
                mUserWatcher = null;
            }
        }
    }

    @Override
    protected void updateMonthView(int year, int monthOfYear, int dayOfMonth) {
        super.updateMonthView(year, monthOfYear, dayOfMonth);
    }

    @OnClick({R.id.tv_checkout_date, R.id.tv_checkout_save, R.id.iv_clear_user_name})
    @Override
    public void onClick(View v) {
        // Clearing the name sets the text to empty, which goes through the watcher and resets the
        // pick and both lists.
        switch (v.getId()) {
            case R.id.tv_checkout_save:
                requestSubmitCheckOut();
                break;
            case R.id.tv_checkout_date:
                chooseOutDate();
                break;
            case R.id.iv_clear_user_name:
                mEtAutoUserName.setText("");
                break;
        }
    }

    /**
     * Hides the keyboard, then opens a picker preset to outDater. It shows year through minute,
     * has no seconds column, and passes null range bounds. A pick updates outDater and shows it as
     * yyyy-MM-dd HH:mm.
     */
    private void chooseOutDate() {
        CommonUtil.hideSoftKeyboard(this);

        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                outDater.setDate(date);
                mTvDate.setText(outDater.format("yyyy-MM-dd HH:mm"));
            }
        })
                .setRangDate(null, null)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", null)
                .build();

        pvTime.setDate(outDater.getCalendar());
        pvTime.show();
    }
}
