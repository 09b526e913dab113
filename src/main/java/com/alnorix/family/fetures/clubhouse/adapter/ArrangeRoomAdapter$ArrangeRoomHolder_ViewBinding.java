/*
 * Connects an ArrangeRoomAdapter.ArrangeRoomHolder to its row layout. The constructor finds the
 * seven TextViews by id and stores each one in the holder, and unbind clears them. A missing view,
 * or one that is not a TextView, makes Utils.findRequiredViewAsType throw, so item_arrange_room
 * must contain all seven ids.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ArrangeRoomAdapter$ArrangeRoomHolder_ViewBinding implements Unbinder {
  private ArrangeRoomAdapter.ArrangeRoomHolder target;

  @UiThread
  public ArrangeRoomAdapter$ArrangeRoomHolder_ViewBinding(ArrangeRoomAdapter.ArrangeRoomHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvUnarrangeDay = Utils.findRequiredViewAsType(source, R.id.tv_unarrange_day, "field 'tvUnarrangeDay'", TextView.class);
    target.tvSaler = Utils.findRequiredViewAsType(source, R.id.tv_saler, "field 'tvSaler'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvArrangeDays = Utils.findRequiredViewAsType(source, R.id.tv_arrange_days, "field 'tvArrangeDays'", TextView.class);
    target.tvPlanRoomDay = Utils.findRequiredViewAsType(source, R.id.tv_plan_room_day, "field 'tvPlanRoomDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrangeRoomAdapter.ArrangeRoomHolder target = this.target;
    // unbind may run once; a second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so that any repeated call is caught by the check above.
    this.target = null;

    target.tvName = null;
    target.tvState = null;
    target.tvUnarrangeDay = null;
    target.tvSaler = null;
    target.tvOrderNumber = null;
    target.tvArrangeDays = null;
    target.tvPlanRoomDay = null;
  }
}
