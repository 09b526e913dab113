/*
 * Fills the title, amount and nested RecyclerView fields of ItemDispatchAmountDetailHolder from
 * the item view and clears them on unbind. The holder's constructor uses rvAmountDetail right
 * after super returns, so it depends on this binding having run by then.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemDispatchAmountDetailHolder_ViewBinding implements Unbinder {
  private ItemDispatchAmountDetailHolder target;

  public ItemDispatchAmountDetailHolder_ViewBinding(ItemDispatchAmountDetailHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", CustomTextView.class);
    target.rvAmountDetail = Utils.findRequiredViewAsType(source, R.id.rv_amount_detail, "field 'rvAmountDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemDispatchAmountDetailHolder target = this.target;
    // Throws on a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
    target.rvAmountDetail = null;
  }
}
