/*
 * Binds the two views of one child source row to its holder's fields, looking each up by id in the
 * row view and failing at once if a view is missing or has the wrong type. unbind clears the
 * stored holder before nulling its fields, so a second call finds nothing and throws instead of
 * clearing twice.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class NewPostpartumRepairCustomerActivity$ChildMenuListAdapter$ChildMenuListAdapterVH_ViewBinding implements Unbinder {
  private NewPostpartumRepairCustomerActivity.ChildMenuListAdapter.ChildMenuListAdapterVH target;

  @UiThread
  public NewPostpartumRepairCustomerActivity$ChildMenuListAdapter$ChildMenuListAdapterVH_ViewBinding(NewPostpartumRepairCustomerActivity.ChildMenuListAdapter.ChildMenuListAdapterVH target,
      View source) {
    this.target = target;

    target.tv_child_name = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tv_child_name'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPostpartumRepairCustomerActivity.ChildMenuListAdapter.ChildMenuListAdapterVH target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_child_name = null;
    target.iv_selected = null;
  }
}
