/*
 * Connects the list activity's views by id: each required view is found, cast and stored in the
 * target's field. The sort, filter and iv_right views get debouncing click listeners that forward
 * to target.onClick. unbind clears every field and listener, can succeed only once and then hands
 * off to the base binding.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostpartumOrderListActivity_ViewBinding extends BaseOrderFilterActivity_ViewBinding {
  private PostpartumOrderListActivity target;

  private View view7f0a06fd;

  private View view7f0a06b6;

  private View view7f0a0312;

  public PostpartumOrderListActivity_ViewBinding(PostpartumOrderListActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PostpartumOrderListActivity_ViewBinding(final PostpartumOrderListActivity target,
      View source) {
    // The base binding runs first, so the inherited views are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    // The clickable view is kept in its own field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onClick'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    view7f0a06fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'rlFilter' and method 'onClick'");
    target.rlFilter = Utils.castView(view, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    view7f0a06b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.srlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SmartRefreshLayout.class);
    // iv_right gets only a click listener here, with no field assigned by this binding.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view7f0a0312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostpartumOrderListActivity target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.rlSort = null;
    target.tvFilter = null;
    target.rlFilter = null;
    target.rvOrder = null;
    target.srlOrder = null;

    // Listeners are removed before the view references are dropped, and the base unbind runs last.
    view7f0a06fd.setOnClickListener(null);
    view7f0a06fd = null;
    view7f0a06b6.setOnClickListener(null);
    view7f0a06b6 = null;
    view7f0a0312.setOnClickListener(null);
    view7f0a0312 = null;

    super.unbind();
  }
}
