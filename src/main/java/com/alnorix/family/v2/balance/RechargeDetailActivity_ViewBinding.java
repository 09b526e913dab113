/*
 * Connects each view field of RechargeDetailActivity to its view in the layout by id, and later
 * releases them. The constructor looks up every field under the given root, checking that each is
 * present and of the declared class, and unbind reverses this by clearing the same fields. The
 * base binding is constructed first and unbound last, so its own fields are bound before and
 * released after this class's.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.BottomSheetLayout;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SearchHeaderView;

public class RechargeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private RechargeDetailActivity target;

  /**
   * Uses the window's decor view as root, so the whole window content is searched.
   */
  public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root; the one-argument constructor delegates here with the decor
   * view.
   */
  public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class,
    // and the quoted field name is what the error message reports. A failure part-way leaves
    // earlier fields already assigned.
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.llStepContainer = Utils.findRequiredViewAsType(source, R.id.ll_step_container, "field 'llStepContainer'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", CustomTextView.class);
    target.tvStateHint = Utils.findRequiredViewAsType(source, R.id.tv_state_hint, "field 'tvStateHint'", CustomTextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.clState = Utils.findRequiredViewAsType(source, R.id.cl_state, "field 'clState'", ConstraintLayout.class);
    target.tvRechargeMethod = Utils.findRequiredViewAsType(source, R.id.tv_recharge_method, "field 'tvRechargeMethod'", TextView.class);
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
    target.plRechargeAuth = Utils.findRequiredViewAsType(source, R.id.pl_recharge_auth, "field 'plRechargeAuth'", PhotoLayout.class);
    target.tvRechargeRemark = Utils.findRequiredViewAsType(source, R.id.tv_recharge_remark, "field 'tvRechargeRemark'", TextView.class);
    target.viewOrderHistoryOptions = Utils.findRequiredViewAsType(source, R.id.view_order_history_options, "field 'viewOrderHistoryOptions'", OrderHistoryOptionsView.class);
    // Both the approval section and the record section are bound regardless of mode, since the
    // activity toggles their visibility rather than inflating only one.
    target.moduleRechargeApprove = Utils.findRequiredViewAsType(source, R.id.module_recharge_approve, "field 'moduleRechargeApprove'", LinearLayout.class);
    target.tvRechargeInfoAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_info_amount, "field 'tvRechargeInfoAmount'", CustomTextView.class);
    target.tvRechargeInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_recharge_info_status, "field 'tvRechargeInfoStatus'", TextView.class);
    target.tvRechargeInfoMethod = Utils.findRequiredViewAsType(source, R.id.tv_recharge_info_method, "field 'tvRechargeInfoMethod'", TextView.class);
    target.plRechargeInfoAuth = Utils.findRequiredViewAsType(source, R.id.pl_recharge_info_auth, "field 'plRechargeInfoAuth'", PhotoLayout.class);
    target.tvRechargeInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_recharge_info_remark, "field 'tvRechargeInfoRemark'", TextView.class);
    target.tvRechargeInfoOperator = Utils.findRequiredViewAsType(source, R.id.tv_recharge_info_operator, "field 'tvRechargeInfoOperator'", TextView.class);
    target.tvRechargeInfoOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_info_operate_time, "field 'tvRechargeInfoOperateTime'", TextView.class);
    target.tvRechargeInfoOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_recharge_info_order_no, "field 'tvRechargeInfoOrderNo'", TextView.class);
    target.ivCopyOrderNo = Utils.findRequiredViewAsType(source, R.id.iv_copy_order_no, "field 'ivCopyOrderNo'", ImageView.class);
    target.moduleRechargeInfo = Utils.findRequiredViewAsType(source, R.id.module_recharge_info, "field 'moduleRechargeInfo'", LinearLayout.class);
    // The bottom sheet container is bound even in record mode, where the activity only hides it.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field first makes any second unbind throw
    // instead of clearing the fields twice.
    RechargeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; after this, any code
    // reading these fields sees null.
    target.searchHeader = null;
    target.llStepContainer = null;
    target.ivState = null;
    target.tvState = null;
    target.tvStateHint = null;
    target.ivRightArrow = null;
    target.clState = null;
    target.tvRechargeMethod = null;
    target.tvRechargeAmount = null;
    target.plRechargeAuth = null;
    target.tvRechargeRemark = null;
    target.viewOrderHistoryOptions = null;
    target.moduleRechargeApprove = null;
    target.tvRechargeInfoAmount = null;
    target.tvRechargeInfoStatus = null;
    target.tvRechargeInfoMethod = null;
    target.plRechargeInfoAuth = null;
    target.tvRechargeInfoRemark = null;
    target.tvRechargeInfoOperator = null;
    target.tvRechargeInfoOperateTime = null;
    target.tvRechargeInfoOrderNo = null;
    target.ivCopyOrderNo = null;
    target.moduleRechargeInfo = null;
    target.bottomSheetLayout = null;

    // Called last so the base binding releases its fields only after this class has cleared its
    // own.
    super.unbind();
  }
}
