/*
 * Looks up every view that DispatchMmatronHolder declares in the inflated source view and stores
 * it in the matching holder field. unbind later clears those same fields. The constructor does all
 * lookups at once, so a layout that lacks one of these ids, or holds one under a different widget
 * class, fails when the binding is built rather than when the holder later touches the field. The
 * binding holds its holder only between construction and unbind, and unbind can succeed once.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.v2.rob.components.MustTextView;

public class DispatchMmatronHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null so that a second call can be
   * detected.
   */
  private DispatchMmatronHolder target;

  /**
   * source must be the root of the inflated item layout, because each lookup searches it by id.
   * Lookups run in order, so an exception part way through leaves the earlier fields set and the
   * later ones unassigned.
   */
  public DispatchMmatronHolder_ViewBinding(DispatchMmatronHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view found is not of the given class; the field name is passed as a string
    // only for that message.
    target.ivMmatronArrivalTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_mmatron_arrival_time_arrow, "field 'ivMmatronArrivalTimeArrow'", ImageView.class);
    target.ivBaitian = Utils.findRequiredViewAsType(source, R.id.iv_baitian, "field 'ivBaitian'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", CustomTextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.llMmatronInfo = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_info, "field 'llMmatronInfo'", LinearLayout.class);
    target.llChangeMmatron = Utils.findRequiredViewAsType(source, R.id.ll_change_mmatron, "field 'llChangeMmatron'", LinearLayout.class);
    target.tvMmatronStartDate = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_start_date, "field 'tvMmatronStartDate'", CustomTextView.class);
    target.ivMmatronStartArrow = Utils.findRequiredViewAsType(source, R.id.iv_mmatron_start_arrow, "field 'ivMmatronStartArrow'", ImageView.class);
    target.tvMmatronStartTime = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_start_time, "field 'tvMmatronStartTime'", CustomTextView.class);
    target.tvMmatronEndDate = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_end_date, "field 'tvMmatronEndDate'", CustomTextView.class);
    target.ivMmatronEndArrow = Utils.findRequiredViewAsType(source, R.id.iv_mmatron_end_arrow, "field 'ivMmatronEndArrow'", ImageView.class);
    target.tvMmatronEndTime = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_end_time, "field 'tvMmatronEndTime'", CustomTextView.class);
    target.tvDiffDays = Utils.findRequiredViewAsType(source, R.id.tv_diff_days, "field 'tvDiffDays'", CustomTextView.class);
    target.clTimeRange = Utils.findRequiredViewAsType(source, R.id.cl_time_range, "field 'clTimeRange'", ConstraintLayout.class);
    // vSplit is looked up without a type check, so any View at this id is accepted.
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    target.mtvArrivalDate = Utils.findRequiredViewAsType(source, R.id.mtv_arrival_date, "field 'mtvArrivalDate'", MustTextView.class);
    target.tvMmatronArrivalDate = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_arrival_date, "field 'tvMmatronArrivalDate'", TextView.class);
    target.tvUseDispatchDate = Utils.findRequiredViewAsType(source, R.id.tv_use_dispatch_date, "field 'tvUseDispatchDate'", TextView.class);
    target.clMmatronInfo = Utils.findRequiredViewAsType(source, R.id.cl_mmatron_info, "field 'clMmatronInfo'", ConstraintLayout.class);
    target.llDispatchMmatron = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_mmatron, "field 'llDispatchMmatron'", LinearLayout.class);
    target.ivMmatronDelete = Utils.findRequiredViewAsType(source, R.id.iv_mmatron_delete, "field 'ivMmatronDelete'", ImageView.class);
    target.flMmatronInfo = Utils.findRequiredViewAsType(source, R.id.fl_mmatron_info, "field 'flMmatronInfo'", FrameLayout.class);
    target.tvMmatronHint = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_hint, "field 'tvMmatronHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fields below can still be nulled
    // after the binding has released its holder.
    DispatchMmatronHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the holder's references to the views, so a holder that
    // outlives its item layout does not keep those views reachable.
    target.ivMmatronArrivalTimeArrow = null;
    target.ivBaitian = null;
    target.tvTag = null;
    target.rivHeader = null;
    target.tvMmatronName = null;
    target.llTags = null;
    target.llMmatronInfo = null;
    target.llChangeMmatron = null;
    target.tvMmatronStartDate = null;
    target.ivMmatronStartArrow = null;
    target.tvMmatronStartTime = null;
    target.tvMmatronEndDate = null;
    target.ivMmatronEndArrow = null;
    target.tvMmatronEndTime = null;
    target.tvDiffDays = null;
    target.clTimeRange = null;
    target.vSplit = null;
    target.mtvArrivalDate = null;
    target.tvMmatronArrivalDate = null;
    target.tvUseDispatchDate = null;
    target.clMmatronInfo = null;
    target.llDispatchMmatron = null;
    target.ivMmatronDelete = null;
    target.flMmatronInfo = null;
    target.tvMmatronHint = null;
  }
}
