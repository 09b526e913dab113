/*
 * Finds the nine views of a work log row by id in the row's root view and stores them in the
 * holder, then nulls each one on unbind. Unbind may run once; a second call throws.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleColorView;

public class WorkLogHolder_ViewBinding implements Unbinder {
  private WorkLogHolder target;

  public WorkLogHolder_ViewBinding(WorkLogHolder target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeek'", TextView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    // vTop and vBottom are bound as plain Views, so only their presence is checked, not their
    // class.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", CircleColorView.class);
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The nested list is required here because the holder's constructor sets its layout manager
    // and adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkLogHolder target = this.target;
    // Throws on a repeated unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvDayOfWeek = null;
    target.tvYearMonth = null;
    target.vTop = null;
    target.point = null;
    target.vBottom = null;
    target.tvCount = null;
    target.rv = null;
    target.layout = null;
  }
}
