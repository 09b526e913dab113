/*
 * Lets the user pick a customer from an autocomplete name field and add a deposit to that
 * customer's account. Each edit of the name clears the current choice and may query the server for
 * matching users; the reply fills the suggestion list. Tapping a suggestion selects the user at
 * that position and fetches their balance. Tapping save posts the typed amount for the selected
 * user and closes the screen on success. The selection fields and the cached user list are shared
 * by the text watcher, the item click handler and the requests, so a deposit needs a suggestion
 * tapped after the last edit.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UserDateUtil;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UserDpstInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.models.DepositBean;
import com.alnorix.family.models.request.ExterUserDpstBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：充值管理
 */
public class DepositManagerActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.et_input_user_name)
    AutoCompleteTextView mAutoEtUserName;

    @BindView(R.id.iv_user_name_arrow)
    ImageView mIvUserNameArrow;

    @BindView(R.id.tv_left_money_name)
    TextView mTvLeftMoney;

    @BindView(R.id.tv_put_deposit_money)
    EditText mTvDepositMoney;

    @BindView(R.id.tv_save)
    TextView mTvSave;

    /**
     * Suggestion strings shown in the dropdown, one per entry of mUserListInfo and in the same
     * order.
     */
    private List<String> mUserNames = new ArrayList<>();
    private KeyWordListAdapter mAdapter = null;
    /**
     * Index of the tapped suggestion, or -1 when nothing is selected.
     */
    private int mSelcUserNamePosition = -1;
    /**
     * User chosen from the suggestions; null blocks both the balance request and the deposit
     * submit.
     */
    private UserListBean.DataBean mSelcUserInfo = null;
    /**
     * Latest user list from the keyword query, replaced on each successful reply; null until the
     * first reply arrives.
     */
    private List<UserListBean.DataBean> mUserListInfo = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_manager;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.service_cz));

        mAdapter = new KeyWordListAdapter();
        mAutoEtUserName.setThreshold(1);//输入1字符出现提词列表
        mAutoEtUserName.setAdapter(mAdapter);
        mAutoEtUserName.addTextChangedListener(mUserNameWatcher);
        // The tapped position is used directly as an index into mUserListInfo, which
        // updateCheckInUserInfo fills in the same order as the suggestion strings.
        mAutoEtUserName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelcUserNamePosition = position;
                // A tap before any user list has arrived leaves the selection empty and fetches no
                // balance.
                if (mUserListInfo == null || mUserListInfo.size() <= 0) {
                    return;
                }
                mSelcUserInfo = mUserListInfo.get(mSelcUserNamePosition);
                requestUserDpstInfo();//获取客户余额
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same watcher instance that was added must be passed for removal, so it is detached
        // before the field is cleared.
        mAutoEtUserName.removeTextChangedListener(mUserNameWatcher);
        mUserNameWatcher = null;
    }

    @OnClick({R.id.iv_user_name_arrow, R.id.rl_left_money, R.id.tv_save})
    @Override
    public void onClick(View v) {
        // The arrow and balance-row clicks are accepted but do nothing; only save starts a
        // request.
        switch (v.getId()) {
            case R.id.iv_user_name_arrow:
                break;
            case R.id.rl_left_money:
                break;
            case R.id.tv_save:
                requestSubmitDeposit();
                break;
        }
    }


    private TextWatcher mUserNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String inputContent = editable.toString();
            // Any edit of the name drops the earlier choice until a suggestion is tapped again.
            mSelcUserInfo = null;
            mSelcUserNamePosition = -1;
            // Queries the server when no list is cached yet, or when the helper check on the
            // cached list and the input returns true; otherwise the cached suggestions stay. For
            // example, the first typed character with mUserListInfo still null always triggers a
            // query.
            if (mUserListInfo == null || mUserListInfo.size() < 1 || UserDateUtil.checkIsUserNameInputCharacter(mUserListInfo, inputContent)) {
                requestUserCodeList(inputContent, "00490002");
            }
            // An emptied name field also clears the shown balance, since no user is selected any
            // more.
            if (TextUtils.isEmpty(inputContent)) {
                mTvLeftMoney.setText("");
            }
        }
    };

    /**
     * Requires a selected user and a non-empty amount, showing a toast and returning otherwise;
     * the amount text is sent as typed, without parsing.
     */
    private void requestSubmitDeposit() {
        if (mSelcUserInfo == null) {
            ToastUtils.with(DepositManagerActivity.this).show(getString(R.string.empty_user_name));
            return;
        }
        String exterUserCode = mSelcUserInfo.getExterUserCode();
        String deposit = mTvDepositMoney.getText().toString();
        if (TextUtils.isEmpty(deposit)) {
            ToastUtils.with(this).show(getString(R.string.deposit_money_not_empty));
            return;
        }

        ExterUserDpstBody body = new ExterUserDpstBody();
        body.setCrntDpstAmt(deposit);
        body.setExterUserCode(exterUserCode);
        // The body combines the chosen customer's external code with the logged-in user's internal
        // code and the subsidiary code read from stored preferences.
        body.setInterUserCode(MySPUtils.getLoginInfo().getInterUserCode());
        body.setSubsyCode(MySPUtils.getSubsyCode());

        // The submit uses the retry converter, while both lookups use the normal converter.
        HttpManager.getApiStoresSingleton().submitExterUserDpst(body).as(RxFlowFactory.buildRetryConverter(this))
                .subscribe(new RxCallBack<MyResult<DepositBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<DepositBean> t) {
                        // The toast formats the entered amount into the success message before the
                        // screen closes.
                        com.blankj.utilcode.util.ToastUtils.showShort(String.format(getString(R.string.deposit_pay_successed_with_money), deposit));
                        DepositManagerActivity.this.finish();
                    }
                });
    }


    /**
     * 获取用户余额信息
     */
    private void requestUserDpstInfo() {
        if (mSelcUserInfo == null) {
            ToastUtils.with(DepositManagerActivity.this).show(getString(R.string.empty_user_name));
            return;
        }
        // Reached only from a suggestion tap, which sets mSelcUserInfo first.
        String exterUserCode = mSelcUserInfo.getExterUserCode();
        Map<String, Object> map = new HashMap<>();
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("exterUserCode", exterUserCode);
        HttpManager.getApiStoresSingleton().getUserDpstInfo(CommonUtils.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<UserDpstInfoBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<UserDpstInfoBean> result) {
                        // The balance label is overwritten only when the reply has data with a
                        // non-empty amount, so an empty reply keeps the previous text.
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().getDpstAmt())) {
                            mTvLeftMoney.setText(result.getData().getDpstAmt());
                        }
                    }
                });
    }

    /**
     * 通过关键字获取用户列表
     */
    private void requestUserCodeList(String keyWord, String userFlag) {
        // The keyword is the raw input and can be an empty string; model code is sent empty and
        // the paging number as "0".
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("queryKeyword", keyWord);
        map.put("userFlag", userFlag);
        map.put("modelCode", "");
        map.put("pagingNum", "0");
        HttpManager.getApiStoresSingleton().getUserCodeList(CommonUtils.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<UserListBean>(this, false) {
                    @Override
                    public void onSuccess(UserListBean bean) {
                        // A null reply or null data leaves the previous list and suggestions
                        // untouched; the error, fail and finish handlers are empty, so failures
                        // change nothing on screen.
                        if (bean == null || bean.getData() == null) return;
                        updateCheckInUserInfo(bean);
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

    private void updateCheckInUserInfo(UserListBean bean) {
        // The cached list is replaced even when the new data is empty, but the suggestion strings
        // and adapter are refreshed only for a non-empty list.
        mUserListInfo = bean.getData();
        if (mUserListInfo != null && mUserListInfo.size() > 0) {
            mUserNames.clear();
            for (int i = 0; i < mUserListInfo.size(); i++) {
                UserListBean.DataBean dataBean = mUserListInfo.get(i);
                String fullName = CommonUtils.getFullName(dataBean.getCustFirstName(), dataBean.getCustLastName());
                // Each entry is the full name followed by the mobile number in parentheses, so a
                // full name Name with mobile 123 gives Name(123).
                String userName = fullName.concat("(").concat(dataBean.getMobNum()).concat(")");
                mUserNames.add(userName);
            }
            mAdapter.setSrc(mUserNames);
        }
    }
}
