/*
 * Butter Knife binding for ItemDispatchServiceTime: the constructor looks up the six annotated
 * views by id and type and stores them in the holder, and unbind clears them.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemDispatchServiceTime_ViewBinding implements Unbinder {
  private ItemDispatchServiceTime target;

  public ItemDispatchServiceTime_ViewBinding(ItemDispatchServiceTime target, View source) {
    this.target = target;

    // Lookups throw when an id is absent or the view has another type; four of these fields expect
    // CustomTextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", CustomTextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", CustomTextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", CustomTextView.class);
    target.tvStartTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_title, "field 'tvStartTitle'", TextView.class);
    target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemDispatchServiceTime target = this.target;
    // Only one unbind is allowed: the first call clears target, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDays = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvStartTitle = null;
    target.tvEndTitle = null;
  }
}
