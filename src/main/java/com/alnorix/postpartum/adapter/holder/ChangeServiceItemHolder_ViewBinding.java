/*
 * Fills the holder's name and counter fields from the row view, then clears them again on unbind.
 * Each lookup goes through Utils.findRequiredViewAsType, which throws, naming the field, when the
 * id is missing or the view has another type.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class ChangeServiceItemHolder_ViewBinding implements Unbinder {
  private ChangeServiceItemHolder target;

  public ChangeServiceItemHolder_ViewBinding(ChangeServiceItemHolder target, View source) {
    this.target = target;

    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", CountLayout.class);
  }

  @Override
  public void unbind() {
    ChangeServiceItemHolder target = this.target;
    // target is cleared before the fields, so a second unbind always meets null here and fails
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
    target.countLayout = null;
  }
}
