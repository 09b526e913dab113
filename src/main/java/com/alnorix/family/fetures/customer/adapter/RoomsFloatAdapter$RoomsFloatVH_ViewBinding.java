/*
 * Finds the floor label TextView by id in the source view for the RoomsFloatVH holder, and clears
 * it again on unbind.
 */
package com.alnorix.family.fetures.customer.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RoomsFloatAdapter$RoomsFloatVH_ViewBinding implements Unbinder {
  private RoomsFloatAdapter.RoomsFloatVH target;

  @UiThread
  public RoomsFloatAdapter$RoomsFloatVH_ViewBinding(RoomsFloatAdapter.RoomsFloatVH target,
      View source) {
    this.target = target;

    // Throws, naming tv_float, if the id is missing or the view is not a TextView.
    target.tv_float = Utils.findRequiredViewAsType(source, R.id.tv_float, "field 'tv_float'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomsFloatAdapter.RoomsFloatVH target = this.target;
    // The null check makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_float = null;
  }
}
