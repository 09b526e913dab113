/*
 * Sets the ten view fields of ResetPasswordDialog from the views with matching ids under a given
 * root view, and sets them all back to null on unbind. The dialog adds listeners to these fields
 * and reads its password text through them, so they must be bound before it does so. Each binding
 * can be unbound only once, and a repeat call throws.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ResetPasswordDialog_ViewBinding implements Unbinder {
  private ResetPasswordDialog target;

  @UiThread
  public ResetPasswordDialog_ViewBinding(ResetPasswordDialog target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of a different type, throws an error that
    // names the quoted field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    // The two show layouts and the two relative layouts are bound as well, although the dialog
    // does not attach listeners to them.
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.ivConfirmShow = Utils.findRequiredViewAsType(source, R.id.iv_confirm_show, "field 'ivConfirmShow'", ImageView.class);
    target.llConfirmShow = Utils.findRequiredViewAsType(source, R.id.ll_confirm_show, "field 'llConfirmShow'", LinearLayout.class);
    target.rlConfirmPassword = Utils.findRequiredViewAsType(source, R.id.rl_confirm_password, "field 'rlConfirmPassword'", RelativeLayout.class);
    // The submit view is cast to the app's CustomTextView, so the layout must declare that type
    // for this id.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordDialog target = this.target;
    // Because target is dropped before the fields are cleared, any second unbind throws instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.etPassword = null;
    target.ivShow = null;
    target.llShow = null;
    target.rlPassword = null;
    target.etConfirmPassword = null;
    target.ivConfirmShow = null;
    target.llConfirmShow = null;
    target.rlConfirmPassword = null;
    target.tvSubmit = null;
  }
}
