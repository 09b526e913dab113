/*
 * Binds the work log list screen's header and RecyclerView from its layout and releases them on
 * unbind. A missing id, or a view of another class at that id, makes the constructor throw
 * IllegalStateException naming the field. A second unbind throws the same exception type, because
 * the first call nulls target before it clears the fields.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;

/**
 * 工作日志列表
 */
public class WorkLogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WorkLogActivity target;

  public WorkLogActivity_ViewBinding(WorkLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkLogActivity_ViewBinding(WorkLogActivity target, View source) {
    super(target, source);
    this.target = target;

    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.rv = null;

    super.unbind();
  }
}
