/*
 * Binds the photo holder's image, mask text and mask container views from the row's root view, and
 * clears them on unbind.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemPhotoHolder_ViewBinding implements Unbinder {
  private ItemPhotoHolder target;

  public ItemPhotoHolder_ViewBinding(ItemPhotoHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvMask = Utils.findRequiredViewAsType(source, R.id.tv_mask, "field 'tvMask'", TextView.class);
    // The container is bound as a plain View, so its presence is checked but not its class.
    target.flMask = Utils.findRequiredView(source, R.id.fl_mask, "field 'flMask'");
  }

  @Override
  public void unbind() {
    ItemPhotoHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvMask = null;
    target.flMask = null;
  }
}
