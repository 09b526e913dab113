/*
 * Assigns the activity's TabLayout field from the view with id tab under a source view, which
 * defaults to the window's decor view, and nulls it on unbind before the base binding clears the
 * inherited views.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class UpgradeHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpgradeHistoryActivity target;

  public UpgradeHistoryActivity_ViewBinding(UpgradeHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeHistoryActivity_ViewBinding(UpgradeHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with the quoted field name if the id is missing or the view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UpgradeHistoryActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;

    super.unbind();
  }
}
