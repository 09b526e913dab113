/*
 * Binds the eleven views of one customer card into the fields of a
 * CustomerListAdapter.CustomerListVH, and later clears them. The constructor looks up each view by
 * id inside the row view and casts it to the widget type the holder field expects. unbind reverses
 * this by nulling the same fields and the stored target. The constructor must run before unbind,
 * and unbind can succeed only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class CustomerListAdapter$CustomerListVH_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set until unbind, which uses null here to tell that the bindings
   * are already cleared.
   */
  private CustomerListAdapter.CustomerListVH target;

  @UiThread
  public CustomerListAdapter$CustomerListVH_ViewBinding(CustomerListAdapter.CustomerListVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view has another
    // type; the quoted field name appears in that error.
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'tvAssign'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvCustomerIntent = Utils.findRequiredViewAsType(source, R.id.tv_customer_intent, "field 'tvCustomerIntent'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListAdapter.CustomerListVH target = this.target;
    // A second unbind fails loudly here instead of nulling fields of a holder that may already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the state counts as cleared even if
    // the steps below stop partway.
    this.target = null;

    target.llCard = null;
    target.ivHeader = null;
    target.tvName = null;
    target.ivCall = null;
    target.tvAssign = null;
    target.tvChannel = null;
    target.tvDueDate = null;
    target.tvStatusName = null;
    target.tvSale = null;
    target.tvCustomerIntent = null;
    target.tvCreateDate = null;
  }
}
