/*
 * The constructor keeps the dialog and fills its title, message and confirm TextViews from the
 * given view. unbind reads the dialog back, clears target first and then sets those three fields
 * to null. Because target is cleared, a second unbind throws instead of running again.
 */
package com.alnorix.family.common.dialog.EventDialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for CommonConfirmDialog. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class CommonConfirmDialog_ViewBinding implements Unbinder {
  private CommonConfirmDialog target;

  @UiThread
  public CommonConfirmDialog_ViewBinding(CommonConfirmDialog target, View source) {
    // Kept so unbind can find the fields to clear.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvConfirm = null;
  }
}
