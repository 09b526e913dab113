/*
 * Binds an ItemWorkExperienceHolder to the five views in its row and releases them again. Each
 * lookup by id in source checks the widget type before assigning it. unbind nulls the same fields
 * after dropping its own target reference, so it can succeed only once per binding.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.PhotoLayout;

public class ItemWorkExperienceHolder_ViewBinding implements Unbinder {
  private ItemWorkExperienceHolder target;

  public ItemWorkExperienceHolder_ViewBinding(ItemWorkExperienceHolder target, View source) {
    this.target = target;

    // A missing id or a wrong widget type throws here, and the message names the holder field.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemWorkExperienceHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.pl = null;
    target.llPhoto = null;
    target.tvCount = null;
    target.tvServiceTitle = null;
  }
}
