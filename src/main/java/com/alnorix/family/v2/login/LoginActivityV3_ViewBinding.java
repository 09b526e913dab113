/*
 * Looks up each login-screen view by resource id inside a root view and assigns it to the matching
 * field of the activity, then clears those fields again on unbind. The one-argument constructor
 * uses the window's decor view as the root and delegates to the two-argument one. That constructor
 * lets the base binding run first and then fills the fields. unbind nulls the fields, drops its
 * reference to the activity and then calls the base unbind, so a binding can be unbound only once.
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

public class LoginActivityV3_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private LoginActivityV3 target;

  public LoginActivityV3_ViewBinding(LoginActivityV3 target) {
    // The decor view is the root of the whole window, so lookups reach every view set as content;
    // this must run after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivityV3_ViewBinding(LoginActivityV3 target, View source) {
    // The base binding runs first, so its own fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, and the quoted
    // text names the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.tvGotoPriceList = Utils.findRequiredViewAsType(source, R.id.tv_goto_price_list, "field 'tvGotoPriceList'", CustomTextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", CustomTextView.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", CustomTextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvReadHint = Utils.findRequiredViewAsType(source, R.id.tv_read_hint, "field 'tvReadHint'", TextView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.tvUrlName = Utils.findRequiredViewAsType(source, R.id.tv_url_name, "field 'tvUrlName'", TextView.class);
    target.llConfig = Utils.findRequiredViewAsType(source, R.id.ll_config, "field 'llConfig'", LinearLayout.class);
    target.llReadHint = Utils.findRequiredViewAsType(source, R.id.ll_read_hint, "field 'llReadHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the views are cleared.
    LoginActivityV3 target = this.target;
    // A second unbind on the same binding throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.etPhone = null;
    target.llClear = null;
    target.rlPhone = null;
    target.etPassword = null;
    target.llShow = null;
    target.rlPassword = null;
    target.tvGotoPriceList = null;
    target.tvLogin = null;
    target.tvForgotPassword = null;
    target.cb = null;
    target.tvReadHint = null;
    target.ivShow = null;
    target.tvUrlName = null;
    target.llConfig = null;
    target.llReadHint = null;

    // Base fields are cleared last, which reverses the order used in the constructor.
    super.unbind();
  }
}
