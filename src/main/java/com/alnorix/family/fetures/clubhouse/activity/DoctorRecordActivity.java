/*
 * Record screen whose child pages are DoctorRecordFragment instances. It fills the base class's
 * fragment list when the base asks for it, and passes tab selection and activity results on to
 * those fragments. Most other overrides only call the superclass.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRecordActivity;
import com.alnorix.family.fetures.clubhouse.Fragment.DoctorRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;

public class DoctorRecordActivity extends BaseRecordActivity {

    @Override
    public int getLayoutId() {
        return R.layout.common_record_page;
    }


    @Override
    protected void onChildFragmentSelected(int pos) {
        super.onChildFragmentSelected(pos);

        // The cast relies on every entry in mChildFragments being a DoctorRecordFragment, which is
        // what builtChildFragment adds.
        DoctorRecordFragment fragment = (DoctorRecordFragment) mChildFragments.get(pos);
        fragment.onFragmentSelected(pos);
    }

    /**
     * Returns the first visible fragment, or null while the activity is finishing or when no
     * fragment is visible.
     */
    private DoctorRecordFragment getVisibleFragment() {
        if (!isFinishing()) {
            for (int i=0;i<mChildFragments.size();i++) {
                DoctorRecordFragment fragment = (DoctorRecordFragment) mChildFragments.get(i);
                if (fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    protected void builtChildFragment(MotherBabyBean motherBabyBean, int babyTabCounts) {

        // With no baby tabs, one fragment at index 0 is still created. With two tabs, the
        // fragments get indices 0 and 1.
        if (babyTabCounts == 0) {
            DoctorRecordFragment fragment = DoctorRecordFragment.newInstance(0, motherBabyBean);
            mChildFragments.add(fragment);

        } else {
            for (int i=0;i<babyTabCounts;i++) {
                DoctorRecordFragment fragment = DoctorRecordFragment.newInstance(i, motherBabyBean);
                mChildFragments.add(fragment);
            }
        }

        // The superclass runs after the list is filled, so it sees every fragment added above.
        super.builtChildFragment(motherBabyBean, babyTabCounts);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the visible fragment receives the result, and the result is dropped when none is
        // visible.
        DoctorRecordFragment fragment = getVisibleFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getRecordUserRoomNumber() {
        return roomNo;
    }

    @Override
    public void killSelf() {
        finish();
    }

    @Override
    public int getNurseRecordRole() {
        return super.getNurseRecordRole();
    }

    @Override
    public int getNurseRecordEntry() {
        return super.getNurseRecordEntry();
    }

    @Override
    public long getRecordStartTime() {
        return super.getRecordStartTime();
    }

    @Override
    public int getCurrFragmentIndex() {
        return super.getCurrFragmentIndex();
    }
}
