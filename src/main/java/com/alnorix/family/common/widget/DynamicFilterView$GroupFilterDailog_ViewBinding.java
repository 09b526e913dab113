/*
 * ButterKnife binding for DynamicFilterView.GroupFilterDailog: the constructor looks up five views
 * in source by id and stores them in the target's fields, and unbind() sets them back to null.
 * Each lookup throws if the id is missing or the view has another type; the quoted field name
 * appears in that error.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class DynamicFilterView$GroupFilterDailog_ViewBinding implements Unbinder {
  private DynamicFilterView.GroupFilterDailog target;

  public DynamicFilterView$GroupFilterDailog_ViewBinding(DynamicFilterView.GroupFilterDailog target, View source) {
    this.target = target;

    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicFilterView.GroupFilterDailog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() fail the check above.
    this.target = null;

    target.rvChild = null;
    target.rvParent = null;
    target.llControl = null;
    target.tvReset = null;
    target.tvConfirm = null;
  }
}
