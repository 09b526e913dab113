/*
 * Binds CashoutListActivity's search header, list and filter views to its fields when constructed,
 * and clears them again in unbind. The one-argument constructor searches the activity's whole
 * window, while the two-argument form searches a given root view, and the base binding receives
 * the same target and root first.
 */
package com.alnorix.family.v2.balance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.SearchHeaderView;

public class CashoutListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CashoutListActivity target;

  public CashoutListActivity_ViewBinding(CashoutListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashoutListActivity_ViewBinding(CashoutListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FilterLayout.class);
  }

  @Override
  public void unbind() {
    // The target is taken and nulled before the fields are cleared, so a second unbind call hits
    // the null check and throws.
    CashoutListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.rv = null;
    target.filterLayout = null;

    super.unbind();
  }
}
