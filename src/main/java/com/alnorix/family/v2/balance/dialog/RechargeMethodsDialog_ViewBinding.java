/*
 * Binds RechargeMethodsDialog's four view fields from an inflated tree by id and expected class,
 * and unbind clears them again. Each lookup throws IllegalStateException when an id is missing or
 * its view has another class.
 */
package com.alnorix.family.v2.balance.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RechargeMethodsDialog_ViewBinding implements Unbinder {
  private RechargeMethodsDialog target;

  public RechargeMethodsDialog_ViewBinding(RechargeMethodsDialog target, View source) {
    this.target = target;

    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RechargeMethodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the first call clears target before nulling the fields, a second unbind finds it
    // null and throws.
    this.target = null;

    target.llAlipay = null;
    target.llBank = null;
    target.ivClose = null;
    target.rlClose = null;
  }
}
