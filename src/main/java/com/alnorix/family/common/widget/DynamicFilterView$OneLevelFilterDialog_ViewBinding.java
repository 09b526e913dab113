/*
 * Binds rv and vShadow of DynamicFilterView.OneLevelFilterDialog from source and nulls them in
 * unbind(); a second unbind() throws because target is cleared first.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class DynamicFilterView$OneLevelFilterDialog_ViewBinding implements Unbinder {
  private DynamicFilterView.OneLevelFilterDialog target;

  public DynamicFilterView$OneLevelFilterDialog_ViewBinding(DynamicFilterView.OneLevelFilterDialog target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Typed as plain View, so any view with this id satisfies the lookup.
    target.vShadow = Utils.findRequiredViewAsType(source, R.id.v_shadow, "field 'vShadow'", View.class);
  }

  @Override
  public void unbind() {
    DynamicFilterView.OneLevelFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.vShadow = null;
  }
}
