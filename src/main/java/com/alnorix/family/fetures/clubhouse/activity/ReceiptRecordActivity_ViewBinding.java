/*
 * Connects ReceiptRecordActivity's twelve annotated fields, the summary text views, both lists and
 * their containers, to the views with matching ids. The base binding runs first for the inherited
 * title bar views, then each field is looked up in the source view. unbind nulls all twelve and
 * then lets the base class clear its own fields. Both steps are marked for the UI thread.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ReceiptRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceiptRecordActivity target;

  @UiThread
  public ReceiptRecordActivity_ViewBinding(ReceiptRecordActivity target) {
    // With no view given, the lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptRecordActivity_ViewBinding(ReceiptRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and the quoted
    // field name appears in the error.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvAmountReceived = Utils.findRequiredViewAsType(source, R.id.tv_amount_received, "field 'tvAmountReceived'", TextView.class);
    target.tvOutstandingAmount = Utils.findRequiredViewAsType(source, R.id.tv_outstanding_amount, "field 'tvOutstandingAmount'", TextView.class);
    target.rvReceiptRecord = Utils.findRequiredViewAsType(source, R.id.rv_receipt_record, "field 'rvReceiptRecord'", RecyclerView.class);
    target.rvWaitReceipt = Utils.findRequiredViewAsType(source, R.id.rv_wait_receipt, "field 'rvWaitReceipt'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llWaitReceipt = Utils.findRequiredViewAsType(source, R.id.ll_wait_receipt, "field 'llWaitReceipt'", LinearLayout.class);
    target.llReceiptRecord = Utils.findRequiredViewAsType(source, R.id.ll_receipt_record, "field 'llReceiptRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiptRecordActivity target = this.target;
    // Calling unbind a second time throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.llLeft = null;
    target.llRight = null;
    target.tvName = null;
    target.tvTelephone = null;
    target.tvTotalAmount = null;
    target.tvAmountReceived = null;
    target.tvOutstandingAmount = null;
    target.rvReceiptRecord = null;
    target.rvWaitReceipt = null;
    target.tvHint = null;
    target.llWaitReceipt = null;
    target.llReceiptRecord = null;

    // The base fields are cleared after this class's own.
    super.unbind();
  }
}
