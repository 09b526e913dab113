/*
 * Attaches an ArrangeCalendarDialog's view fields to views found by id in an inflated layout, and
 * detaches them again on unbind. The constructor fills every field from the source view. unbind
 * sets the same fields and the held dialog reference to null, and it allows just one call.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.example.bao.calendarlist.CalendarList;

public class ArrangeCalendarDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null afterwards marks the bindings as cleared.
   */
  private ArrangeCalendarDialog target;

  @UiThread
  public ArrangeCalendarDialog_ViewBinding(ArrangeCalendarDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another class,
    // so the layout must hold all twelve ids.
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llRoomLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_layout, "field 'llRoomLayout'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    // The calendar field must be a CalendarList from the calendar library, not a plain platform
    // view.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarList.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrangeCalendarDialog target = this.target;
    // A second unbind call fails here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the dialog object may live on.
    target.hsv = null;
    target.tvName = null;
    target.ivClose = null;
    target.llRoomLayout = null;
    target.header = null;
    target.calendarView = null;
    target.tvRoom = null;
    target.tvDate = null;
    target.tvDays = null;
    target.footer = null;
    target.tvConfirm = null;
    target.rlClose = null;
  }
}
