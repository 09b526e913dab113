/*
 * Handles sign-in with a phone number and password, either as a normal login or as a price-list
 * login chosen by TYPE_LOGIN or TYPE_PRICE_LIST. initViews restores the last entered number from
 * PerfUtils, wires the clickable views through one OnceClickListener and may log in at once when
 * the launching intent asks for auto-login. Both manual and automatic login end in doLogin, which
 * builds a LoginBody, posts it and on success stores tokens through PerfUtils before opening the
 * club-selection screen for that type. A config row can open a dialog that switches the server
 * address used by HttpManager.
 */
package com.alnorix.family.v2.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.dialog.NetworkAddressDialog;
import com.alnorix.family.common.dialog.TopWindowDialog;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.request.LoginBody;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.NetworkUtils;

public class LoginActivityV3 extends BaseActivity implements View.OnClickListener {
    /**
     * Passed through startLogin and doLogin to choose the request's user name type code and which
     * success branch runs.
     */
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_PRICE_LIST = 2;
    @BindView(R.id.tv_goto_price_list)
    CustomTextView tvGotoPriceList;
    @BindView(R.id.ll_config)
    LinearLayout llConfig;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.tv_login)
    CustomTextView tvLogin;
    @BindView(R.id.tv_forgot_password)
    CustomTextView tvForgotPassword;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_read_hint)
    TextView tvReadHint;
    @BindView(R.id.ll_read_hint)
    LinearLayout llReadHint;
    @BindView(R.id.tv_url_name)
    TextView tvUrlName;

    /**
     * Created on first use in showUrlListDialog and reused afterwards.
     */
    private NetworkAddressDialog networkAddressDialog;
    private OnceClickListener onceListener = new OnceClickListener(this);
    private boolean isShowPassword = false;

    @Override
    protected void initViews() {
        fillScreen();
        // Shows the clear button only while the phone field has text; it also fires when the saved
        // number is filled in below, so the button appears for a restored number.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    llClear.setVisibility(View.VISIBLE);
                } else {
                    llClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Restores the number stored by startLogin, which saves it as soon as it is non-empty,
        // even if that attempt then failed a later check.
        String mob = PerfUtils.getMob();
        if (!TextUtils.isEmpty(mob)) {
            etPhone.setText(mob);
        }

        // Hidden at start; showUrlListDialog is reached only through a click on this row.
        llConfig.setVisibility(View.GONE);
        tvUrlName.setText(HttpManager.getUrlKey());

        tvLogin.setOnClickListener(onceListener);
        tvForgotPassword.setOnClickListener(onceListener);
        tvGotoPriceList.setOnClickListener(onceListener);
        llClear.setOnClickListener(onceListener);
        llShow.setOnClickListener(onceListener);
        llConfig.setOnClickListener(onceListener);
        llReadHint.setOnClickListener(onceListener);

        // Runs last, after the listeners and the restored number are in place.
        doAutoLogin();
    }

    private void doAutoLogin() {

        // Without the key.auto.login extra the default false leaves the screen waiting for input.
        boolean isAutoLogin = getIntent().getBooleanExtra("key.auto.login",false);

        if(isAutoLogin){
            String pwd = PerfUtils.loadLoginPwd();
            String loginNo = PerfUtils.loadLoginName();
            // Uses the credentials saved by the last successful normal login and bypasses
            // startLogin, so the agreement checkbox is not checked on this path; if either value
            // is empty nothing happens.
            if (!TextUtils.isEmpty(loginNo) && !TextUtils.isEmpty(pwd)) {
                doLogin(loginNo, pwd, TYPE_LOGIN);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                startLogin(TYPE_LOGIN);
                break;

            case R.id.tv_forgot_password:
                UIHelper.ToForgotPwdV2(this);
                break;

            case R.id.tv_goto_price_list:
                startLogin(TYPE_PRICE_LIST);
                break;

            case R.id.ll_clear:
                etPhone.setText("");
                break;

            case R.id.ll_show:
                togglePassword();
                break;

            case R.id.ll_config:
                showUrlListDialog();
                break;

            case R.id.ll_read_hint:
                cb.setChecked(!cb.isChecked());
                break;
        }
    }

    /**
     * onItemClick only persists the chosen name and address; the switch takes effect in close,
     * which reads the key back from HttpManager, updates the label, resets the base URL and passes
     * the same value to TopWindowDialog.
     */
    private NetworkAddressDialog.ListItemDialogListener dialogListener = new NetworkAddressDialog.ListItemDialogListener() {
        @Override
        public void onItemClick(NetworkAddressDialog.NetworkAddress address) {

            PerfUtils.saveUrlKey(address.getName());
            PerfUtils.saveUrlKeyAddress(address.getAddress());
        }

        @Override
        public void close() {
            String url = HttpManager.getUrlKey();
            tvUrlName.setText(HttpManager.getUrlKey());
            HttpManager.resetBaseUrl(url);
            TopWindowDialog.getInstance(LoginActivityV3.this).updateData(url);
        }
    };


    private void showUrlListDialog() {
        if (null == networkAddressDialog) {
            networkAddressDialog = NetworkAddressDialog.newInstance();
        }
        // The listener is set on every show, including when the dialog instance is reused.
        networkAddressDialog.setListener(dialogListener);
        networkAddressDialog.show(getSupportFragmentManager());
    }

    /**
     * Validates phone, then password, then the agreement checkbox, stopping at the first failure
     * with a toast; the phone is saved between the first two checks.
     */
    private void startLogin(final int type) {

        final String mob = etPhone.getText().toString();
        String pwd = etPassword.getText().toString();
        if (TextUtils.isEmpty(mob)) {
            ToastUtils.with(this).show(getString(R.string.empty_user_name));
            return;
        }

        PerfUtils.saveMob(mob);

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.with(this).show(getString(R.string.empty_pwd));
            return;
        }

        if (!cb.isChecked()) {
            ToastUtils.with(this).show(getString(R.string.read_agreement_first));
            return;
        }

        doLogin(mob, pwd, type);
    }

    private void doLogin(final String mob, final String pwd, final int type) {

        LoginBody body = new LoginBody();
        body.setUserLoginNo(mob);
        body.setUserLoginPwd(pwd);
        // The device id is sent empty, and the login IP comes from
        // NetworkUtils.getIPAddress(true), which asks for an IPv4 address.
        body.setDeviceId("");
        // the user name type code selects price-list authorization or normal login
        if (type == TYPE_PRICE_LIST) {
            body.setUserNameTypeCode("PriceBookAuthRequest");
        } else {
            body.setUserNameTypeCode("00380001");
        }
        body.setLoginIp(NetworkUtils.getIPAddress(true));

        HttpManager.getApiStoresSingleton().getInterUserLoginInfo(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<LoginBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<LoginBean> bean) {
                        // Stored login data is cleared on every success before either branch
                        // writes new values.
                        PerfUtils.clearLoginData();
                        // A price-list login stores only its token and skips saving the name and
                        // password.
                        if (type == TYPE_PRICE_LIST) {
                            priceList(bean.getData());
                        } else {
                            // Saving name and password here is what later lets doAutoLogin sign in
                            // without input.
                            PerfUtils.saveLoginName(mob);
                            PerfUtils.saveLoginPwd(pwd);
                            LoginBean loginBean = PerfUtils.getLoginInfo();
                            // If a LoginBean is already stored, only its token is replaced with
                            // the new one; the fresh response itself is what gets passed on to the
                            // club screen.
                            if (null != loginBean) {
                                loginBean.setToken(bean.getData().getToken());
                                PerfUtils.saveLoginInfo(loginBean);
                            }
                            PerfUtils.saveLocationToken(bean.getData().getToken());
                            login(bean.getData());
                        }
                    }

                    // These empty overrides replace RxCallBack's own error, failure and finish
                    // handling, so nothing happens in this activity when a login is rejected or
                    // the request fails.
                    @Override
                    public void onError(MyResult<LoginBean> bean) {

                    }

                    @Override
                    public void onFail(Throwable err) {

                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Saves the token through savePriceListToken, apart from the normal login token, then opens
     * the price-list club chooser with the response.
     */
    private void priceList(LoginBean loginInfo) {
        PerfUtils.savePriceListToken(loginInfo.getToken());
        UIHelper.ToChooseTheClubByPriceList(this, loginInfo);
    }

    private void login(LoginBean loginInfo) {
        UIHelper.ToChooseTheClub(this, loginInfo);
    }

    /**
     * Same show and hide toggle as on the reset screen: the first tap unmasks with
     * HideReturnsTransformationMethod and the ic_xianshi icon, the next one masks again with
     * ic_yincang.
     */
    private void togglePassword() {
        if (isShowPassword) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivShow.setImageResource(R.mipmap.ic_yincang);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivShow.setImageResource(R.mipmap.ic_xianshi);
        }

        isShowPassword = !isShowPassword;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_v3;
    }
}
