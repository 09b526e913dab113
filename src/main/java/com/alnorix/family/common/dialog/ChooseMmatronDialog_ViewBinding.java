/*
 * Looks up the two choice images, the layout and the close image in the given view and assigns
 * them to the matching ChooseMmatronDialog fields, then nulls them on unbind. Each lookup throws
 * if its id is absent or has another type. A second unbind throws because target is already null.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseMmatronDialog_ViewBinding implements Unbinder {
  private ChooseMmatronDialog target;

  public ChooseMmatronDialog_ViewBinding(ChooseMmatronDialog target, View source) {
    this.target = target;

    target.ivSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'ivSelf'", ImageView.class);
    target.ivBaitian = Utils.findRequiredViewAsType(source, R.id.iv_baitian, "field 'ivBaitian'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseMmatronDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelf = null;
    target.ivBaitian = null;
    target.ll = null;
    target.ivClose = null;
  }
}
