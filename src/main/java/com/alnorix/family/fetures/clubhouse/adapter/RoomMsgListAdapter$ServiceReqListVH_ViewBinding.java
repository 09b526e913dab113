/*
 * Connects the room row holder's four text fields and its room image to views looked up by id, and
 * clears them in unbind. Several field names differ from their ids: tv_room_type reads
 * tv_house_type, and tv_check_in_user_name reads tv_check_in_customer. Renaming either side needs
 * the other kept in step.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RoomMsgListAdapter$ServiceReqListVH_ViewBinding implements Unbinder {
  private RoomMsgListAdapter.ServiceReqListVH target;

  @UiThread
  public RoomMsgListAdapter$ServiceReqListVH_ViewBinding(RoomMsgListAdapter.ServiceReqListVH target, View source) {
    this.target = target;

    target.tv_room_number = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tv_room_number'", TextView.class);
    target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tv_room_type'", TextView.class);
    target.tv_room_size = Utils.findRequiredViewAsType(source, R.id.tv_house_size, "field 'tv_room_size'", TextView.class);
    target.tv_check_in_user_name = Utils.findRequiredViewAsType(source, R.id.tv_check_in_customer, "field 'tv_check_in_user_name'", TextView.class);
    // This must be an ImageView because of the typed lookup. The holder later replaces its layout
    // params.
    target.iv_room_pic = Utils.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'iv_room_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMsgListAdapter.ServiceReqListVH target = this.target;
    // The first unbind nulls target, so any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_room_number = null;
    target.tv_room_type = null;
    target.tv_room_size = null;
    target.tv_check_in_user_name = null;
    target.iv_room_pic = null;
  }
}
