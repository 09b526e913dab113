/*
 * Fills the avatar, name and hint fields of ItemDispatchAssociationOrderHolder from the inflated
 * item view, checking each against its expected widget class. unbind nulls these fields so the
 * holder stops referencing those views.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;

public class ItemDispatchAssociationOrderHolder_ViewBinding implements Unbinder {
  private ItemDispatchAssociationOrderHolder target;

  public ItemDispatchAssociationOrderHolder_ViewBinding(ItemDispatchAssociationOrderHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemDispatchAssociationOrderHolder target = this.target;
    // The first unbind clears target, so a repeated call throws IllegalStateException rather than
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvHint = null;
  }
}
