/*
 * Fills ListItemDialog's close icon and list fields from the root view, throwing if either id is
 * missing or mistyped, and nulls both on unbind.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ListItemDialog_ViewBinding implements Unbinder {
  private ListItemDialog target;

  /**
   * The fields are written directly, so they must be non-private and in this package.
   */
  public ListItemDialog_ViewBinding(ListItemDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListItemDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rv = null;
  }
}
