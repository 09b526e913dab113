/*
 * Binds the title and hint CustomTextViews of ItemSubsyTaskHolder from its item view, and nulls
 * them again on unbind.
 */
package com.alnorix.family.v2.home.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemSubsyTaskHolder_ViewBinding implements Unbinder {
  private ItemSubsyTaskHolder target;

  public ItemSubsyTaskHolder_ViewBinding(ItemSubsyTaskHolder target, View source) {
    this.target = target;

    // The view for each id must be a CustomTextView, or the lookup throws an IllegalStateException
    // naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ItemSubsyTaskHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHint = null;
  }
}
