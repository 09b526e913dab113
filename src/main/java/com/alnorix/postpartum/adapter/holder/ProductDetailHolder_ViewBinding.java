/*
 * Resolves the four required TextViews of a ProductDetailHolder by id into its fields. unbind
 * clears them and throws if called a second time.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ProductDetailHolder_ViewBinding implements Unbinder {
  private ProductDetailHolder target;

  public ProductDetailHolder_ViewBinding(ProductDetailHolder target, View source) {
    this.target = target;

    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvCountAmountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_amount_time, "field 'tvCountAmountTime'", TextView.class);
    // Still required even though fillData always hides it, so the layout must keep
    // tv_service_code.
    target.tvServiceCode = Utils.findRequiredViewAsType(source, R.id.tv_service_code, "field 'tvServiceCode'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailHolder target = this.target;
    // target is null once unbind has run, which makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
    target.tvCountAmountTime = null;
    target.tvServiceCode = null;
    target.tvServiceType = null;
  }
}
