/*
 * Binds SubsyInfoActivity's header, tab bar and pager fields to their widgets, and clears them on
 * unbind. The constructor binds the parent first, then looks up each id with ButterKnife's
 * required lookup, which throws if an id is missing or holds another widget class. unbind marks
 * itself cleared, nulls each field and calls the parent last.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.RadiusImageView;
import com.google.android.material.tabs.TabLayout;

public class SubsyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubsyInfoActivity target;

  @UiThread
  public SubsyInfoActivity_ViewBinding(SubsyInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsyInfoActivity_ViewBinding(SubsyInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.rivInstitution = Utils.findRequiredViewAsType(source, R.id.riv_institution, "field 'rivInstitution'", RadiusImageView.class);
    target.tvInstitutionName = Utils.findRequiredViewAsType(source, R.id.tv_institution_name, "field 'tvInstitutionName'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.rlInstitutionRight = Utils.findRequiredViewAsType(source, R.id.rl_institution_right, "field 'rlInstitutionRight'", RelativeLayout.class);
    target.rlInstitution = Utils.findRequiredViewAsType(source, R.id.rl_institution, "field 'rlInstitution'", RelativeLayout.class);
    // tab_layout must be in the layout even when initViews hides it. Hiding only changes
    // visibility, while this required lookup still needs the view to exist.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SubsyInfoActivity target = this.target;
    // After the first unbind target is null, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its references to widgets of the finished view tree.
    // This list must match the fields the constructor set.
    target.llLeft = null;
    target.ivRight2 = null;
    target.rivInstitution = null;
    target.tvInstitutionName = null;
    target.tvTelephone = null;
    target.rlInstitutionRight = null;
    target.rlInstitution = null;
    target.tabLayout = null;
    target.vp = null;

    super.unbind();
  }
}
