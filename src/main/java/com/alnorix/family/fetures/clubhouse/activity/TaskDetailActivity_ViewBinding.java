/*
 * Finds and assigns the twelve annotated views of TaskDetailActivity on top of the base class's
 * bindings, and releases them on unbind. The one-argument constructor looks the views up in the
 * window's decor view. Every lookup is required, so a layout that lacks one of these ids, or holds
 * a view of another type under it, fails at bind time with the field name in the message. unbind
 * works only once: it clears the target before nulling the fields, so a second call throws
 * IllegalStateException, and the base class unbinds last.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.Shadow;

public class TaskDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaskDetailActivity target;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description string passed with each lookup names the field reported when its view is
    // missing or of the wrong type.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.rlCompleteTime = Utils.findRequiredViewAsType(source, R.id.rl_complete_time, "field 'rlCompleteTime'", RelativeLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.rlChooseCustomer = Utils.findRequiredViewAsType(source, R.id.rl_choose_customer, "field 'rlChooseCustomer'", RelativeLayout.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'tvTaskContent'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.shadowEdit = Utils.findRequiredViewAsType(source, R.id.shadow_edit, "field 'shadowEdit'", Shadow.class);
    target.shadowSave = Utils.findRequiredViewAsType(source, R.id.shadow_save, "field 'shadowSave'", Shadow.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the activity's views be collected after unbind.
    target.llLeft = null;
    target.tvCompleteTime = null;
    target.rlCompleteTime = null;
    target.tvCustomerName = null;
    target.rlChooseCustomer = null;
    target.tvTaskTitle = null;
    target.tvTaskContent = null;
    target.tvEdit = null;
    target.tvSave = null;
    target.shadowEdit = null;
    target.shadowSave = null;
    target.llAction = null;

    super.unbind();
  }
}
