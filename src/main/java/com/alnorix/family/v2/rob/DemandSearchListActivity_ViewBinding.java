/*
 * Binds the search activity's root container field by id and clears it on unbind. The base
 * activity's views are bound before that field and released after it, and a second unbind throws.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class DemandSearchListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DemandSearchListActivity target;

  public DemandSearchListActivity_ViewBinding(DemandSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemandSearchListActivity_ViewBinding(DemandSearchListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming root if the layout has no view with this id or the view is not a
    // RelativeLayout.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DemandSearchListActivity target = this.target;
    // Only the first unbind passes, because it nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;

    super.unbind();
  }
}
