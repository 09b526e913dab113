/*
 * Connects FilterListWindow's rv and vMask fields to views found by id in the inflated layout, and
 * clears them again on unbind. It sets no click listeners, because the window attaches the mask
 * listener itself.
 */
package com.alnorix.family.common.widget.filter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FilterListWindow_ViewBinding implements Unbinder {
  private FilterListWindow target;

  @UiThread
  public FilterListWindow_ViewBinding(FilterListWindow target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.vMask = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterListWindow target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.vMask = null;
  }
}
