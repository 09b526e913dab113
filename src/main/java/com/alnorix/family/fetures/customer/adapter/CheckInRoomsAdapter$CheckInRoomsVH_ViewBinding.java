/*
 * Looks up each room-row view by id in the source view and stores it in the matching field of the
 * CheckInRoomsVH holder, cast to its widget type. unbind later clears those fields and the stored
 * holder.
 */
package com.alnorix.family.fetures.customer.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class CheckInRoomsAdapter$CheckInRoomsVH_ViewBinding implements Unbinder {
  private CheckInRoomsAdapter.CheckInRoomsVH target;

  @UiThread
  public CheckInRoomsAdapter$CheckInRoomsVH_ViewBinding(CheckInRoomsAdapter.CheckInRoomsVH target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the quoted field if the id is missing from
    // the inflated view.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tv_number'", TextView.class);
    target.tv_left_days = Utils.findRequiredViewAsType(source, R.id.tv_left_days, "field 'tv_left_days'", TextView.class);
    target.iv_left_days = Utils.findRequiredViewAsType(source, R.id.iv_left_days, "field 'iv_left_days'", ImageView.class);
    target.layout_room = Utils.findRequiredViewAsType(source, R.id.layout_room, "field 'layout_room'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInRoomsAdapter.CheckInRoomsVH target = this.target;
    // The first unbind sets target to null, so a second call on the same binding throws here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.tv_left_days = null;
    target.iv_left_days = null;
    target.layout_room = null;
  }
}
