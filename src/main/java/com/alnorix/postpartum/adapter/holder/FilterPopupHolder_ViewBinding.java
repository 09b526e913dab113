/*
 * Assigns the views found in a FilterPopupHolder row to its three annotated fields, and clears
 * them again on unbind.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FilterPopupHolder_ViewBinding implements Unbinder {
  private FilterPopupHolder target;

  /**
   * Each lookup fails at bind time if the row layout has no view with that id or the view has a
   * different type.
   */
  public FilterPopupHolder_ViewBinding(FilterPopupHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
    target.rlFilterItem = Utils.findRequiredViewAsType(source, R.id.rl_filter_item, "field 'rlFilterItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterPopupHolder target = this.target;
    // A second unbind throws because target was already cleared. Clearing target before the fields
    // ensures the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.selected = null;
    target.rlFilterItem = null;
  }
}
