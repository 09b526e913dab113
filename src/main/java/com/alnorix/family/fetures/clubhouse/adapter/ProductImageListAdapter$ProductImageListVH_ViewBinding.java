/*
 * Connects the one image field of a product-image row holder to the view with the matching id in
 * the constructor, and clears that field again in unbind.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ProductImageListAdapter$ProductImageListVH_ViewBinding implements Unbinder {
  private ProductImageListAdapter.ProductImageListVH target;

  @UiThread
  public ProductImageListAdapter$ProductImageListVH_ViewBinding(ProductImageListAdapter.ProductImageListVH target,
      View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_detail_desc_pic, "field 'iv_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductImageListAdapter.ProductImageListVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
  }
}
