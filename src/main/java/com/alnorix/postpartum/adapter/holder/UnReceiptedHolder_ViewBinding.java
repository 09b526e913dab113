/*
 * Assigns the seven child views of a receipt row to an UnReceiptedHolder by id and releases them
 * on unbind. All lookups happen in the constructor, and the binding can be cleared only once.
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

public class UnReceiptedHolder_ViewBinding implements Unbinder {
  private UnReceiptedHolder target;

  @UiThread
  public UnReceiptedHolder_ViewBinding(UnReceiptedHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from source or the view
    // is not of the requested type.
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
    UnReceiptedHolder target = this.target;
    // A repeat unbind finds the target already cleared and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer refers to any of its row views.
    target.tvRecepit = null;
    target.tvStatus = null;
    target.tvReceiptAmount = null;
    target.tvDate = null;
    target.tvSurplusAmount = null;
    target.rlAudit = null;
    target.tvAudit = null;
  }
}
