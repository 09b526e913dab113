/*
 * Binds four views of the row by id into the holder's tvScore, llScore, tvTitle and tvContent
 * fields, and clears them again in unbind. The constructor does every lookup at once and throws if
 * an id is missing or its view is not of the requested type. Unbind works only once, because it
 * drops its target reference before clearing the fields.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemMmatronPlatOrderForDetailHolder_ViewBinding implements Unbinder {
  private ItemMmatronPlatOrderForDetailHolder target;

  public ItemMmatronPlatOrderForDetailHolder_ViewBinding(ItemMmatronPlatOrderForDetailHolder target,
      View source) {
    this.target = target;

    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMmatronPlatOrderForDetailHolder target = this.target;
    // A repeated unbind finds target already null and fails here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.llScore = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
