/*
 * Binds the five card views of a ReceiptRecordFragment.CardHolder and releases them again. The
 * constructor looks up each view by id in the source view and stores it on the holder, failing
 * when an id is absent or the view has another type. unbind clears those fields.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ReceiptRecordFragment$CardHolder_ViewBinding implements Unbinder {
  private ReceiptRecordFragment.CardHolder target;

  public ReceiptRecordFragment$CardHolder_ViewBinding(ReceiptRecordFragment.CardHolder target,
      View source) {
    this.target = target;

    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'tvApproveStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptRecordFragment.CardHolder target = this.target;
    // The target reference is nulled on the first call, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPay = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAmount = null;
    target.tvApproveStatus = null;
  }
}
