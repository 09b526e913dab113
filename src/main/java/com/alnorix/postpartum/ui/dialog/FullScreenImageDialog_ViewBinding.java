/*
 * Binds the dialog's single image view by id and clears it on unbind. Binding fails at once if the
 * view is missing or is not an ImageView, and a second unbind throws IllegalStateException.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FullScreenImageDialog_ViewBinding implements Unbinder {
  private FullScreenImageDialog target;

  public FullScreenImageDialog_ViewBinding(FullScreenImageDialog target, View source) {
    this.target = target;

    target.ivLarge = Utils.findRequiredViewAsType(source, R.id.iv_large, "field 'ivLarge'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullScreenImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLarge = null;
  }
}
