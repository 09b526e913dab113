/*
 * ButterKnife binder for BaseFragment. The constructor copies the three optional views from the
 * root into the fragment's fields, and unbind sets them back to null. It holds the fragment until
 * unbind and allows exactly one unbind per binding.
 */
package com.alnorix.family.common.base.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.MultipleStatusView;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Optional lookups return null when the layout lacks the id, matching the @Nullable fields.
    target.mLayoutLoadding = Utils.findOptionalViewAsType(source, R.id.ll_loadding, "field 'mLayoutLoadding'", LinearLayout.class);
    target.mLayoutRefresh = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findOptionalViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind on the same binding throws, so each unbind needs a fresh bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutLoadding = null;
    target.mLayoutRefresh = null;
    target.mMultipleStatusView = null;
  }
}
