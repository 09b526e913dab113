/*
 * Assigns ChooseReasonDialog's list and close views from the source view, and unbind nulls them so
 * the dialog no longer holds those views.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for ChooseReasonDialog. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class ChooseReasonDialog_ViewBinding implements Unbinder {
  private ChooseReasonDialog target;

  /**
   * Binding touches views, so it is marked to run on the main thread.
   */
  @UiThread
  public ChooseReasonDialog_ViewBinding(ChooseReasonDialog target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseReasonDialog target = this.target;
    // target is cleared before the fields are nulled, so a second unbind hits this check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvClose = null;
  }
}
