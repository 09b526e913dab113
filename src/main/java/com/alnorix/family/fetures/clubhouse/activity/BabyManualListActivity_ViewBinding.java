/*
 * Binds the activity's five view fields to views found by id under a root view, and sets them back
 * to null on unbind. The one-argument constructor uses the window's decor view as that root. The
 * base binding handles its own fields through the super calls in both the constructor and unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public class BabyManualListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BabyManualListActivity target;

  public BabyManualListActivity_ViewBinding(BabyManualListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BabyManualListActivity_ViewBinding(BabyManualListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name is used in the
    // error raised when it is missing or of the wrong type.
    target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", TabLayout.class);
    target.subTabs = Utils.findRequiredViewAsType(source, R.id.sub_tabs, "field 'subTabs'", TabLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerViewRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BabyManualListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the base class unbinds its own.
    target.mainTabs = null;
    target.subTabs = null;
    target.llTab = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
