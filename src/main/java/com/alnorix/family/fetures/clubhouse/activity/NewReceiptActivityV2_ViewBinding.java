/*
 * Connects the receipt entry activity's fields to its layout views and releases them again. The
 * constructor lets the base binding attach its views first, then looks up each field by resource
 * id and checks its type. unbind clears the same fields in the same order before the base class
 * releases its own. Binding needs the layout to be set already, and unbind may be called once per
 * binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.PhotoLayout;

public class NewReceiptActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between binding and unbind; a null value afterwards marks the binding as released.
   */
  private NewReceiptActivityV2 target;

  public NewReceiptActivityV2_ViewBinding(NewReceiptActivityV2 target) {
    // The decor view is the lookup root, so this constructor works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public NewReceiptActivityV2_ViewBinding(NewReceiptActivityV2 target, View source) {
    // The base binding runs first so that its own fields are attached before this class adds the
    // receipt form's fields.
    super(target, source);

    this.target = target;

    // A missing id or a view of another class makes this lookup throw, with the quoted field name
    // in the message, so the layout and the field types must stay in step.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // The order summary is bound as plain text views: name, order number, order type, total amount
    // and description.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Each form row below is bound as a title text view, a value view and its enclosing
    // LinearLayout. This lets the activity change the title and value separately and hide the
    // whole row.
    target.tvReceiptNatureTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipt_nature_title, "field 'tvReceiptNatureTitle'", TextView.class);
    target.tvReceiptNature = Utils.findRequiredViewAsType(source, R.id.tv_receipt_nature, "field 'tvReceiptNature'", TextView.class);
    target.llReceiptNature = Utils.findRequiredViewAsType(source, R.id.ll_receipt_nature, "field 'llReceiptNature'", LinearLayout.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvReceiptDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date_title, "field 'tvReceiptDateTitle'", TextView.class);
    target.tvReceiptDate = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
    target.tvPaymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_title, "field 'tvPaymentMethodTitle'", TextView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.iv_payment_method, "field 'ivPaymentMethod'", ImageView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'llPaymentMethod'", LinearLayout.class);
    target.tvPosTitle = Utils.findRequiredViewAsType(source, R.id.tv_pos_title, "field 'tvPosTitle'", TextView.class);
    // The POS number is an editable field, unlike the text views bound above it.
    target.etPosNumber = Utils.findRequiredViewAsType(source, R.id.et_pos_number, "field 'etPosNumber'", EditText.class);
    target.llPos = Utils.findRequiredViewAsType(source, R.id.ll_pos, "field 'llPos'", LinearLayout.class);
    target.tvCurrentReceiptAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_receipt_amount_title, "field 'tvCurrentReceiptAmountTitle'", TextView.class);
    target.tvRefundTag = Utils.findRequiredViewAsType(source, R.id.tv_refund_tag, "field 'tvRefundTag'", TextView.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    // The current receipt amount and the remark are editable inputs. The refund tag and amount
    // title next to them are text views.
    target.etCurrentReceiptAmount = Utils.findRequiredViewAsType(source, R.id.et_current_receipt_amount, "field 'etCurrentReceiptAmount'", EditText.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    // The field rlCommonTitle is found by R.id.header, not by an id that matches its name, so
    // renaming either side must keep this pairing.
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.header, "field 'rlCommonTitle'", RelativeLayout.class);
    // Collected and uncollected amounts are shown as separate text views.
    target.tvAmountCollected = Utils.findRequiredViewAsType(source, R.id.tv_amount_collected, "field 'tvAmountCollected'", TextView.class);
    target.tvAmountUncollected = Utils.findRequiredViewAsType(source, R.id.tv_amount_uncollected, "field 'tvAmountUncollected'", TextView.class);
    // This field is typed as LinearLayout, so the view with id line_receipt_nature must be a
    // LinearLayout or the lookup throws.
    target.lineReceiptNature = Utils.findRequiredViewAsType(source, R.id.line_receipt_nature, "field 'lineReceiptNature'", LinearLayout.class);
    target.tvPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
    // The refund account inputs are the payee name, bank, branch and card number; they sit inside
    // the llRefund container bound below.
    target.etRefundName = Utils.findRequiredViewAsType(source, R.id.et_refund_name, "field 'etRefundName'", EditText.class);
    target.etRefundBank = Utils.findRequiredViewAsType(source, R.id.et_refund_bank, "field 'etRefundBank'", EditText.class);
    target.etRefundBranch = Utils.findRequiredViewAsType(source, R.id.et_refund_branch, "field 'etRefundBranch'", EditText.class);
    target.etRefundCardNumber = Utils.findRequiredViewAsType(source, R.id.et_refund_card_number, "field 'etRefundCardNumber'", EditText.class);
    // llRefund and llPayment are bound as separate containers, so the activity can show one block
    // and hide the other.
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    // tvRefundDesc is found by R.id.tv_photo_desc, another field whose id differs from its name.
    target.tvRefundDesc = Utils.findRequiredViewAsType(source, R.id.tv_photo_desc, "field 'tvRefundDesc'", TextView.class);
    target.tvRefundCalc = Utils.findRequiredViewAsType(source, R.id.tv_refund_calc, "field 'tvRefundCalc'", TextView.class);
    target.tvRefundHelp = Utils.findRequiredViewAsType(source, R.id.tv_refund_help, "field 'tvRefundHelp'", TextView.class);
    // This is the last lookup; unbind must null the same fields, including any field added here.
    target.tvUploadStandard = Utils.findRequiredViewAsType(source, R.id.tv_upload_standard, "field 'tvUploadStandard'", TextView.class);
  }

  @Override
  public void unbind() {
    NewReceiptActivityV2 target = this.target;
    // A repeated unbind throws here rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    // Nulling every field stops the activity from keeping the views alive after unbind.
    target.ivHeader = null;
    target.llLeft = null;
    target.tvName = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvTotalAmount = null;
    target.tvDesc = null;
    target.tvReceiptNatureTitle = null;
    target.tvReceiptNature = null;
    target.llReceiptNature = null;
    target.tvCompanyTitle = null;
    target.tvCompany = null;
    target.llCompany = null;
    target.tvReceiptDateTitle = null;
    target.tvReceiptDate = null;
    target.tvPaymentMethodTitle = null;
    target.ivPaymentMethod = null;
    target.tvPaymentMethod = null;
    target.llPaymentMethod = null;
    target.tvPosTitle = null;
    target.etPosNumber = null;
    target.llPos = null;
    target.tvCurrentReceiptAmountTitle = null;
    target.tvRefundTag = null;
    target.tvAmountTitle = null;
    target.etCurrentReceiptAmount = null;
    target.tvRemarkTitle = null;
    target.etRemark = null;
    target.pl = null;
    target.tvSubmit = null;
    target.footer = null;
    target.rlCommonTitle = null;
    target.tvAmountCollected = null;
    target.tvAmountUncollected = null;
    target.lineReceiptNature = null;
    target.tvPhotoTitle = null;
    target.etRefundName = null;
    target.etRefundBank = null;
    target.etRefundBranch = null;
    target.etRefundCardNumber = null;
    target.llRefund = null;
    target.llPayment = null;
    target.tvRefundDesc = null;
    target.tvRefundCalc = null;
    target.tvRefundHelp = null;
    target.tvUploadStandard = null;

    // Runs last, so the base class clears its own fields only after this class's fields are gone.
    super.unbind();
  }
}
