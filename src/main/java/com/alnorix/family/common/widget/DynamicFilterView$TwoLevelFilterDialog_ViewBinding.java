/*
 * Binds the two lists rvChild and rvParent of DynamicFilterView.TwoLevelFilterDialog from source,
 * throwing if either id is missing or is not a RecyclerView, and nulls both in unbind().
 */
package com.alnorix.family.common.widget;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class DynamicFilterView$TwoLevelFilterDialog_ViewBinding implements Unbinder {
  private DynamicFilterView.TwoLevelFilterDialog target;

  public DynamicFilterView$TwoLevelFilterDialog_ViewBinding(DynamicFilterView.TwoLevelFilterDialog target, View source) {
    this.target = target;

    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicFilterView.TwoLevelFilterDialog target = this.target;
    // target is checked and then cleared, so only the first unbind() succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChild = null;
    target.rvParent = null;
  }
}
