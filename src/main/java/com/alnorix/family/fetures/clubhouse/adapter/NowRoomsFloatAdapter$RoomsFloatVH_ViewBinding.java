/*
 * Fills the floor-row holder's single text view from the source view by id, failing when it is
 * absent or not a TextView. unbind clears that field and throws if called again after the target
 * was already cleared.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class NowRoomsFloatAdapter$RoomsFloatVH_ViewBinding implements Unbinder {
  private NowRoomsFloatAdapter.RoomsFloatVH target;

  @UiThread
  public NowRoomsFloatAdapter$RoomsFloatVH_ViewBinding(NowRoomsFloatAdapter.RoomsFloatVH target,
      View source) {
    this.target = target;

    target.tv_float = Utils.findRequiredViewAsType(source, R.id.tv_float, "field 'tv_float'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowRoomsFloatAdapter.RoomsFloatVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_float = null;
  }
}
