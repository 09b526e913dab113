/*
 * Butterknife binding for ClubFragment: the constructor fills the fragment's view fields from the
 * inflated layout and routes tv_right clicks to onClick, and unbind reverses both before the base
 * binding clears its own fields.
 */
package com.alnorix.family.fetures.clubhouse;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class ClubFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClubFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been nulled.
   */
  private View rightView;

  @UiThread
  public ClubFragment_ViewBinding(final ClubFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    // The debouncing listener ignores a further click that arrives before the current one has been
    // handled, so a double tap opens the help screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_club, "field 'mViewPager'", ViewPager.class);
    target.mTabParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_common_tab, "field 'mTabParentLayout'", LinearLayout.class);
    target.mTvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'mTvTabName'", TextView.class);
    target.mLayoutTabName = Utils.findRequiredViewAsType(source, R.id.ll_tab_name, "field 'mLayoutTabName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClubFragment target = this.target;
    // A second unbind call fails here, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTabParentLayout = null;
    target.mTvTabName = null;
    target.mLayoutTabName = null;

    rightView.setOnClickListener(null);
    rightView = null;

    super.unbind();
  }
}
