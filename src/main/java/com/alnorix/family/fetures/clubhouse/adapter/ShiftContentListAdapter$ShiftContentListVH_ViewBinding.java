/*
 * Binds the single text view of a shift row holder. The constructor finds tv_shift_content in the
 * row and stores it in the holder, and unbind() nulls it again.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ShiftContentListAdapter$ShiftContentListVH_ViewBinding implements Unbinder {
  private ShiftContentListAdapter.ShiftContentListVH target;

  @UiThread
  public ShiftContentListAdapter$ShiftContentListVH_ViewBinding(
      ShiftContentListAdapter.ShiftContentListVH target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_shift_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftContentListAdapter.ShiftContentListVH target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
