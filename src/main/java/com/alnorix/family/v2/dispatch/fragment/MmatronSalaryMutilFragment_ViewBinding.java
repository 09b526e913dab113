/*
 * Binds MmatronSalaryMutilFragment's tab bar and pager by id on construction and nulls both in
 * unbind.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class MmatronSalaryMutilFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MmatronSalaryMutilFragment target;

  public MmatronSalaryMutilFragment_ViewBinding(MmatronSalaryMutilFragment target, View source) {
    super(target, source);
    this.target = target;

    // Both lookups are required, so a layout without tab_layout or vp, or with other view classes
    // there, throws here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MmatronSalaryMutilFragment target = this.target;
    // Only one unbind is allowed; the second finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are cleared before the base class unbinds its own views.
    target.tabLayout = null;
    target.vp = null;

    super.unbind();
  }
}
