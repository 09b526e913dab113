/*
 * Fills the three view fields of ChooseChannelDialog by id lookup in the given root view, each
 * checked against its declared type. unbind clears them and can run only once; a second call
 * throws IllegalStateException.
 */
package com.alnorix.family.common.dialog;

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

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_source_close, "field 'tvCancel'", TextView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseChannelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.tvCancel = null;
    target.rvLeft = null;
    target.rvRight = null;
  }
}
