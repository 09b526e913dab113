/*
 * A Butter Knife binding for RejectDialog. It looks up the two radio buttons, the two rows, the
 * cancel and confirm texts and the close row by id, assigns them to the dialog, and sets each one
 * back to null on unbind.
 */
package com.alnorix.family.v2.auth.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RejectDialog_ViewBinding implements Unbinder {
  private RejectDialog target;

  public RejectDialog_ViewBinding(RejectDialog target, View source) {
    this.target = target;

    // Throws if rb_auth_disable is absent from source or is not a RadioButton.
    target.rbAuthDisable = Utils.findRequiredViewAsType(source, R.id.rb_auth_disable, "field 'rbAuthDisable'", RadioButton.class);
    target.llAuthDisable = Utils.findRequiredViewAsType(source, R.id.ll_auth_disable, "field 'llAuthDisable'", LinearLayout.class);
    target.rbAuthAllow = Utils.findRequiredViewAsType(source, R.id.rb_auth_allow, "field 'rbAuthAllow'", RadioButton.class);
    target.llAuthAllow = Utils.findRequiredViewAsType(source, R.id.ll_auth_allow, "field 'llAuthAllow'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RejectDialog target = this.target;
    // The binding can be cleared only once; a repeated unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAuthDisable = null;
    target.llAuthDisable = null;
    target.rbAuthAllow = null;
    target.llAuthAllow = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.llClose = null;
  }
}
