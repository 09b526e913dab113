/*
 * Assigns ProductActivity's tab layout and view pager from the layout by id, after the superclass
 * binds the inherited parts. unbind nulls both fields once and then calls the superclass unbind,
 * and a second call throws IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ProductActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductActivity target;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    // The decor view is used as the root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, using the quoted field name in its message, if either id is
    // missing or has the wrong view type.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // target is null after the first unbind, so repeating the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
