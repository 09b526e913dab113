/*
 * Fills the six @BindView fields of ItemMmatronV2Holder from the row view by resource id, and
 * clears them in unbind. RadiusImageView and CustomTextView are requested by their own types, so
 * the layout must declare those classes, or subclasses of them, under riv_header, tv_name and
 * tv_status; otherwise the lookup throws in the constructor.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;

public class ItemMmatronV2Holder_ViewBinding implements Unbinder {
  private ItemMmatronV2Holder target;

  public ItemMmatronV2Holder_ViewBinding(ItemMmatronV2Holder target, View source) {
    this.target = target;

    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", CustomTextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Unbind is single-use: the target is taken and nulled before its fields are cleared, so a
    // second call hits the null check and throws.
    ItemMmatronV2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvName = null;
    target.ivIcon = null;
    target.tvStatus = null;
    target.llHint = null;
    target.llTags = null;
  }
}
