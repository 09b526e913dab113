/*
 * Butter Knife view binding for HelthReportAdapter.HelthReportVH. It assigns the avatar, room
 * number and family-info container by id, and unbind clears them exactly once.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class HelthReportAdapter$HelthReportVH_ViewBinding implements Unbinder {
  private HelthReportAdapter.HelthReportVH target;

  @UiThread
  public HelthReportAdapter$HelthReportVH_ViewBinding(HelthReportAdapter.HelthReportVH target,
      View source) {
    this.target = target;

    // The avatar view must be a CircleImageView, or the lookup throws.
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_ava, "field 'iv_ava'", CircleImageView.class);
    target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tv_room_num'", TextView.class);
    target.layout_family_info = Utils.findRequiredViewAsType(source, R.id.ll_family_info, "field 'layout_family_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelthReportAdapter.HelthReportVH target = this.target;
    // Calling unbind twice throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ava = null;
    target.tv_room_num = null;
    target.layout_family_info = null;
  }
}
