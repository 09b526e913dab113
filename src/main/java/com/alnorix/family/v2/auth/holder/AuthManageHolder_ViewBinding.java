/*
 * Connects AuthManageHolder's eight view fields to the views in its row layout, and later clears
 * them. The constructor looks up each id in the source view and stores the typed result on the
 * target. unbind nulls the same fields and drops the target reference, so a second unbind call
 * throws IllegalStateException.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.RadiusImageView;

public class AuthManageHolder_ViewBinding implements Unbinder {
  private AuthManageHolder target;

  public AuthManageHolder_ViewBinding(AuthManageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.llMmatronName = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_name, "field 'llMmatronName'", LinearLayout.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
    target.llMmatronTag = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_tag, "field 'llMmatronTag'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before this.target is cleared, so the method works only
    // once: the next call finds null and throws.
    AuthManageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvMmatronName = null;
    target.ivTag = null;
    target.llMmatronName = null;
    target.llHint = null;
    target.tvSubsyName = null;
    target.llMmatronTag = null;
    target.tvStatus = null;
  }
}
