package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for TwoLevelParentHolder. Each lookup requires that id in the row's layout with a
 * matching type, or binding throws.
 */
public class FilterLayout$TwoLevelParentHolder_ViewBinding implements Unbinder {
  private FilterLayout.TwoLevelParentHolder target;

  @UiThread
  public FilterLayout$TwoLevelParentHolder_ViewBinding(FilterLayout.TwoLevelParentHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLayout.TwoLevelParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
