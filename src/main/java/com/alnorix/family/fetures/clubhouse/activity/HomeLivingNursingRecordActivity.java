/*
 * Nursing record screen built on HomeLivingBaseRecordActivity: it creates one
 * HomeLivingNursingRecordFragment per baby, or one for zero babies, and passes tab selection on to
 * the matching fragment. Most lifecycle overrides only call the base class.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.Fragment.HomeLivingNursingRecordFragment;
import com.alnorix.family.models.MamaAndBabyInfoBean;

public class HomeLivingNursingRecordActivity extends HomeLivingBaseRecordActivity {

  @Override
  protected void initViews() {
    super.initViews();
  }

  @Override
  protected void initData() {
    super.initData();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.common_record_page;
  }

  @Override
  public void killSelf() {
    // Called by the base class to close the screen.
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onChildFragmentSelected(int index) {
    super.onChildFragmentSelected(index);
    // The cast holds because builtChildFragment adds only nursing fragments.
    HomeLivingNursingRecordFragment fragment = (HomeLivingNursingRecordFragment) mChildFragments.get(index);
    fragment.onFragmentSelected(index);
  }

  @Override
  protected void builtChildFragment(MamaAndBabyInfoBean bean, int babyCount) {
    // Zero babies still gets one fragment at index 0, so the page is never empty; a count of 2
    // gives indexes 0 and 1.
    if (babyCount == 0) {
      HomeLivingNursingRecordFragment fragment = HomeLivingNursingRecordFragment.newInstance(0, bean);
      mChildFragments.add(fragment);
    } else {
      for (int i = 0; i < babyCount; i++) {
        HomeLivingNursingRecordFragment fragment = HomeLivingNursingRecordFragment.newInstance(i, bean);
        mChildFragments.add(fragment);
      }
    }
    // The base call comes after the list is filled, so the base class sees every fragment.
    super.builtChildFragment(bean, babyCount);
  }
}
