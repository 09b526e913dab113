/*
 * Binds the two lists of the two-level filter dialog, one for parent entries and one for child
 * entries, from the source view, and drops both references in unbind.
 */
package com.alnorix.family.common.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for TwoLevelFilterDialog. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class FilterLayout$TwoLevelFilterDialog_ViewBinding implements Unbinder {
  private FilterLayout.TwoLevelFilterDialog target;

  @UiThread
  public FilterLayout$TwoLevelFilterDialog_ViewBinding(FilterLayout.TwoLevelFilterDialog target, View source) {
    this.target = target;

    // Both lists must be androidx RecyclerViews, found under rv_parent and rv_child.
    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLayout.TwoLevelFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer refers to the dialog, and a later unbind throws.
    this.target = null;

    target.rvParent = null;
    target.rvChild = null;
  }
}
