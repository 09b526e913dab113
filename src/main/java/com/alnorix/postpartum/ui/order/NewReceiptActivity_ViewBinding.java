/*
 * Wires NewReceiptActivity's fields to views found by id under a root view. Clicks on the
 * receipt-date row, the pay-type row and the submit button go to the activity's onClick through
 * debouncing listeners. The one-argument constructor uses the activity window's decor view as that
 * root. unbind reverses the wiring: it nulls the target's fields, detaches the three listeners and
 * then calls the base unbind. It can run only once.
 */
package com.alnorix.postpartum.ui.order;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class NewReceiptActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind. A second unbind finds it null and throws.
   */
  private NewReceiptActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View rlReceiptDateView;

  private View rlPayTypeView;

  private View tvSubmitView;

  @UiThread
  public NewReceiptActivity_ViewBinding(NewReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReceiptActivity_ViewBinding(final NewReceiptActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here with a message naming the field.
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.et_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvUnPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_unpay_amount, "field 'tvUnPayAmount'", TextView.class);
    target.tvReceiptDate = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
    // Each clickable view is looked up once, cast for its field, stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_receipt_date, "field 'rlReceiptDate' and method 'onClick'");
    target.rlReceiptDate = Utils.castView(view, R.id.rl_receipt_date, "field 'rlReceiptDate'", RelativeLayout.class);
    rlReceiptDateView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot open the picker twice
    // or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onClick'");
    target.rlPayType = Utils.castView(view, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etReceiptAmount = Utils.findRequiredViewAsType(source, R.id.et_receipt_amount, "field 'etReceiptAmount'", EditText.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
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
  }

  @Override
  public void unbind() {
    NewReceiptActivity target = this.target;
    // Guards against a second unbind, since the fields and stored views are already cleared after
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerNameEdit = null;
    target.tvOrderAmount = null;
    target.tvUnPayAmount = null;
    target.tvReceiptDate = null;
    target.rlReceiptDate = null;
    target.tvPayType = null;
    target.rlPayType = null;
    target.etReceiptAmount = null;
    target.pl = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.etRemark = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // them.
    rlReceiptDateView.setOnClickListener(null);
    rlReceiptDateView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
