/*
 * Binds the file-name text and checkbox of a music row to the holder, and clears both on unbind.
 * Each view must exist under its id with the expected type, or the lookup throws.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseMusicHolder_ViewBinding implements Unbinder {
  private ChooseMusicHolder target;

  public ChooseMusicHolder_ViewBinding(ChooseMusicHolder target, View source) {
    this.target = target;

    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChooseMusicHolder target = this.target;
    // Clearing target first means a repeat unbind always hits this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
    target.cb = null;
  }
}
