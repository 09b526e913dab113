/*
 * Binds the customer name text and the delete icon from a row view into an EventCustomerHolder,
 * and unbind sets both holder fields back to null so the holder stops referencing those views.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class EventCustomerHolder_ViewBinding implements Unbinder {
  private EventCustomerHolder target;

  @UiThread
  public EventCustomerHolder_ViewBinding(EventCustomerHolder target, View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventCustomerHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be undone
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.ivDelete = null;
  }
}
