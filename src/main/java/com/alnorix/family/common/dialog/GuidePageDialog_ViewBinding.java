/*
 * Binds the single image view of a GuidePageDialog and nulls it again in unbind, in the same
 * ButterKnife pattern as the other bindings.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class GuidePageDialog_ViewBinding implements Unbinder {
  private GuidePageDialog target;

  public GuidePageDialog_ViewBinding(GuidePageDialog target, View source) {
    this.target = target;

    target.ivLarge = Utils.findRequiredViewAsType(source, R.id.iv_large, "field 'ivLarge'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuidePageDialog target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLarge = null;
  }
}
