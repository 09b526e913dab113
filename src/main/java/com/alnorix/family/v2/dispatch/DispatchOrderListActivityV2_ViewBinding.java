/*
 * Binds DispatchOrderListActivityV2's header and pager views by id, and unbind clears them. The
 * one-argument constructor looks inside the window's decor view. findRequiredViewAsType throws
 * when a view is absent or has the wrong type.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;

public class DispatchOrderListActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  private DispatchOrderListActivityV2 target;

  public DispatchOrderListActivityV2_ViewBinding(DispatchOrderListActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DispatchOrderListActivityV2_ViewBinding(DispatchOrderListActivityV2 target, View source) {
    super(target, source);

    this.target = target;

    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DispatchOrderListActivityV2 target = this.target;
    // target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.vp = null;

    super.unbind();
  }
}
