/*
 * Fills the ten view fields of the salary adjustment holder by finding each id in the row's root
 * view, then nulls them all again on unbind. All lookups run in the constructor in field order, so
 * the holder is fully bound once it returns, and unbind may be called only once.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.PhotoLayout;

public class ItemSalaryAdjustmentHolder_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null value marks the bindings as already released.
   */
  private ItemSalaryAdjustmentHolder target;

  public ItemSalaryAdjustmentHolder_ViewBinding(ItemSalaryAdjustmentHolder target, View source) {
    this.target = target;

    // Every id is required: a missing id or a view of another class throws and stops the remaining
    // lookups.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", CustomTextView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", CustomTextView.class);
    target.tvCostFlowTitle = Utils.findRequiredViewAsType(source, R.id.tv_cost_flow_title, "field 'tvCostFlowTitle'", CustomTextView.class);
    target.tvCostFlow = Utils.findRequiredViewAsType(source, R.id.tv_cost_flow, "field 'tvCostFlow'", CustomTextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", CustomTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", CustomTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", CustomTextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.flPhoto = Utils.findRequiredViewAsType(source, R.id.fl_photo, "field 'flPhoto'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ItemSalaryAdjustmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is copied to a local first so its fields can still be nulled after the reference
    // is dropped.
    this.target = null;

    target.tvTag = null;
    target.tvChannelName = null;
    target.tvCostFlowTitle = null;
    target.tvCostFlow = null;
    target.tvHint = null;
    target.tvAmount = null;
    target.ivDelete = null;
    target.tvYearMonth = null;
    target.pl = null;
    target.flPhoto = null;
  }
}
