/*
 * Binds FilterMmatronPopupWindow's seventeen view fields to views found by id in the inflated
 * layout. It routes clicks on the shop header, the native header, reset and sure to the window's
 * onClick. Each of those four clickable views is kept in a field of its own so unbind can detach
 * its listener. Unbind also nulls every window field and may be called only once.
 */
package com.alnorix.family.common.widget.filter;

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
import com.alnorix.family.common.widget.SimpleCheckBox;

public class FilterMmatronPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private FilterMmatronPopupWindow target;

  /**
   * The four clickable views are held only so unbind can remove the listeners set on them.
   */
  private View viewRlShop;

  private View viewRlNative;

  private View viewTvReset;

  private View viewTvSure;

  @UiThread
  public FilterMmatronPopupWindow_ViewBinding(final FilterMmatronPopupWindow target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into its typed field,
    // remembered and given a listener.
    View view;
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The description names both the field and the onClick method, so a missing view produces a
    // message that covers both uses. castView then checks that the found view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    viewRlShop = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not toggle the group twice. doClick forwards the view to the window's onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scbShop = Utils.findRequiredViewAsType(source, R.id.scb_shop, "field 'scbShop'", SimpleCheckBox.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    target.ivArrowNative = Utils.findRequiredViewAsType(source, R.id.iv_arrow_native, "field 'ivArrowNative'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_native, "field 'rlNative' and method 'onClick'");
    target.rlNative = Utils.castView(view, R.id.rl_native, "field 'rlNative'", RelativeLayout.class);
    viewRlNative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scbNative = Utils.findRequiredViewAsType(source, R.id.scb_native, "field 'scbNative'", SimpleCheckBox.class);
    target.scbMmatronStatus = Utils.findRequiredViewAsType(source, R.id.scb_mmatron_status, "field 'scbMmatronStatus'", SimpleCheckBox.class);
    target.scbMmatronAge = Utils.findRequiredViewAsType(source, R.id.scb_mmatron_age, "field 'scbMmatronAge'", SimpleCheckBox.class);
    target.scbMmatronGrade = Utils.findRequiredViewAsType(source, R.id.scb_mmatron_grade, "field 'scbMmatronGrade'", SimpleCheckBox.class);
    target.scbServiceType = Utils.findRequiredViewAsType(source, R.id.scb_service_type, "field 'scbServiceType'", SimpleCheckBox.class);
    target.scbMmatronBaitian = Utils.findRequiredViewAsType(source, R.id.scb_mmatron_baitian, "field 'scbMmatronBaitian'", SimpleCheckBox.class);
    // Reset and sure are wired the same way as the two headers.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterMmatronPopupWindow target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the window, so window methods that touch them,
    // such as reset or fillData, must not run after unbind.
    target.tvShop = null;
    target.ivArrow = null;
    target.rlShop = null;
    target.scbShop = null;
    target.tvNative = null;
    target.ivArrowNative = null;
    target.rlNative = null;
    target.scbNative = null;
    target.scbMmatronStatus = null;
    target.scbMmatronAge = null;
    target.scbMmatronGrade = null;
    target.scbServiceType = null;
    target.scbMmatronBaitian = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llFooter = null;
    target.flRoot = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the window.
    viewRlShop.setOnClickListener(null);
    viewRlShop = null;
    viewRlNative.setOnClickListener(null);
    viewRlNative = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
