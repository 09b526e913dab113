/*
 * Binds the recycler view and refresh layout of SearchMmatronDispatchActivity by id and clears
 * them in unbind, running the base binding first on construction and last on unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

public class SearchMmatronDispatchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchMmatronDispatchActivity target;

  public SearchMmatronDispatchActivity_ViewBinding(SearchMmatronDispatchActivity target) {
    // Uses the window's decor view as root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMmatronDispatchActivity_ViewBinding(SearchMmatronDispatchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerViewRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchMmatronDispatchActivity target = this.target;
    // Any unbind after the first throws, since the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
