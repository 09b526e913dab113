/*
 * Fills the submit, close and three wheel fields of SelectCountDialog from the views with matching
 * ids under a given root, and clears them on unbind. The wheels must use the library's WheelView
 * type in the layout, because the dialog sets them up and reads their positions directly.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.contrarywind.view.WheelView;

public class SelectCountDialog_ViewBinding implements Unbinder {
  private SelectCountDialog target;

  @UiThread
  public SelectCountDialog_ViewBinding(SelectCountDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the type differs. The quoted name identifies the
    // field in that error.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", WheelView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", WheelView.class);
    target.third = Utils.findRequiredViewAsType(source, R.id.third, "field 'third'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountDialog target = this.target;
    // A repeated unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.rlClose = null;
    target.first = null;
    target.second = null;
    target.third = null;
  }
}
