/*
 * Attaches each view field of a product row holder to the view with the matching id in the row,
 * and detaches all of them on unbind. findRequiredViewAsType throws when an id is missing or has
 * another view type, so the row layout must keep each of these ids with these classes.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.DyncRadioGroup;

public class ProductListAdapter$ProductListVH_ViewBinding implements Unbinder {
  private ProductListAdapter.ProductListVH target;

  @UiThread
  public ProductListAdapter$ProductListVH_ViewBinding(ProductListAdapter.ProductListVH target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_name'", TextView.class);
    target.tv_prod_desc = Utils.findRequiredViewAsType(source, R.id.tv_prod_desc, "field 'tv_prod_desc'", TextView.class);
    // The label area is looked up as a DyncRadioGroup, so the view with this id must be that class
    // and not a plain layout.
    target.ll_lable = Utils.findRequiredViewAsType(source, R.id.ll_product_lable, "field 'll_lable'", DyncRadioGroup.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tv_time'", TextView.class);
    target.tv_real_money = Utils.findRequiredViewAsType(source, R.id.tv_product_money, "field 'tv_real_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListAdapter.ProductListVH target = this.target;
    // This guards against a double release: after the first unbind target is null, and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_name = null;
    target.tv_prod_desc = null;
    target.ll_lable = null;
    target.tv_time = null;
    target.tv_real_money = null;
  }
}
