/*
 * Binds nine views of an OrderHistoryRecordActivity layout to its fields and clears them again.
 * The constructor looks up each view under source by id and casts it to the field's type. unbind
 * nulls those fields and then lets the base binding release its own views. No click listeners are
 * attached, so there is no per-view state beyond target.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class OrderHistoryRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is null after unbind, and that null is how a repeated unbind is detected.
   */
  private OrderHistoryRecordActivity target;

  @UiThread
  public OrderHistoryRecordActivity_ViewBinding(OrderHistoryRecordActivity target) {
    // The search root is the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryRecordActivity_ViewBinding(OrderHistoryRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'tvBabyCount'", TextView.class);
    target.tvSignSaler = Utils.findRequiredViewAsType(source, R.id.tv_sign_saler, "field 'tvSignSaler'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryRecordActivity target = this.target;
    // Calling unbind a second time throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.llRight = null;
    target.rlCommonTitle = null;
    target.tvName = null;
    target.tvBabyCount = null;
    target.tvSignSaler = null;
    target.tvSignDate = null;
    target.tvOrderCode = null;
    target.rv = null;

    // The base class is released after this class's fields.
    super.unbind();
  }
}
