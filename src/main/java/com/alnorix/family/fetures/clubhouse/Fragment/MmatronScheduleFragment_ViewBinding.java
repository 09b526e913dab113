/*
 * Binds the schedule fragment's PageCalendarView from the layout id pcv and clears it on unbind.
 * The parent binding is set up before the field and released after it.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.PageCalendarView;

public class MmatronScheduleFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MmatronScheduleFragment target;

  public MmatronScheduleFragment_ViewBinding(MmatronScheduleFragment target, View source) {
    super(target, source);
    this.target = target;

    target.pcv = Utils.findRequiredViewAsType(source, R.id.pcv, "field 'pcv'", PageCalendarView.class);
  }

  @Override
  public void unbind() {
    MmatronScheduleFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcv = null;

    super.unbind();
  }
}
