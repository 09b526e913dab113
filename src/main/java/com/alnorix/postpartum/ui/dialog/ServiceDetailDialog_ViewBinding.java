package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ServiceDetailDialog_ViewBinding implements Unbinder {
  private ServiceDetailDialog target;

  public ServiceDetailDialog_ViewBinding(ServiceDetailDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvServiceCode = Utils.findRequiredViewAsType(source, R.id.tv_service_code, "field 'tvServiceCode'", TextView.class);
    target.ivAdver = Utils.findRequiredViewAsType(source, R.id.iv_adver, "field 'ivAdver'", ImageView.class);
    target.tvBaseCount = Utils.findRequiredViewAsType(source, R.id.tv_base_count, "field 'tvBaseCount'", TextView.class);
    target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.tv_free_count, "field 'tvFreeCount'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvServiceName = null;
    target.tvAmount = null;
    target.tvServiceCode = null;
    target.ivAdver = null;
    target.tvBaseCount = null;
    target.tvFreeCount = null;
    target.tvServiceType = null;
    target.rv = null;
  }
}
