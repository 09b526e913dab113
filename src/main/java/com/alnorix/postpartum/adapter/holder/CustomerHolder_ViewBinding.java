/*
 * Connects thirteen views of the customer card to the holder fields, and clears them again on
 * unbind. The constructor gets each view with Utils.findRequiredViewAsType, which throws, naming
 * the field, when the id is not in the layout or the view is not of the stated class. So a layout
 * change that removes or retypes any of these views fails while the holder is being bound, not
 * later while it is being filled. unbind drops the holder reference first and then nulls each
 * field in turn.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class CustomerHolder_ViewBinding implements Unbinder {
  private CustomerHolder target;

  public CustomerHolder_ViewBinding(CustomerHolder target, View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerIntention = Utils.findRequiredViewAsType(source, R.id.tv_customer_intention, "field 'tvCustomerIntention'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlCustomerInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_info, "field 'rlCustomerInfo'", RelativeLayout.class);
    target.tvCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'tvCustomerSource'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvReceivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'tvReceivable'", TextView.class);
    target.tvReceivableDetail = Utils.findRequiredViewAsType(source, R.id.tv_receivable_detail, "field 'tvReceivableDetail'", TextView.class);
    target.ivTelephone = Utils.findRequiredViewAsType(source, R.id.iv_telephone, "field 'ivTelephone'", ImageView.class);
    target.rlTelephone = Utils.findRequiredViewAsType(source, R.id.rl_telephone, "field 'rlTelephone'", RelativeLayout.class);
    target.rlLine = Utils.findRequiredViewAsType(source, R.id.rl_line, "field 'rlLine'", RelativeLayout.class);
    target.llReceivable = Utils.findRequiredViewAsType(source, R.id.ll_receivable, "field 'llReceivable'", LinearLayout.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerHolder target = this.target;
    // Since target is nulled before the fields, unbind can run only once; a second call always
    // throws IllegalStateException and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvCustomerIntention = null;
    target.tvStatus = null;
    target.rlCustomerInfo = null;
    target.tvCustomerSource = null;
    target.tvCustomerPhone = null;
    target.tvReceivable = null;
    target.tvReceivableDetail = null;
    target.ivTelephone = null;
    target.rlTelephone = null;
    target.rlLine = null;
    target.llReceivable = null;
    target.tvCreateDate = null;
  }
}
