/*
 * Connects the activity's view fields to views in the given root and routes clicks on the submit
 * view to the activity's onClick; unbind reverses this. Each lookup uses findRequiredView, which
 * throws if the id is missing from the layout. Clicks go through DebouncingOnClickListener, which
 * drops rapid repeat clicks.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderServiceListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderServiceListActivity target;

  private View view7f0a0c58;

  public OrderServiceListActivity_ViewBinding(OrderServiceListActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OrderServiceListActivity_ViewBinding(final OrderServiceListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.srlService = Utils.findRequiredViewAsType(source, R.id.srl_service, "field 'srlService'", SmartRefreshLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The submit view is kept so unbind can detach its listener.
    view7f0a0c58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etProductSearch = Utils.findRequiredViewAsType(source, R.id.et_product_search, "field 'etProductSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderServiceListActivity target = this.target;
    // A second unbind fails here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvService = null;
    target.srlService = null;
    target.tvPrompt = null;
    target.tvService = null;
    target.tvSubmit = null;
    target.etProductSearch = null;

    // Removing the listener drops its reference to the activity.
    view7f0a0c58.setOnClickListener(null);
    view7f0a0c58 = null;

    super.unbind();
  }
}
