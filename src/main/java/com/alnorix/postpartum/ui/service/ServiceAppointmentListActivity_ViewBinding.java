/*
 * Binds the list screen's RecyclerView and refresh layout into ServiceAppointmentListActivity
 * after the base filter binding has run, and sets those fields back to null on unbind.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceAppointmentListActivity_ViewBinding extends BaseOrderFilterActivity_ViewBinding {
  private ServiceAppointmentListActivity target;

  public ServiceAppointmentListActivity_ViewBinding(ServiceAppointmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceAppointmentListActivity_ViewBinding(ServiceAppointmentListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceAppointmentListActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;

    // The base class's bindings are cleared after this class's own two fields.
    super.unbind();
  }
}
