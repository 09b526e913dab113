/*
 * Binds the views of a WaitDispatchFragment layout to that fragment's fields, and later releases
 * them. The constructor looks up each view by resource id in the source view and writes it into
 * the matching field on the target. unbind() reverses this once: it nulls every field it set and
 * then hands off to the base binding. A second unbind() call fails rather than silently doing
 * nothing.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.dispatch.view.DispatchHeaderView;

public class WaitDispatchFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields this binding fills; it is cleared in unbind(), and that cleared
   * value is how a repeated unbind is detected.
   */
  private WaitDispatchFragment target;

  /**
   * Each lookup searches the source view for an id, so source must be the fragment's inflated root
   * containing every id listed below.
   */
  public WaitDispatchFragment_ViewBinding(WaitDispatchFragment target, View source) {
    // The base binding runs first, before any field of this subclass is assigned.
    super(target, source);

    // Kept so unbind() can reach the same fragment later without the caller passing it again.
    this.target = target;

    // The lookup is required: if the id is absent from the layout, or the view is not of the given
    // class, ButterKnife throws IllegalStateException. The quoted description names the field in
    // that error message.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    // Custom widget types such as this one are checked the same way, so the layout must declare
    // this exact class or a subclass of it at that id.
    target.dispatchHeader = Utils.findRequiredViewAsType(source, R.id.dispatch_header, "field 'dispatchHeader'", DispatchHeaderView.class);
    target.llDispatchMmatron = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_mmatron, "field 'llDispatchMmatron'", LinearLayout.class);
    target.llAddMmatron = Utils.findRequiredViewAsType(source, R.id.ll_add_mmatron, "field 'llAddMmatron'", LinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_service_days, "field 'tvServiceDays'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'tvDispatch'", TextView.class);
    target.llNoMmatron = Utils.findRequiredViewAsType(source, R.id.ll_no_mmatron, "field 'llNoMmatron'", LinearLayout.class);
    target.tvDispatchHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_hint_title, "field 'tvDispatchHintTitle'", TextView.class);
    target.tvDispatchHint = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_hint, "field 'tvDispatchHint'", TextView.class);
    // The expected class must match the layout element; declaring this view as a LinearLayout in
    // the layout while the field stays RelativeLayout would make binding throw.
    target.llDispatchHint = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_hint, "field 'llDispatchHint'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ConstraintLayout.class);
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.tvAssociationOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_association_order_count, "field 'tvAssociationOrderCount'", TextView.class);
    target.rvAssociationOrder = Utils.findRequiredViewAsType(source, R.id.rv_association_order, "field 'rvAssociationOrder'", RecyclerView.class);
    target.moduleAssociationOrder = Utils.findRequiredViewAsType(source, R.id.module_association_order, "field 'moduleAssociationOrder'", LinearLayout.class);
    target.llAddOtherMmatron = Utils.findRequiredViewAsType(source, R.id.ll_add_other_mmatron, "field 'llAddOtherMmatron'", LinearLayout.class);
    // Some text fields use CustomTextView rather than TextView, so their layout elements must be
    // that widget.
    target.tvAverageCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_average_current_month, "field 'tvAverageCurrentMonth'", CustomTextView.class);
    target.tvAverageCurrentMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_average_current_month_unit, "field 'tvAverageCurrentMonthUnit'", TextView.class);
    target.tvAverageNextMonth = Utils.findRequiredViewAsType(source, R.id.tv_average_next_month, "field 'tvAverageNextMonth'", CustomTextView.class);
    target.tvAverageNextMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_average_next_month_unit, "field 'tvAverageNextMonthUnit'", TextView.class);
    target.moduleAverage = Utils.findRequiredViewAsType(source, R.id.module_average, "field 'moduleAverage'", LinearLayout.class);
    target.moduleDispatchInfo = Utils.findRequiredViewAsType(source, R.id.module_dispatch_info, "field 'moduleDispatchInfo'", LinearLayout.class);
    target.tvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_title, "field 'tvDispatchTitle'", CustomTextView.class);
    target.tvDispatchAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount_unit, "field 'tvDispatchAmountUnit'", CustomTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right_2, "field 'tvRight2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    // This is the only untyped lookup, so the field receives a plain View with no cast check, but
    // a missing id still throws.
    target.vPosition = Utils.findRequiredView(source, R.id.v_position, "field 'vPosition'");
  }

  /**
   * Releases the fragment's view references; it is meant to be called once per binding.
   */
  @Override
  public void unbind() {
    WaitDispatchFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the view fields, so a later call fails at the check above
    // even if this call is interrupted.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no references
    // into the released view tree.
    target.llLeft = null;
    target.ivRight2 = null;
    target.header = null;
    target.dispatchHeader = null;
    target.llDispatchMmatron = null;
    target.llAddMmatron = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvServiceDays = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.tvDispatch = null;
    target.llNoMmatron = null;
    target.tvDispatchHintTitle = null;
    target.tvDispatchHint = null;
    target.llDispatchHint = null;
    target.tvAmount = null;
    target.llDetail = null;
    target.tvSubmit = null;
    target.footer = null;
    target.searchHeader = null;
    target.tvAssociationOrderCount = null;
    target.rvAssociationOrder = null;
    target.moduleAssociationOrder = null;
    target.llAddOtherMmatron = null;
    target.tvAverageCurrentMonth = null;
    target.tvAverageCurrentMonthUnit = null;
    target.tvAverageNextMonth = null;
    target.tvAverageNextMonthUnit = null;
    target.moduleAverage = null;
    target.moduleDispatchInfo = null;
    target.tvDispatchTitle = null;
    target.tvDispatchAmountUnit = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight2 = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.rlCommonTitle = null;
    target.vPosition = null;

    // The base binding is released last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
