/*
 * Binds the popup's list container, Reset and Sure buttons, footer and root by id onto the
 * FilterMultipleConditionPopupWindow fields. unbind nulls them, so the popup holds no view
 * references afterwards.
 */
package com.alnorix.family.common.widget.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FilterMultipleConditionPopupWindow_ViewBinding implements Unbinder {
  private FilterMultipleConditionPopupWindow target;

  public FilterMultipleConditionPopupWindow_ViewBinding(FilterMultipleConditionPopupWindow target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // view passed as source has to contain all five ids.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterMultipleConditionPopupWindow target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llFooter = null;
    target.flRoot = null;
  }
}
