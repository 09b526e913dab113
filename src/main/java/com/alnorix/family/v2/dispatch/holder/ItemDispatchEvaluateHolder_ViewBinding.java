/*
 * Butter Knife binding for ItemDispatchEvaluateHolder: the constructor looks up each annotated
 * view of the row by id and type and stores it in the holder, and unbind clears those fields
 * again.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemDispatchEvaluateHolder_ViewBinding implements Unbinder {
  private ItemDispatchEvaluateHolder target;

  public ItemDispatchEvaluateHolder_ViewBinding(ItemDispatchEvaluateHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or has another type, so the layout and
    // these field types must change together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemDispatchEvaluateHolder target = this.target;
    // Clearing target marks the binding as used, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPublishDate = null;
    target.tvScore = null;
    target.llScore = null;
    target.tvContent = null;
    target.rvPhotos = null;
  }
}
