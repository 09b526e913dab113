/*
 * Binds the name text of one parent source row to its holder's field and clears it again on
 * unbind. The field tv_parent_name is looked up by the id tv_parent_menu_name, so renaming either
 * side needs both kept in step. A second unbind throws, because the first one nulls the stored
 * holder.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class NewPostpartumRepairCustomerActivity$ParentMenuListAdapter$ParentMenuListAdapterVH_ViewBinding implements Unbinder {
  private NewPostpartumRepairCustomerActivity.ParentMenuListAdapter.ParentMenuListAdapterVH target;

  @UiThread
  public NewPostpartumRepairCustomerActivity$ParentMenuListAdapter$ParentMenuListAdapterVH_ViewBinding(NewPostpartumRepairCustomerActivity.ParentMenuListAdapter.ParentMenuListAdapterVH target,
      View source) {
    this.target = target;

    target.tv_parent_name = Utils.findRequiredViewAsType(source, R.id.tv_parent_menu_name, "field 'tv_parent_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPostpartumRepairCustomerActivity.ParentMenuListAdapter.ParentMenuListAdapterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_parent_name = null;
  }
}
