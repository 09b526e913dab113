/*
 * Binds ClubFragmentV2's view fields to views in the given layout by id, and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails when the id is missing or the view
 * has the wrong type, and its message names the quoted field. The parent binding is built before
 * these lookups and unbound after the fields are cleared.
 */
package com.alnorix.family.fetures.clubhouse;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class ClubFragmentV2_ViewBinding extends BaseFragment_ViewBinding {
  private ClubFragmentV2 target;

  /**
   * source is the root view whose ids are looked up; target gets its fields assigned directly.
   */
  public ClubFragmentV2_ViewBinding(ClubFragmentV2 target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.btRetry = Utils.findRequiredViewAsType(source, R.id.bt_retry, "field 'btRetry'", Button.class);
    target.llPageError = Utils.findRequiredViewAsType(source, R.id.ll_page_error, "field 'llPageError'", RelativeLayout.class);
    target.tlCommon = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'tlCommon'", TabLayout.class);
    target.llCommonTab = Utils.findRequiredViewAsType(source, R.id.ll_common_tab, "field 'llCommonTab'", LinearLayout.class);
    target.vpClub = Utils.findRequiredViewAsType(source, R.id.vp_club, "field 'vpClub'", ViewPager.class);
    target.llPageData = Utils.findRequiredViewAsType(source, R.id.ll_page_data, "field 'llPageData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClubFragmentV2 target = this.target;
    // unbind may run only once; a second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the view tree after unbind.
    target.tvTitle = null;
    target.tvRight = null;
    target.llRight = null;
    target.btRetry = null;
    target.llPageError = null;
    target.tlCommon = null;
    target.llCommonTab = null;
    target.vpClub = null;
    target.llPageData = null;

    super.unbind();
  }
}
