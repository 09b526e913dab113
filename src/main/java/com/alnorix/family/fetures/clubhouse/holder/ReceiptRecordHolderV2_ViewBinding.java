/*
 * Binds the eight views of a receipt record row to ReceiptRecordHolderV2's fields by id, and
 * releases them in unbind. Each lookup is required, so a layout without one of these ids fails
 * when the binding is built rather than later in fillData. unbind nulls every field and the
 * target, and a second call throws IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ReceiptRecordHolderV2_ViewBinding implements Unbinder {
  private ReceiptRecordHolderV2 target;

  public ReceiptRecordHolderV2_ViewBinding(ReceiptRecordHolderV2 target, View source) {
    this.target = target;

    // Typed lookups also fail when the view has the wrong class; for example, tv_amount must be a
    // TextView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPayMethodName = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_name, "field 'tvPayMethodName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The line field is a plain View, so it uses the untyped lookup.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'tvApproveStatus'", TextView.class);
    target.ivRefuse = Utils.findRequiredViewAsType(source, R.id.iv_refuse, "field 'ivRefuse'", ImageView.class);
    target.tvWaitApproveTag = Utils.findRequiredViewAsType(source, R.id.tv_wait_approve_tag, "field 'tvWaitApproveTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptRecordHolderV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvPayMethodName = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.line = null;
    target.tvApproveStatus = null;
    target.ivRefuse = null;
    target.tvWaitApproveTag = null;
  }
}
