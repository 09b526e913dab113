/*
 * Connects the receipt detail activity's view fields to the views with matching ids under a root
 * view, and later clears them. The one-argument constructor uses the activity window's decor view
 * as that root. The two-argument one binds the base class first, then fills each field with a
 * required, typed lookup that fails at bind time if a view is missing or of another type. unbind
 * reverses this and can run only once.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class ReceiptDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private ReceiptDetailActivity target;

  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvReceiptTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipt_title, "field 'tvReceiptTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvUnpayAmount = Utils.findRequiredViewAsType(source, R.id.tv_unpay_amount, "field 'tvUnpayAmount'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvRefundDesc = Utils.findRequiredViewAsType(source, R.id.tv_refund_desc, "field 'tvRefundDesc'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceiptDetailActivity target = this.target;
    // A second unbind throws here because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiptTitle = null;
    target.tvAmount = null;
    target.tvPayType = null;
    target.tvPayDate = null;
    target.pl = null;
    target.tvRemark = null;
    target.tvTotalAmount = null;
    target.tvUnpayAmount = null;
    target.tvCreateDate = null;
    target.ivStatus = null;
    target.tvRefundDesc = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;

    // The base bindings are cleared after this class's fields, the reverse of the constructor,
    // which binds the base first.
    super.unbind();
  }
}
