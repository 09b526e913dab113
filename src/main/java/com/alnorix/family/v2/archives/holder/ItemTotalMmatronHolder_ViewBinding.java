/*
 * Resolves the six views of ItemTotalMmatronHolder by id inside the row view and writes them into
 * its fields. It fails in the constructor if any id is missing or has the wrong type. unbind
 * reverses this by nulling each field, which drops the holder's references to those views.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.RadiusImageView;

public class ItemTotalMmatronHolder_ViewBinding implements Unbinder {
  private ItemTotalMmatronHolder target;

  public ItemTotalMmatronHolder_ViewBinding(ItemTotalMmatronHolder target, View source) {
    this.target = target;

    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // ll_custer_name is requested as a LinearLayout, so the layout must declare that id on a
    // LinearLayout or a subclass of it.
    target.llCusterName = Utils.findRequiredViewAsType(source, R.id.ll_custer_name, "field 'llCusterName'", LinearLayout.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemTotalMmatronHolder target = this.target;
    // A second unbind sees the null target and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvTag = null;
    target.llCusterName = null;
    target.llHint = null;
    target.llTags = null;
    target.tvStatus = null;
  }
}
