/*
 * Connects ProductDetailActivity's annotated view fields to the views of a layout and clears them
 * again later. The base binding runs first for the inherited views, then each field is looked up
 * by its resource id. unbind nulls these fields and then hands over to the base class. Both
 * construction and unbinding are marked for the UI thread.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;

public class ProductDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // When no view is given, ids are searched under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.mTvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mTvDetailName'", TextView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mTvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_real_money, "field 'mTvRealMoney'", TextView.class);
    target.mTvDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_detail_desc, "field 'mTvDetailDesc'", TextView.class);
    target.mLayoutDetailLable = Utils.findRequiredViewAsType(source, R.id.ll_product_lable, "field 'mLayoutDetailLable'", DyncRadioGroup.class);
    target.mRvDetailPicList = Utils.findRequiredViewAsType(source, R.id.rv_product_detail, "field 'mRvDetailPicList'", RecyclerView.class);
    target.mScrollViewDetailList = Utils.findRequiredViewAsType(source, R.id.scroll_view_product_detail, "field 'mScrollViewDetailList'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailName = null;
    target.mIvBanner = null;
    target.mTvRealMoney = null;
    target.mTvDetailDesc = null;
    target.mLayoutDetailLable = null;
    target.mRvDetailPicList = null;
    target.mScrollViewDetailList = null;

    super.unbind();
  }
}
