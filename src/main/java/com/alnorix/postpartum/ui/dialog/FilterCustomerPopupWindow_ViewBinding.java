/*
 * Connects the popup's Java fields to the views in its inflated layout by resource id, and sends
 * clicks on the two date labels, reset, sure and the shop row to the popup's onClick. Each lookup
 * is required, so a missing id fails at bind time with the field name in its message. The views
 * that get click listeners are also kept here, so that unbind can take those listeners off before
 * it nulls every bound field on the popup.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

public class FilterCustomerPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. This marks the bindings as cleared and guards against unbinding twice.
   */
  private FilterCustomerPopupWindow target;

  /**
   * Clickable views are kept only so unbind can take their listeners off.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvResetView;
  private View tvSureView;
  private View rlShopView;

  public FilterCustomerPopupWindow_ViewBinding(final FilterCustomerPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // One view is looked up once, cast to the field's type and used for the click listener as
    // well. The text names both the field and the onClick method, so the failure message points to
    // the binding that broke.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener drops repeat clicks that come in too fast, so one tap cannot, for
    // example, open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the view is needed here, so no cast and no listener.
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three check-box lists have no click binding; their state is set by fillData and reset.
    target.scbIsSale = Utils.findRequiredViewAsType(source, R.id.scb_is_sale, "field 'scbIsSale'", SimpleCheckBox.class);
    target.scbCustomerIntention = Utils.findRequiredViewAsType(source, R.id.scb_customer_intention, "field 'scbCustomerIntention'", SimpleCheckBox.class);
    target.scbCustomerSource = Utils.findRequiredViewAsType(source, R.id.scb_customer_source, "field 'scbCustomerSource'", SimpleCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scbShop = Utils.findRequiredViewAsType(source, R.id.scb_shop, "field 'scbShop'", SimpleCheckBox.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterCustomerPopupWindow target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every view field is null, any later call such as setStartDate on the popup throws
    // NullPointerException.
    target.tvStartTime = null;
    target.vSplit = null;
    target.tvEndTime = null;
    target.scbIsSale = null;
    target.scbCustomerIntention = null;
    target.scbCustomerSource = null;
    target.tvReset = null;
    target.tvSure = null;
    target.tvShop = null;
    target.ivArrow = null;
    target.rlShop = null;
    target.scbShop = null;
    target.llFooter = null;
    target.flRoot = null;

    // Taking the listeners off cuts the link from each view back to the popup through the
    // listener.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
