/*
 * Connects the dialog's view fields to views found by id in its inflated layout, and releases them
 * again. The constructor looks up each view and checks its type, and unbind nulls each field so
 * the dialog holds no views after teardown. unbind may run only once per binding.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.DatePickerView;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

public class ChooseDateRangeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChooseDateRangeDialog target;

  public ChooseDateRangeDialog_ViewBinding(ChooseDateRangeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.dpv = Utils.findRequiredViewAsType(source, R.id.dpv, "field 'dpv'", DatePickerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.scb = Utils.findRequiredViewAsType(source, R.id.scb, "field 'scb'", SimpleCheckBox.class);
  }

  @Override
  public void unbind() {
    ChooseDateRangeDialog target = this.target;
    // A repeated unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be released once the dialog's view is destroyed.
    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.rlHeader = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.dpv = null;
    target.tvConfirm = null;
    target.rlFooter = null;
    target.scb = null;
  }
}
