/*
 * Binds the tv_common field of a CommonTextListAdapterVH to the TextView with id tv_common inside
 * the row, failing if that view is missing or of another type. unbind clears the field and can be
 * called once only.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class CommonTextListAdapter$CommonTextListAdapterVH_ViewBinding implements Unbinder {
  private CommonTextListAdapter.CommonTextListAdapterVH target;

  @UiThread
  public CommonTextListAdapter$CommonTextListAdapterVH_ViewBinding(
      CommonTextListAdapter.CommonTextListAdapterVH target, View source) {
    this.target = target;

    target.tv_common = Utils.findRequiredViewAsType(source, R.id.tv_common, "field 'tv_common'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTextListAdapter.CommonTextListAdapterVH target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common = null;
  }
}
