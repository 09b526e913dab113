/*
 * Binds the single TextView tv of a DynamicFilterView.TwoLevelParentHolder row from source and
 * nulls it in unbind(); a second unbind() throws.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class DynamicFilterView$TwoLevelParentHolder_ViewBinding implements Unbinder {
  private DynamicFilterView.TwoLevelParentHolder target;

  public DynamicFilterView$TwoLevelParentHolder_ViewBinding(DynamicFilterView.TwoLevelParentHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or it is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicFilterView.TwoLevelParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
