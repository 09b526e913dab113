/*
 * Binds a sub-tab dialog row's title text and selector image into the holder on construction and
 * clears both on unbind. It uses the same tv_title and iv_selector ids as the other single-row
 * bindings here.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for SubTabDialogHolder. Each lookup requires that id in the row's layout with a
 * matching type, or binding throws.
 */
public class FilterLayout$SubTabDialogHolder_ViewBinding implements Unbinder {
  private FilterLayout.SubTabDialogHolder target;

  @UiThread
  public FilterLayout$SubTabDialogHolder_ViewBinding(FilterLayout.SubTabDialogHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLayout.SubTabDialogHolder target = this.target;
    // A null target means unbind already ran, so this second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSelector = null;
  }
}
