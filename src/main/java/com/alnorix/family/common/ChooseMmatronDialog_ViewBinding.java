/*
 * Fills ChooseMmatronDialog's four annotated view fields from a view by id and clears them again
 * in unbind.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseMmatronDialog_ViewBinding implements Unbinder {
  private ChooseMmatronDialog target;

  @UiThread
  public ChooseMmatronDialog_ViewBinding(ChooseMmatronDialog target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView, naming the field in the message.
    target.ivSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'ivSelf'", ImageView.class);
    target.ivBaitian = Utils.findRequiredViewAsType(source, R.id.iv_baitian, "field 'ivBaitian'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMmatronDialog target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelf = null;
    target.ivBaitian = null;
    target.ll = null;
    target.ivClose = null;
  }
}
