/*
 * ButterKnife binding for HomeFragment. The constructor looks up seven views by id in the inflated
 * layout and writes them into the fragment's fields. Six are checked against their expected class,
 * and the status bar is kept as a plain View. unbind clears all seven and then calls the base
 * unbind. A missing view id makes the lookup throw, with the field named in the message.
 */
package com.alnorix.family.v2.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivSubsy = Utils.findRequiredViewAsType(source, R.id.iv_subsy, "field 'ivSubsy'", ImageView.class);
    target.llSubsy = Utils.findRequiredViewAsType(source, R.id.ll_subsy, "field 'llSubsy'", LinearLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", RelativeLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The status bar only needs to be a View, so no class check is done.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.ivSubsy = null;
    target.llSubsy = null;
    target.llHeader = null;
    target.vp = null;
    target.tabLayout = null;
    target.vStatusBar = null;

    super.unbind();
  }
}
