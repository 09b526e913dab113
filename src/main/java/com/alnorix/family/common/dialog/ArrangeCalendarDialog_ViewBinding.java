/*
 * Connects the twelve view fields of ArrangeCalendarDialog, including a CalendarList and a
 * HorizontalScrollView, to views with matching ids under a root view, and clears them on unbind.
 * All lookups happen once in the constructor. unbind nulls the target reference first, so a second
 * call throws.
 */
package com.alnorix.family.common.dialog;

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
  private ArrangeCalendarDialog target;

  public ArrangeCalendarDialog_ViewBinding(ArrangeCalendarDialog target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes findRequiredViewAsType throw and name the
    // field from the quoted description, so the layout must contain all twelve ids with these
    // types.
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llRoomLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_layout, "field 'llRoomLayout'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarList.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target before the fields are nulled makes unbind single-use: a repeat
    // call finds null and throws.
    ArrangeCalendarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, which drops the dialog's references to
    // the released views.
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
