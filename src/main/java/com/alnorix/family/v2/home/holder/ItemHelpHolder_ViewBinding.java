/*
 * Binds the title and nested RecyclerView of ItemHelpHolder from its item view, and nulls them
 * again on unbind.
 */
package com.alnorix.family.v2.home.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemHelpHolder_ViewBinding implements Unbinder {
  private ItemHelpHolder target;

  public ItemHelpHolder_ViewBinding(ItemHelpHolder target, View source) {
    this.target = target;

    // The view for tv_title must be a CustomTextView, and the lookup throws an
    // IllegalStateException naming the field otherwise or if the id is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemHelpHolder target = this.target;
    // Repeating unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
  }
}
