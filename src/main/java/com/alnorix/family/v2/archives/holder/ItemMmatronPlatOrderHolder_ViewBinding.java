/*
 * Looks up the four views that ItemMmatronPlatOrderHolder declares with @BindView and stores them
 * in its package-private fields, so fillData can use them. Each id must resolve to a view of the
 * named type, or the lookup throws during construction.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemMmatronPlatOrderHolder_ViewBinding implements Unbinder {
  private ItemMmatronPlatOrderHolder target;

  public ItemMmatronPlatOrderHolder_ViewBinding(ItemMmatronPlatOrderHolder target,
      View source) {
    this.target = target;

    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field makes unbind single-use; a repeat call sees
    // null and throws.
    ItemMmatronPlatOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.llScore = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
