/*
 * Binds the tab layout and the view pager of the special-class screen by id on top of the base
 * bindings, with no click handlers, and clears both fields on unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SpecialClassActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private SpecialClassActivity target;

  @UiThread
  public SpecialClassActivity_ViewBinding(SpecialClassActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialClassActivity_ViewBinding(SpecialClassActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if either id is missing or the view has another type.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.common_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SpecialClassActivity target = this.target;
    // A second unbind fails with an exception instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
