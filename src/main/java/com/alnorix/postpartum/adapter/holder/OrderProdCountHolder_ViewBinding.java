/*
 * Fills OrderProdCountHolder's project name and count TextViews from the row view. unbind releases
 * them again.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for OrderProdCountHolder. Each lookup requires that id in the row's layout with a
 * matching type, or binding throws.
 */
public class OrderProdCountHolder_ViewBinding implements Unbinder {
  private OrderProdCountHolder target;

  @UiThread
  public OrderProdCountHolder_ViewBinding(OrderProdCountHolder target, View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProdCountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of nulling fields of a holder
    // that was already released.
    this.target = null;

    // Both fields are nulled so the holder no longer points at views of a row that has been
    // unbound.
    target.tvProjectName = null;
    target.tvCount = null;
  }
}
