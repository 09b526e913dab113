/*
 * ButterKnife view binding for AlarmTaskHolder. The constructor looks up four required views by id
 * in the source view and assigns them to the holder's fields. unbind nulls those fields and drops
 * the target, and it may run only once, because a second call throws IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AlarmTaskHolder_ViewBinding implements Unbinder {
  private AlarmTaskHolder target;

  @UiThread
  public AlarmTaskHolder_ViewBinding(AlarmTaskHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, so the layout
    // must contain all four ids.
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'tvTaskContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmTaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDelete = null;
    target.tvAlarmTime = null;
    target.tvTaskTitle = null;
    target.tvTaskContent = null;
  }
}
