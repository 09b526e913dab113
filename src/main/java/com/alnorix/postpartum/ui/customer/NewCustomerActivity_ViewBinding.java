/*
 * Connects NewCustomerActivity's view fields and its onClick handler to the inflated layout. The
 * constructor looks up each id under the given root, assigns the activity's fields, and attaches
 * debounced click listeners to four views that forward to target.onClick. Handles to those four
 * views are kept here so unbind can detach their listeners after nulling the fields, then hand off
 * to the base binding. Unbind may run only once; a second call throws.
 */
package com.alnorix.postpartum.ui.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.RadioGroup;

public class NewCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which also serves as the already-unbound flag.
   */
  private NewCustomerActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; rl_birthday and
   * rl_customer_source have no activity field, so these are the only references to them.
   */
  private View rlCustomerPerinatalView;
  private View tvSubmitView;
  private View rlBirthdayView;
  private View rlCustomerSourceView;

  public NewCustomerActivity_ViewBinding(NewCustomerActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public NewCustomerActivity_ViewBinding(final NewCustomerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when an id is missing or the
    // view has the wrong type, so a layout mismatch fails at bind time instead of as a later null.
    target.rlCustomerCode = Utils.findRequiredViewAsType(source, R.id.rl_customer_code, "field 'rlCustomerCode'", RelativeLayout.class);
    target.tvCustomerCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tvCustomerCode'", TextView.class);
    target.tvSaleType = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tvSaleType'", TextView.class);
    target.rgBirthType = Utils.findRequiredViewAsType(source, R.id.rg_birth_type, "field 'rgBirthType'", RadioGroup.class);
    target.rgCustomerIntention = Utils.findRequiredViewAsType(source, R.id.rg_customer_intention, "field 'rgCustomerIntention'", RadioGroup.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCustomerFrom = Utils.findRequiredViewAsType(source, R.id.tv_customer_from, "field 'tvCustomerFrom'", TextView.class);
    // Found as a plain View first because the same view is both a field and a click source;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_customer_perinatal, "field 'rlCustomerPerinatal' and method 'onClick'");
    target.rlCustomerPerinatal = Utils.castView(view, R.id.rl_customer_perinatal, "field 'rlCustomerPerinatal'", RelativeLayout.class);
    rlCustomerPerinatalView = view;
    // Debounced listener ignores repeat clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCustomerPerinatal = Utils.findRequiredViewAsType(source, R.id.tv_customer_perinatal, "field 'tvCustomerPerinatal'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.etCustomerWork = Utils.findRequiredViewAsType(source, R.id.et_customer_work, "field 'etCustomerWork'", EditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Click-only binding: this view is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_source, "method 'onClick'");
    rlCustomerSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCustomerActivity target = this.target;
    // The guard makes a second unbind fail immediately instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCustomerCode = null;
    target.tvCustomerCode = null;
    target.tvSaleType = null;
    target.rgBirthType = null;
    target.rgCustomerIntention = null;
    target.etCustomerName = null;
    target.etPhone = null;
    target.tvCustomerFrom = null;
    target.rlCustomerPerinatal = null;
    target.tvCustomerPerinatal = null;
    target.tvBirthday = null;
    target.etCustomerWork = null;
    target.etIdentity = null;
    target.etEmail = null;
    target.etAddress = null;
    target.tvPrompt = null;
    target.tvSubmit = null;
    target.etRemark = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views stop
    // referencing the activity.
    rlCustomerPerinatalView.setOnClickListener(null);
    rlCustomerPerinatalView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlCustomerSourceView.setOnClickListener(null);
    rlCustomerSourceView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
