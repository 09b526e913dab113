/*
 * Binds the eight @BindView fields of OutingDispatchAmountDetailDialog to views found by id in a
 * given view tree, and sets them back to null on unbind. A lookup whose id is missing or whose
 * view has another type throws while binding, naming the field, and a second call to unbind throws
 * IllegalStateException.
 */
package com.alnorix.family.v2.dispatch.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class OutingDispatchAmountDetailDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is what makes a second unbind fail.
   */
  private OutingDispatchAmountDetailDialog target;

  public OutingDispatchAmountDetailDialog_ViewBinding(OutingDispatchAmountDetailDialog target,
      View source) {
    this.target = target;

    // Each id must exist in the dialog's layout, and the class passed must match the field's
    // declared type, or findRequiredViewAsType throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.tvSalaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_salary_title, "field 'tvSalaryTitle'", CustomTextView.class);
    target.tvSalaryAmount = Utils.findRequiredViewAsType(source, R.id.tv_salary_amount, "field 'tvSalaryAmount'", CustomTextView.class);
    target.rvPanel = Utils.findRequiredViewAsType(source, R.id.rv_panel, "field 'rvPanel'", RecyclerView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    OutingDispatchAmountDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference means the dialog keeps no views from the old tree.
    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.tvSalaryTitle = null;
    target.tvSalaryAmount = null;
    target.rvPanel = null;
    target.tvUnit = null;
    target.tvHint = null;
  }
}
