/*
 * Binds the dialog's title, its close icon and close row, and three options (each a TextView
 * paired with a RelativeLayout) to fields of a ChooseDispatchMmatronChannelDialog, and clears them
 * again in unbind. The constructor needs the inflated view hierarchy, because each
 * Utils.findRequiredViewAsType lookup throws if an id is missing or has the wrong view type.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseDispatchMmatronChannelDialog_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  private ChooseDispatchMmatronChannelDialog target;

  public ChooseDispatchMmatronChannelDialog_ViewBinding(
      ChooseDispatchMmatronChannelDialog target, View source) {
    this.target = target;

    // Each lookup writes straight into a package-visible field of the target, so these field names
    // must match the fields declared on the dialog.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.tvDispatchOwnerMmatron = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_owner_mmatron, "field 'tvDispatchOwnerMmatron'", TextView.class);
    target.rlDispatchOwnerMmatron = Utils.findRequiredViewAsType(source, R.id.rl_dispatch_owner_mmatron, "field 'rlDispatchOwnerMmatron'", RelativeLayout.class);
    target.tvDispatchBaitianMmatron = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_baitian_mmatron, "field 'tvDispatchBaitianMmatron'", TextView.class);
    target.rlDispatchBaitianMmatron = Utils.findRequiredViewAsType(source, R.id.rl_dispatch_baitian_mmatron, "field 'rlDispatchBaitianMmatron'", RelativeLayout.class);
    target.tvSendRequirementBill = Utils.findRequiredViewAsType(source, R.id.tv_send_requirement_bill, "field 'tvSendRequirementBill'", TextView.class);
    target.rlSendRequirementBill = Utils.findRequiredViewAsType(source, R.id.rl_send_requirement_bill, "field 'rlSendRequirementBill'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseDispatchMmatronChannelDialog target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails fast instead of clearing
    // twice.
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.tvDispatchOwnerMmatron = null;
    target.rlDispatchOwnerMmatron = null;
    target.tvDispatchBaitianMmatron = null;
    target.rlDispatchBaitianMmatron = null;
    target.tvSendRequirementBill = null;
    target.rlSendRequirementBill = null;
  }
}
