/*
 * Connects the title and grid fields of an ItemMmatronGradeCategoryHolder to their views by id,
 * and clears them again on unbind.
 */
package com.alnorix.family.v2.rob.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemMmatronGradeCategoryHolder_ViewBinding implements Unbinder {
  private ItemMmatronGradeCategoryHolder target;

  public ItemMmatronGradeCategoryHolder_ViewBinding(
      ItemMmatronGradeCategoryHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemMmatronGradeCategoryHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail here rather than touch the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
  }
}
