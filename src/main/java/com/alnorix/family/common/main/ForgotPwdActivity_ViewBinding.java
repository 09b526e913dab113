/*
 * Binds the seven views of ForgotPwdActivity from the given tree. Clicks on the send-code,
 * clear-code, show-password and reset buttons go to the activity's single onClick, which tells
 * them apart by view id. Each clickable view is kept in its own field so unbind can detach its
 * listener. The one-argument constructor binds against the window's decor view.
 */
package com.alnorix.family.common.main;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ForgotPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ForgotPwdActivity target;

    private View sendCodeView;
    private View clearCodeView;
    private View showPwdView;
    private View resetPwdView;

    @UiThread
    public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPwdActivity_ViewBinding(final ForgotPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEtInputUserMobile = Utils.findRequiredViewAsType(source, R.id.et_input_user_mobile, "field 'mEtInputUserMobile'", EditText.class);
        // findRequiredView throws if the id is absent, so the layout must contain each of these
        // views; the message names the field and method it was needed for.
        View view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'mTvSendCode' and method 'onClick'");
        target.mTvSendCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'mTvSendCode'", TextView.class);
        sendCodeView = view;
        // Debouncing keeps a quick double tap from causing two onClick calls; here that matters
        // because a second code request or reset would reach the server again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler, like the two input fields, are only looked up and cast,
        // with no listener to keep.
        target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_verify_code, "field 'mEtInputCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'mIvClearCode' and method 'onClick'");
        target.mIvClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'mIvClearCode'", ImageView.class);
        clearCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtInputNewPwd = Utils.findRequiredViewAsType(source, R.id.et_input_new_pwd, "field 'mEtInputNewPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'mIvShowPwd' and method 'onClick'");
        target.mIvShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'mIvShowPwd'", ImageView.class);
        showPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'mTvResetPwd' and method 'onClick'");
        target.mTvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'mTvResetPwd'", TextView.class);
        resetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the activity's seven fields and detaches all four listeners before the base unbind;
     * calling it twice throws because target is cleared on the first call.
     */
    @Override
    public void unbind() {
        ForgotPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtInputUserMobile = null;
        target.mTvSendCode = null;
        target.mEtInputCode = null;
        target.mIvClearCode = null;
        target.mEtInputNewPwd = null;
        target.mIvShowPwd = null;
        target.mTvResetPwd = null;

        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        clearCodeView.setOnClickListener(null);
        clearCodeView = null;
        showPwdView.setOnClickListener(null);
        showPwdView = null;
        resetPwdView.setOnClickListener(null);
        resetPwdView = null;

        super.unbind();
    }
}
