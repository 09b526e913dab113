/*
 * Binds the icon, title and extra image of ItemBusinessToolHolder from its item view, and nulls
 * them again on unbind. The three ids must exist in the view with the listed types.
 */
package com.alnorix.family.v2.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemBusinessToolHolder_ViewBinding implements Unbinder {
  private ItemBusinessToolHolder target;

  public ItemBusinessToolHolder_ViewBinding(ItemBusinessToolHolder target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is absent or the view is of
    // another class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBaitian = Utils.findRequiredViewAsType(source, R.id.iv_baitian, "field 'ivBaitian'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemBusinessToolHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tvTitle = null;
    target.ivBaitian = null;
  }
}
