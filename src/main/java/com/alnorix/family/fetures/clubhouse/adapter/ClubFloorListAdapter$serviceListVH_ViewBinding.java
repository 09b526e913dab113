/*
 * Connects the floor list row holder to its single text view: the constructor finds tv_float in
 * the source by id, checks that it is a TextView and stores it, and unbind() clears the holder
 * reference and that field. Calling unbind() twice throws IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ClubFloorListAdapter$serviceListVH_ViewBinding implements Unbinder {
  private ClubFloorListAdapter.serviceListVH target;

  @UiThread
  public ClubFloorListAdapter$serviceListVH_ViewBinding(ClubFloorListAdapter.serviceListVH target, View source) {
    this.target = target;

    target.tv_float = Utils.findRequiredViewAsType(source, R.id.tv_float, "field 'tv_float'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubFloorListAdapter.serviceListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_float = null;
  }
}
