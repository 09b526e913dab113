/*
 * Connects CustomerDetailActivity's annotated fields to the views of its layout and routes clicks
 * on three of those views to its onClick. The constructor looks each view up by id, casts it,
 * assigns it to the activity field and wires click listeners. unbind reverses all of this by
 * clearing fields and listeners, and it may run only once per binding.
 */
package com.alnorix.postpartum.ui.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;

public class CustomerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private CustomerDetailActivity target;

  /**
   * Click-wired views are kept here so unbind can detach their listeners after the activity fields
   * are nulled.
   */
  private View viewRlRight;

  private View viewTvCancel;

  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window
   * can be found.
   */
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    // The parent binding runs first for BaseActivity's share of the views before the fields below
    // are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type, so a layout change fails at bind time rather than as a null
    // later.
    target.tvCustomerCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tvCustomerCode'", TextView.class);
    target.tvSaleType = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tvSaleType'", TextView.class);
    target.tvCustomerShop = Utils.findRequiredViewAsType(source, R.id.tv_customer_shop, "field 'tvCustomerShop'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'tvCustomerSource'", TextView.class);
    target.tvCustomerPerinatal = Utils.findRequiredViewAsType(source, R.id.tv_customer_perinatal, "field 'tvCustomerPerinatal'", TextView.class);
    target.tvBirthType = Utils.findRequiredViewAsType(source, R.id.tv_birth_type, "field 'tvBirthType'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvCustomerWork = Utils.findRequiredViewAsType(source, R.id.tv_customer_work, "field 'tvCustomerWork'", TextView.class);
    target.tvCustomerIntention = Utils.findRequiredViewAsType(source, R.id.tv_customer_intention, "field 'tvCustomerIntention'", TextView.class);
    target.tvNoSaleReason = Utils.findRequiredViewAsType(source, R.id.tv_no_sale_reason, "field 'tvNoSaleReason'", TextView.class);
    target.rlNoSaleReason = Utils.findRequiredViewAsType(source, R.id.rl_no_sale_reason, "field 'rlNoSaleReason'", RelativeLayout.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // kept for its listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main loop has run once after
    // an accepted click, then forwards to the activity's single onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    // rl_right has no field in this activity, so it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    viewRlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerCode = null;
    target.tvSaleType = null;
    target.tvCustomerShop = null;
    target.tvCustomerName = null;
    target.tvPhone = null;
    target.tvCustomerSource = null;
    target.tvCustomerPerinatal = null;
    target.tvBirthType = null;
    target.tvBirthday = null;
    target.tvCustomerWork = null;
    target.tvCustomerIntention = null;
    target.tvNoSaleReason = null;
    target.rlNoSaleReason = null;
    target.tvIdentity = null;
    target.tvEmail = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through the captured target.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;

    // The parent binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
