/*
 * Binds the views of MmatronListActivityV2 onto the activity's fields and clears them again. The
 * one-argument constructor looks views up in the window's decor view, and the two-argument one
 * accepts any root view. Either way the base binding runs first and then sixteen fields are
 * filled. unbind() nulls those same sixteen fields before handing off to the base, and it may run
 * only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public class MmatronListActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the binding as already
   * cleared.
   */
  private MmatronListActivityV2 target;

  @UiThread
  public MmatronListActivityV2_ViewBinding(MmatronListActivityV2 target) {
    // Uses the window's decor view as the root, so the layout must already be inflated into the
    // window or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MmatronListActivityV2_ViewBinding(MmatronListActivityV2 target, View source) {
    // The base binding runs first, so the base class's fields are bound before this subclass's.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is missing under source or the view has
    // another type. Every id below must therefore exist in the layout.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvDispatchStartDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_start_date, "field 'tvDispatchStartDate'", TextView.class);
    target.tvDispatchStartTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_start_time, "field 'tvDispatchStartTime'", TextView.class);
    target.tvDispatchServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_service_days, "field 'tvDispatchServiceDays'", CustomTextView.class);
    target.tvDispatchEndDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_end_date, "field 'tvDispatchEndDate'", TextView.class);
    target.tvDispatchEndTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_end_time, "field 'tvDispatchEndTime'", TextView.class);
    target.clDispatchDate = Utils.findRequiredViewAsType(source, R.id.cl_dispatch_date, "field 'clDispatchDate'", ConstraintLayout.class);
    target.llDispatchDate = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_date, "field 'llDispatchDate'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    // vLine is bound as a plain View, so no type cast is checked for it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // The id recyclerView binds to the field rv. Field and id names also differ for tabLayout,
    // which is bound from the id tab.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", RecyclerViewRefreshLayout.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    target.emptyViewTv = Utils.findRequiredViewAsType(source, R.id.empty_view_tv, "field 'emptyViewTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MmatronListActivityV2 target = this.target;
    // A second call throws instead of nulling the fields again, because this.target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvDispatchStartDate = null;
    target.tvDispatchStartTime = null;
    target.tvDispatchServiceDays = null;
    target.tvDispatchEndDate = null;
    target.tvDispatchEndTime = null;
    target.clDispatchDate = null;
    target.llDispatchDate = null;
    target.tvFilter = null;
    target.llFilter = null;
    target.vLine = null;
    target.rv = null;
    target.srl = null;
    target.rlEmptyView = null;
    target.emptyViewTv = null;
    target.tabLayout = null;

    // The base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
