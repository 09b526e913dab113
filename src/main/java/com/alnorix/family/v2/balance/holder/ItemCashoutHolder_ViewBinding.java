/*
 * Binds ItemCashoutHolder's six view fields from the row's inflated tree by id and expected class,
 * and unbind nulls them again. A missing id or a view of another class makes the constructor throw
 * IllegalStateException naming the quoted field.
 */
package com.alnorix.family.v2.balance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemCashoutHolder_ViewBinding implements Unbinder {
  private ItemCashoutHolder target;

  public ItemCashoutHolder_ViewBinding(ItemCashoutHolder target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", CustomTextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvOperationInfo = Utils.findRequiredViewAsType(source, R.id.tv_operation_info, "field 'tvOperationInfo'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and clearing the field first means only the first unbind
    // succeeds; any later call throws.
    ItemCashoutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields mirror the constructor's six assignments one for one.
    target.tvTag = null;
    target.tvOrderNo = null;
    target.tvAmount = null;
    target.tvAccount = null;
    target.tvOperationInfo = null;
    target.tvBalance = null;
  }
}
