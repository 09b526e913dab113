/*
 * Links a ProvHolder to its row view by finding R.id.tv in the source view as a TextView and
 * storing it in the holder until unbind clears it.
 */
package com.alnorix.family.common.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ProvHolder_ViewBinding implements Unbinder {
  private ProvHolder target;

  public ProvHolder_ViewBinding(ProvHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProvHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
