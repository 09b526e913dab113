/*
 * Finds the list and cancel views by id for the bottom list dialog, throwing an exception that
 * names the field if either view is missing or has the wrong type. unbind releases both
 * references, and a second unbind throws.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BottomListDialog_ViewBinding implements Unbinder {
  private BottomListDialog target;

  public BottomListDialog_ViewBinding(BottomListDialog target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvCancel = null;
  }
}
