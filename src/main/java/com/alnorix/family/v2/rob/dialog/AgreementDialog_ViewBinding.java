/*
 * Binds the views of an AgreementDialog by looking each one up by id in the given source view and
 * storing it in the dialog's field, then clears them on unbind. The constructor must run before
 * the dialog reads these fields. A second unbind throws IllegalStateException because the stored
 * target is already null.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
    this.target = target;

    // The required-view helper fails with an error naming the quoted field if an id is missing or
    // the view has another type, so the layout must supply all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", CustomTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so the binding holds no reference to the dialog and any later
    // unbind is caught above.
    this.target = null;

    target.tvTitle = null;
    target.rlHeader = null;
    target.tvContent = null;
    target.tvConfirm = null;
    target.llBottom = null;
  }
}
