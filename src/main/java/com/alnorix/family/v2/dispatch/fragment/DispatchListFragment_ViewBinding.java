/*
 * Connects DispatchListFragment's three @BindView fields to their views by id when it is
 * constructed, and sets them back to null in unbind.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.FilterLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DispatchListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DispatchListFragment target;

  public DispatchListFragment_ViewBinding(DispatchListFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FilterLayout.class);
  }

  @Override
  public void unbind() {
    DispatchListFragment target = this.target;
    // unbind works once: the target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.filterLayout = null;

    super.unbind();
  }
}
