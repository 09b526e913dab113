/*
 * Assigns the tv and tv_tag views found in the row view to JoinReportHolder's fields. unbind
 * undoes this: it nulls the fields, drops the target, and refuses a second call with
 * IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class JoinReportHolder_ViewBinding implements Unbinder {
  private JoinReportHolder target;

  public JoinReportHolder_ViewBinding(JoinReportHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinReportHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvTag = null;
  }
}
