/*
 * Binds the detail activity's fragment container from the layout and releases it again. The base
 * binding runs first in the constructor and last in unbind, so binding and clearing nest.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class WaitAndDispatchDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaitAndDispatchDetailActivity target;

  public WaitAndDispatchDetailActivity_ViewBinding(WaitAndDispatchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitAndDispatchDetailActivity_ViewBinding(WaitAndDispatchDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitAndDispatchDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;

    super.unbind();
  }
}
