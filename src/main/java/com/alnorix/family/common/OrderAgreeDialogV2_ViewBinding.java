/*
 * Connects the agreement dialog's view fields to views in its layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up eleven views by id in the
 * given source view and assigns them to the target's fields. unbind drops both the target
 * reference and every one of those fields. The constructor needs an inflated layout, and unbind
 * can succeed only once per binding.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderAgreeDialogV2_ViewBinding implements Unbinder {
  /**
   * Holds the dialog while it is bound. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private OrderAgreeDialogV2 target;

  @UiThread
  public OrderAgreeDialogV2_ViewBinding(OrderAgreeDialogV2 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the stated class. A layout change that drops or retypes one of these views
    // therefore fails here rather than later.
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
  @CallSuper
  public void unbind() {
    OrderAgreeDialogV2 target = this.target;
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
