/*
 * Binds each view field of OrderAgreeDialogV2 to the view with the matching id inside the source
 * view, and clears them again on unbind. Utils.findRequiredViewAsType throws an exception naming
 * the field when an id is missing or the view has another type, so the layout must hold all eleven
 * views. After unbind the dialog's view fields are null, so code touching them must run between
 * binding and unbinding.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderAgreeDialogV2_ViewBinding implements Unbinder {
  private OrderAgreeDialogV2 target;

  public OrderAgreeDialogV2_ViewBinding(OrderAgreeDialogV2 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llSpot = Utils.findRequiredViewAsType(source, R.id.ll_spot, "field 'llSpot'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkHint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tvRemarkHint'", TextView.class);
    target.layoutApprove = Utils.findRequiredViewAsType(source, R.id.layout_approve, "field 'layoutApprove'", LinearLayout.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAgreeDialogV2 target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlClose = null;
    target.tvHint = null;
    target.vp = null;
    target.llSpot = null;
    target.etRemark = null;
    target.tvAgree = null;
    target.tvRemark = null;
    target.tvRemarkHint = null;
    target.layoutApprove = null;
    target.layoutRemark = null;
  }
}
