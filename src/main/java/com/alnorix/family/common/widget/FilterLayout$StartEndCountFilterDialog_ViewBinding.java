/*
 * Fills the count-range filter dialog's fields from the given source view: a checkbox, the minimum
 * and maximum inputs, a shadow view, the reset and confirm buttons and the control bar. unbind
 * releases every one of those references, so the dialog no longer holds its views, and it may run
 * only once per binding.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for StartEndCountFilterDialog. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class FilterLayout$StartEndCountFilterDialog_ViewBinding implements Unbinder {
  private FilterLayout.StartEndCountFilterDialog target;

  @UiThread
  public FilterLayout$StartEndCountFilterDialog_ViewBinding(FilterLayout.StartEndCountFilterDialog target, View source) {
    this.target = target;

    // SimpleCheckBox comes from this same package, not from the Android widget set.
    target.scb = Utils.findRequiredViewAsType(source, R.id.scb, "field 'scb'", SimpleCheckBox.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    // The shadow is looked up without a type, so any View under that id satisfies it.
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLayout.StartEndCountFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above rather than clear the fields again.
    this.target = null;

    target.scb = null;
    target.etMin = null;
    target.etMax = null;
    target.vShadow = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llControl = null;
  }
}
