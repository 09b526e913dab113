/*
 * Attaches the views of MmatronListActivity to its fields and releases them. A convenience
 * constructor takes the activity's decor view as the lookup root. The main constructor lets the
 * base binding run, then sets sixteen fields covering the sort, grade, schedule and filter
 * controls, the list and the empty view. unbind() works in reverse: it nulls the same sixteen
 * fields, then lets the base class clear its own.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

public class MmatronListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind() sets it to null and uses that to reject a repeated call.
   */
  private MmatronListActivity target;

  @UiThread
  public MmatronListActivity_ViewBinding(MmatronListActivity target) {
    // The decor view must already contain the inflated layout, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MmatronListActivity_ViewBinding(MmatronListActivity target, View source) {
    // Base bindings are set up before this subclass's fields.
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id, or a view of the wrong type, raises an exception
    // that names the field.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.llFixedSchedule = Utils.findRequiredViewAsType(source, R.id.ll_fixed_schedule, "field 'llFixedSchedule'", LinearLayout.class);
    target.tvFixedSchedule = Utils.findRequiredViewAsType(source, R.id.tv_fixed_schedule, "field 'tvFixedSchedule'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.llFilterBar = Utils.findRequiredViewAsType(source, R.id.ll_filter_bar, "field 'llFilterBar'", LinearLayout.class);
    // vLine stays a plain View, so no cast is checked for it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // The field rv is bound from the id recyclerView, so the field and id names differ here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", RecyclerViewRefreshLayout.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    target.emptyViewTv = Utils.findRequiredViewAsType(source, R.id.empty_view_tv, "field 'emptyViewTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MmatronListActivity target = this.target;
    // Calling unbind() twice throws, since the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.rlSort = null;
    target.tvGrade = null;
    target.llGrade = null;
    target.tvSchedule = null;
    target.llSchedule = null;
    target.tvFilter = null;
    target.llFixedSchedule = null;
    target.tvFixedSchedule = null;
    target.llFilter = null;
    target.llFilterBar = null;
    target.vLine = null;
    target.rv = null;
    target.srl = null;
    target.rlEmptyView = null;
    target.emptyViewTv = null;

    // The base fields are released only after this subclass's fields.
    super.unbind();
  }
}
