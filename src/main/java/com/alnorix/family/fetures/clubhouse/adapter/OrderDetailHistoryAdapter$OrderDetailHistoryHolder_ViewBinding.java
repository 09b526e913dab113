/*
 * Connects the five views of an OrderDetailHistoryHolder to a history row: a vertical line as a
 * plain View, a circle ImageView and three TextViews. Each lookup throws when its id is missing,
 * and the typed lookups also throw when the view is of another type. unbind nulls the holder
 * reference first and then each field, and a second call throws IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderDetailHistoryAdapter$OrderDetailHistoryHolder_ViewBinding implements Unbinder {
  private OrderDetailHistoryAdapter.OrderDetailHistoryHolder target;

  @UiThread
  public OrderDetailHistoryAdapter$OrderDetailHistoryHolder_ViewBinding(
      OrderDetailHistoryAdapter.OrderDetailHistoryHolder target, View source) {
    this.target = target;

    // Only the line is fetched untyped, because the holder declares it as a plain View.
    target.vVerticalLine = Utils.findRequiredView(source, R.id.v_vertical_line, "field 'vVerticalLine'");
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailHistoryAdapter.OrderDetailHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vVerticalLine = null;
    target.ivCircle = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvContent = null;
  }
}
