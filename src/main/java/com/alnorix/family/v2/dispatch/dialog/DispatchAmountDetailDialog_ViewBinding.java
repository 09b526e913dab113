/*
 * Binds each @BindView field of DispatchAmountDetailDialog to its view in a given view tree, and
 * clears those fields again on unbind through ButterKnife's Unbinder contract. The constructor
 * needs the inflated layout as source, and unbind may be called only once.
 */
package com.alnorix.family.v2.dispatch.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class DispatchAmountDetailDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as cleared.
   */
  private DispatchAmountDetailDialog target;

  public DispatchAmountDetailDialog_ViewBinding(DispatchAmountDetailDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type.
    // ButterKnife's findRequiredViewAsType throws, naming the quoted field in its message, when
    // the id is missing or the view has another type, so a layout change that drops or retypes one
    // of these views fails when binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_title, "field 'tvDispatchTitle'", CustomTextView.class);
    target.tvDispatchAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount_unit, "field 'tvDispatchAmountUnit'", CustomTextView.class);
    target.tvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'tvDispatchAmount'", CustomTextView.class);
    target.llOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DispatchAmountDetailDialog target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null, so the dialog keeps no views from the released tree.
    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.rv = null;
    target.tvDispatchTitle = null;
    target.tvDispatchAmountUnit = null;
    target.tvDispatchAmount = null;
    target.llOrderDetail = null;
    target.tvSubmit = null;
    target.clBottom = null;
  }
}
