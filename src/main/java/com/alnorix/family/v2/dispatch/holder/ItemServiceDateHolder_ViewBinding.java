/*
 * Binds the service date holder's title, start, end and total text views by id from the row's root
 * view, and clears them on unbind.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemServiceDateHolder_ViewBinding implements Unbinder {
  private ItemServiceDateHolder target;

  public ItemServiceDateHolder_ViewBinding(ItemServiceDateHolder target, View source) {
    this.target = target;

    // Each view must exist under this id and be a CustomTextView, or the lookup throws with the
    // field name in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", CustomTextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", CustomTextView.class);
    target.tvTotalDate = Utils.findRequiredViewAsType(source, R.id.tv_total_date, "field 'tvTotalDate'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ItemServiceDateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any later unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTotalDate = null;
  }
}
