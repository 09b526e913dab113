/*
 * Binds SalaryAdjustmentDialog's view fields to the inflated sheet layout and releases them. The
 * constructor fetches each id from source through ButterKnife's findRequiredViewAsType, which
 * throws when a view is absent or has another type, and writes it into the dialog's field. unbind
 * nulls the same fields and refuses a second call.
 */
package com.alnorix.family.v2.dispatch.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class SalaryAdjustmentDialog_ViewBinding implements Unbinder {
  private SalaryAdjustmentDialog target;

  public SalaryAdjustmentDialog_ViewBinding(SalaryAdjustmentDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", CustomTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.etHint = Utils.findRequiredViewAsType(source, R.id.et_hint, "field 'etHint'", EditText.class);
    target.rvApproveStatus = Utils.findRequiredViewAsType(source, R.id.rv_approve_status, "field 'rvApproveStatus'", RecyclerView.class);
    target.tvTotalAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_hint, "field 'tvTotalAmountHint'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  public void unbind() {
    SalaryAdjustmentDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed layout be reclaimed while the dialog object
    // lives on.
    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.header = null;
    target.llHeader = null;
    target.rv = null;
    target.tvTotalAmount = null;
    target.tvSubmit = null;
    target.llFooter = null;
    target.etHint = null;
    target.rvApproveStatus = null;
    target.tvTotalAmountHint = null;
    target.tvRefuse = null;
    target.tvAgree = null;
  }
}
