/*
 * Binds and unbinds the six views of an invalid-customer card holder. The constructor looks each
 * id up under the given root view and assigns it to the matching holder field, and unbind later
 * clears those fields and drops the holder reference.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.Shadow;

public class CustomerDetailActivity$CardHolder_ViewBinding implements Unbinder {
  private CustomerDetailActivity.CardHolder target;

  @UiThread
  public CustomerDetailActivity$CardHolder_ViewBinding(CustomerDetailActivity.CardHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and it names the quoted field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInvalidStatus = Utils.findRequiredViewAsType(source, R.id.tv_invalid_status, "field 'tvInvalidStatus'", TextView.class);
    target.tvSubmiter = Utils.findRequiredViewAsType(source, R.id.tv_submiter, "field 'tvSubmiter'", TextView.class);
    target.tvApproveReason = Utils.findRequiredViewAsType(source, R.id.tv_approve_reason, "field 'tvApproveReason'", TextView.class);
    target.tvInvalidApprove = Utils.findRequiredViewAsType(source, R.id.tv_invalid_approve, "field 'tvInvalidApprove'", TextView.class);
    target.llInvalidCustomer = Utils.findRequiredViewAsType(source, R.id.ll_invalid_customer, "field 'llInvalidCustomer'", Shadow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailActivity.CardHolder target = this.target;
    // Unbind works only once; the first call nulls target, so any later call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInvalidStatus = null;
    target.tvSubmiter = null;
    target.tvApproveReason = null;
    target.tvInvalidApprove = null;
    target.llInvalidCustomer = null;
  }
}
