/*
 * Connects TaskCalendarHolder's three view fields to the views of an item layout and later clears
 * them; ButterKnife matches this class to the holder by its name.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class TaskCalendarHolder_ViewBinding implements Unbinder {
  private TaskCalendarHolder target;

  @UiThread
  public TaskCalendarHolder_ViewBinding(TaskCalendarHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted field
    // name goes into the error message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.vPoint = Utils.findRequiredView(source, R.id.v_point, "field 'vPoint'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCalendarHolder target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.vPoint = null;
    target.bg = null;
  }
}
