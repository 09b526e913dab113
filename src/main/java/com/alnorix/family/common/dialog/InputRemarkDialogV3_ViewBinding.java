/*
 * The constructor stores the dialog and looks up six views in the given layout, assigning each to
 * the dialog field of the same name. unbind takes the stored dialog, sets target to null and then
 * sets all six fields to null. The null target makes a repeated unbind throw
 * IllegalStateException.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

/**
 * Connects each view field of the dialog to its view in the inflated layout, and clears those
 * fields again on unbind.
 */
public class InputRemarkDialogV3_ViewBinding implements Unbinder {
  private InputRemarkDialogV3 target;

  public InputRemarkDialogV3_ViewBinding(InputRemarkDialogV3 target, View source) {
    // Stored so unbind knows which dialog's fields to clear.
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // tv_title must be a CustomTextView here, not just any TextView, or the lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InputRemarkDialogV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rlClose = null;
    target.etRemark = null;
    target.tvSave = null;
    target.tvTitle = null;
    target.ll = null;
  }
}
