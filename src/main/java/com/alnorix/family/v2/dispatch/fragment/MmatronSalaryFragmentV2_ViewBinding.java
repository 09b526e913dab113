/*
 * Fills twenty-one view fields of MmatronSalaryFragmentV2 from the inflated layout by id when it
 * is constructed, and clears the same fields in unbind before the base class clears its own
 * bindings.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.RadiusImageView;

public class MmatronSalaryFragmentV2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept until unbind, which nulls it to mark the bindings as released.
   */
  private MmatronSalaryFragmentV2 target;

  /**
   * The base class binds its own views first; then every lookup below is required, so the layout
   * must hold all twenty-one ids with matching view classes or construction throws.
   */
  public MmatronSalaryFragmentV2_ViewBinding(MmatronSalaryFragmentV2 target, View source) {
    super(target, source);
    this.target = target;

    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // The icon is bound as the app's own RadiusImageView, so a plain ImageView with this id would
    // fail the type check.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RadiusImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvMmatronInfo = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_info, "field 'tvMmatronInfo'", TextView.class);
    target.rlMmatron = Utils.findRequiredViewAsType(source, R.id.rl_mmatron, "field 'rlMmatron'", RelativeLayout.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivSalary = Utils.findRequiredViewAsType(source, R.id.iv_salary, "field 'ivSalary'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvChangeGrade = Utils.findRequiredViewAsType(source, R.id.tv_change_grade, "field 'tvChangeGrade'", TextView.class);
    target.tvMmatronAmount = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_amount, "field 'tvMmatronAmount'", TextView.class);
    // Two separate lists are bound here, rv_mmatron_amount and rv_salary, one per RecyclerView id.
    target.rvMmatronAmount = Utils.findRequiredViewAsType(source, R.id.rv_mmatron_amount, "field 'rvMmatronAmount'", RecyclerView.class);
    target.llAddService = Utils.findRequiredViewAsType(source, R.id.ll_add_service, "field 'llAddService'", LinearLayout.class);
    target.rvSalary = Utils.findRequiredViewAsType(source, R.id.rv_salary, "field 'rvSalary'", RecyclerView.class);
    target.llSalaryDetail = Utils.findRequiredViewAsType(source, R.id.ll_salary_detail, "field 'llSalaryDetail'", LinearLayout.class);
    target.llSalaryTitle = Utils.findRequiredViewAsType(source, R.id.ll_salary_title, "field 'llSalaryTitle'", LinearLayout.class);
    // iv_change_grade is bound next to tv_change_grade, so the text and the image for the grade
    // change each have their own field.
    target.ivChangeGrade = Utils.findRequiredViewAsType(source, R.id.iv_change_grade, "field 'ivChangeGrade'", ImageView.class);
    target.tvSalaryContent = Utils.findRequiredViewAsType(source, R.id.tv_salary_content, "field 'tvSalaryContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the field can be cleared before the views are
    // released.
    MmatronSalaryFragmentV2 target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field that the constructor set, so the fragment stops referring to views of
    // a layout it has released.
    target.sv = null;
    target.tvOrderNo = null;
    target.ivIcon = null;
    target.tvTag = null;
    target.tvMmatronName = null;
    target.llTag = null;
    target.tvMmatronInfo = null;
    target.rlMmatron = null;
    target.tvShop = null;
    target.tvCustomerName = null;
    target.ivSalary = null;
    target.tvGrade = null;
    target.tvChangeGrade = null;
    target.tvMmatronAmount = null;
    target.rvMmatronAmount = null;
    target.llAddService = null;
    target.rvSalary = null;
    target.llSalaryDetail = null;
    target.llSalaryTitle = null;
    target.ivChangeGrade = null;
    target.tvSalaryContent = null;

    // The base class releases its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
