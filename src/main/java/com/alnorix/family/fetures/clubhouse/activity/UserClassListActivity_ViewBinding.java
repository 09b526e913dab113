/*
 * Looks up eight views (avatar, name, class counts, join progress and percent, tab bar, pager) by
 * id in a view hierarchy and assigns them to the fields of a UserClassListActivity, then clears
 * those fields in unbind. The superclass constructor binds the base activity's fields first, and
 * unbind releases this class's fields before the superclass's, so the order is the reverse of
 * construction.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

public class UserClassListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the same activity's fields; null after unbind marks the binding as
   * already cleared.
   */
  private UserClassListActivity target;

  @UiThread
  public UserClassListActivity_ViewBinding(UserClassListActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserClassListActivity_ViewBinding(UserClassListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted field name is used in that failure's message.
    target.mUserAva = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'mUserAva'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvName'", TextView.class);
    target.mTvTotalClass = Utils.findRequiredViewAsType(source, R.id.tv_total_class, "field 'mTvTotalClass'", TextView.class);
    target.mTvCurrClass = Utils.findRequiredViewAsType(source, R.id.tv_curr_class, "field 'mTvCurrClass'", TextView.class);
    target.mClassPercent = Utils.findRequiredViewAsType(source, R.id.progress_join, "field 'mClassPercent'", ProgressBar.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_join_percent, "field 'mTvPercent'", TextView.class);
    target.mLayoutTabMenu = Utils.findRequiredViewAsType(source, R.id.tl_class, "field 'mLayoutTabMenu'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_user_class, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserClassListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAva = null;
    target.mTvName = null;
    target.mTvTotalClass = null;
    target.mTvCurrClass = null;
    target.mClassPercent = null;
    target.mTvPercent = null;
    target.mLayoutTabMenu = null;
    target.mViewPager = null;

    super.unbind();
  }
}
