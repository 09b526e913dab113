/*
 * Connects the four view fields of PriceListLogoutDialog to the views with matching ids under a
 * given root, and clears them again on unbind. The dialog touches these fields in initView and
 * fillData, so they must be bound first. Each binding can be unbound only once.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class PriceListLogoutDialog_ViewBinding implements Unbinder {
  private PriceListLogoutDialog target;

  @UiThread
  public PriceListLogoutDialog_ViewBinding(PriceListLogoutDialog target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSubsyCode = Utils.findRequiredViewAsType(source, R.id.et_subsy_code, "field 'etSubsyCode'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceListLogoutDialog target = this.target;
    // A second unbind fails here, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSubsyCode = null;
    target.tvCancel = null;
    target.tvLogout = null;
  }
}
