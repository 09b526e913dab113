/*
 * Binds the login screen's views to its fields. Five of them, forgot password, both inputs, login
 * and config, get debouncing click listeners that forward to LoginActivity.onClick; the avatar and
 * URL-name views are bound without listeners. Each clickable view is kept in its own field so
 * unbind can detach its listener. unbind nulls the target's fields, detaches the listeners and
 * then calls the base.
 */
package com.alnorix.family.common.main;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View forgotPwdView;
  private View userNameView;
  private View userPwdView;
  private View loginView;
  private View configView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with its quoted description when the id is missing, so a layout
    // lacking any of these views fails at bind time.
    view =
        Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'mTvForgotPwd' and method " +
            "'onClick'");
    target.mTvForgotPwd =
        Utils.castView(view, R.id.tv_forgot_password, "field 'mTvForgotPwd'", TextView.class);
    forgotPwdView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which keeps a double tap on login from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_user_name, "field 'mEtUserName' and " +
        "method 'onClick'");
    target.mEtUserName = Utils.castView(view, R.id.et_input_user_name, "field 'mEtUserName'",
        REditText.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_user_pwd, "field 'mEtInputUserPwd' and " +
        "method 'onClick'");
    target.mEtInputUserPwd = Utils.castView(view, R.id.et_input_user_pwd, "field " +
        "'mEtInputUserPwd'", REditText.class);
    userPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mBtnLogin' and method " +
        "'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.tv_login, "field 'mBtnLogin'", RTextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step; it is used where no listener needs the
    // raw view kept.
    target.mIvLoginUserAva =
        Utils.findRequiredViewAsType(source, R.id.iv_login_user_ava, "field 'mIvLoginUserAva'",
            RImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_config, "field 'llConfig' and method 'onClick'");
    target.llConfig = Utils.castView(view, R.id.ll_config, "field 'llConfig'", LinearLayout.class);
    configView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUrlName =
        Utils.findRequiredViewAsType(source, R.id.tv_url_name, "field 'tvUrlName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target first makes a second unbind throw instead of repeating the cleanup.
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvForgotPwd = null;
    target.mEtUserName = null;
    target.mEtInputUserPwd = null;
    target.mBtnLogin = null;
    target.mIvLoginUserAva = null;
    target.llConfig = null;
    target.tvUrlName = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    forgotPwdView.setOnClickListener(null);
    forgotPwdView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    userPwdView.setOnClickListener(null);
    userPwdView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    configView.setOnClickListener(null);
    configView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
