/*
 * Binds the service row's views from the inflated source view into AddServiceHolder's fields and
 * clears them in unbind. Every field except vDetail is checked against a widget class; vDetail
 * only has to exist, matching its plain View type. Several bound views, such as the tag and
 * gift-count widgets, are not used by the holder's shown methods, but they must still be present
 * in the layout.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class AddServiceHolder_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and unbind uses that to reject a repeated call.
   */
  private AddServiceHolder target;

  public AddServiceHolder_ViewBinding(AddServiceHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing from source. The typed
    // lookups below also throw when the view has the wrong class.
    target.vDetail = Utils.findRequiredView(source, R.id.v_detail, "field 'vDetail'");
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
  public void unbind() {
    AddServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is reset before the fields so that a second call fails the null check above.
    this.target = null;

    target.vDetail = null;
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
