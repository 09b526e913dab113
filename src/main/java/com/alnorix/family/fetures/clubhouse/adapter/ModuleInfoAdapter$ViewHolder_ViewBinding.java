/*
 * Binds the icon and name views of a module tile to the holder's two fields, throwing if either id
 * is missing or has another view class. unbind clears both fields.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ModuleInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModuleInfoAdapter.ViewHolder target;

  @UiThread
  public ModuleInfoAdapter$ViewHolder_ViewBinding(ModuleInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'mImvIcon'", ImageView.class);
    target.mTvModuleName = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mTvModuleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleInfoAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvIcon = null;
    target.mTvModuleName = null;
  }
}
