/*
 * Binds the tab fragment's optional list view after the base binding's views, and clears it on
 * unbind, which throws if called a second time.
 */
package com.alnorix.family.common.base.fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BaseTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseTabFragment target;

  @UiThread
  public BaseTabFragment_ViewBinding(BaseTabFragment target, View source) {
    super(target, source);

    this.target = target;

    // Left null rather than throwing when the layout lacks refresh_listview.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.refresh_listview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
