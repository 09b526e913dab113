/*
 * Connects each view field of ReceiptRecordDetailActivity to its view in a layout, and later
 * releases those references. The constructors let the base binding handle its own fields first,
 * then look up every id below under a root view and assign it to the matching field. unbind may
 * run only once: it clears this class's fields, then calls the base.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.PhotoLayout;

public class ReceiptRecordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the fields. Nulling it marks the binding as already cleared.
   */
  private ReceiptRecordDetailActivity target;

  @UiThread
  public ReceiptRecordDetailActivity_ViewBinding(ReceiptRecordDetailActivity target) {
    // With no explicit root, the search starts at the window's decor view, which contains the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptRecordDetailActivity_ViewBinding(ReceiptRecordDetailActivity target, View source) {
    // The base binding runs first, so inherited views are bound before this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the stated
    // class, and the quoted field name appears in that error. Dropping or retyping any of these
    // ids in the layout breaks binding.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_amount, "field 'tvReceiptAmount'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvReceiptDate = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvApproveMember = Utils.findRequiredViewAsType(source, R.id.tv_approve_member, "field 'tvApproveMember'", TextView.class);
    target.tvApproveTime = Utils.findRequiredViewAsType(source, R.id.tv_approve_time, "field 'tvApproveTime'", TextView.class);
    target.tvApproveOpinion = Utils.findRequiredViewAsType(source, R.id.tv_approve_opinion, "field 'tvApproveOpinion'", TextView.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.ivRefuse = Utils.findRequiredViewAsType(source, R.id.iv_refuse, "field 'ivRefuse'", ImageView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.iv_payment_method, "field 'ivPaymentMethod'", ImageView.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.tvReceiptDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date_title, "field 'tvReceiptDateTitle'", TextView.class);
    target.tvPaymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_title, "field 'tvPaymentMethodTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptRecordDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Nulling each field means the activity no longer holds these views through its fields after
    // unbinding.
    target.llLeft = null;
    target.llRight = null;
    target.tvReceiptAmount = null;
    target.tvCustomerName = null;
    target.tvOrderNo = null;
    target.tvReceiptDate = null;
    target.tvPaymentMethod = null;
    target.tvRemark = null;
    target.pl = null;
    target.tvCreator = null;
    target.tvStatus = null;
    target.tvCreateDate = null;
    target.tvApproveMember = null;
    target.tvApproveTime = null;
    target.tvApproveOpinion = null;
    target.llApprove = null;
    target.tvApprove = null;
    target.footer = null;
    target.ivRefuse = null;
    target.ivPaymentMethod = null;
    target.tvAmountTitle = null;
    target.tvReceiptDateTitle = null;
    target.tvPaymentMethodTitle = null;

    // The base unbind runs after this class's fields are cleared, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
