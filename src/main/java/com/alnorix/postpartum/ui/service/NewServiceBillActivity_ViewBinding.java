/*
 * Binds the views of NewServiceBillActivity with ButterKnife helpers: the constructor looks up
 * each required view in the source hierarchy, stores it on the activity's fields, and routes
 * clicks on five of them to the activity's single onClick. unbind reverses this by nulling the
 * activity's fields, detaching the click listeners and then letting the base binding release its
 * own views. Bindings may be cleared only once.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.RadioGroup;

public class NewServiceBillActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; it becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private NewServiceBillActivity target;

  /**
   * Each clickable view is kept apart from the activity's field so unbind can detach its listener
   * even after that field is nulled.
   */
  private View llServiceDateClickView;

  private View rlAddServiceClickView;

  private View tvSubmitClickView;

  private View rlNoSaleReasonClickView;

  private View tvCancelClickView;

  public NewServiceBillActivity_ViewBinding(NewServiceBillActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public NewServiceBillActivity_ViewBinding(final NewServiceBillActivity target, View source) {
    // The base binding is set up first, so its fields are already bound when the fields below are
    // looked up.
    super(target, source);

    this.target = target;

    View view;
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    // A required lookup throws IllegalStateException naming this description when the id is
    // absent; castView throws if the view is not a RelativeLayout. The same View becomes both the
    // field and the click view.
    view = Utils.findRequiredView(source, R.id.ll_service_date, "field 'llServiceDate' and method 'onClick'");
    target.llServiceDate = Utils.castView(view, R.id.ll_service_date, "field 'llServiceDate'", RelativeLayout.class);
    llServiceDateClickView = view;
    // All five listeners forward the clicked view to the same target.onClick, so the activity must
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgSaleType = Utils.findRequiredViewAsType(source, R.id.rg_sale_type, "field 'rgSaleType'", RadioGroup.class);
    target.tvNoSaleReason = Utils.findRequiredViewAsType(source, R.id.tv_no_sale_reason, "field 'tvNoSaleReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_service, "field 'rlAddService' and method 'onClick'");
    target.rlAddService = Utils.castView(view, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    rlAddServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddServiceConsume = Utils.findRequiredViewAsType(source, R.id.tv_add_service_consume, "field 'tvAddServiceConsume'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_sale_reason, "field 'rlNoSaleReason' and method 'onClick'");
    target.rlNoSaleReason = Utils.castView(view, R.id.rl_no_sale_reason, "field 'rlNoSaleReason'", RelativeLayout.class);
    rlNoSaleReasonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
    target.rlSaleType = Utils.findRequiredViewAsType(source, R.id.rl_sale_type, "field 'rlSaleType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewServiceBillActivity target = this.target;
    // A second call fails here instead of dereferencing the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the bindings as gone.
    this.target = null;

    // Nulling the activity's view fields keeps the activity from holding the view tree after
    // unbinding.
    target.tvServiceDate = null;
    target.llServiceDate = null;
    target.rgSaleType = null;
    target.tvNoSaleReason = null;
    target.rlAddService = null;
    target.tvAddServiceConsume = null;
    target.rv = null;
    target.tvPrompt = null;
    target.tvSubmit = null;
    target.rlNoSaleReason = null;
    target.customerNameEdit = null;
    target.tvProjectName = null;
    target.tvAddService = null;
    target.rlSaleType = null;
    target.tvCancel = null;

    // The anonymous listeners capture the activity; detaching them stops the views from keeping it
    // reachable.
    llServiceDateClickView.setOnClickListener(null);
    llServiceDateClickView = null;
    rlAddServiceClickView.setOnClickListener(null);
    rlAddServiceClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    rlNoSaleReasonClickView.setOnClickListener(null);
    rlNoSaleReasonClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;

    // Runs last, after this class has released everything it set up.
    super.unbind();
  }
}
