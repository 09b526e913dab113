/*
 * Resets a forgotten password by phone: the user enters a mobile number, asks for an SMS code,
 * then submits the code with a new password. requestMobileVerifyCode and resetInterUserPwd each
 * check their inputs, then post a parameter map through HttpManager and toast on success; the
 * reset also closes the screen. onClick routes the four bound buttons. The countdown created in
 * initViews is started on each code request and released in onDestroy.
 */
package com.alnorix.family.common.main;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.TimeCountDown;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_input_user_mobile)
    EditText mEtInputUserMobile;
    @BindView(R.id.tv_send_verify_code)
    TextView mTvSendCode;
    @BindView(R.id.et_input_verify_code)
    EditText mEtInputCode;
    @BindView(R.id.iv_clear_code)
    ImageView mIvClearCode;
    @BindView(R.id.et_input_new_pwd)
    EditText mEtInputNewPwd;
    @BindView(R.id.iv_show_pwd)
    ImageView mIvShowPwd;
    @BindView(R.id.tv_reset_pwd)
    TextView mTvResetPwd;

    /**
     * Created in initViews with the send-code button, so it exists before any click; onDestroy
     * releases it and sets it to null.
     */
    private TimeCountDown mTimeCountDown=null;
    /**
     * Whether the new password is shown as plain text; starts false, and each tap on the eye icon
     * flips it.
     */
    private boolean isshow;


    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        // The title comes from the caller's key.getTitle extra; without that extra the title text
        // is set to null and shows empty.
        String stringExtra = getIntent().getStringExtra("key.getTitle");
        mTvTitle.setText(stringExtra);
        mTimeCountDown = new TimeCountDown(this, 61000, 1000, mTvSendCode);
        // Pre-fills the stored mobile number when there is one, and otherwise leaves the field as
        // laid out.
        String mobile = PerfUtils.getMob();
        if(!TextUtils.isEmpty(mobile)){
            mEtInputUserMobile.setText(mobile);
        }

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onInputClear(View v) {
        super.onInputClear(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimeCountDown!=null){
            mTimeCountDown.onDestroy();
            mTimeCountDown=null;
        }
    }

    private void requestMobileVerifyCode() {

        String mobile = mEtInputUserMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.with(ForgotPwdActivity.this).show(getString(R.string.mobile_not_empty));
            return;
        }
        // The countdown starts as soon as a number is present and before the request is sent, so
        // it runs whatever the server answers.
        mTimeCountDown.start();

        Map<String, Object> params = new HashMap<>();
        params.put("mobNum", mobile);
        //发送验证码
        HttpManager.getApiStoresSingleton().smsVfyPushInterUser(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> o) {
                        ToastUtils.with(ForgotPwdActivity.this).show(getString(R.string.verify_code_send_to_mobile));
                    }
                });
    }


    /**
     * Checks mobile, then password, then code, and stops at the first empty one with its own
     * toast; only when all three are filled is the request sent with the keys mobNum, password and
     * verifyCode.
     */
    private void resetInterUserPwd() {

        String mobile = mEtInputUserMobile.getText().toString();
        String password = mEtInputNewPwd.getText().toString();
        String verifyCode = mEtInputCode.getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.with(ForgotPwdActivity.this).show(getString(R.string.mobile_not_empty));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.with(ForgotPwdActivity.this).show(getString(R.string.empty_pwd));
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.with(ForgotPwdActivity.this).show(getString(R.string.verify_code_not_empty));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("mobNum", mobile);
        params.put("password", password);
        params.put("verifyCode", verifyCode);

        HttpManager.getApiStoresSingleton().resetInterUserPwd(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> o) {
                        ToastUtils.with(ForgotPwdActivity.this).show(getString(R.string.pwd_reset_successed));
                        // The screen closes only on success, so the entered values stay on screen
                        // when the reset does not go through.
                        ForgotPwdActivity.this.finish();
                    }
                });

    }

    @OnClick({R.id.tv_send_verify_code, R.id.iv_clear_code, R.id.iv_show_pwd, R.id.tv_reset_pwd})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                requestMobileVerifyCode();
                break;
            case R.id.iv_clear_code:
                // Clears only the code field; the mobile number and password stay.
                mEtInputCode.setText(null);
                break;
            case R.id.iv_show_pwd:
                // The flag is flipped first, so the first tap switches to plain text through
                // HideReturnsTransformationMethod and the next one back to
                // PasswordTransformationMethod, each with its own icon.
                isshow = !isshow;
                if (isshow) {
                    mEtInputNewPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    mIvShowPwd.setImageResource(R.mipmap.ic_yincang);

                } else {
                    mEtInputNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance
                            ());
                    mIvShowPwd.setImageResource(R.mipmap.ic_xianshi);
                }
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                mEtInputNewPwd.setSelection(mEtInputNewPwd.getText().length());
                break;

            case R.id.tv_reset_pwd:
                resetInterUserPwd();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

}
