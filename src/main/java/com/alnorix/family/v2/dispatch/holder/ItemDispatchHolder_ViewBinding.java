/*
 * Butter Knife binding for ItemDispatchHolder: the constructor resolves the eleven annotated views
 * of the row by id and type into the holder's fields, and unbind nulls them again.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;

public class ItemDispatchHolder_ViewBinding implements Unbinder {
  private ItemDispatchHolder target;

  public ItemDispatchHolder_ViewBinding(ItemDispatchHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // layout and the field types must change together.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvStatusTag = Utils.findRequiredViewAsType(source, R.id.tv_status_tag, "field 'tvStatusTag'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", CustomTextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", CustomTextView.class);
    target.tvDispatchHint = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_hint, "field 'tvDispatchHint'", TextView.class);
    target.llToDispatch = Utils.findRequiredViewAsType(source, R.id.ll_to_dispatch, "field 'llToDispatch'", LinearLayout.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.tvMmatronHint = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_hint, "field 'tvMmatronHint'", TextView.class);
    target.clDispatchDetail = Utils.findRequiredViewAsType(source, R.id.cl_dispatch_detail, "field 'clDispatchDetail'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ItemDispatchHolder target = this.target;
    // The null check makes unbind single-use: the first call clears target, and a second one
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound view field in the holder is null, so fillData must not run on an
    // unbound holder.
    target.tvHint = null;
    target.tvStatusTag = null;
    target.tvCustomerName = null;
    target.tvDays = null;
    target.tvDispatchHint = null;
    target.llToDispatch = null;
    target.rivHeader = null;
    target.tvMmatronName = null;
    target.llTags = null;
    target.tvMmatronHint = null;
    target.clDispatchDetail = null;
  }
}
