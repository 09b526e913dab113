/*
 * Looks up every view the wait-dispatch activity needs from its layout and writes it into the
 * activity's fields, then clears those same fields on unbind. The constructor runs the base
 * binding first and then resolves each id under the given root, so once it returns, all of these
 * fields hold views. unbind reverses the order: it detaches from the activity, nulls the fields
 * bound here, and only then calls the base unbind. The fields in the constructor and in unbind
 * must stay in step, because a field that is bound but not cleared keeps its view reachable from
 * the activity after unbind.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.dispatch.view.DispatchHeaderView;

/**
 * 待分配
 */
public class WaitDispatchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set in the constructor and nulled in unbind, which is how a
   * repeated unbind is detected.
   */
  private WaitDispatchActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be on the window
   * for the ids below to be found.
   */
  public WaitDispatchActivity_ViewBinding(WaitDispatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains these ids, so a caller can bind against a root other than
   * the decor view.
   */
  public WaitDispatchActivity_ViewBinding(WaitDispatchActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view there
    // is of another class. The quoted field name is what that error message reports, so it should
    // match the field it fills.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    // Custom widgets such as DispatchHeaderView and SearchHeaderView are checked the same way, so
    // the layout must place these classes, or subclasses of them, at these ids.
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
    // The average values and the dispatch title use CustomTextView, while their unit labels are
    // plain TextView. Changing a widget's class in the layout means changing the class argument
    // here as well.
    target.tvAverageCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_average_current_month, "field 'tvAverageCurrentMonth'", CustomTextView.class);
    target.tvAverageCurrentMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_average_current_month_unit, "field 'tvAverageCurrentMonthUnit'", TextView.class);
    target.tvAverageNextMonth = Utils.findRequiredViewAsType(source, R.id.tv_average_next_month, "field 'tvAverageNextMonth'", CustomTextView.class);
    target.tvAverageNextMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_average_next_month_unit, "field 'tvAverageNextMonthUnit'", TextView.class);
    target.moduleAverage = Utils.findRequiredViewAsType(source, R.id.module_average, "field 'moduleAverage'", LinearLayout.class);
    target.moduleDispatchInfo = Utils.findRequiredViewAsType(source, R.id.module_dispatch_info, "field 'moduleDispatchInfo'", LinearLayout.class);
    target.tvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_title, "field 'tvDispatchTitle'", CustomTextView.class);
    target.tvDispatchAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount_unit, "field 'tvDispatchAmountUnit'", CustomTextView.class);
  }

  /**
   * Clears what the constructor set, in the same order, so the activity holds no references to
   * views of a layout that is gone.
   */
  @Override
  public void unbind() {
    WaitDispatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields so that the guard above fires on any later call.
    this.target = null;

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

    // The base unbind runs last, after this class's fields are nulled, which mirrors the
    // constructor, where the base binds first.
    super.unbind();
  }
}
