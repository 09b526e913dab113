/*
 * Bottom-sheet dialog that collects a new password twice and hands both entries to a Callback once
 * they match. One TextWatcher is shared by both fields and calls checkSubmit on every edit, so
 * submit is enabled and fully opaque only while both fields hold text. Each eye icon switches
 * masking for its own field, and each field has its own flag. On submit, a mismatch shows a toast
 * and keeps the dialog open. A match goes to the callback, which must then close the dialog, and
 * with no callback set the dialog closes itself.
 */
package com.alnorix.family.common.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.BaseBottomSheetDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.family.common.utils.ToastUtils;

/**
 * 重置密码输入
 */
public class ResetPasswordDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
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
    @BindView(R.id.tv_submit)
    CustomTextView tvSubmit;
    private Callback callback;
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Both flags start false, which matches the masked state. Each toggle reads its flag, applies
     * the opposite state, then flips the flag.
     */
    private boolean isShowPwd = false;//是否显示密码
    private boolean isShowConfirmPwd = false;//是否显示二次密码

    /**
     * Only onTextChanged does any work here: it re-runs the submit check on every edit to either
     * field.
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

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reset_password;
    }

    @Override
    protected void initView() {
        ivShow.setOnClickListener(onceListener);
        ivConfirmShow.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        etPassword.addTextChangedListener(textChangeListener);
        etConfirmPassword.addTextChangedListener(textChangeListener);
        // Sets the button's starting state, because the watcher only fires on later edits.
        checkSubmit();
    }

    @Override
    protected void fillData() {
        etPassword.setText("");
        etConfirmPassword.setText("");
    }


    /**
     * Must be called before the user submits. Without it, a matching submit just closes the dialog
     * and delivers no result.
     */
    public void setData(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The two entries are compared as plain strings, so case and spaces count: "abc "
                // and "abc" differ and bring up the mismatch toast.
                if (etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                    if (callback != null) {
                        callback.onSubmit(etPassword.getText().toString(), etConfirmPassword.getText().toString());
                    } else {
                        // With no callback, a matching submit only closes the dialog.
                        dismiss();
                    }
                } else {
                    ToastUtils.with(getContext()).show("两次输入的密码不一致");
                }
                break;
            case R.id.iv_show:
                togglePassword();
                break;
            case R.id.iv_confirm_show:
                toggleConfirmPassword();
                break;
        }
    }

    public interface Callback {
        //提交按钮
        void onSubmit(String password, String confirmPassword);
    }

    /**
     * 加密/明文  显示密码切换按钮
     */
    private void togglePassword() {
        // For example, the first tap sees isShowPwd false, shows plain text with the ic_xianshi
        // icon, and sets the flag true. The next tap masks the field again with ic_yincang.
        if (isShowPwd) {
            //设置EditText文本为隐藏的
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivShow.setImageResource(R.mipmap.ic_yincang);
        } else {
            //设置EditText文本为可见的
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivShow.setImageResource(R.mipmap.ic_xianshi);
        }
        isShowPwd = !isShowPwd;
    }

    private void toggleConfirmPassword() {
        // Works like togglePassword, but uses the confirm field's own flag and icon, so the two
        // fields can be in different states.
        if (isShowConfirmPwd) {
            //设置EditText文本为隐藏的
            etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivConfirmShow.setImageResource(R.mipmap.ic_yincang);
        } else {
            //设置EditText文本为可见的
            etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivConfirmShow.setImageResource(R.mipmap.ic_xianshi);
        }
        isShowConfirmPwd = !isShowConfirmPwd;
    }

    private void checkSubmit() {
        // Only checks that both fields have text. Whether they match is left to the submit click.
        if (etPassword.getText().toString().length() > 0 && etConfirmPassword.getText().toString().length() > 0) {
            tvSubmit.setAlpha(1);
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
            tvSubmit.setAlpha(0.5f);
        }
    }
}
