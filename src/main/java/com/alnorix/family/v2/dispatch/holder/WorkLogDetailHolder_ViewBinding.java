/*
 * Binds the work log detail holder's time text, tag text and line container from the row's root
 * view, and nulls them on unbind, which may run only once.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class WorkLogDetailHolder_ViewBinding implements Unbinder {
  private WorkLogDetailHolder target;

  public WorkLogDetailHolder_ViewBinding(WorkLogDetailHolder target, View source) {
    this.target = target;

    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", CustomTextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", CustomTextView.class);
    // The container is found as a LinearLayout because fillData adds its detail lines to it with
    // LinearLayout params.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkLogDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceTime = null;
    target.tvTag = null;
    target.layout = null;
  }
}
