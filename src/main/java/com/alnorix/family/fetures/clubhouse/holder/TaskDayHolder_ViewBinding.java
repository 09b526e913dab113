/*
 * Binds a day header text and a nested RecyclerView for one day row, and releases them on unbind.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * Binds the TaskDayHolder view fields; unbind clears them for that holder.
 */
public class TaskDayHolder_ViewBinding implements Unbinder {
  private TaskDayHolder target;

  @UiThread
  public TaskDayHolder_ViewBinding(TaskDayHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Only the reference is bound; no adapter or layout manager is set here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Subclasses overriding this must call super, as CallSuper marks, or the holder keeps its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskDayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rv = null;
  }
}
