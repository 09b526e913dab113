/*
 * Drives a password-reset screen: the user enters a phone number, requests an SMS code, types a
 * new password twice and submits. initViews wires every clickable view to one shared
 * OnceClickListener built around this activity, so onClick dispatches by view id. It also attaches
 * one watcher to all four text fields that keeps the submit button enabled only while each field
 * holds text. The send action starts a countdown on the send-code button and posts the phone
 * number, and the submit action validates the fields and the agreement checkbox in a fixed order,
 * posts the reset and closes the screen on success.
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
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.family.common.utils.TimeCountDown;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordActivityV2 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.rl_header)
    LinearLayout rlHeader;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    CustomTextView tvSendVerifyCode;
    @BindView(R.id.ll_send_verify_code)
    LinearLayout llSendVerifyCode;
    @BindView(R.id.rl_verify_code)
    RelativeLayout rlVerifyCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.iv_confirm_show)
    ImageView ivConfirmShow;
    @BindView(R.id.ll_confirm_show)
    LinearLayout llConfirmShow;
    @BindView(R.id.rl_confirm_password)
    RelativeLayout rlConfirmPassword;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_read_hint)
    TextView tvReadHint;
    @BindView(R.id.ll_read_hint)
    LinearLayout llReadHint;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Track whether each password field currently shows plain text; both start false because the
     * fields begin masked, and each toggle method flips its flag after swapping the
     * transformation.
     */
    private boolean isShowPwd = false;
    private boolean isShowConfirmPwd = false;
    /**
     * Created in initListener and started by requestMobileVerifyCode, so initListener must run
     * before any send-code click can be handled.
     */
    private TimeCountDown mTimeCountDown = null;
    /**
     * Every clickable view registers this one listener instead of the activity itself; it is built
     * around this activity, so clicks still arrive in onClick below.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected void initViews() {
        mTvTitle.setText("");
        fillScreen();
        fillStatusBarHeight(vStatus);
        initListener();
        // Runs once before any typing so the submit button's enabled state and alpha match
        // whatever the fields hold at start.
        checkSubmit();
    }

    private void initListener() {
        // 61 second countdown on the send-code button, ticking every second
        mTimeCountDown = new TimeCountDown(this, 61 * 1000, 1000, tvSendVerifyCode);
        llClear.setOnClickListener(onceListener);
        llSendVerifyCode.setOnClickListener(onceListener);
        llShow.setOnClickListener(onceListener);
        llConfirmShow.setOnClickListener(onceListener);
        llReadHint.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        // This extra phone watcher only shows or hides the clear button; the shared
        // textChangeListener is attached separately below so the submit check also runs for phone
        // edits.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    llClear.setVisibility(View.VISIBLE);
                } else {
                    llClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The same watcher instance goes on all four fields, so an edit in any one of them
        // re-evaluates the submit button.
        etPhone.addTextChangedListener(textChangeListener);
        etVerifyCode.addTextChangedListener(textChangeListener);
        etPassword.addTextChangedListener(textChangeListener);
        etConfirmPassword.addTextChangedListener(textChangeListener);
    }


    /**
     * Shared by the four input fields; only onTextChanged does work, re-running checkSubmit on
     * every edit.
     */
    private TextWatcher textChangeListener = new TextWatcher() {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            checkSubmit();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Enables submit only when phone, code, password and confirmation are all non-empty; for
     * example, with three fields filled and the confirmation empty the button is disabled at half
     * opacity. The agreement checkbox and the password match are not part of this check and are
     * verified only in resetInterUserPwd.
     */
    private void checkSubmit() {

        if (etPhone.getText().toString().length() > 0 &&
                etVerifyCode.getText().toString().length() > 0 &&
                etPassword.getText().toString().length() > 0 &&
                etConfirmPassword.getText().toString().length() > 0) {
            tvSubmit.setAlpha(1f);
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
            tvSubmit.setAlpha(0.5f);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clear:
                // Clearing the text fires both phone watchers, which hide the clear button and
                // disable submit.
                etPhone.setText("");
                break;

            case R.id.ll_send_verify_code:
                requestMobileVerifyCode();
                break;

            case R.id.ll_show:
                togglePassword();
                break;

            case R.id.ll_confirm_show:
                toggleConfirmPassword();
                break;

            case R.id.ll_read_hint:
                // Tapping the hint row flips the checkbox, so the whole row toggles the agreement,
                // not just the box.
                cb.setChecked(!cb.isChecked());
                break;

            case R.id.tv_submit:
                resetInterUserPwd();
                break;
        }
    }

    /**
     * Starting from isShowPwd false, the first tap switches to HideReturnsTransformationMethod,
     * which shows the characters unmasked, sets the ic_xianshi icon and leaves the flag true; the
     * next tap masks the field again with ic_yincang.
     */
    private void togglePassword() {
        if (isShowPwd) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivShow.setImageResource(R.mipmap.ic_yincang);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivShow.setImageResource(R.mipmap.ic_xianshi);
        }

        isShowPwd = !isShowPwd;
    }

    /**
     * Same toggle as togglePassword but for the confirmation field with its own flag and icon, so
     * the two fields are shown or hidden independently.
     */
    private void toggleConfirmPassword() {

        if (isShowConfirmPwd) {
            etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivConfirmShow.setImageResource(R.mipmap.ic_yincang);
        } else {
            etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivConfirmShow.setImageResource(R.mipmap.ic_xianshi);
        }

        isShowConfirmPwd = !isShowConfirmPwd;
    }

    private void requestMobileVerifyCode() {
        final String phone = etPhone.getText().toString();
        // An empty number stops here with a toast, before the countdown starts and before any
        // request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.with(this).show(getString(R.string.mobile_not_empty));
            return;
        }
        // The countdown starts as soon as the request is issued, not when the server answers.
        mTimeCountDown.start();
        Map<String, Object> map = new HashMap<>();
        // The request body carries only the phone number under the key mobNum, turned into a
        // request body by map2RequestBody.
        map.put("mobNum", phone);
        HttpManager.getApiStoresSingleton().smsVfyPushInterUser(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    // Only success is handled here, with a toast; other outcomes are left to
                    // RxCallBack.
                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        ToastUtils.with(ForgotPasswordActivityV2.this).show(getString(R.string.verify_code_send_to_mobile));
                    }

                });
    }

    private void resetInterUserPwd() {

        final String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String verifyCode = etVerifyCode.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();

        // Checks run in this order and stop at the first failure with a single toast: phone,
        // password, confirmation, password match, verification code, then the agreement checkbox.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.with(this).show(getString(R.string.mobile_not_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.with(this).show(getString(R.string.empty_pwd));
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.with(this).show("确认密码不能为空");
            return;
        }
        // String.equals compares exactly, so a trailing space or different letter case in one
        // field counts as a mismatch.
        if (!password.equals(confirmPassword)) {
            ToastUtils.with(this).show("两次输入的密码不一致");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.with(this).show(getString(R.string.verify_code_not_empty));
            return;
        }
        // The checkbox is not part of checkSubmit, so an unchecked agreement only surfaces here,
        // after the button is already enabled.
        if (!cb.isChecked()) {
            ToastUtils.with(this).show(getString(R.string.read_agreement_first));
            return;
        }
        // Only phone, new password and code are sent; the confirmation is used solely for the
        // local match check.
        Map<String, Object> map = new HashMap<>();
        map.put("mobNum", phone);
        map.put("password", password);
        map.put("verifyCode", verifyCode);
        HttpManager.getApiStoresSingleton().resetInterUserPwd(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        ToastUtils.with(ForgotPasswordActivityV2.this).show(getString(R.string.pwd_reset_successed));
                        // On success a toast is shown and the activity finishes.
                        finish();
                    }

                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password_v2;
    }
}
