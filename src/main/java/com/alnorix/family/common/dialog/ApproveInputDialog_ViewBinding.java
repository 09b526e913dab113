/*
 * Connects the thirteen view fields of ApproveInputDialog to the views with matching ids under a
 * root view, and later releases them. The constructor must run before the dialog uses any of those
 * fields. unbind clears the target reference and every field, and a second unbind throws.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ApproveInputDialog_ViewBinding implements Unbinder {
  private ApproveInputDialog target;

  /**
   * Each lookup requires the view to exist with the given type; otherwise findRequiredViewAsType
   * throws, and its message uses the quoted field description.
   */
  public ApproveInputDialog_ViewBinding(ApproveInputDialog target, View source) {
    this.target = target;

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
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so the null check catches any
    // later call.
    ApproveInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views of the released layout.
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
