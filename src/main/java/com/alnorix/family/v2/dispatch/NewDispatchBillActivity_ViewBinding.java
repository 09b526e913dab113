/*
 * Binds NewDispatchBillActivity's twenty-nine view fields to views found by id under a root view,
 * and clears them on unbind. It has the same shape as the other binding: superclass first, then
 * one required lookup per field, then unbind nulls each field before calling the superclass. The
 * fields span MustTextView rows, EditText inputs, CustomTextView and TextView text, a
 * SimpleCheckBox, LinearLayout containers and a ConstraintLayout. The target's fields must be
 * reachable from this package for these assignments to compile.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.v2.rob.components.MustTextView;

public class NewDispatchBillActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses its null state to refuse a second
   * call.
   */
  private NewDispatchBillActivity target;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  public NewDispatchBillActivity_ViewBinding(NewDispatchBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDispatchBillActivity_ViewBinding(NewDispatchBillActivity target, View source) {
    // The base binding fills its own fields before any of the fields below are looked up.
    super(target, source);

    this.target = target;

    // Every id here must exist under source with the stated class, or findRequiredViewAsType
    // throws, naming the field from the quoted text. Construction fails at the first such lookup.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    // The declared classes must match the layout. For example, tvBelongSubsy must be a
    // CustomTextView while tvServiceType is a plain TextView, and a view of the wrong class fails
    // the same way as a missing id.
    target.mtvCustomerName = Utils.findRequiredViewAsType(source, R.id.mtv_customer_name, "field 'mtvCustomerName'", MustTextView.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.mtvTelephone = Utils.findRequiredViewAsType(source, R.id.mtv_telephone, "field 'mtvTelephone'", MustTextView.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.mtvBelongSubsy = Utils.findRequiredViewAsType(source, R.id.mtv_belong_subsy, "field 'mtvBelongSubsy'", MustTextView.class);
    target.tvBelongSubsy = Utils.findRequiredViewAsType(source, R.id.tv_belong_subsy, "field 'tvBelongSubsy'", CustomTextView.class);
    target.mtvServiceAddress = Utils.findRequiredViewAsType(source, R.id.mtv_service_address, "field 'mtvServiceAddress'", MustTextView.class);
    target.etServiceAddress = Utils.findRequiredViewAsType(source, R.id.et_service_address, "field 'etServiceAddress'", EditText.class);
    target.tvUseSubsyAddress = Utils.findRequiredViewAsType(source, R.id.tv_use_subsy_address, "field 'tvUseSubsyAddress'", TextView.class);
    target.mtvServiceType = Utils.findRequiredViewAsType(source, R.id.mtv_service_type, "field 'mtvServiceType'", MustTextView.class);
    target.scbServiceType = Utils.findRequiredViewAsType(source, R.id.scb_service_type, "field 'scbServiceType'", SimpleCheckBox.class);
    target.mtvBabyCount = Utils.findRequiredViewAsType(source, R.id.mtv_baby_count, "field 'mtvBabyCount'", MustTextView.class);
    target.llBabyMinus = Utils.findRequiredViewAsType(source, R.id.ll_baby_minus, "field 'llBabyMinus'", LinearLayout.class);
    target.tvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'tvBabyCount'", CustomTextView.class);
    target.llBabyAdd = Utils.findRequiredViewAsType(source, R.id.ll_baby_add, "field 'llBabyAdd'", LinearLayout.class);
    // Both container fields are bound as plain LinearLayouts; this class only looks them up and
    // never adds or removes their children.
    target.llMmatronContainer = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_container, "field 'llMmatronContainer'", LinearLayout.class);
    target.llAddMmatron = Utils.findRequiredViewAsType(source, R.id.ll_add_mmatron, "field 'llAddMmatron'", LinearLayout.class);
    target.mtvServiceTime = Utils.findRequiredViewAsType(source, R.id.mtv_service_time, "field 'mtvServiceTime'", MustTextView.class);
    target.tvWorkRequirements = Utils.findRequiredViewAsType(source, R.id.tv_work_requirements, "field 'tvWorkRequirements'", TextView.class);
    target.rlWorkRequirements = Utils.findRequiredViewAsType(source, R.id.rl_work_requirements, "field 'rlWorkRequirements'", RelativeLayout.class);
    target.tvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_title, "field 'tvDispatchTitle'", CustomTextView.class);
    target.tvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'tvDispatchAmount'", CustomTextView.class);
    target.llOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewDispatchBillActivity target = this.target;
    // Reading the field into a local before clearing it lets the lookups below still reach the
    // activity after the binding is marked cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure partway through leaves the binding marked as
    // unbound.
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity no longer holds any of
    // these views.
    target.llLeft = null;
    target.ivRight2 = null;
    target.mtvCustomerName = null;
    target.etCustomerName = null;
    target.mtvTelephone = null;
    target.etTelephone = null;
    target.mtvBelongSubsy = null;
    target.tvBelongSubsy = null;
    target.mtvServiceAddress = null;
    target.etServiceAddress = null;
    target.tvUseSubsyAddress = null;
    target.mtvServiceType = null;
    target.scbServiceType = null;
    target.mtvBabyCount = null;
    target.llBabyMinus = null;
    target.tvBabyCount = null;
    target.llBabyAdd = null;
    target.llMmatronContainer = null;
    target.llAddMmatron = null;
    target.mtvServiceTime = null;
    target.tvWorkRequirements = null;
    target.rlWorkRequirements = null;
    target.tvDispatchTitle = null;
    target.tvDispatchAmount = null;
    target.llOrderDetail = null;
    target.tvSubmit = null;
    target.clBottom = null;
    target.tvServiceType = null;
    target.ivMinus = null;

    // The base binding's fields are released last.
    super.unbind();
  }
}
