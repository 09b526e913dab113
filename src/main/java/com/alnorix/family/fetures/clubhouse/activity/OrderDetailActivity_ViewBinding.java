/*
 * Binds an OrderDetailActivity's views to its fields and routes their clicks to the activity. The
 * two-argument constructor looks up each required view under source, casts it and stores it in the
 * matching activity field. Nine of those views get a DebouncingOnClickListener that forwards to
 * target.onClick, so the activity tells the buttons apart by view id. The binding keeps its own
 * reference to every clickable view, because unbind needs it to detach the listeners after the
 * activity fields are nulled. unbind may run only once, after the constructor, and a second call
 * throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind, so a null here means the bindings are
   * already released.
   */
  private OrderDetailActivity target;

  /**
   * Each of the nine view fields keeps one clickable view so unbind can remove its listener,
   * including the two views that have no field in the activity.
   */
  private View view2131298201;

  private View view2131298182;

  private View view2131298174;

  private View view2131298180;

  private View view2131297940;

  private View view2131298407;

  private View view2131298254;

  private View view2131298277;

  private View view2131298278;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searching from the window's decor view covers the whole activity layout, including anything
    // the base binding looks up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The base binding runs first, so base-class views are bound before this class touches the
    // layout.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the description string if the id is
    // missing or the view is not a RecyclerView.
    target.mRvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'mRvDetailList'", RecyclerView.class);
    target.mRvOrderHistory = Utils.findRequiredViewAsType(source, R.id.rv_order_history, "field 'mRvOrderHistory'", RecyclerView.class);
    View view;
    // The lookup and the cast are separate steps here because the same view object is also stored
    // for unbinding and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_order_rejuct_btn, "field 'mTvRejuctBtn' and method 'onClick'");
    target.mTvRejuctBtn = Utils.castView(view, R.id.tv_order_rejuct_btn, "field 'mTvRejuctBtn'", TextView.class);
    view2131298201 = view;
    // The listener captures the final target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_choice_btn, "field 'mTvChoiceBtn' and method 'onClick'");
    target.mTvChoiceBtn = Utils.castView(view, R.id.tv_order_choice_btn, "field 'mTvChoiceBtn'", TextView.class);
    view2131298182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_agree_btn, "field 'mTvAgreeBtn' and method 'onClick'");
    target.mTvAgreeBtn = Utils.castView(view, R.id.tv_order_agree_btn, "field 'mTvAgreeBtn'", TextView.class);
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout is only bound to a field, so it gets no listener and no unbind slot.
    target.mLayoutOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'mLayoutOrderBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_cancel_btn, "field 'mTvOrderCancelBtn' and method 'onClick'");
    target.mTvOrderCancelBtn = Utils.castView(view, R.id.tv_order_cancel_btn, "field 'mTvOrderCancelBtn'", TextView.class);
    view2131298180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crt_extend_cin_order, "field 'mTvCrtExtendCinOrder' and method 'onClick'");
    target.mTvCrtExtendCinOrder = Utils.castView(view, R.id.tv_crt_extend_cin_order, "field 'mTvCrtExtendCinOrder'", TextView.class);
    view2131297940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toggle, "field 'tvToggle' and method 'onClick'");
    target.tvToggle = Utils.castView(view, R.id.tv_toggle, "field 'tvToggle'", TextView.class);
    view2131298407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt, "field 'tvReceipt' and method 'onClick'");
    target.tvReceipt = Utils.castView(view, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    view2131298254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right and tv_right_2 are only wired for clicks, so the activity has no field for them and
    // nothing is nulled for them in the activity.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131298277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_2, "method 'onClick'");
    view2131298278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled before the listeners are removed, but the listeners are reached
    // through this binding's own view fields, so that order is safe to keep.
    target.mRvDetailList = null;
    target.mRvOrderHistory = null;
    target.mTvRejuctBtn = null;
    target.mTvChoiceBtn = null;
    target.mTvAgreeBtn = null;
    target.mLayoutOrderBtn = null;
    target.mTvOrderCancelBtn = null;
    target.mTvCrtExtendCinOrder = null;
    target.tvToggle = null;
    target.tvReceipt = null;

    // Removing each listener drops the reference to target that the listener holds.
    view2131298201.setOnClickListener(null);
    view2131298201 = null;
    view2131298182.setOnClickListener(null);
    view2131298182 = null;
    view2131298174.setOnClickListener(null);
    view2131298174 = null;
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131297940.setOnClickListener(null);
    view2131297940 = null;
    view2131298407.setOnClickListener(null);
    view2131298407 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
    view2131298277.setOnClickListener(null);
    view2131298277 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;

    // The base binding releases its views last, after this class's own views.
    super.unbind();
  }
}
