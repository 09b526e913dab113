/*
 * Fills FilterPopupWindow's four view fields by id from the inflated layout and clears them again
 * on unbind. Each lookup is required and type-checked, so a missing or mismatched view fails at
 * binding time. A second unbind throws IllegalStateException, because the first call clears
 * target.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FilterPopupWindow_ViewBinding implements Unbinder {
  private FilterPopupWindow target;

  public FilterPopupWindow_ViewBinding(FilterPopupWindow target, View source) {
    this.target = target;

    // No click listeners are set here; FilterPopupWindow attaches its own in findView.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    target.tvFilterType = Utils.findRequiredViewAsType(source, R.id.tv_filter_type, "field 'tvFilterType'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.llDialogContent = Utils.findRequiredViewAsType(source, R.id.ll_dialog_content, "field 'llDialogContent'", LinearLayout.class);
  }

  @Override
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
