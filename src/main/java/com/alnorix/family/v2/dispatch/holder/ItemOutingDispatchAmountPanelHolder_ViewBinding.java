/*
 * Looks up the panel holder's list, title, amount, hint and unit views by id in the given root
 * view and stores them in the holder's fields, then clears those fields again on unbind. All
 * lookups run in the constructor, so the holder is fully bound once it returns, and unbind may be
 * called only once.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemOutingDispatchAmountPanelHolder_ViewBinding implements Unbinder {
  private ItemOutingDispatchAmountPanelHolder target;

  public ItemOutingDispatchAmountPanelHolder_ViewBinding(
      ItemOutingDispatchAmountPanelHolder target, View source) {
    this.target = target;

    // Each lookup is required, so an id that is absent or a view of another class throws an
    // exception naming the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemOutingDispatchAmountPanelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvHint = null;
    target.tvUnit = null;
  }
}
