/*
 * Binds CustomerFragment's views through ButterKnife. The constructor finds each view by id in the
 * inflated layout, assigns it to the fragment's fields, and routes the search icon's clicks to
 * onClick. unbind reverses this by clearing the fields and the listener, so the fragment keeps no
 * view references once its views are gone.
 */
package com.alnorix.family.fetures.customer;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class CustomerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CustomerFragment target;

  private View mIvRightView;

  @UiThread
  public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // One lookup serves both the mIvRight field and the click binding; a missing view makes the
    // required lookup throw with this description.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    // The debouncing listener drops further clicks until a reset posted to the main thread runs,
    // so a double tap starts SearchUserActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.common_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.customer_fragment_root, "field 'mLayoutRoot'", RelativeLayout.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mSearchContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomerFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLayoutRoot = null;
    target.mLayoutTitle = null;
    target.mSearchContainer = null;

    mIvRightView.setOnClickListener(null);
    mIvRightView = null;

    // The base class unbinds its own views last, after this class's fields are cleared.
    super.unbind();
  }
}
