/*
 * Binds a row's name text and check icon into the holder, and unbind releases both references
 * once.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for FilterListHolder. Each lookup requires that id in the row's layout with a
 * matching type, or binding throws.
 */
public class FilterListHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the same holder can be cleared; null afterwards marks the binding as
   * released.
   */
  private FilterListHolder target;

  @UiThread
  public FilterListHolder_ViewBinding(FilterListHolder target, View source) {
    this.target = target;

    // Assigns straight into the holder's fields, so those fields must not be private.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterListHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheck = null;
  }
}
