/*
 * Fills the two TextView fields of ItemApproveStatusHolder from the inflated item view and nulls
 * them again on unbind. Construction fails if either id is missing or does not hold a TextView.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemApproveStatusHolder_ViewBinding implements Unbinder {
  private ItemApproveStatusHolder target;

  public ItemApproveStatusHolder_ViewBinding(ItemApproveStatusHolder target, View source) {
    this.target = target;

    target.tvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'tvApproveStatus'", TextView.class);
    target.tvApproveHint = Utils.findRequiredViewAsType(source, R.id.tv_approve_hint, "field 'tvApproveHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemApproveStatusHolder target = this.target;
    // Only the first unbind succeeds; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApproveStatus = null;
    target.tvApproveHint = null;
  }
}
