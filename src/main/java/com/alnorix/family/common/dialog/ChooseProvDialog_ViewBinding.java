/*
 * Assigns the cancel and confirm text views and the two WheelViews from the given view to
 * ChooseProvDialog's fields, and nulls them on unbind. A missing or mistyped id makes the
 * constructor throw. Calling unbind twice also throws, because the first call clears target.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.contrarywind.view.WheelView;

public class ChooseProvDialog_ViewBinding implements Unbinder {
  private ChooseProvDialog target;

  public ChooseProvDialog_ViewBinding(ChooseProvDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.prov = Utils.findRequiredViewAsType(source, R.id.prov, "field 'prov'", WheelView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", WheelView.class);
  }

  @Override
  public void unbind() {
    ChooseProvDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.prov = null;
    target.city = null;
  }
}
