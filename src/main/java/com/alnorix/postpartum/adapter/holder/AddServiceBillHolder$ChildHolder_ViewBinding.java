/*
 * Looks up each child-row view in the inflated source view by its id and stores it, checked
 * against the expected widget class, in the matching ChildHolder field, and unbind later nulls the
 * same fields. The constructor must run before the holder reads any of these fields, and unbind
 * may run only once per binding.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class AddServiceBillHolder$ChildHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private AddServiceBillHolder.ChildHolder target;

  public AddServiceBillHolder$ChildHolder_ViewBinding(AddServiceBillHolder.ChildHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view is not of the given class, so a layout missing any of these eleven views fails here
    // rather than later.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", CountLayout.class);
    target.zServiceMember = Utils.findRequiredViewAsType(source, R.id.z_service_member, "field 'zServiceMember'", TextView.class);
    target.tvServiceMember = Utils.findRequiredViewAsType(source, R.id.tv_service_member, "field 'tvServiceMember'", TextView.class);
    target.rlServiceMember = Utils.findRequiredViewAsType(source, R.id.rl_service_member, "field 'rlServiceMember'", RelativeLayout.class);
    target.tvRemarkExplain = Utils.findRequiredViewAsType(source, R.id.tv_remark_explain, "field 'tvRemarkExplain'", TextView.class);
    target.rlRemarkExplain = Utils.findRequiredViewAsType(source, R.id.rl_remark_explain, "field 'rlRemarkExplain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddServiceBillHolder.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that a repeated call hits the null check above.
    this.target = null;

    target.ivImage = null;
    target.tvServiceName = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvTotleAmount = null;
    target.countLayout = null;
    target.zServiceMember = null;
    target.tvServiceMember = null;
    target.rlServiceMember = null;
    target.tvRemarkExplain = null;
    target.rlRemarkExplain = null;
  }
}
