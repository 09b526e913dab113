/*
 * Links BlackImageDropDownHolder's icon, text and divider fields to views found by id in the row,
 * and clears them again on unbind.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BlackImageDropDownHolder_ViewBinding implements Unbinder {
  private BlackImageDropDownHolder target;

  public BlackImageDropDownHolder_ViewBinding(BlackImageDropDownHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
    // quoted field name goes into that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    // A binding can be unbound only once. After the first call target is null, so a second call
    // throws IllegalStateException instead of silently doing nothing.
    BlackImageDropDownHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv = null;
    target.vLine = null;
  }
}
