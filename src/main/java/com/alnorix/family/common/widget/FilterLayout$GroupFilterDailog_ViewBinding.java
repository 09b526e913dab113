/*
 * Wires five views of FilterLayout.GroupFilterDailog into its fields when constructed and clears
 * them in unbind(), which may run only once. @UiThread marks the constructor for the main thread,
 * and @CallSuper requires any overriding unbind() to call this one.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for GroupFilterDailog. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class FilterLayout$GroupFilterDailog_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), so the binding keeps the dialog reachable until then.
   */
  private FilterLayout.GroupFilterDailog target;

  @UiThread
  public FilterLayout$GroupFilterDailog_ViewBinding(FilterLayout.GroupFilterDailog target, View source) {
    this.target = target;

    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLayout.GroupFilterDailog target = this.target;
    // target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParent = null;
    target.rvChild = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llControl = null;
  }
}
