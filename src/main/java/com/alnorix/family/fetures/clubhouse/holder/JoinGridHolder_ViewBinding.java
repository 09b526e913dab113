/*
 * Fills JoinGridHolder's iv, tv and tvTag fields from the row view by id, and releases them in
 * unbind. A null target marks a binding that is already cleared.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class JoinGridHolder_ViewBinding implements Unbinder {
  private JoinGridHolder target;

  public JoinGridHolder_ViewBinding(JoinGridHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinGridHolder target = this.target;
    // Check and null the target before touching the fields, so any repeated call fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.tvTag = null;
  }
}
