/*
 * Wires the date-range filter dialog to its layout: the start and end date texts, the date area,
 * the control bar, a shadow view and the reset and confirm buttons. The constructor writes all
 * seven fields of the dialog directly, and unbind nulls the same seven and refuses to run twice.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for StartEndDateFilterDailog. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class FilterLayout$StartEndDateFilterDailog_ViewBinding implements Unbinder {
  private FilterLayout.StartEndDateFilterDailog target;

  @UiThread
  public FilterLayout$StartEndDateFilterDailog_ViewBinding(FilterLayout.StartEndDateFilterDailog target, View source) {
    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    // Although named llDate, this field is bound as a RelativeLayout, so the ll_date view in the
    // layout must be one.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", RelativeLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    // There is no type check here, so vShadow is kept as a plain View.
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLayout.StartEndDateFilterDailog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, which is what makes later unbind calls throw.
    this.target = null;

    target.tvStartDate = null;
    target.llDate = null;
    target.tvEndDate = null;
    target.llControl = null;
    target.vShadow = null;
    target.tvReset = null;
    target.tvConfirm = null;
  }
}
