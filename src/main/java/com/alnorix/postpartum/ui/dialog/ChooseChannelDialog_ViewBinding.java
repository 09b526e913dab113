/*
 * Connects a ChooseChannelDialog to its layout: the constructor looks up the cancel text and the
 * two lists by id, failing if one is missing or of the wrong type, and unbind sets those fields
 * back to null.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseChannelDialog_ViewBinding implements Unbinder {
  private ChooseChannelDialog target;

  @UiThread
  public ChooseChannelDialog_ViewBinding(ChooseChannelDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseChannelDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.rvLeft = null;
    target.rvRight = null;
  }
}
