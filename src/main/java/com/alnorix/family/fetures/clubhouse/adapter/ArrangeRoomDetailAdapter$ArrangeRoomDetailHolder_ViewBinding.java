/*
 * Looks up each of the five row views of an ArrangeRoomDetailHolder by id in the given root view,
 * casts each to its declared type and stores it in the holder's field; unbind later clears those
 * fields.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ArrangeRoomDetailAdapter$ArrangeRoomDetailHolder_ViewBinding implements Unbinder {
  private ArrangeRoomDetailAdapter.ArrangeRoomDetailHolder target;

  @UiThread
  public ArrangeRoomDetailAdapter$ArrangeRoomDetailHolder_ViewBinding(
      ArrangeRoomDetailAdapter.ArrangeRoomDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the row layout must contain all five ids.
    target.tvRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_room_no, "field 'tvRoomNo'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvBetweenDays = Utils.findRequiredViewAsType(source, R.id.tv_between_days, "field 'tvBetweenDays'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrangeRoomDetailAdapter.ArrangeRoomDetailHolder target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomNo = null;
    target.tvStartDate = null;
    target.tvBetweenDays = null;
    target.tvEndDate = null;
    target.rlClose = null;
  }
}
