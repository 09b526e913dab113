/*
 * Finds the package row's order label, remaining-count label and nested list in the source view,
 * checks each against its expected class, and stores them in the holder. unbind nulls them once
 * and throws if called again.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AddServiceBillHolder_ViewBinding implements Unbinder {
  private AddServiceBillHolder target;

  public AddServiceBillHolder_ViewBinding(AddServiceBillHolder target, View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddServiceBillHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first so that a second unbind fails the null check.
    this.target = null;

    target.tvOrder = null;
    target.tvCount = null;
    target.rvChild = null;
  }
}
