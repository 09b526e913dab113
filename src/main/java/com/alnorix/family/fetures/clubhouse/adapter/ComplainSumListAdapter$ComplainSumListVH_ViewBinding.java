/*
 * Binds the tv_item field of a ComplainSumListVH to the DrawableCenterTextView with id
 * tv_complain_sum_item in the row. unbind clears the field and can only be called once.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.DrawableCenterTextView;

public class ComplainSumListAdapter$ComplainSumListVH_ViewBinding implements Unbinder {
  private ComplainSumListAdapter.ComplainSumListVH target;

  @UiThread
  public ComplainSumListAdapter$ComplainSumListVH_ViewBinding(
      ComplainSumListAdapter.ComplainSumListVH target, View source) {
    this.target = target;

    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_complain_sum_item, "field 'tv_item'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainSumListAdapter.ComplainSumListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared so that a second unbind hits the check above and throws.
    this.target = null;

    target.tv_item = null;
  }
}
