/*
 * Connects FilterOrderPopupWindow's annotated fields to views found by id in the inflated layout.
 * It routes clicks on the two date labels, reset, confirm and the shop row to the window's
 * onClick. Every view is required, so a missing id or a wrong view type fails at binding time
 * rather than later. unbind reverses this once: it clears the window's view fields and detaches
 * the five click listeners, and a second call throws IllegalStateException.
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

public class FilterOrderPopupWindow_ViewBinding implements Unbinder {
  private FilterOrderPopupWindow target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View startTimeView;
  private View endTimeView;
  private View resetView;
  private View sureView;
  private View shopView;

  public FilterOrderPopupWindow_ViewBinding(final FilterOrderPopupWindow target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast to the field type and stored for unbind. It then
    // gets a ButterKnife debouncing listener that forwards the clicked view to the window's
    // onClick, so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The split line is bound as a plain view with no click handling.
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and type-checked in a single call.
    target.scbOrderStatus = Utils.findRequiredViewAsType(source, R.id.scb_order_status, "field 'scbOrderStatus'", SimpleCheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.scbShop = Utils.findRequiredViewAsType(source, R.id.scb_shop, "field 'scbShop'", SimpleCheckBox.class);
    target.scbOrderType = Utils.findRequiredViewAsType(source, R.id.scb_order_type, "field 'scbOrderType'", SimpleCheckBox.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterOrderPopupWindow target = this.target;
    // Clearing target first makes a repeated call fail here instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.vSplit = null;
    target.tvEndTime = null;
    target.tvReset = null;
    target.tvSure = null;
    target.scbOrderStatus = null;
    target.rlShop = null;
    target.tvShop = null;
    target.ivArrow = null;
    target.scbShop = null;
    target.scbOrderType = null;
    target.llOrderType = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the window.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    shopView.setOnClickListener(null);
    shopView = null;
  }
}
