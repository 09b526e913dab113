/*
 * Binds the receipt record list activity's seven annotated fields to views found by id, and sets
 * them back to null on unbind; no click listeners are attached here. Construction must come before
 * unbind, and unbind may run only once.
 */
package com.alnorix.postpartum.ui.order;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;

public class ReceiptRecordListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ReceiptRecordListActivity target;

  @UiThread
  public ReceiptRecordListActivity_ViewBinding(ReceiptRecordListActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptRecordListActivity_ViewBinding(ReceiptRecordListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so the activity
    // never gets a half bound layout.
    target.tvTouchReceipt = Utils.findRequiredViewAsType(source, R.id.tv_touch_receipt, "field 'tvTouchReceipt'", TextView.class);
    target.tvLostOfMoney = Utils.findRequiredViewAsType(source, R.id.tv_lost_of_money, "field 'tvLostOfMoney'", TextView.class);
    target.rvUnReceipt = Utils.findRequiredViewAsType(source, R.id.rv_unreceipt, "field 'rvUnReceipt'", RecyclerView.class);
    target.llUnReceipt = Utils.findRequiredViewAsType(source, R.id.ll_unreceipt, "field 'llUnReceipt'", LinearLayout.class);
    target.rvReceipt = Utils.findRequiredViewAsType(source, R.id.rv_receipt, "field 'rvReceipt'", RecyclerView.class);
    target.llReceipt = Utils.findRequiredViewAsType(source, R.id.ll_receipt, "field 'llReceipt'", LinearLayout.class);
    target.tvUnreceiptDesc = Utils.findRequiredViewAsType(source, R.id.tv_unreceipt_desc, "field 'tvUnreceiptDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptRecordListActivity target = this.target;
    // A repeated unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTouchReceipt = null;
    target.tvLostOfMoney = null;
    target.rvUnReceipt = null;
    target.llUnReceipt = null;
    target.rvReceipt = null;
    target.llReceipt = null;
    target.tvUnreceiptDesc = null;

    // Base cleanup runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
