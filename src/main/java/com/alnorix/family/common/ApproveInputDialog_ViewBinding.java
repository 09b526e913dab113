/*
 * Attaches an ApproveInputDialog's view fields to the views of an inflated layout, and later
 * detaches them. The constructor finds each required view by id in the source view and stores it
 * in the matching field of the dialog. unbind then sets those fields and the held dialog reference
 * to null, and it may run only once.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ApproveInputDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind runs; null afterwards means the bindings are already cleared.
   */
  private ApproveInputDialog target;

  @UiThread
  public ApproveInputDialog_ViewBinding(ApproveInputDialog target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another class, so
    // the layout must contain all thirteen ids.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.tvApproveTitle = Utils.findRequiredViewAsType(source, R.id.tv_approve_title, "field 'tvApproveTitle'", TextView.class);
    target.tvApproveSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_approve_sub_title, "field 'tvApproveSubTitle'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llSpot = Utils.findRequiredViewAsType(source, R.id.ll_spot, "field 'llSpot'", LinearLayout.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemarkSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_sub_title, "field 'tvRemarkSubTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveInputDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    // Dropping the view references lets the views be collected even while the dialog object stays
    // alive.
    target.ivClose = null;
    target.rlClose = null;
    target.tvApproveTitle = null;
    target.tvApproveSubTitle = null;
    target.vp = null;
    target.llSpot = null;
    target.llApprove = null;
    target.tvAgree = null;
    target.tvTitle = null;
    target.tvRemarkTitle = null;
    target.tvRemarkSubTitle = null;
    target.etRemark = null;
    target.llRemark = null;
  }
}
