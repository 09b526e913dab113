/*
 * Fills CashoutAccountActivity's eleven view fields by id from a root view and clears them on
 * unbind; the MustTextView labels, edit fields, bank-name text, account row and save button each
 * get one lookup and one null assignment. The binding must be built before the activity reads
 * these fields, and unbind may run at most once.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;

public class CashoutAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, and unbind uses the null state to detect a repeat
   * call.
   */
  private CashoutAccountActivity target;

  public CashoutAccountActivity_ViewBinding(CashoutAccountActivity target) {
    // Uses the window's decor view, so ids anywhere in the activity's view tree are found.
    this(target, target.getWindow().getDecorView());
  }

  public CashoutAccountActivity_ViewBinding(CashoutAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.mtvAccountName = Utils.findRequiredViewAsType(source, R.id.mtv_account_name, "field 'mtvAccountName'", MustTextView.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.mtvBankName = Utils.findRequiredViewAsType(source, R.id.mtv_bank_name, "field 'mtvBankName'", MustTextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // A RelativeLayout is required at rl_cashout_account; any other view class there makes the
    // lookup throw.
    target.rlCashoutAccount = Utils.findRequiredViewAsType(source, R.id.rl_cashout_account, "field 'rlCashoutAccount'", RelativeLayout.class);
    target.mtvBranchBank = Utils.findRequiredViewAsType(source, R.id.mtv_branch_bank, "field 'mtvBranchBank'", MustTextView.class);
    target.etBranchBank = Utils.findRequiredViewAsType(source, R.id.et_branch_bank, "field 'etBranchBank'", EditText.class);
    target.mtvBankNo = Utils.findRequiredViewAsType(source, R.id.mtv_bank_no, "field 'mtvBankNo'", MustTextView.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    CashoutAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields are nulled leaves this binding unable to reach the
    // activity afterwards.
    this.target = null;

    target.searchHeader = null;
    target.mtvAccountName = null;
    target.etAccountName = null;
    target.mtvBankName = null;
    target.tvBankName = null;
    target.rlCashoutAccount = null;
    target.mtvBranchBank = null;
    target.etBranchBank = null;
    target.mtvBankNo = null;
    target.etBankNo = null;
    target.tvSave = null;

    super.unbind();
  }
}
