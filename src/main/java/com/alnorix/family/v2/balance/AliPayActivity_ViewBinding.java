/*
 * Connects AliPayActivity to its layout by finding each view by id and storing it in the matching
 * activity field, and undoes that on unbind. The base binding gets target and source before these
 * fields are set, and unbind clears this class's fields before calling the base.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;

public class AliPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AliPayActivity target;

  public AliPayActivity_ViewBinding(AliPayActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's content must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public AliPayActivity_ViewBinding(AliPayActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or holds another view class, so a layout edit that drops an id fails here, at bind
    // time.
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.titleRechargeAmount = Utils.findRequiredViewAsType(source, R.id.title_recharge_amount, "field 'titleRechargeAmount'", MustTextView.class);
    target.etRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
    target.tvAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvAmountUnit'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    AliPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above instead of
    // running again.
    this.target = null;

    target.searchHeader = null;
    target.tvAccountBalance = null;
    target.titleRechargeAmount = null;
    target.etRechargeAmount = null;
    target.tvAmountUnit = null;
    target.ivAlipay = null;
    target.tvPay = null;

    super.unbind();
  }
}
