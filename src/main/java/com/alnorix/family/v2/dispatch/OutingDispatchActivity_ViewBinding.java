/*
 * Sets the outing dispatch activity's header and pager fields from its view tree, and nulls both
 * again on unbind. The base binding runs first when binding and last when clearing. A second
 * unbind throws.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.NoSlideViewPager;
import com.alnorix.family.common.widget.SearchHeaderView;

public class OutingDispatchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OutingDispatchActivity target;

  public OutingDispatchActivity_ViewBinding(OutingDispatchActivity target) {
    // Searches the whole window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public OutingDispatchActivity_ViewBinding(OutingDispatchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required; a missing id or a wrong view class throws here.
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoSlideViewPager.class);
  }

  @Override
  public void unbind() {
    OutingDispatchActivity target = this.target;
    // Rejects a second unbind once the target reference has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.vp = null;

    super.unbind();
  }
}
