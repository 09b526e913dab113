/*
 * Binds tvTitle and ivSelector of a DynamicFilterView.OneLevelFilterHolder row from source,
 * throwing if either id is missing or has another type, and nulls both in unbind().
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class DynamicFilterView$OneLevelFilterHolder_ViewBinding implements Unbinder {
  private DynamicFilterView.OneLevelFilterHolder target;

  public DynamicFilterView$OneLevelFilterHolder_ViewBinding(DynamicFilterView.OneLevelFilterHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicFilterView.OneLevelFilterHolder target = this.target;
    // target is checked and then cleared before the fields, so only the first unbind() succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSelector = null;
  }
}
