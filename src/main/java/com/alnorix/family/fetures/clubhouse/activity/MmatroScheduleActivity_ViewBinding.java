/*
 * Wires the views of a schedule screen's layout into the matching fields of MmatroScheduleActivity
 * and clears them again on unbind. The base binding's constructor runs first. The constructor then
 * looks up each id once under the source view and assigns the typed view to the activity. unbind
 * reverses this: it drops its own reference, nulls every field and then hands off to the base
 * class. The binding holds the activity only until unbind, which may be called just once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomCalendarView;
import com.alnorix.family.common.widget.SimpleRadioGroup;

public class MmatroScheduleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MmatroScheduleActivity target;

  @UiThread
  public MmatroScheduleActivity_ViewBinding(MmatroScheduleActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MmatroScheduleActivity_ViewBinding(MmatroScheduleActivity target, View source) {
    // The base binding's constructor runs before this class assigns its own fields.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing under source
    // or the view is not of the given type, so the layout must contain all twelve ids.
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.customCalendarView = Utils.findRequiredViewAsType(source, R.id.custom_calendar_view, "field 'customCalendarView'", CustomCalendarView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.llStartDate = Utils.findRequiredViewAsType(source, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    target.tvDiffTime = Utils.findRequiredViewAsType(source, R.id.tv_diff_time, "field 'tvDiffTime'", TextView.class);
    target.synchronism = Utils.findRequiredViewAsType(source, R.id.synchronism, "field 'synchronism'", SimpleRadioGroup.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.ivLeftArrow = Utils.findRequiredViewAsType(source, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MmatroScheduleActivity target = this.target;
    // A second call throws instead of silently succeeding, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of these fields by the activity sees null.
    target.rlCommonTitle = null;
    target.customCalendarView = null;
    target.tvStartDate = null;
    target.llStartDate = null;
    target.tvEndDate = null;
    target.llEndDate = null;
    target.tvDiffTime = null;
    target.synchronism = null;
    target.tvLock = null;
    target.ivLeftArrow = null;
    target.tvDate = null;
    target.ivRightArrow = null;

    // The base class's fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
