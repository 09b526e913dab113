/*
 * Connects the eleven view fields of an ItemMmatronResumeHolder to their views by id, and releases
 * them on unbind.
 */
package com.alnorix.family.v2.rob.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.RadiusImageView;

public class ItemMmatronResumeHolder_ViewBinding implements Unbinder {
  private ItemMmatronResumeHolder target;

  public ItemMmatronResumeHolder_ViewBinding(ItemMmatronResumeHolder target, View source) {
    this.target = target;

    // Every id must exist in the row layout with a compatible view type, because each lookup is
    // required and otherwise fails with the quoted field name.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivBaitian = Utils.findRequiredViewAsType(source, R.id.iv_baitian, "field 'ivBaitian'", ImageView.class);
    target.llHints = Utils.findRequiredViewAsType(source, R.id.ll_hints, "field 'llHints'", LinearLayout.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.rlInfoPanel = Utils.findRequiredViewAsType(source, R.id.rl_info_panel, "field 'rlInfoPanel'", RelativeLayout.class);
    target.llShowDetail = Utils.findRequiredViewAsType(source, R.id.ll_show_detail, "field 'llShowDetail'", LinearLayout.class);
    target.tvHints = Utils.findRequiredViewAsType(source, R.id.tv_hints, "field 'tvHints'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMmatronResumeHolder target = this.target;
    // The first unbind nulls target before clearing fields, so a repeated call throws here rather
    // than act on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder no longer keeps references to the row's views, and any later use of
    // these fields fails on a null reference.
    target.cb = null;
    target.llCheck = null;
    target.tvStatus = null;
    target.rivHeader = null;
    target.tvName = null;
    target.ivBaitian = null;
    target.llHints = null;
    target.llTags = null;
    target.rlInfoPanel = null;
    target.llShowDetail = null;
    target.tvHints = null;
  }
}
