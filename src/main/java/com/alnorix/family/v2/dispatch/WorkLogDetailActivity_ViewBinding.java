/*
 * Binds the work log detail screen's header and list from its layout and clears them on unbind, in
 * the same way as the list screen's binding but for the detail activity's fields. The
 * single-argument constructor searches the window's decor view. unbind refuses a second call by
 * throwing IllegalStateException once target has been cleared.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;

/**
 * 工作日志列表详情
 */
public class WorkLogDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WorkLogDetailActivity target;

  public WorkLogDetailActivity_ViewBinding(WorkLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkLogDetailActivity_ViewBinding(WorkLogDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkLogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.rv = null;

    super.unbind();
  }
}
