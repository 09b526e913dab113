/*
 * Butter Knife binding for CreditInfoFragment: the constructor fills the fragment's view fields
 * from the inflated source view, and unbind sets them back to null. The base binding runs first,
 * then each field is looked up by its id. A required lookup throws if the id is missing from the
 * layout or the view has the wrong type. unbind can succeed only once per binding.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.RadiusImageView;

public class CreditInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CreditInfoFragment target;

  public CreditInfoFragment_ViewBinding(CreditInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvIdentityNo = Utils.findRequiredViewAsType(source, R.id.tv_identity_no, "field 'tvIdentityNo'", TextView.class);
    target.rvCredit = Utils.findRequiredViewAsType(source, R.id.rv_credit, "field 'rvCredit'", RecyclerView.class);
    target.llStepCreditInfo = Utils.findRequiredViewAsType(source, R.id.ll_step_credit_info, "field 'llStepCreditInfo'", LinearLayout.class);
    // The field is a plain View, so this lookup checks only that the id is present, not its type.
    target.vBottomMargin = Utils.findRequiredView(source, R.id.v_bottom_margin, "field 'vBottomMargin'");
  }

  @Override
  public void unbind() {
    CreditInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvCustomerName = null;
    target.tvIdentityNo = null;
    target.rvCredit = null;
    target.llStepCreditInfo = null;
    target.vBottomMargin = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
