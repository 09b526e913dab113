/*
 * Binds an ActReportVH's avatar, name and phone fields to the views with matching resource ids in
 * source, and clears them in unbind. Each lookup throws, naming the field, if the view is absent
 * or not of the expected type.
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

public class CustomerActListAdapter$ActReportVH_ViewBinding implements Unbinder {
  private CustomerActListAdapter.ActReportVH target;

  @UiThread
  public CustomerActListAdapter$ActReportVH_ViewBinding(CustomerActListAdapter.ActReportVH target,
      View source) {
    this.target = target;

    target.iv_user_ava = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'iv_user_ava'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActListAdapter.ActReportVH target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_ava = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
  }
}
