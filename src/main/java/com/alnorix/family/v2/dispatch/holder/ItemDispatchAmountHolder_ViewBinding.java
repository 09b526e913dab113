/*
 * Fills the ConstraintLayout field and the four TextView fields of ItemDispatchAmountHolder from
 * the inflated item view, and nulls the same fields on unbind. Construction throws if any id is
 * absent or holds a different widget class.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemDispatchAmountHolder_ViewBinding implements Unbinder {
  private ItemDispatchAmountHolder target;

  public ItemDispatchAmountHolder_ViewBinding(ItemDispatchAmountHolder target, View source) {
    this.target = target;

    // fillData changes the padding of this view, so the id must resolve to a ConstraintLayout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemDispatchAmountHolder target = this.target;
    // Guards against a repeated unbind: the first call nulls target, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvTitle = null;
    target.tvHint = null;
    target.tvAmount = null;
    target.tvContent = null;
  }
}
