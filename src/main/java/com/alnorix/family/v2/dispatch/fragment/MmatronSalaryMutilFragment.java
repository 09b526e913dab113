/*
 * Inflates fragment_mmatron_salary_mutil and has a tab bar and a pager bound into its fields; its
 * initView and setTitle do no work.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;

public class MmatronSalaryMutilFragment extends BaseFragment {

  /**
   * Set by the matching view binding from the tab_layout and vp ids.
   */
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.vp)
  ViewPager vp;

  @Override
  public int getResourceId() {
    return R.layout.fragment_mmatron_salary_mutil;
  }

  @Override
  public void initView(View view) {


  }

  @Override
  public void setTitle() {

  }
}
