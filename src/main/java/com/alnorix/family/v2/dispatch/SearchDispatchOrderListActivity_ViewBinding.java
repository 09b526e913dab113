/*
 * Sets the search list activity's header and container fields from its view tree, and nulls them
 * on unbind. The base binding runs first when binding and last when clearing. A second unbind
 * throws.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;

public class SearchDispatchOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchDispatchOrderListActivity target;

  public SearchDispatchOrderListActivity_ViewBinding(SearchDispatchOrderListActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDispatchOrderListActivity_ViewBinding(SearchDispatchOrderListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class throws, and names the field in the message.
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchDispatchOrderListActivity target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.ll = null;

    super.unbind();
  }
}
