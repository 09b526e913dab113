/*
 * Fills the view fields of ConfirmInfoDialog from an inflated view tree and later clears them. The
 * constructor looks up each field by resource id and expected class. unbind nulls the same fields
 * and can succeed only once per instance; after that the dialog holds no references to those
 * views.
 */
package com.alnorix.family.v2.balance.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ConfirmInfoDialog_ViewBinding implements Unbinder {
  private ConfirmInfoDialog target;

  public ConfirmInfoDialog_ViewBinding(ConfirmInfoDialog target, View source) {
    this.target = target;

    // Each lookup goes through ButterKnife's findRequiredViewAsType, which throws
    // IllegalStateException naming the quoted field when the id is absent from source or the view
    // is not of the given class, so the layout must contain all eight ids.
    target.tvCashoutAccount = Utils.findRequiredViewAsType(source, R.id.tv_cashout_account, "field 'tvCashoutAccount'", TextView.class);
    target.tvCashoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_cashout_amount, "field 'tvCashoutAmount'", TextView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone, "field 'tvManagerPhone'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.tvSendVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_send_verification_code, "field 'tvSendVerificationCode'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before touching the fields makes a second unbind call fail with the
    // exception above instead of nulling the fields again.
    this.target = null;

    // Each field set in the constructor is nulled here, one for one, so the dialog keeps no view
    // reference after unbinding.
    target.tvCashoutAccount = null;
    target.tvCashoutAmount = null;
    target.tvManagerPhone = null;
    target.etVerificationCode = null;
    target.tvSendVerificationCode = null;
    target.tvConfirm = null;
    target.ivClose = null;
    target.rlClose = null;
  }
}
