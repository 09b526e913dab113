/*
 * Looks up the seven child views of a receipt row by id and assigns them to a ReceiptedHolder,
 * then clears them again on unbind. Every lookup must succeed when the binding is created, and
 * unbind may be called only once per binding.
 */
package com.alnorix.postpartum.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ReceiptedHolder_ViewBinding implements Unbinder {
  private ReceiptedHolder target;

  @UiThread
  public ReceiptedHolder_ViewBinding(ReceiptedHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at construction, with the field name in the
    // message.
    target.tvRecepit = Utils.findRequiredViewAsType(source, R.id.tv_recepit, "field 'tvRecepit'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_amount, "field 'tvReceiptAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSurplusAmount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_amount, "field 'tvSurplusAmount'", TextView.class);
    target.rlAudit = Utils.findRequiredViewAsType(source, R.id.rl_audit, "field 'rlAudit'", RelativeLayout.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptedHolder target = this.target;
    // The target is cleared before the fields, so any repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the holder outlive its row views without holding them.
    target.tvRecepit = null;
    target.tvStatus = null;
    target.tvReceiptAmount = null;
    target.tvDate = null;
    target.tvSurplusAmount = null;
    target.rlAudit = null;
    target.tvAudit = null;
  }
}
