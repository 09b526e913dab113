/*
 * Connects ArrangeRoomListActivity's nine view fields to the views in its layout and releases them
 * again. The constructor first lets the base binding do its part, then looks up each id under the
 * given root view and fails if a view is missing or of the wrong type. unbind clears every field
 * and may run only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class ArrangeRoomListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArrangeRoomListActivity target;

  @UiThread
  public ArrangeRoomListActivity_ViewBinding(ArrangeRoomListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrangeRoomListActivity_ViewBinding(ArrangeRoomListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup names its field, so a missing or mistyped view is reported under that field
    // name.
    target.editTitleSearch = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'editTitleSearch'", EditText.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerViewRefreshLayout.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.scbTab = Utils.findRequiredViewAsType(source, R.id.scb_tab, "field 'scbTab'", SimpleCheckBox.class);
  }

  @Override
  public void unbind() {
    ArrangeRoomListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitleSearch = null;
    target.tvSort = null;
    target.rlSort = null;
    target.tvFilter = null;
    target.rlFilter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llTitleLeft = null;
    target.scbTab = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
