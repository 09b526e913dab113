/*
 * Connects the shop name text, QR image and round avatar of the QR screen to the matching fields
 * of its activity, and sets them back to null on unbind. Each view is looked up by id under the
 * source view, and its type is checked as it is bound.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CircleImageView;

public class QrActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QrActivity target;

  @UiThread
  public QrActivity_ViewBinding(QrActivity target) {
    // Uses the window's decor view as the root, so every id in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrActivity_ViewBinding(QrActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    QrActivity target = this.target;
    // Unbinding twice throws rather than clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShop = null;
    target.ivQr = null;
    target.civ = null;

    super.unbind();
  }
}
