/*
 * Binds the views of an ItemMmatronVitaHolder by looking each one up by id in the given source
 * view and storing it in the holder's field, then clears those fields on unbind. The constructor
 * must run before the holder reads any of these fields. unbind works once: it sets the stored
 * target to null, so a second call throws IllegalStateException.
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

public class ItemMmatronVitaHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null on unbind, which is how a repeated unbind is
   * detected.
   */
  private ItemMmatronVitaHolder target;

  public ItemMmatronVitaHolder_ViewBinding(ItemMmatronVitaHolder target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's required-view helper, which fails with an error naming the
    // quoted field if the id is absent from source or the view is of another type. So the item
    // layout must hold all twelve ids below with these view classes.
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.ivBaitian = Utils.findRequiredViewAsType(source, R.id.iv_baitian, "field 'ivBaitian'", ImageView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.rlCheckbox = Utils.findRequiredViewAsType(source, R.id.rl_checkbox, "field 'rlCheckbox'", RelativeLayout.class);
    target.cbCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cbCollection'", CheckBox.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMmatronVitaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the holder and the null check
    // above catches any later call.
    this.target = null;

    // Every field set in the constructor is reset here, so the holder must not touch these views
    // after unbind.
    target.rlBody = null;
    target.rivHeader = null;
    target.ivBaitian = null;
    target.llTags = null;
    target.tvWithdrawal = null;
    target.ivSelected = null;
    target.rlRoot = null;
    target.cb = null;
    target.rlCheckbox = null;
    target.cbCollection = null;
    target.tvMmatronName = null;
    target.tvHint = null;
  }
}
