/*
 * Finds each view that ArrangeCalendarActivity uses by its layout id, checks it is the expected
 * widget class and stores it in the activity's package-visible field, then clears those same
 * fields on unbind. The base binding runs first in the constructor and last in unbind, so this
 * class's fields are set after the base's and released before them. Binding searches the window's
 * decor view unless the caller passes another root view.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.example.bao.calendarlist.CalendarList;

public class ArrangeCalendarActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity again; nulled on the first unbind, which makes a
   * second call throw.
   */
  private ArrangeCalendarActivity target;

  @UiThread
  public ArrangeCalendarActivity_ViewBinding(ArrangeCalendarActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrangeCalendarActivity_ViewBinding(ArrangeCalendarActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent from
    // source or the view has another class, and the quoted field name goes into that error
    // message.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarList.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.llRoomLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_layout, "field 'llRoomLayout'", LinearLayout.class);
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    target.rlRoomType = Utils.findRequiredViewAsType(source, R.id.rl_room_type, "field 'rlRoomType'", RelativeLayout.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArrangeCalendarActivity target = this.target;
    // The target is first copied into a local, so its fields can still be cleared after
    // this.target is nulled to mark the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.llRight = null;
    target.calendarView = null;
    target.tvRoom = null;
    target.tvDate = null;
    target.tvDays = null;
    target.tvConfirm = null;
    target.footer = null;
    target.llRoomLayout = null;
    target.hsv = null;
    target.rlRoomType = null;
    target.tvRoomType = null;
    target.ivArrow = null;

    // Runs after this class's fields are cleared, reversing the order used in the constructor.
    super.unbind();
  }
}
