/*
 * Connects the header and pager views of a DispatchDetailFragment from the inflated layout, after
 * the base binding has run. It nulls them again in unbind before calling the base unbind. A
 * missing id or a wrong view class makes the lookup throw, and a second unbind throws
 * IllegalStateException.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;

public class DispatchDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DispatchDetailFragment target;

  public DispatchDetailFragment_ViewBinding(DispatchDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DispatchDetailFragment target = this.target;
    // target is null only after an earlier unbind, so this stops a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.vp = null;

    super.unbind();
  }
}
