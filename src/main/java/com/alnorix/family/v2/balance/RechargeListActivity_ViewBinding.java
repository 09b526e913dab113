/*
 * Binds RechargeListActivity's search header, list, refresh layout and filter views to its fields,
 * requiring each id to resolve to a view of the declared class, and clears them in unbind. Binding
 * starts with the base class and release ends with it.
 */
package com.alnorix.family.v2.balance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RechargeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeListActivity target;

  public RechargeListActivity_ViewBinding(RechargeListActivity target) {
    // The decor view root lets the lookup cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeListActivity_ViewBinding(RechargeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FilterLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the target before clearing the fields makes a repeated unbind fail on the check
    // rather than run twice.
    RechargeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.rv = null;
    target.srl = null;
    target.filterLayout = null;

    super.unbind();
  }
}
