/*
 * Links a BottomDialogHolder to its row view by looking up R.id.tv in the source view as a
 * TextView, which fails at once if that view is missing or of another type.
 */
package com.alnorix.family.common.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BottomDialogHolder_ViewBinding implements Unbinder {
  private BottomDialogHolder target;

  public BottomDialogHolder_ViewBinding(BottomDialogHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomDialogHolder target = this.target;
    // Clearing the target first makes a second unbind call fail here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
