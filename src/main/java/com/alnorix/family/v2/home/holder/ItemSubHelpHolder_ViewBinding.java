/*
 * Binds the icon and content text of ItemSubHelpHolder from its item view, and nulls them again on
 * unbind.
 */
package com.alnorix.family.v2.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemSubHelpHolder_ViewBinding implements Unbinder {
  private ItemSubHelpHolder target;

  public ItemSubHelpHolder_ViewBinding(ItemSubHelpHolder target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is absent or the view is not of
    // the given class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemSubHelpHolder target = this.target;
    // Guards against a second unbind, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tvContent = null;
  }
}
