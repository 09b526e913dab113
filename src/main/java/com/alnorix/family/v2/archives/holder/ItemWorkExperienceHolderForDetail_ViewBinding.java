/*
 * Injects tvTitle, tvHint and tvCount into ItemWorkExperienceHolderForDetail by id. tv_title and
 * tv_count must be CustomTextView instances, while tv_hint only needs to be a TextView. The
 * constructor throws if any id is absent, and unbind nulls the fields once and refuses a second
 * call.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;

public class ItemWorkExperienceHolderForDetail_ViewBinding implements Unbinder {
  private ItemWorkExperienceHolderForDetail target;

  public ItemWorkExperienceHolderForDetail_ViewBinding(ItemWorkExperienceHolderForDetail target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ItemWorkExperienceHolderForDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHint = null;
    target.tvCount = null;
  }
}
