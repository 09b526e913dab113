/*
 * Links the four TextView fields of AccountFlowBeanViewBinder.ViewHolder to views found by id in
 * the row it is given, and sets them back to null on unbind.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AccountFlowBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AccountFlowBeanViewBinder.ViewHolder target;

  @UiThread
  public AccountFlowBeanViewBinder$ViewHolder_ViewBinding(AccountFlowBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.mTvOperTypeName = Utils.findRequiredViewAsType(source, R.id.tv_oper_type_name, "field 'mTvOperTypeName'", TextView.class);
    target.mTvCrtTime = Utils.findRequiredViewAsType(source, R.id.tv_crt_time, "field 'mTvCrtTime'", TextView.class);
    target.mTvOperAmt = Utils.findRequiredViewAsType(source, R.id.tv_oper_amt, "field 'mTvOperAmt'", TextView.class);
    target.mTvDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_deposit_status, "field 'mTvDepositStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFlowBeanViewBinder.ViewHolder target = this.target;
    // unbind can succeed only once: the first call nulls target, so a second call throws rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOperTypeName = null;
    target.mTvCrtTime = null;
    target.mTvOperAmt = null;
    target.mTvDepositStatus = null;
  }
}
