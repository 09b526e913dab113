/*
 * Connects NewReceiptActivity's annotated view fields to the views of its layout. A constructor
 * finds each required view by id under a root view, checks its type and stores it in the activity
 * field, failing with a message naming the field if the view is absent or of another type. unbind
 * reverses this by nulling every field and then lets the base binding clear its own fields. Each
 * binding instance can be unbound once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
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

public class NewReceiptActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private NewReceiptActivity target;

  @UiThread
  public NewReceiptActivity_ViewBinding(NewReceiptActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReceiptActivity_ViewBinding(NewReceiptActivity target, View source) {
    // The base binding binds the inherited fields first, before this class fills its own.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // must contain every one of these ids.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvAmountReceived = Utils.findRequiredViewAsType(source, R.id.tv_amount_received, "field 'tvAmountReceived'", TextView.class);
    target.tvOutstandingAmount = Utils.findRequiredViewAsType(source, R.id.tv_outstanding_amount, "field 'tvOutstandingAmount'", TextView.class);
    target.tvReceiptDate = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
    target.etCurrentReceiptAmount = Utils.findRequiredViewAsType(source, R.id.et_current_receipt_amount, "field 'etCurrentReceiptAmount'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.iv_payment_method, "field 'ivPaymentMethod'", ImageView.class);
    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'llPaymentMethod'", LinearLayout.class);
    target.tvReceiptDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date_title, "field 'tvReceiptDateTitle'", TextView.class);
    target.tvPaymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_title, "field 'tvPaymentMethodTitle'", TextView.class);
    target.tvCurrentReceiptAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_receipt_amount_title, "field 'tvCurrentReceiptAmountTitle'", TextView.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.tvRefundTag = Utils.findRequiredViewAsType(source, R.id.tv_refund_tag, "field 'tvRefundTag'", TextView.class);
  }

  @Override
  public void unbind() {
    NewReceiptActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above trips on any
    // later call.
    this.target = null;

    target.llLeft = null;
    target.llRight = null;
    target.tvName = null;
    target.tvTelephone = null;
    target.tvTotalAmount = null;
    target.tvAmountReceived = null;
    target.tvOutstandingAmount = null;
    target.tvReceiptDate = null;
    target.etCurrentReceiptAmount = null;
    target.tvRemark = null;
    target.pl = null;
    target.tvSubmit = null;
    target.footer = null;
    target.tvPaymentMethod = null;
    target.ivPaymentMethod = null;
    target.llPaymentMethod = null;
    target.tvReceiptDateTitle = null;
    target.tvPaymentMethodTitle = null;
    target.tvCurrentReceiptAmountTitle = null;
    target.tvAmountTitle = null;
    target.tvRefundTag = null;

    // The base class clears the inherited fields after this class has cleared its own.
    super.unbind();
  }
}
