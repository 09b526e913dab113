/*
 * Connects FilterPopupWindow's four fields to their views in the inflated layout and detaches them
 * again. Each view is found by id, checked against the field's type, and assigned. unbind nulls
 * those fields and may run only once.
 */
package com.alnorix.postpartum.util.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FilterPopupWindow_ViewBinding implements Unbinder {
  private FilterPopupWindow target;

  @UiThread
  public FilterPopupWindow_ViewBinding(FilterPopupWindow target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a FrameLayout.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    target.tvFilterType = Utils.findRequiredViewAsType(source, R.id.tv_filter_type, "field 'tvFilterType'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.llDialogContent = Utils.findRequiredViewAsType(source, R.id.ll_dialog_content, "field 'llDialogContent'", LinearLayout.class);
  }

  /**
   * The target is cleared before the fields, so a second call fails with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;
    target.tvFilterType = null;
    target.rvItems = null;
    target.llDialogContent = null;
  }
}
