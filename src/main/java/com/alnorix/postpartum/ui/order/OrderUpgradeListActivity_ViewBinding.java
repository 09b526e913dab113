/*
 * Attaches the list screen's sort and filter headers, the list and the refresh layout to the
 * activity's fields after the base filter binding has done its own work. Clicks on rl_sort,
 * rl_filter and rl_right all go to the activity's onClick through debouncing listeners. unbind
 * nulls these fields, detaches the three listeners and then releases the base binding.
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

public class OrderUpgradeListActivity_ViewBinding extends BaseOrderFilterActivity_ViewBinding {
  private OrderUpgradeListActivity target;

  private View viewRlSort;

  private View viewRlFilter;

  private View viewRlRight;

  /**
   * The decor view is the root, so the activity's layout must already be in its window.
   */
  public OrderUpgradeListActivity_ViewBinding(OrderUpgradeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderUpgradeListActivity_ViewBinding(final OrderUpgradeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    // Fetched untyped so that one View serves as the field, the stored reference and the listener
    // owner.
    View view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onClick'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    viewRlSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'rlFilter' and method 'onClick'");
    target.rlFilter = Utils.castView(view, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    viewRlFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // The right-hand title-bar view has no field here and gets only a listener, so this reference
    // is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    viewRlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderUpgradeListActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.rlSort = null;
    target.tvFilter = null;
    target.rlFilter = null;
    target.rv = null;
    target.srl = null;

    // Listeners capture the target, so they are removed before the references are dropped.
    viewRlSort.setOnClickListener(null);
    viewRlSort = null;
    viewRlFilter.setOnClickListener(null);
    viewRlFilter = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;

    // The base binding is released after this class's own fields, the reverse of the constructor.
    super.unbind();
  }
}
