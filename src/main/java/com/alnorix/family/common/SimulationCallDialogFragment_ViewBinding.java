/*
 * Connects the call dialog's four view fields to views in its layout by id, and clears them again
 * in unbind. A lookup throws if a view is missing or has another type. unbind throws if called a
 * second time, because it nulls the target reference before clearing the fields.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class SimulationCallDialogFragment_ViewBinding implements Unbinder {
  private SimulationCallDialogFragment target;

  @UiThread
  public SimulationCallDialogFragment_ViewBinding(SimulationCallDialogFragment target,
      View source) {
    this.target = target;

    // Lookups run in this order, so the first missing view stops binding of the rest.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", ImageView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationCallDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeader = null;
    target.tvPhoneNum = null;
    target.tvDuration = null;
    target.tvClose = null;
  }
}
