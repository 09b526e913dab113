/*
 * Connects the upgrade-history row holder to its nine child views. The constructor looks each view
 * up by id in source, checks its class and assigns it to the holder field of the same name. unbind
 * sets those fields to null and forgets target. The holder's constructor attaches its click
 * listener to tvDetail right after binding, so it depends on these assignments having happened
 * first.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.Shadow;

public class UpgradeHistoryAdapter$UpgradeHistoryHolder_ViewBinding implements Unbinder {
  private UpgradeHistoryAdapter.UpgradeHistoryHolder target;

  public UpgradeHistoryAdapter$UpgradeHistoryHolder_ViewBinding(UpgradeHistoryAdapter.UpgradeHistoryHolder target,
      View source) {
    this.target = target;

    // An id absent from source, or a view of another class, makes Utils throw
    // IllegalStateException with the quoted field name.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", Shadow.class);
  }

  @Override
  public void unbind() {
    UpgradeHistoryAdapter.UpgradeHistoryHolder target = this.target;
    // Calling unbind twice throws here, because the line after this check nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeader = null;
    target.tvName = null;
    target.tvBefore = null;
    target.ivArrow = null;
    target.tvAfter = null;
    target.tvHint = null;
    target.llContainer = null;
    target.tvDetail = null;
    target.shadow = null;
  }
}
