/*
 * Binds MainActivityV2's pager and footer fields to the views with their ids and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the base class
 * binding runs first and is unbound last.
 */
package com.alnorix.family.v2.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.NoSlideViewPager;

public class MainActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivityV2 target;

  public MainActivityV2_ViewBinding(MainActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivityV2_ViewBinding(MainActivityV2 target, View source) {
    super(target, source);

    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoSlideViewPager.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivityV2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.llFooter = null;

    super.unbind();
  }
}
