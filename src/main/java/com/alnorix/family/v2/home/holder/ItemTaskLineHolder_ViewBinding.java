/*
 * Binds the icon, title, status and grid views of ItemTaskLineHolder from its item view, and nulls
 * them again on unbind. The constructor of ItemTaskLineHolder configures rvGrid, so this lookup
 * has to have run before that code executes.
 */
package com.alnorix.family.v2.home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemTaskLineHolder_ViewBinding implements Unbinder {
  private ItemTaskLineHolder target;

  public ItemTaskLineHolder_ViewBinding(ItemTaskLineHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view is of another class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", CustomTextView.class);
    target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rvGrid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemTaskLineHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.rvGrid = null;
  }
}
