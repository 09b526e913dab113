/*
 * Finds each of BankPayActivity's twelve bound views by id in a root view, casts it, and stores it
 * in the activity's field; unbind sets the same fields to null and then unbinds the base. Any new
 * @BindView field in the activity needs a matching line both in the constructor and in unbind
 * here.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;

public class BankPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BankPayActivity target;

  public BankPayActivity_ViewBinding(BankPayActivity target) {
    // Passes on to the two-argument form, with the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public BankPayActivity_ViewBinding(BankPayActivity target, View source) {
    // The base binding gets the same target and source before this class assigns its own fields.
    super(target, source);

    this.target = target;

    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.titleRechargeAmount = Utils.findRequiredViewAsType(source, R.id.title_recharge_amount, "field 'titleRechargeAmount'", MustTextView.class);
    target.etRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
    target.tvAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvAmountUnit'", TextView.class);
    // PhotoLayout is its own widget type, so the id pl must point to that class in the layout or
    // the cast check fails.
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    BankPayActivity target = this.target;
    // Stops a second unbind, because target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.tvAccountBalance = null;
    target.titleRechargeAmount = null;
    target.etRechargeAmount = null;
    target.tvAmountUnit = null;
    target.pl = null;
    target.etRemark = null;
    target.tvSubsyName = null;
    target.tvBank = null;
    target.tvBankAccount = null;
    target.tvCopy = null;
    target.tvSubmit = null;

    // The base's fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
