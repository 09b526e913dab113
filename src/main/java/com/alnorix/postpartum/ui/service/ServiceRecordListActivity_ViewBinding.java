/*
 * Connects ServiceRecordListActivity to its layout by looking up rv_service and srl_service after
 * the base binding handles the inherited views. These ids differ from the rv and srl the change
 * lists bind, and unbind clears them once.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceRecordListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private ServiceRecordListActivity target;

  public ServiceRecordListActivity_ViewBinding(ServiceRecordListActivity target) {
    // Uses the window's decor view as the search root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceRecordListActivity_ViewBinding(ServiceRecordListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.srlService = Utils.findRequiredViewAsType(source, R.id.srl_service, "field 'srlService'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw; super.unbind runs last to clear the
    // inherited views.
    this.target = null;

    target.rvService = null;
    target.srlService = null;

    super.unbind();
  }
}
