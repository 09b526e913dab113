/*
 * Attaches ChooseMmatroActivityV3's view fields to views found by resource id in a source tree,
 * which defaults to the activity's decor view, and clears those fields again in unbind. Every
 * lookup is required, so a layout that lacks any listed id, or holds a view of an incompatible
 * type there, makes construction fail with an exception. No listeners are registered, so unbind
 * only nulls fields before handing off to the base class. The base binding runs first in the
 * constructor and last in unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.IndexSideBar;
import com.alnorix.family.common.widget.MultipleStatusView;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public class ChooseMmatroActivityV3_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseMmatroActivityV3 target;

  /**
   * Uses the activity's whole window decor view as the tree to search.
   */
  public ChooseMmatroActivityV3_ViewBinding(ChooseMmatroActivityV3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMmatroActivityV3_ViewBinding(ChooseMmatroActivityV3 target, View source) {
    super(target, source);

    this.target = target;

    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.editTitleSearch = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'editTitleSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These fields need the app's own widget classes at their ids, not plain platform views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerViewRefreshLayout.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexSideBar.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    // Both tab bars must be Material TabLayout instances.
    target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", TabLayout.class);
    target.subTabs = Utils.findRequiredViewAsType(source, R.id.sub_tabs, "field 'subTabs'", TabLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvImportantHint = Utils.findRequiredViewAsType(source, R.id.tv_important_hint, "field 'tvImportantHint'", TextView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.rlImportantHint = Utils.findRequiredViewAsType(source, R.id.rl_important_hint, "field 'rlImportantHint'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvDispatchStartDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_start_date, "field 'tvDispatchStartDate'", TextView.class);
    target.tvDispatchStartTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_start_time, "field 'tvDispatchStartTime'", TextView.class);
    // The only field here that needs CustomTextView; a plain TextView at this id would fail the
    // type check.
    target.tvDispatchServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_service_days, "field 'tvDispatchServiceDays'", CustomTextView.class);
    target.tvDispatchEndDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_end_date, "field 'tvDispatchEndDate'", TextView.class);
    target.tvDispatchEndTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_end_time, "field 'tvDispatchEndTime'", TextView.class);
    target.llDispatchDate = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_date, "field 'llDispatchDate'", LinearLayout.class);
    // topLine is looked up without a type check, so a view of any kind fits.
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivImportant = Utils.findRequiredViewAsType(source, R.id.iv_important, "field 'ivImportant'", ImageView.class);
    // clDispatchDate needs a ConstraintLayout, whereas llDispatchDate above needs a LinearLayout.
    target.clDispatchDate = Utils.findRequiredViewAsType(source, R.id.cl_dispatch_date, "field 'clDispatchDate'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ChooseMmatroActivityV3 target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, every field is null, so activity code that runs later must not use these
    // views.
    target.llTitleLeft = null;
    target.editTitleSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.indexBar = null;
    target.tvPrompt = null;
    target.multipleStatusView = null;
    target.tvOrderHint = null;
    target.mainTabs = null;
    target.subTabs = null;
    target.llTab = null;
    target.llRight = null;
    target.tvImportantHint = null;
    target.llClose = null;
    target.rlImportantHint = null;
    target.ivArrow = null;
    target.tvDispatchStartDate = null;
    target.tvDispatchStartTime = null;
    target.tvDispatchServiceDays = null;
    target.tvDispatchEndDate = null;
    target.tvDispatchEndTime = null;
    target.llDispatchDate = null;
    target.topLine = null;
    target.llTop = null;
    target.ivImportant = null;
    target.clDispatchDate = null;

    // Base class cleanup runs only after this class's own fields have been cleared.
    super.unbind();
  }
}
