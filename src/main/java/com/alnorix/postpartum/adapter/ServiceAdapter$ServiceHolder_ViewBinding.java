/*
 * Connects a ServiceHolder's seven view fields, including its CountLayout, to the views with
 * matching ids in the item layout, and releases them on unbind. Each lookup fails, naming the
 * field, if the view is missing or has another type.
 */
package com.alnorix.postpartum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class ServiceAdapter$ServiceHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.ServiceHolder target;

  @UiThread
  public ServiceAdapter$ServiceHolder_ViewBinding(ServiceAdapter.ServiceHolder target, View source) {
    // The target is kept so that unbind clears the same holder that was bound.
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The view with id count_layout in the item layout must be a CountLayout, or this lookup
    // fails.
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", CountLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.ServiceHolder target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvServiceName = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvTotleAmount = null;
    target.tvCount = null;
    target.countLayout = null;
  }
}
