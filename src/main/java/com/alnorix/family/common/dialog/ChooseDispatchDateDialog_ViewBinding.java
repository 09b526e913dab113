/*
 * Connects the dialog's view fields to the inflated layout in ButterKnife's manner: the
 * constructor finds each view by id and stores it in the matching field, and unbind clears them
 * again. No listeners are set here; the dialog attaches its own in initView.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.PageCalendarView;
import com.contrarywind.view.WheelView;

public class ChooseDispatchDateDialog_ViewBinding implements Unbinder {
  private ChooseDispatchDateDialog target;

  public ChooseDispatchDateDialog_ViewBinding(ChooseDispatchDateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view has
    // another type, so the layout must contain all fourteen views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_service_days, "field 'tvServiceDays'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.pcv = Utils.findRequiredViewAsType(source, R.id.pcv, "field 'pcv'", PageCalendarView.class);
    target.wvStartTime = Utils.findRequiredViewAsType(source, R.id.wv_start_time, "field 'wvStartTime'", WheelView.class);
    target.wvEndTime = Utils.findRequiredViewAsType(source, R.id.wv_end_time, "field 'wvEndTime'", WheelView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseDispatchDateDialog target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the dialog object stays
    // alive, as it does when held by its Builder.
    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvServiceDays = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.llHeader = null;
    target.pcv = null;
    target.wvStartTime = null;
    target.wvEndTime = null;
    target.tvConfirm = null;
    target.llFooter = null;
  }
}
