/*
 * Connects the sub-tab filter dialog to its list, its reset and confirm buttons, its content
 * container and its shadow view, all taken from the source view. The dialog's fields are set in
 * this constructor and emptied in unbind, which works once per binding.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for SubTabFilterDialog. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class FilterLayout$SubTabFilterDialog_ViewBinding implements Unbinder {
  private FilterLayout.SubTabFilterDialog target;

  @UiThread
  public FilterLayout$SubTabFilterDialog_ViewBinding(FilterLayout.SubTabFilterDialog target, View source) {
    this.target = target;

    // The list under id rv must be an androidx RecyclerView, the type imported here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The shadow view is taken untyped, unlike the other four lookups.
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLayout.SubTabFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what lets the check above catch a repeated call.
    this.target = null;

    target.rv = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llContent = null;
    target.vShadow = null;
  }
}
