/*
 * Connects ServiceChangeRecordListActivity to its layout by looking up rv and srl after the base
 * binding handles the inherited views. It clears both on unbind, which may run only once.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceChangeRecordListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private ServiceChangeRecordListActivity target;

  public ServiceChangeRecordListActivity_ViewBinding(ServiceChangeRecordListActivity target) {
    // Searches the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceChangeRecordListActivity_ViewBinding(ServiceChangeRecordListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceChangeRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeat unbind throws; super.unbind comes last
    // to clear the inherited views.
    this.target = null;

    target.rv = null;
    target.srl = null;

    super.unbind();
  }
}
