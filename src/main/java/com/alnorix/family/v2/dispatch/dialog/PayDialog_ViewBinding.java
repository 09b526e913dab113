/*
 * Connects PayDialog's view fields to the inflated layout and later releases them. The constructor
 * looks up each id under source with ButterKnife's findRequiredViewAsType, which throws when a
 * view is missing or has the wrong type and names the field in the message. Each cast view is
 * stored straight into the dialog's package-visible field, and unbind clears the same fields. Any
 * PayDialog code touching these fields depends on the constructor having run, and the fields are
 * null again after unbind.
 */
package com.alnorix.family.v2.dispatch.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class PayDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private PayDialog target;

  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.llCompleteTitle = Utils.findRequiredViewAsType(source, R.id.ll_complete_title, "field 'llCompleteTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", CustomTextView.class);
    target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
    target.iconPay = Utils.findRequiredViewAsType(source, R.id.icon_pay, "field 'iconPay'", ImageView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", CustomTextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
    target.tvInsufficientBalance = Utils.findRequiredViewAsType(source, R.id.tv_insufficient_balance, "field 'tvInsufficientBalance'", TextView.class);
    target.clPayPanel = Utils.findRequiredViewAsType(source, R.id.cl_pay_panel, "field 'clPayPanel'", ConstraintLayout.class);
    target.modulePay = Utils.findRequiredViewAsType(source, R.id.module_pay, "field 'modulePay'", LinearLayout.class);
    target.tvRealPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_amount, "field 'tvRealPayAmount'", TextView.class);
    target.tvPaySubsyName = Utils.findRequiredViewAsType(source, R.id.tv_pay_subsy_name, "field 'tvPaySubsyName'", TextView.class);
    target.tvRealPayDate = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_date, "field 'tvRealPayDate'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    target.moduleComplete = Utils.findRequiredViewAsType(source, R.id.module_complete, "field 'moduleComplete'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.titleAccount = Utils.findRequiredViewAsType(source, R.id.title_account, "field 'titleAccount'", TextView.class);
    target.titlePayMethod = Utils.findRequiredViewAsType(source, R.id.title_pay_method, "field 'titlePayMethod'", TextView.class);
    target.cTvTitle = Utils.findRequiredViewAsType(source, R.id.ctv_title, "field 'cTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind throws IllegalStateException rather than repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the check above fire on any later
    // call.
    this.target = null;

    // Nulling the fields drops the dialog's references to views that belong to a destroyed layout.
    target.llCompleteTitle = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.tvAmount = null;
    target.tvSubsyName = null;
    target.iconPay = null;
    target.tvPayTitle = null;
    target.tvBalanceAmount = null;
    target.tvInsufficientBalance = null;
    target.clPayPanel = null;
    target.modulePay = null;
    target.tvRealPayAmount = null;
    target.tvPaySubsyName = null;
    target.tvRealPayDate = null;
    target.tvBalance = null;
    target.rlRecharge = null;
    target.moduleComplete = null;
    target.tvConfirm = null;
    target.tvComplete = null;
    target.titleAccount = null;
    target.titlePayMethod = null;
    target.cTvTitle = null;
  }
}
