/*
 * Binds BalanceManageActivity's nine view fields, from the search header through the list and
 * refresh layout, by looking up ids in a root view, and sets them to null again on unbind. The
 * base binding is given target and source before any field here is assigned, and it is unbound
 * only after they are cleared.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BalanceManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity only between construction and unbind; null afterwards marks the bindings as
   * cleared.
   */
  private BalanceManageActivity target;

  public BalanceManageActivity_ViewBinding(BalanceManageActivity target) {
    // Shorter path in which the root searched is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceManageActivity_ViewBinding(BalanceManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup needs its id in the layout with a matching view class, or binding stops with an
    // IllegalStateException that names the field.
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.tvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'tvBalanceTitle'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvCashout = Utils.findRequiredViewAsType(source, R.id.tv_cashout, "field 'tvCashout'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BalanceManageActivity target = this.target;
    // A second call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.tvBalanceTitle = null;
    target.tvBalanceAmount = null;
    target.tvRecharge = null;
    target.tvCashout = null;
    target.tvTotalAmount = null;
    target.header = null;
    target.rv = null;
    target.srl = null;

    super.unbind();
  }
}
