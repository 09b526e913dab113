/*
 * Wires the four text views of an AccountFlowAdapter.ViewHolder to their views in an inflated row,
 * and later releases them. The constructor fills each field by id from the source view. unbind
 * clears the holder reference first and then nulls every field, so it can run only once.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AccountFlowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountFlowAdapter.ViewHolder target;

  @UiThread
  public AccountFlowAdapter$ViewHolder_ViewBinding(AccountFlowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or is not a TextView. A layout missing
    // any of these four ids therefore fails when the holder is built, not when the view is first
    // used.
    target.mTvOperTypeName = Utils.findRequiredViewAsType(source, R.id.tv_oper_type_name, "field 'mTvOperTypeName'", TextView.class);
    target.mTvCrtTime = Utils.findRequiredViewAsType(source, R.id.tv_crt_time, "field 'mTvCrtTime'", TextView.class);
    target.mTvOperAmt = Utils.findRequiredViewAsType(source, R.id.tv_oper_amt, "field 'mTvOperAmt'", TextView.class);
    target.mTvDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_deposit_status, "field 'mTvDepositStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFlowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOperTypeName = null;
    target.mTvCrtTime = null;
    target.mTvOperAmt = null;
    target.mTvDepositStatus = null;
  }
}
