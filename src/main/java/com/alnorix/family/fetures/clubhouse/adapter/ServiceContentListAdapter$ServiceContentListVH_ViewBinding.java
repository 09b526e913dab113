/*
 * Binds the two text views of a service-content row holder and clears them again. The constructor
 * looks up each view by id in the row and stores it in the holder's field. unbind() nulls both
 * fields. Both run on the UI thread.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ServiceContentListAdapter$ServiceContentListVH_ViewBinding implements Unbinder {
  private ServiceContentListAdapter.ServiceContentListVH target;

  @UiThread
  public ServiceContentListAdapter$ServiceContentListVH_ViewBinding(
      ServiceContentListAdapter.ServiceContentListVH target, View source) {
    this.target = target;

    target.tv_service_content_key = Utils.findRequiredViewAsType(source, R.id.tv_service_content_key, "field 'tv_service_content_key'", TextView.class);
    target.tv_service_content_value = Utils.findRequiredViewAsType(source, R.id.tv_service_content_value, "field 'tv_service_content_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceContentListAdapter.ServiceContentListVH target = this.target;
    // A second unbind() throws because the first call already cleared target, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_content_key = null;
    target.tv_service_content_value = null;
  }
}
