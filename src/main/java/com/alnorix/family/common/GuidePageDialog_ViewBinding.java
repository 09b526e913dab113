/*
 * Finds the dialog's large image view by id in the source view and assigns it to ivLarge. unbind
 * sets it back to null and throws if called a second time.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class GuidePageDialog_ViewBinding implements Unbinder {
  private GuidePageDialog target;

  @UiThread
  public GuidePageDialog_ViewBinding(GuidePageDialog target, View source) {
    this.target = target;

    target.ivLarge = Utils.findRequiredViewAsType(source, R.id.iv_large, "field 'ivLarge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only ivLarge is bound, so it is the only field released.
    target.ivLarge = null;
  }
}
