/*
 * A Butter Knife binding for QuickRegistrationCompleteDialog. It finds the three text views by id
 * in source and stores them in the dialog's fields, then sets them back to null on unbind.
 */
package com.alnorix.family.v2.auth.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class QuickRegistrationCompleteDialog_ViewBinding implements Unbinder {
  private QuickRegistrationCompleteDialog target;

  public QuickRegistrationCompleteDialog_ViewBinding(QuickRegistrationCompleteDialog target,
      View source) {
    this.target = target;

    // Throws if tv_supplement_info is missing from source or is not a TextView; the quoted field
    // name labels the error.
    target.tvSupplementInfo = Utils.findRequiredViewAsType(source, R.id.tv_supplement_info, "field 'tvSupplementInfo'", TextView.class);
    target.tvSharedAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_shared_authentication, "field 'tvSharedAuthentication'", TextView.class);
    target.tvGoBack = Utils.findRequiredViewAsType(source, R.id.tv_go_back, "field 'tvGoBack'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickRegistrationCompleteDialog target = this.target;
    // A second unbind call fails here because the target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplementInfo = null;
    target.tvSharedAuthentication = null;
    target.tvGoBack = null;
  }
}
