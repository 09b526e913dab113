/*
 * Connects the dialog's eleven annotated view fields to views found by id in the given layout, and
 * drops those references on unbind. findRequiredViewAsType throws an exception naming the field
 * when a view is missing or has the wrong type, so the layout must contain every id listed here.
 * unbind clears the target first, so a second call throws instead of running again.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AssignSubsyDialog_ViewBinding implements Unbinder {
  private AssignSubsyDialog target;

  /**
   * The quoted strings only label the field in the failure message.
   */
  public AssignSubsyDialog_ViewBinding(AssignSubsyDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llSpot = Utils.findRequiredViewAsType(source, R.id.ll_spot, "field 'llSpot'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkHint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tvRemarkHint'", TextView.class);
    target.layoutApprove = Utils.findRequiredViewAsType(source, R.id.layout_approve, "field 'layoutApprove'", LinearLayout.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.tvApproveTitle = Utils.findRequiredViewAsType(source, R.id.tv_approve_title, "field 'tvApproveTitle'", TextView.class);
  }

  /**
   * Nulls every bound field, so the fragment no longer holds references to its views.
   */
  @Override
  public void unbind() {
    AssignSubsyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvHint = null;
    target.vp = null;
    target.llSpot = null;
    target.etRemark = null;
    target.tvAgree = null;
    target.tvRemark = null;
    target.tvRemarkHint = null;
    target.layoutApprove = null;
    target.layoutRemark = null;
    target.tvApproveTitle = null;
  }
}
