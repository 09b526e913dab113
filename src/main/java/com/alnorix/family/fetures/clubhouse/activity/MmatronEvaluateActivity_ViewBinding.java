/*
 * Connects the evaluation screen's layout views to the fields of MmatronEvaluateActivity and
 * clears them when the screen is unbound. The constructor first runs the base binding, then looks
 * up each of the twenty-two ids under the source view and assigns the typed result to the
 * activity. unbind nulls its own reference, then every field, and then defers to the base binding.
 * The activity's click handling and data filling use only fields this class has set, so they must
 * run between construction and unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.PhotoLayout;

public class MmatronEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; the null check in unbind uses it to reject a second
   * call.
   */
  private MmatronEvaluateActivity target;

  @UiThread
  public MmatronEvaluateActivity_ViewBinding(MmatronEvaluateActivity target) {
    // Uses the decor view as the source, so lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MmatronEvaluateActivity_ViewBinding(MmatronEvaluateActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, fails with a message
    // naming the field. The layout must therefore define all twenty-two views, including the photo
    // grid and its frame.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvMmatronTitle = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_title, "field 'tvMmatronTitle'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.tvEvaluateStatus = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_status, "field 'tvEvaluateStatus'", TextView.class);
    target.tvApproveName = Utils.findRequiredViewAsType(source, R.id.tv_approve_name, "field 'tvApproveName'", TextView.class);
    target.tvApproveTime = Utils.findRequiredViewAsType(source, R.id.tv_approve_time, "field 'tvApproveTime'", TextView.class);
    target.tvApproveOpinion = Utils.findRequiredViewAsType(source, R.id.tv_approve_opinion, "field 'tvApproveOpinion'", TextView.class);
    target.llApproveInfo = Utils.findRequiredViewAsType(source, R.id.ll_approve_info, "field 'llApproveInfo'", LinearLayout.class);
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    target.llOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'llOrderBtn'", RelativeLayout.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvGotoDispatch = Utils.findRequiredViewAsType(source, R.id.tv_goto_dispatch, "field 'tvGotoDispatch'", TextView.class);
    target.flPl = Utils.findRequiredViewAsType(source, R.id.fl_pl, "field 'flPl'", FrameLayout.class);
    target.tvTotalPic = Utils.findRequiredViewAsType(source, R.id.tv_total_pic, "field 'tvTotalPic'", TextView.class);
    // The verify reason text and row are bound in the reverse of their declaration order; this has
    // no effect because each lookup is independent.
    target.tvVerifyReason = Utils.findRequiredViewAsType(source, R.id.tv_verify_reason, "field 'tvVerifyReason'", TextView.class);
    target.llVerifyReason = Utils.findRequiredViewAsType(source, R.id.ll_verify_reason, "field 'llVerifyReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MmatronEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the exception above instead of nulling
    // the fields twice.
    this.target = null;

    // Nulling each field drops the activity's references to views of the bound hierarchy.
    target.llLeft = null;
    target.llRight = null;
    target.tvMmatronTitle = null;
    target.tvCustomerName = null;
    target.tvServiceType = null;
    target.tvServiceTime = null;
    target.tvOrderNo = null;
    target.tvEvaluate = null;
    target.tvEvaluateTime = null;
    target.tvEvaluateStatus = null;
    target.tvApproveName = null;
    target.tvApproveTime = null;
    target.tvApproveOpinion = null;
    target.llApproveInfo = null;
    target.tvApprove = null;
    target.llOrderBtn = null;
    target.pl = null;
    target.tvGotoDispatch = null;
    target.flPl = null;
    target.tvTotalPic = null;
    target.tvVerifyReason = null;
    target.llVerifyReason = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
