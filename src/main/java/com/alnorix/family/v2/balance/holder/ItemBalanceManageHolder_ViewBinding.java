/*
 * Wires the twenty-eight view fields of ItemBalanceManageHolder to views inside one row's inflated
 * tree, and clears them again in unbind. The constructor runs one findRequiredViewAsType per
 * field, listed in the same order as the three row groups. Adding a view to the holder therefore
 * means one more lookup here and one matching null assignment in unbind. Each lookup throws
 * IllegalStateException naming the quoted field if its id is missing or the view has another
 * class. The row layout must therefore hold the ids of all three groups at once.
 */
package com.alnorix.family.v2.balance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;

public class ItemBalanceManageHolder_ViewBinding implements Unbinder {
  private ItemBalanceManageHolder target;

  /**
   * source is the root searched for every id, and target receives the views; target is kept so
   * unbind can reach the same holder later.
   */
  public ItemBalanceManageHolder_ViewBinding(ItemBalanceManageHolder target, View source) {
    this.target = target;

    // First group: order code, title, content, amount, hint, balance and its container m1.
    target.tvOrderCodeM1 = Utils.findRequiredViewAsType(source, R.id.tv_order_code_m1, "field 'tvOrderCodeM1'", TextView.class);
    // Each class argument matches the declared field type; the lookup casts the found view to it,
    // so a title view that is not a CustomTextView in the layout would throw here.
    target.tvTitleM1 = Utils.findRequiredViewAsType(source, R.id.tv_title_m1, "field 'tvTitleM1'", CustomTextView.class);
    target.tvContentM1 = Utils.findRequiredViewAsType(source, R.id.tv_content_m1, "field 'tvContentM1'", TextView.class);
    target.tvAmountM1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_m1, "field 'tvAmountM1'", CustomTextView.class);
    target.tvHintM1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_m1, "field 'tvHintM1'", TextView.class);
    target.tvBalanceAmountM1 = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount_m1, "field 'tvBalanceAmountM1'", TextView.class);
    target.m1 = Utils.findRequiredViewAsType(source, R.id.m1, "field 'm1'", ConstraintLayout.class);
    // Second group: besides order code, amount, hint and balance it binds a customer name,
    // dispatch days, a RadiusImageView, a name, an ImageView, a tags row, a hint and an inner
    // ConstraintLayout, then its container m2.
    target.tvOrderCodeM2 = Utils.findRequiredViewAsType(source, R.id.tv_order_code_m2, "field 'tvOrderCodeM2'", TextView.class);
    target.tvCustomerNameM2 = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_m2, "field 'tvCustomerNameM2'", CustomTextView.class);
    target.tvDispatchDaysM2 = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_days_m2, "field 'tvDispatchDaysM2'", CustomTextView.class);
    target.tvAmountM2 = Utils.findRequiredViewAsType(source, R.id.tv_amount_m2, "field 'tvAmountM2'", CustomTextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", CustomTextView.class);
    target.ivBaitian = Utils.findRequiredViewAsType(source, R.id.iv_baitian, "field 'ivBaitian'", ImageView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.tvMmatronHint = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_hint, "field 'tvMmatronHint'", CustomTextView.class);
    target.llMmatronInfo = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_info, "field 'llMmatronInfo'", ConstraintLayout.class);
    target.tvHintM2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_m2, "field 'tvHintM2'", TextView.class);
    target.tvBalanceAmountM2 = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount_m2, "field 'tvBalanceAmountM2'", TextView.class);
    target.m2 = Utils.findRequiredViewAsType(source, R.id.m2, "field 'm2'", ConstraintLayout.class);
    // Third group: order code, title, department, amount, tags, hint, balance and its container
    // m3.
    target.tvOrderCodeM3 = Utils.findRequiredViewAsType(source, R.id.tv_order_code_m3, "field 'tvOrderCodeM3'", TextView.class);
    target.tvTitleM3 = Utils.findRequiredViewAsType(source, R.id.tv_title_m3, "field 'tvTitleM3'", CustomTextView.class);
    target.tvDepartM3 = Utils.findRequiredViewAsType(source, R.id.tv_depart_m3, "field 'tvDepartM3'", CustomTextView.class);
    target.tvAmountM3 = Utils.findRequiredViewAsType(source, R.id.tv_amount_m3, "field 'tvAmountM3'", CustomTextView.class);
    target.llTagsM3 = Utils.findRequiredViewAsType(source, R.id.ll_tags_m3, "field 'llTagsM3'", LinearLayout.class);
    target.tvHintM3 = Utils.findRequiredViewAsType(source, R.id.tv_hint_m3, "field 'tvHintM3'", TextView.class);
    target.tvBalanceAmountM3 = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount_m3, "field 'tvBalanceAmountM3'", TextView.class);
    target.m3 = Utils.findRequiredViewAsType(source, R.id.m3, "field 'm3'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ItemBalanceManageHolder target = this.target;
    // The local copy of target lets the method clear this.target first, so only the first unbind
    // succeeds and any repeat call throws before touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here in the same order. After unbind the holder
    // keeps no reference to the row's views; a field left out of this list would keep its view
    // reachable.
    target.tvOrderCodeM1 = null;
    target.tvTitleM1 = null;
    target.tvContentM1 = null;
    target.tvAmountM1 = null;
    target.tvHintM1 = null;
    target.tvBalanceAmountM1 = null;
    target.m1 = null;
    target.tvOrderCodeM2 = null;
    target.tvCustomerNameM2 = null;
    target.tvDispatchDaysM2 = null;
    target.tvAmountM2 = null;
    target.rivHeader = null;
    target.tvMmatronName = null;
    target.ivBaitian = null;
    target.llTags = null;
    target.tvMmatronHint = null;
    target.llMmatronInfo = null;
    target.tvHintM2 = null;
    target.tvBalanceAmountM2 = null;
    target.m2 = null;
    target.tvOrderCodeM3 = null;
    target.tvTitleM3 = null;
    target.tvDepartM3 = null;
    target.tvAmountM3 = null;
    target.llTagsM3 = null;
    target.tvHintM3 = null;
    target.tvBalanceAmountM3 = null;
    target.m3 = null;
  }
}
