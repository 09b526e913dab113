/*
 * Looks up the three views of a PopupListItemViewHolder by id and assigns them to its fields.
 * unbind clears them and may succeed only once.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class PopupListItemViewHolder_ViewBinding implements Unbinder {
  private PopupListItemViewHolder target;

  public PopupListItemViewHolder_ViewBinding(PopupListItemViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    // The divider is resolved with the untyped findRequiredView, so any view class is accepted for
    // this id, unlike the two typed lookups above.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
  }

  @Override
  public void unbind() {
    PopupListItemViewHolder target = this.target;
    // A null target means these bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rlItem = null;
    target.v = null;
  }
}
