/*
 * Connects DispatchOrderListActivity's annotated view fields to the views in its layout, and
 * clears them again. The base binding runs first; then each field is looked up by id and fails
 * when the view is absent or has the wrong type. unbind nulls the same fields before the base
 * class releases its own bindings.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.FilterButtonV2;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class DispatchOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DispatchOrderListActivity target;

  @UiThread
  public DispatchOrderListActivity_ViewBinding(DispatchOrderListActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchOrderListActivity_ViewBinding(DispatchOrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, and the message names the
    // field.
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButtonV2.class);
    target.scbOrderStatus = Utils.findRequiredViewAsType(source, R.id.scb_order_status, "field 'scbOrderStatus'", SimpleCheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerViewRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", TabLayout.class);
    target.subTabs = Utils.findRequiredViewAsType(source, R.id.sub_tabs, "field 'subTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    DispatchOrderListActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFliter = null;
    target.scbOrderStatus = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.llTab = null;
    target.mainTabs = null;
    target.subTabs = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
