/*
 * Binds the list and refresh layout of RefundListActivity and sends clicks on the filter, sort and
 * add views to its onClick. The constructor first lets the base binding bind the inherited fields,
 * then looks up each view under the root. unbind clears the fields, detaches the three listeners
 * and then unbinds the base. A second unbind throws because target is already null.
 */
package com.alnorix.postpartum.ui.refund;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefundListActivity_ViewBinding extends BaseOrderFilterActivity_ViewBinding {
  private RefundListActivity target;

  private View rlFilterView;

  private View rlSortView;

  private View rlRightView;

  public RefundListActivity_ViewBinding(RefundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is kept only as a plain View, with no activity field, so unbind can later
   * remove its listener.
   */
  public RefundListActivity_ViewBinding(final RefundListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_filter, "method 'onClick'");
    rlFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sort, "method 'onClick'");
    rlSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RefundListActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here before touching the already cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;

    rlFilterView.setOnClickListener(null);
    rlFilterView = null;
    rlSortView.setOnClickListener(null);
    rlSortView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;

    super.unbind();
  }
}
