/*
 * Connects each view field of ForgotPasswordActivityV2 to its view in the layout by id and clears
 * those fields again on unbind. The constructors run the base binding first and then assign this
 * activity's own fields; unbind reverses the order, nulling this class's fields before handing
 * over to the base class.
 */
package com.alnorix.family.v2.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;

public class ForgotPasswordActivityV2_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; setting it to null there is what makes a second unbind call fail.
     */
    private ForgotPasswordActivityV2 target;

    public ForgotPasswordActivityV2_ViewBinding(ForgotPasswordActivityV2 target) {
        // Uses the window's decor view as the search root, so every id looked up below must be
        // present somewhere in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivityV2_ViewBinding(ForgotPasswordActivityV2 target, View source) {
        // The base binding runs first, so the fields BaseActivity declares are set before this
        // class's own views.
        super(target, source);
        this.target = target;

        // findRequiredView throws with a message naming the field if the id is absent; vStatus is
        // a plain View, so unlike the lookups below it needs no class check.
        target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
        // findRequiredViewAsType also casts to the given class; the description string names the
        // field in the error if the view is missing or of another type.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        target.tvSendVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", CustomTextView.class);
        target.llSendVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_send_verify_code, "field 'llSendVerifyCode'", LinearLayout.class);
        target.rlVerifyCode = Utils.findRequiredViewAsType(source, R.id.rl_verify_code, "field 'rlVerifyCode'", RelativeLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
        target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        target.ivConfirmShow = Utils.findRequiredViewAsType(source, R.id.iv_confirm_show, "field 'ivConfirmShow'", ImageView.class);
        target.llConfirmShow = Utils.findRequiredViewAsType(source, R.id.ll_confirm_show, "field 'llConfirmShow'", LinearLayout.class);
        target.rlConfirmPassword = Utils.findRequiredViewAsType(source, R.id.rl_confirm_password, "field 'rlConfirmPassword'", RelativeLayout.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.tvReadHint = Utils.findRequiredViewAsType(source, R.id.tv_read_hint, "field 'tvReadHint'", TextView.class);
        target.llReadHint = Utils.findRequiredViewAsType(source, R.id.ll_read_hint, "field 'llReadHint'", LinearLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field first, so a repeated unbind throws
        // IllegalStateException instead of touching the activity again.
        ForgotPasswordActivityV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here, so a view binding added to one
        // place must be added to the other as well.
        target.vStatus = null;
        target.llLeft = null;
        target.ivRight2 = null;
        target.rlHeader = null;
        target.etPhone = null;
        target.llClear = null;
        target.rlPhone = null;
        target.etVerifyCode = null;
        target.tvSendVerifyCode = null;
        target.llSendVerifyCode = null;
        target.rlVerifyCode = null;
        target.etPassword = null;
        target.ivShow = null;
        target.llShow = null;
        target.rlPassword = null;
        target.etConfirmPassword = null;
        target.ivConfirmShow = null;
        target.llConfirmShow = null;
        target.rlConfirmPassword = null;
        target.cb = null;
        target.tvReadHint = null;
        target.llReadHint = null;
        target.tvSubmit = null;

        // The base class unbinds last, mirroring the constructor where it binds first.
        super.unbind();
    }
}
