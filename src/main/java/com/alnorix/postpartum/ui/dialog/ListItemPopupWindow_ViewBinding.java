/*
 * Binds ListItemPopupWindow's LinearLayout and RecyclerView fields from the inflated content view;
 * unbind drops both references and allows no further unbinding.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for ListItemPopupWindow. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class ListItemPopupWindow_ViewBinding implements Unbinder {
  private ListItemPopupWindow target;

  @UiThread
  public ListItemPopupWindow_ViewBinding(ListItemPopupWindow target, View source) {
    this.target = target;

    // The target's fields are assigned directly, which requires them to be non-private and the
    // target to be in this package.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItemPopupWindow target = this.target;
    // Calling unbind again throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.rv = null;
  }
}
