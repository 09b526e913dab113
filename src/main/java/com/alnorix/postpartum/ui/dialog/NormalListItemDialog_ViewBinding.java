/*
 * Looks up NormalListItemDialog's title, close and list views under the source view and stores
 * them in the dialog's fields; unbind clears them.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class NormalListItemDialog_ViewBinding implements Unbinder {
  private NormalListItemDialog target;

  public NormalListItemDialog_ViewBinding(NormalListItemDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the layout lacks that id or
    // holds another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NormalListItemDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind usable only once.
    this.target = null;

    target.tvTitle = null;
    target.tvClose = null;
    target.rv = null;
  }
}
