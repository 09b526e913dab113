/*
 * Assigns the ImageView with id iv_large to FullScreenImageDialog.ivLarge and nulls it again on
 * unbind.
 */
package com.alnorix.postpartum.util.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class FullScreenImageDialog_ViewBinding implements Unbinder {
  private FullScreenImageDialog target;

  @UiThread
  public FullScreenImageDialog_ViewBinding(FullScreenImageDialog target, View source) {
    this.target = target;

    target.ivLarge = Utils.findRequiredViewAsType(source, R.id.iv_large, "field 'ivLarge'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because the target was cleared on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    FullScreenImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLarge = null;
  }
}
