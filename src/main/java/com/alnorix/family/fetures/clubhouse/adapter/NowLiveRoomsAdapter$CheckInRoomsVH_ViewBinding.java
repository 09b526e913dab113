/*
 * Binds a check-in room row's holder: the constructor looks up the room name, room number,
 * remaining-days text and icon, and the room container in the source view by id and stores each in
 * the holder's fields. Utils.findRequiredViewAsType raises an error if any of them is absent or of
 * the wrong class. unbind nulls those fields and the target reference.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class NowLiveRoomsAdapter$CheckInRoomsVH_ViewBinding implements Unbinder {
  private NowLiveRoomsAdapter.CheckInRoomsVH target;

  @UiThread
  public NowLiveRoomsAdapter$CheckInRoomsVH_ViewBinding(NowLiveRoomsAdapter.CheckInRoomsVH target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tv_number'", TextView.class);
    target.tv_left_days = Utils.findRequiredViewAsType(source, R.id.tv_left_days, "field 'tv_left_days'", TextView.class);
    target.iv_left_days = Utils.findRequiredViewAsType(source, R.id.iv_left_days, "field 'iv_left_days'", ImageView.class);
    target.layout_room = Utils.findRequiredViewAsType(source, R.id.layout_room, "field 'layout_room'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowLiveRoomsAdapter.CheckInRoomsVH target = this.target;
    // Because the target is nulled right after this check, a second unbind on the same binding
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.tv_left_days = null;
    target.iv_left_days = null;
    target.layout_room = null;
  }
}
