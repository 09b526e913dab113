/*
 * Binds the fourteen BindView fields of FilterCustomerPopupWindow. Each view is looked up by ID in
 * the inflated source view and cast to the field's type, and unbind later drops every reference.
 * The quoted field names are used only to name the field in the error raised when a required view
 * is missing or has the wrong type. Unbind may run once; a second call finds target already null
 * and throws.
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

/**
 * Holds the popup only between construction and unbind.
 */
public class FilterCustomerPopupWindow_ViewBinding implements Unbinder {
  private FilterCustomerPopupWindow target;

  @UiThread
  public FilterCustomerPopupWindow_ViewBinding(FilterCustomerPopupWindow target, View source) {
    this.target = target;

    // Each lookup is independent, so the assignment order does not matter; a missing ID fails
    // here, at construction, rather than later on first use.
    target.tvCreateTimeBegin = Utils.findRequiredViewAsType(source, R.id.tv_create_time_begin, "field 'tvCreateTimeBegin'", TextView.class);
    target.tvCreateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_create_time_end, "field 'tvCreateTimeEnd'", TextView.class);
    target.tvDueTimeBegin = Utils.findRequiredViewAsType(source, R.id.tv_due_time_begin, "field 'tvDueTimeBegin'", TextView.class);
    target.tvDueTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_due_time_end, "field 'tvDueTimeEnd'", TextView.class);
    target.scbFollowSales = Utils.findRequiredViewAsType(source, R.id.scb_follow_sales, "field 'scbFollowSales'", SimpleCheckBox.class);
    target.scbCustomerIntent = Utils.findRequiredViewAsType(source, R.id.scb_customer_intent, "field 'scbCustomerIntent'", SimpleCheckBox.class);
    target.scbSalesChannel = Utils.findRequiredViewAsType(source, R.id.scb_sales_channel, "field 'scbSalesChannel'", SimpleCheckBox.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    target.llRecommendTime = Utils.findRequiredViewAsType(source, R.id.ll_recommend_time, "field 'llRecommendTime'", LinearLayout.class);
    target.tvRecommendTimeBegin = Utils.findRequiredViewAsType(source, R.id.tv_recommend_time_begin, "field 'tvRecommendTimeBegin'", TextView.class);
    target.tvRecommendTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_recommend_time_end, "field 'tvRecommendTimeEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCustomerPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above instead of clearing the
    // fields again.
    this.target = null;

    // After this the popup's view fields are null, so calling onClick, fillData or setShowPush on
    // it would throw.
    target.tvCreateTimeBegin = null;
    target.tvCreateTimeEnd = null;
    target.tvDueTimeBegin = null;
    target.tvDueTimeEnd = null;
    target.scbFollowSales = null;
    target.scbCustomerIntent = null;
    target.scbSalesChannel = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llFooter = null;
    target.flRoot = null;
    target.llRecommendTime = null;
    target.tvRecommendTimeBegin = null;
    target.tvRecommendTimeEnd = null;
  }
}
