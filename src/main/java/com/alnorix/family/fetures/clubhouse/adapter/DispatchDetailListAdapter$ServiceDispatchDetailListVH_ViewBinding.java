/*
 * Binds the five views of a dispatch detail row into
 * DispatchDetailListAdapter.ServiceDispatchDetailListVH and clears them again. The field names
 * differ from their layout ids: tv_name comes from tv_dispatch_name, iv_ava from
 * iv_service_dispatch_ava, and tv_opinion from tv_service_dispatch_opinion. A renamed id must
 * therefore change here and in the matching @BindView. unbind nulls the fields and refuses a
 * second call.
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

public class DispatchDetailListAdapter$ServiceDispatchDetailListVH_ViewBinding implements Unbinder {
  private DispatchDetailListAdapter.ServiceDispatchDetailListVH target;

  @UiThread
  public DispatchDetailListAdapter$ServiceDispatchDetailListVH_ViewBinding(DispatchDetailListAdapter.ServiceDispatchDetailListVH target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_name, "field 'tv_name'", TextView.class);
    // The avatar is cast to the app's CircleImageView, so the layout must declare that type for
    // this id.
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_service_dispatch_ava, "field 'iv_ava'", CircleImageView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_job, "field 'tv_job'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_time, "field 'tv_time'", TextView.class);
    target.tv_opinion = Utils.findRequiredViewAsType(source, R.id.tv_service_dispatch_opinion, "field 'tv_opinion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchDetailListAdapter.ServiceDispatchDetailListVH target = this.target;
    // Null here means these bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_ava = null;
    target.tv_job = null;
    target.tv_time = null;
    target.tv_opinion = null;
  }
}
