/*
 * Binds the activity's search header and list to their views by id, and clears them again on
 * unbind.
 */
package com.alnorix.family.v2.archives;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;

public class MmatronAuthRecordListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MmatronAuthRecordListActivity target;

  public MmatronAuthRecordListActivity_ViewBinding(MmatronAuthRecordListActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MmatronAuthRecordListActivity_ViewBinding(MmatronAuthRecordListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist with the given type. The quoted name is used in the
    // failure message.
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MmatronAuthRecordListActivity target = this.target;
    // A second unbind throws, because target is cleared below before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.rv = null;

    super.unbind();
  }
}
