/*
 * Binds the eight BindView fields of FilterDispatchPopupWindow by looking up each ID in the
 * inflated source view and casting it to the field's type. Construction fails if any view is
 * missing or has the wrong type. unbind nulls every field and releases the popup, and it throws if
 * called a second time.
 */
package com.alnorix.family.common.widget.filter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class FilterDispatchPopupWindow_ViewBinding implements Unbinder {
  private FilterDispatchPopupWindow target;

  @UiThread
  public FilterDispatchPopupWindow_ViewBinding(FilterDispatchPopupWindow target, View source) {
    this.target = target;

    target.tvOrderDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_order_date_begin, "field 'tvOrderDateBegin'", TextView.class);
    target.tvOrderDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_order_date_end, "field 'tvOrderDateEnd'", TextView.class);
    target.llOrderDate = Utils.findRequiredViewAsType(source, R.id.ll_order_date, "field 'llOrderDate'", LinearLayout.class);
    target.scbServiceType = Utils.findRequiredViewAsType(source, R.id.scb_service_type, "field 'scbServiceType'", SimpleCheckBox.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDispatchPopupWindow target = this.target;
    // A second unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields are null, so calling onClick or fillData on it would
    // throw.
    target.tvOrderDateBegin = null;
    target.tvOrderDateEnd = null;
    target.llOrderDate = null;
    target.scbServiceType = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llFooter = null;
    target.flRoot = null;
  }
}
