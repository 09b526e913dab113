/*
 * Binds the title text and the LinearLayout content container of a customer record row into the
 * holder, and clears them on unbind.
 */
package com.alnorix.family.fetures.customer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for CustomerRecordHolder. Each lookup requires that id in the row's layout with a
 * matching type, or binding throws.
 */
public class CustomerRecordHolder_ViewBinding implements Unbinder {
  private CustomerRecordHolder target;

  @UiThread
  public CustomerRecordHolder_ViewBinding(CustomerRecordHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a LinearLayout, so the layout's view with this id must be one or a subclass of it.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure partway still leaves the binding marked as released
    // and a repeat call throws.
    this.target = null;

    target.tvTitle = null;
    target.llContent = null;
  }
}
