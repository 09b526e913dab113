package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

/**
 * Binds the tab layout and pager. Both are required, and a type mismatch throws.
 */
public class HelthReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelthReportActivity target;

  @UiThread
  public HelthReportActivity_ViewBinding(HelthReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelthReportActivity_ViewBinding(HelthReportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.common_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HelthReportActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;

    // Own fields are cleared before the base class unbinds.
    super.unbind();
  }
}
