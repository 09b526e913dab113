/*
 * Looks up the views of the receipt record detail screen by id inside a root view and stores each
 * one in the matching field of ReceiptRecordDetailActivityV2, then clears those same fields in
 * unbind. Construction runs the base binding first, so its fields are set before these. Unbind
 * clears this class's fields before calling the base, undoing the steps in reverse order. The
 * one-argument constructor uses the window's decor view as the root, so every id is searched
 * across the whole window. After unbind the instance cannot be used again, and a second call
 * throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.Shadow;

public class ReceiptRecordDetailActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity from construction until unbind. A null value marks that the bindings
   * were already cleared, which unbind checks so it can reject a second call.
   */
  private ReceiptRecordDetailActivityV2 target;

  public ReceiptRecordDetailActivityV2_ViewBinding(ReceiptRecordDetailActivityV2 target) {
    // Delegates to the two-argument constructor with the decor view, the top of the activity's
    // window. The activity's content must already be set before this runs, or the lookups below
    // find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptRecordDetailActivityV2_ViewBinding(ReceiptRecordDetailActivityV2 target,
      View source) {
    // The base binding runs first against the same root, so any views it binds are in place before
    // the lookups below.
    super(target, source);

    // Kept so unbind can reach the activity later and clear its fields.
    this.target = target;

    // Each lookup searches source for the id and fails with an IllegalStateException naming the
    // quoted field if the id is absent or the view is not of the given class. Otherwise it assigns
    // the cast view. A layout missing any of these ids stops construction at that line, and the
    // later fields stay unset.
    target.cardApprove = Utils.findRequiredViewAsType(source, R.id.card_approve, "field 'cardApprove'", Shadow.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.tvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_amount, "field 'tvReceiptAmount'", TextView.class);
    target.ivRefuse = Utils.findRequiredViewAsType(source, R.id.iv_refuse, "field 'ivRefuse'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvNatureTitle = Utils.findRequiredViewAsType(source, R.id.tv_nature_title, "field 'tvNatureTitle'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvReceiptDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date_title, "field 'tvReceiptDateTitle'", TextView.class);
    target.tvReceiptDate = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
    target.tvPaymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_title, "field 'tvPaymentMethodTitle'", TextView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.iv_payment_method, "field 'ivPaymentMethod'", ImageView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvPosTitle = Utils.findRequiredViewAsType(source, R.id.tv_pos_title, "field 'tvPosTitle'", TextView.class);
    target.llPos = Utils.findRequiredViewAsType(source, R.id.ll_pos, "field 'llPos'", LinearLayout.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvApproveMember = Utils.findRequiredViewAsType(source, R.id.tv_approve_member, "field 'tvApproveMember'", TextView.class);
    target.tvApproveTime = Utils.findRequiredViewAsType(source, R.id.tv_approve_time, "field 'tvApproveTime'", TextView.class);
    target.tvApproveOpinion = Utils.findRequiredViewAsType(source, R.id.tv_approve_opinion, "field 'tvApproveOpinion'", TextView.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.tvWaitApprove = Utils.findRequiredViewAsType(source, R.id.tv_wait_approve, "field 'tvWaitApprove'", TextView.class);
    target.tvPlTitle = Utils.findRequiredViewAsType(source, R.id.tv_pl_title, "field 'tvPlTitle'", TextView.class);
    target.llNature = Utils.findRequiredViewAsType(source, R.id.ll_nature, "field 'llNature'", LinearLayout.class);
    target.tvRefundName = Utils.findRequiredViewAsType(source, R.id.tv_refund_name, "field 'tvRefundName'", TextView.class);
    target.tvRefundBank = Utils.findRequiredViewAsType(source, R.id.tv_refund_bank, "field 'tvRefundBank'", TextView.class);
    target.tvRefundBranch = Utils.findRequiredViewAsType(source, R.id.tv_refund_branch, "field 'tvRefundBranch'", TextView.class);
    target.tvRefundCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_card_number, "field 'tvRefundCardNumber'", TextView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.llRefundName = Utils.findRequiredViewAsType(source, R.id.ll_refund_name, "field 'llRefundName'", LinearLayout.class);
    target.llRefundBank = Utils.findRequiredViewAsType(source, R.id.ll_refund_bank, "field 'llRefundBank'", LinearLayout.class);
    target.llRefundBranch = Utils.findRequiredViewAsType(source, R.id.ll_refund_branch, "field 'llRefundBranch'", LinearLayout.class);
    target.llRefundCardNumber = Utils.findRequiredViewAsType(source, R.id.ll_refund_card_number, "field 'llRefundCardNumber'", LinearLayout.class);
    // header is fetched without a type check and stored as a plain View, so any widget class with
    // this id is accepted; only its absence throws.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the activity can still be cleared after the field is nulled
    // below.
    ReceiptRecordDetailActivityV2 target = this.target;
    // A second unbind lands here because the first one nulled target. The exception keeps the
    // clearing from running twice and the base unbind from being called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the activity outlive its views without keeping the whole
    // view tree reachable. Any code touching these fields after unbind sees null.
    target.cardApprove = null;
    target.llLeft = null;
    target.tvAmountTitle = null;
    target.tvReceiptAmount = null;
    target.ivRefuse = null;
    target.tvCustomerName = null;
    target.llOrderNo = null;
    target.tvOrderNo = null;
    target.tvNatureTitle = null;
    target.tvNature = null;
    target.tvCompanyTitle = null;
    target.tvCompany = null;
    target.tvReceiptDateTitle = null;
    target.tvReceiptDate = null;
    target.tvPaymentMethodTitle = null;
    target.ivPaymentMethod = null;
    target.tvPaymentMethod = null;
    target.tvPosTitle = null;
    target.llPos = null;
    target.tvPos = null;
    target.tvRemark = null;
    target.pl = null;
    target.tvCreator = null;
    target.tvStatus = null;
    target.tvCreateDate = null;
    target.tvApproveMember = null;
    target.tvApproveTime = null;
    target.tvApproveOpinion = null;
    target.llApprove = null;
    target.tvDelete = null;
    target.tvApprove = null;
    target.footer = null;
    target.tvWaitApprove = null;
    target.tvPlTitle = null;
    target.llNature = null;
    target.tvRefundName = null;
    target.tvRefundBank = null;
    target.tvRefundBranch = null;
    target.tvRefundCardNumber = null;
    target.llPayment = null;
    target.llRefundName = null;
    target.llRefundBank = null;
    target.llRefundBranch = null;
    target.llRefundCardNumber = null;
    target.header = null;
    target.tvEdit = null;

    // The base class clears its own bindings last, after this class's fields, which mirrors the
    // constructor's order in reverse.
    super.unbind();
  }
}
