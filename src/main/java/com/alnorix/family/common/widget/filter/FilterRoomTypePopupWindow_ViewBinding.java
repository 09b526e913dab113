/*
 * Fills FilterRoomTypePopupWindow's rv, flRoot and vShadow fields from the inflated layout, and
 * unbind clears them again. No listeners are set here; the window attaches its own click handler
 * to vShadow.
 */
package com.alnorix.family.common.widget.filter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FilterRoomTypePopupWindow_ViewBinding implements Unbinder {
  private FilterRoomTypePopupWindow target;

  @UiThread
  public FilterRoomTypePopupWindow_ViewBinding(FilterRoomTypePopupWindow target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterRoomTypePopupWindow target = this.target;
    // A second unbind throws here before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.flRoot = null;
    target.vShadow = null;
  }
}
