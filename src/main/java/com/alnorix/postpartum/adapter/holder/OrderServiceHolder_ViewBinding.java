/*
 * Connects each view field of an OrderServiceHolder to the child of the row view that carries the
 * matching id, and later clears those fields again. The constructor fills every field at once, and
 * unbind releases them along with the holder reference. The two steps pair up one-to-one, so a
 * binding can be cleared only once.
 */
package com.alnorix.postpartum.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class OrderServiceHolder_ViewBinding implements Unbinder {
  private OrderServiceHolder target;

  @UiThread
  public OrderServiceHolder_ViewBinding(OrderServiceHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the field name such as 'ivImage' in the message, when the id is
    // absent from source or the view has another type, so a layout change shows up at bind time
    // rather than as a later null field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", CountLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.giftCountLayout = Utils.findRequiredViewAsType(source, R.id.gift_count_layout, "field 'giftCountLayout'", CountLayout.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderServiceHolder target = this.target;
    // A second unbind finds target already null and throws, so a double release is reported
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so the holder no longer
    // reaches them after unbinding.
    target.ivImage = null;
    target.tvServiceName = null;
    target.tvTotleAmount = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvCount = null;
    target.countLayout = null;
    target.tvTag = null;
    target.tvGiftCount = null;
    target.giftCountLayout = null;
    target.rlGiftCount = null;
  }
}
