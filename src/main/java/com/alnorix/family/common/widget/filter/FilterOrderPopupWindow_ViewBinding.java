/*
 * Binds the order filter popup's layout views into the FilterOrderPopupWindow fields, and routes
 * clicks on four of them to that window's onClick. The constructor looks up each required view in
 * source and checks it against the field's declared type. For rl_shop, rl_saler, tvReset and
 * tvSure it also installs a DebouncingOnClickListener and keeps the view in a private field.
 * unbind must run once, after construction: it nulls the target's fields, detaches those four
 * listeners, and throws if it is called again.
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

public class FilterOrderPopupWindow_ViewBinding implements Unbinder {
  /**
   * The window whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private FilterOrderPopupWindow target;

  /**
   * Holds rl_shop so unbind can remove its click listener; the next three view fields hold
   * rl_saler, tvReset and tvSure for the same reason.
   */
  private View view2131297359;

  private View view2131297358;

  private View view2131297729;

  private View view2131297753;

  @UiThread
  public FilterOrderPopupWindow_ViewBinding(final FilterOrderPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Lookup and cast are split here because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    view2131297359 = view;
    // All four listeners call the same target.onClick, so that method must tell the views apart by
    // id; the debouncing base class lets a fast double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scbShop = Utils.findRequiredViewAsType(source, R.id.scb_shop, "field 'scbShop'", SimpleCheckBox.class);
    target.tvSaler = Utils.findRequiredViewAsType(source, R.id.tv_saler, "field 'tvSaler'", TextView.class);
    target.ivArrowSaler = Utils.findRequiredViewAsType(source, R.id.iv_arrow_saler, "field 'ivArrowSaler'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_saler, "field 'rlSaler' and method 'onClick'");
    target.rlSaler = Utils.castView(view, R.id.rl_saler, "field 'rlSaler'", RelativeLayout.class);
    view2131297358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scbSaler = Utils.findRequiredViewAsType(source, R.id.scb_saler, "field 'scbSaler'", SimpleCheckBox.class);
    target.scbOrderStatus = Utils.findRequiredViewAsType(source, R.id.scb_order_status, "field 'scbOrderStatus'", SimpleCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    view2131297753 = view;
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
    FilterOrderPopupWindow target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShop = null;
    target.ivArrow = null;
    target.rlShop = null;
    target.scbShop = null;
    target.tvSaler = null;
    target.ivArrowSaler = null;
    target.rlSaler = null;
    target.scbSaler = null;
    target.scbOrderStatus = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llFooter = null;
    target.flRoot = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target.
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131297753.setOnClickListener(null);
    view2131297753 = null;
  }
}
