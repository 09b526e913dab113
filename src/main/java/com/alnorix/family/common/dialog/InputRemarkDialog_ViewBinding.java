/*
 * Binds eight views of the remark dialog by id into its fields and keeps the dialog in target.
 * unbind reverses this: it clears target, then sets each of the eight fields to null, so the
 * dialog holds no views afterwards. Calling unbind again finds target null and throws
 * IllegalStateException.
 */
package com.alnorix.family.common.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * Finds each view by id and assigns it to the dialog's field; a missing view or a view of the
 * wrong type fails here.
 */
public class InputRemarkDialog_ViewBinding implements Unbinder {
  private InputRemarkDialog target;

  /**
   * Construct on the main thread, where the views belong.
   */
  @UiThread
  public InputRemarkDialog_ViewBinding(InputRemarkDialog target, View source) {
    // Kept only for unbind; the lookups below write through the parameter.
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputRemarkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above fails on any later call.
    this.target = null;

    target.ivClose = null;
    target.rlClose = null;
    target.tvHint = null;
    target.etRemark = null;
    target.tvSave = null;
    target.tvCancel = null;
    target.ll = null;
    target.tvTitle = null;
  }
}
