/*
 * Binds the time cell's single text view by id from the cell's root view and clears it on unbind.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class WorkLogTimeHolder_ViewBinding implements Unbinder {
  private WorkLogTimeHolder target;

  public WorkLogTimeHolder_ViewBinding(WorkLogTimeHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkLogTimeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the field twice.
    this.target = null;

    target.tvTime = null;
  }
}
