/*
 * Finds the dispatch-info screen's views in an inflated layout and writes them into the fields of
 * a BaseDispatchInfoFragment, then clears those fields at teardown. It uses the same ids and view
 * types as the V2 binding. Construction binds the parent first, keeps the fragment, and resolves
 * each id with ButterKnife's Utils, which stops with an exception when a view is absent or of
 * another type. unbind is single-use: it drops the kept fragment, nulls each field bound here, and
 * ends by unbinding the parent.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.family.v2.dispatch.view.DispatchHeaderView;

public class BaseDispatchInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment, held only between construction and unbind. Its null state is what lets
   * unbind detect a repeated call.
   */
  private BaseDispatchInfoFragment target;

  public BaseDispatchInfoFragment_ViewBinding(BaseDispatchInfoFragment target, View source) {
    // Parent lookups happen before this class's own, so source has to contain the base layout's
    // ids as well as those below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the result to the given class.
    // On a missing id or wrong class it throws, and its message uses the quoted field text, so no
    // field is ever left null by construction.
    target.tvAverageCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_average_current_month, "field 'tvAverageCurrentMonth'", CustomTextView.class);
    target.tvAverageCurrentMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_average_current_month_unit, "field 'tvAverageCurrentMonthUnit'", TextView.class);
    target.tvAverageNextMonth = Utils.findRequiredViewAsType(source, R.id.tv_average_next_month, "field 'tvAverageNextMonth'", CustomTextView.class);
    target.tvAverageNextMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_average_next_month_unit, "field 'tvAverageNextMonthUnit'", TextView.class);
    target.moduleAverage = Utils.findRequiredViewAsType(source, R.id.module_average, "field 'moduleAverage'", LinearLayout.class);
    target.moduleDispatchInfo = Utils.findRequiredViewAsType(source, R.id.module_dispatch_info, "field 'moduleDispatchInfo'", ConstraintLayout.class);
    target.tvSubsyEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_subsy_evaluate, "field 'tvSubsyEvaluate'", TextView.class);
    target.tvConfirmServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_service_time, "field 'tvConfirmServiceTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", CustomTextView.class);
    target.tvStateHint = Utils.findRequiredViewAsType(source, R.id.tv_state_hint, "field 'tvStateHint'", CustomTextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.clState = Utils.findRequiredViewAsType(source, R.id.cl_state, "field 'clState'", ConstraintLayout.class);
    target.dispatchHeader = Utils.findRequiredViewAsType(source, R.id.dispatch_header, "field 'dispatchHeader'", DispatchHeaderView.class);
    target.tvDispatchInfo = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_info, "field 'tvDispatchInfo'", CustomTextView.class);
    target.llMmatronContainer = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_container, "field 'llMmatronContainer'", LinearLayout.class);
    // Only vSplit skips the typed lookup and keeps whatever View sits at v_split.
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.viewOrderHistoryOptions = Utils.findRequiredViewAsType(source, R.id.view_order_history_options, "field 'viewOrderHistoryOptions'", OrderHistoryOptionsView.class);
    target.tvEditDispatch = Utils.findRequiredViewAsType(source, R.id.tv_edit_dispatch, "field 'tvEditDispatch'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    // These RecyclerViews are just found; setting their adapters and layout managers is outside
    // this binding.
    target.rvServiceDate = Utils.findRequiredViewAsType(source, R.id.rv_service_date, "field 'rvServiceDate'", RecyclerView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.tvAssociationOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_association_order_count, "field 'tvAssociationOrderCount'", TextView.class);
    target.rvAssociationOrder = Utils.findRequiredViewAsType(source, R.id.rv_association_order, "field 'rvAssociationOrder'", RecyclerView.class);
    target.moduleAssociationOrder = Utils.findRequiredViewAsType(source, R.id.module_association_order, "field 'moduleAssociationOrder'", LinearLayout.class);
    target.tvRevokeDispatch = Utils.findRequiredViewAsType(source, R.id.tv_revoke_dispatch, "field 'tvRevokeDispatch'", TextView.class);
    target.tvShowProcess = Utils.findRequiredViewAsType(source, R.id.tv_show_process, "field 'tvShowProcess'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llServiceDate = Utils.findRequiredViewAsType(source, R.id.ll_service_date, "field 'llServiceDate'", LinearLayout.class);
    target.tvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'tvDispatchAmount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvServiceDateSwitch = Utils.findRequiredViewAsType(source, R.id.tv_service_date_switch, "field 'tvServiceDateSwitch'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field itself is
    // cleared.
    BaseDispatchInfoFragment target = this.target;
    // Calling unbind again throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, one line per lookup, so the fragment stops holding
    // views from the torn-down layout. A new lookup in the constructor needs a matching null here.
    target.tvAverageCurrentMonth = null;
    target.tvAverageCurrentMonthUnit = null;
    target.tvAverageNextMonth = null;
    target.tvAverageNextMonthUnit = null;
    target.moduleAverage = null;
    target.moduleDispatchInfo = null;
    target.tvSubsyEvaluate = null;
    target.tvConfirmServiceTime = null;
    target.ivState = null;
    target.tvState = null;
    target.tvStateHint = null;
    target.ivRightArrow = null;
    target.clState = null;
    target.dispatchHeader = null;
    target.tvDispatchInfo = null;
    target.llMmatronContainer = null;
    target.vSplit = null;
    target.llDetail = null;
    target.viewOrderHistoryOptions = null;
    target.tvEditDispatch = null;
    target.footer = null;
    target.rvServiceDate = null;
    target.rvEvaluate = null;
    target.tvAssociationOrderCount = null;
    target.rvAssociationOrder = null;
    target.moduleAssociationOrder = null;
    target.tvRevokeDispatch = null;
    target.tvShowProcess = null;
    target.scrollView = null;
    target.llServiceDate = null;
    target.tvDispatchAmount = null;
    target.tvRemark = null;
    target.tvServiceDateSwitch = null;

    // The parent is unbound only after this class's fields, the reverse of the order they were
    // bound.
    super.unbind();
  }
}
