/*
 * Binds ItemCreditHolder's five view fields to the ids in its row, checking each against its
 * declared class, and nulls them in unbind. unbind can run only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemCreditHolder_ViewBinding implements Unbinder {
  private ItemCreditHolder target;

  public ItemCreditHolder_ViewBinding(ItemCreditHolder target, View source) {
    this.target = target;

    // A missing view or a wrong class stops binding with an error that names the field.
    target.tvCerditName = Utils.findRequiredViewAsType(source, R.id.tv_cerdit_name, "field 'tvCerditName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.tvCompleteName = Utils.findRequiredViewAsType(source, R.id.tv_complete_name, "field 'tvCompleteName'", TextView.class);
    target.tvCerditHint = Utils.findRequiredViewAsType(source, R.id.tv_cerdit_hint, "field 'tvCerditHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemCreditHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCerditName = null;
    target.tvFrom = null;
    target.ivComplete = null;
    target.tvCompleteName = null;
    target.tvCerditHint = null;
  }
}
