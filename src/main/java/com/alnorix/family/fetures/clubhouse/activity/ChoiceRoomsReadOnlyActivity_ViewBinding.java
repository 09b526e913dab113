/*
 * Binds the tab layout and pager of ChoiceRoomsReadOnlyActivity from its layout into the
 * activity's fields, and unbind clears them again.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class ChoiceRoomsReadOnlyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoiceRoomsReadOnlyActivity target;

  @UiThread
  public ChoiceRoomsReadOnlyActivity_ViewBinding(ChoiceRoomsReadOnlyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceRoomsReadOnlyActivity_ViewBinding(ChoiceRoomsReadOnlyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source, and the message names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_rooms, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mVpRooms = Utils.findRequiredViewAsType(source, R.id.common_viewpager, "field 'mVpRooms'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChoiceRoomsReadOnlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so any second unbind call fails the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mVpRooms = null;

    super.unbind();
  }
}
