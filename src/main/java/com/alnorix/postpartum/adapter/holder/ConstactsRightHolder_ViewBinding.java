/*
 * Assigns ConstactsRightHolder's avatar and two text views by id from the row's view tree, and
 * nulls them on unbind.
 */
package com.alnorix.postpartum.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CircleImageView;

public class ConstactsRightHolder_ViewBinding implements Unbinder {
  private ConstactsRightHolder target;

  @UiThread
  public ConstactsRightHolder_ViewBinding(ConstactsRightHolder target, View source) {
    this.target = target;

    // The id must resolve to the project's CircleImageView class, or the lookup throws.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoll = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'tvRoll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstactsRightHolder target = this.target;
    // The target is nulled on the first unbind, so a repeat call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ = null;
    target.tvName = null;
    target.tvRoll = null;
  }
}
