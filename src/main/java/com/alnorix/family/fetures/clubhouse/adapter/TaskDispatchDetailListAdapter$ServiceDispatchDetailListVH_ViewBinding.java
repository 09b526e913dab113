/*
 * Wires the five views of one dispatch-detail row into the fields of a
 * TaskDispatchDetailListAdapter.ServiceDispatchDetailListVH, and releases them again. The
 * constructor looks up each view by id in the row's root view and casts it to the field's type.
 * unbind drops the holder and nulls every field, and works only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class TaskDispatchDetailListAdapter$ServiceDispatchDetailListVH_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private TaskDispatchDetailListAdapter.ServiceDispatchDetailListVH target;

  @UiThread
  public TaskDispatchDetailListAdapter$ServiceDispatchDetailListVH_ViewBinding(
      TaskDispatchDetailListAdapter.ServiceDispatchDetailListVH target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_name, "field 'tv_name'", TextView.class);
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_service_dispatch_ava, "field 'iv_ava'", CircleImageView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_job, "field 'tv_job'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_time, "field 'tv_time'", TextView.class);
    target.tv_opinion = Utils.findRequiredViewAsType(source, R.id.tv_service_dispatch_opinion, "field 'tv_opinion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDispatchDetailListAdapter.ServiceDispatchDetailListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_ava = null;
    target.tv_job = null;
    target.tv_time = null;
    target.tv_opinion = null;
  }
}
