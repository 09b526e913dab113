/*
 * Connects ServiceChangeDetailHolder to its row by finding each bound view by id and assigning it
 * to the matching field, and clears those fields on unbind. A missing id or a view of the wrong
 * type makes findRequiredViewAsType throw, with the field name in the message.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ServiceChangeDetailHolder_ViewBinding implements Unbinder {
  private ServiceChangeDetailHolder target;

  public ServiceChangeDetailHolder_ViewBinding(ServiceChangeDetailHolder target, View source) {
    this.target = target;

    target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
    target.tvLostCount = Utils.findRequiredViewAsType(source, R.id.tv_lost_count, "field 'tvLostCount'", TextView.class);
    target.tvChangeLostCount = Utils.findRequiredViewAsType(source, R.id.tv_change_lost_count, "field 'tvChangeLostCount'", TextView.class);
    target.rvOriginal = Utils.findRequiredViewAsType(source, R.id.rv_original, "field 'rvOriginal'", RecyclerView.class);
    target.llOriginalProject = Utils.findRequiredViewAsType(source, R.id.ll_original_project, "field 'llOriginalProject'", LinearLayout.class);
    target.rvChange = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'rvChange'", RecyclerView.class);
    target.llChangeProject = Utils.findRequiredViewAsType(source, R.id.ll_change_project, "field 'llChangeProject'", LinearLayout.class);
    // The divider is kept as a plain View, so no type check is made.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    ServiceChangeDetailHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMealName = null;
    target.tvLostCount = null;
    target.tvChangeLostCount = null;
    target.rvOriginal = null;
    target.llOriginalProject = null;
    target.rvChange = null;
    target.llChangeProject = null;
    target.vDivider = null;
  }
}
