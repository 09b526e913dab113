/*
 * Binds the avatar image and five text views of ActivityOrderUserListAdapter.ServiceReqListVH to a
 * reservation-user row, and releases them. The constructor looks each one up by id. unbind clears
 * the holder reference first and then nulls each field, and it throws IllegalStateException if
 * called again.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ActivityOrderUserListAdapter$ServiceReqListVH_ViewBinding implements Unbinder {
  private ActivityOrderUserListAdapter.ServiceReqListVH target;

  @UiThread
  public ActivityOrderUserListAdapter$ServiceReqListVH_ViewBinding(
      ActivityOrderUserListAdapter.ServiceReqListVH target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.status, "field 'tv_status'", TextView.class);
    // tv_join_btn resolves to the tv_join id, the same id that ServiceReqListVH's onClick switches
    // on. The holder constructor attaches its click listener only after this lookup has run.
    target.tv_join_btn = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOrderUserListAdapter.ServiceReqListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_date = null;
    target.tv_status = null;
    target.tv_join_btn = null;
  }
}
