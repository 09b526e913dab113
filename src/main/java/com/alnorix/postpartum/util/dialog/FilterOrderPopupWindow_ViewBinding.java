/*
 * Connects FilterOrderPopupWindow's fields to the views in its inflated layout and detaches them
 * again. The constructor looks up each view by id, casts it to the field's type, and assigns it to
 * the target's package-private field. For the five clickable views it also attaches a listener
 * that forwards to target.onClick. unbind nulls the target's fields and removes those listeners,
 * and it may run only once.
 */
package com.alnorix.postpartum.util.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View startTimeView;
  private View endTimeView;
  private View resetView;
  private View sureView;
  private View shopView;

  @UiThread
  public FilterOrderPopupWindow_ViewBinding(FilterOrderPopupWindow target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, if the layout lacks the id, so a
    // layout change fails fast instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener drops any further clicks until the current one has been handled,
    // so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no click handler, so it is assigned without keeping a reference.
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup checks the id and the cast in one call, for views that need no listener.
    target.scbOrderStatus = Utils.findRequiredViewAsType(source, R.id.scb_order_status, "field 'scbOrderStatus'", SimpleCheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.scbShop = Utils.findRequiredViewAsType(source, R.id.scb_shop, "field 'scbShop'", SimpleCheckBox.class);
    target.scbOrderType = Utils.findRequiredViewAsType(source, R.id.scb_order_type, "field 'scbOrderType'", SimpleCheckBox.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException instead of silently
   * nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterOrderPopupWindow target = this.target;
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

    // Removing each listener drops the anonymous listener's reference to the target, so the views
    // no longer keep the window reachable.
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
