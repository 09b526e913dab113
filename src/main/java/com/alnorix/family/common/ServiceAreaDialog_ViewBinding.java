/*
 * The constructor stores the dialog as target and fills its rlClose and rv fields from the given
 * view. unbind clears target before setting both fields to null, so any later unbind call fails
 * the null check and throws.
 */
package com.alnorix.family.common;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for ServiceAreaDialog. Each lookup requires that id in the dialog's layout with a
 * matching type, or binding throws.
 */
public class ServiceAreaDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ServiceAreaDialog target;

  @UiThread
  public ServiceAreaDialog_ViewBinding(ServiceAreaDialog target, View source) {
    this.target = target;

    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAreaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClose = null;
    target.rv = null;
  }
}
