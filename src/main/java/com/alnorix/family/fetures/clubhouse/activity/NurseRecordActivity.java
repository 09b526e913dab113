/*
 * Builds a tabbed screen of record pages and tells each page when its tab is selected.
 * builtChildFragment adds one page per count to mChildFragments, choosing the fragment class by
 * getNurseRecordEntry, and only then calls the base method. onChildFragmentSelected later reads
 * back the fragment at the chosen position.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRecordActivity;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseRecordFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NursingRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;

/**
 * Description : 护理/护士 记录单TAB界面
 */
public class NurseRecordActivity extends BaseRecordActivity{
    @Override
    protected void onChildFragmentSelected(int position) {
        // The base selection handling runs before the selected fragment is notified.
        super.onChildFragmentSelected(position);
        // Entry NURSE_RECORD_FROM_NURSE uses NurseRecordFragment and entry
        // NURSE_RECORD_FROM_NURSING uses NursingRecordFragment; any other entry does nothing. The
        // casts hold only if builtChildFragment filled mChildFragments for the same entry.
        switch (getNurseRecordEntry()){
            case NURSE_RECORD_FROM_NURSE:
                NurseRecordFragment mArecordfFgt = (NurseRecordFragment) mChildFragments.get(position);
                mArecordfFgt.onFragmentSelected(position);
                break;
            case NURSE_RECORD_FROM_NURSING:
                NursingRecordFragment mSecordfFgt =(NursingRecordFragment) mChildFragments.get(position);
                mSecordfFgt.onFragmentSelected(position);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_record_page;
    }

    @Override
    protected void builtChildFragment(MotherBabyBean bean,int count) {
        // Defaults to NURSE_RECORD_ACCRESS_TYPE_WRITE when the extra is missing. Only
        // NurseRecordFragment takes this value.
        int accessType = getIntent().getIntExtra("key.nurse.access.type", NURSE_RECORD_ACCRESS_TYPE_WRITE);
        switch (getNurseRecordEntry()){
            case NURSE_RECORD_FROM_NURSE:
                // A count of 0 still yields one page with index 0, and a count of 3 yields pages
                // with indices 0, 1 and 2, each given the same bean.
                if (count == 0){
                    NurseRecordFragment mArecordfFgt = NurseRecordFragment.newInstance(accessType,0,bean);
                    mChildFragments.add(mArecordfFgt);
                }else {
                    for (int i = 0 ;i<count;i++){
                        NurseRecordFragment mArecordfFgt = NurseRecordFragment.newInstance(accessType,i,bean);
                        mChildFragments.add(mArecordfFgt);
                    }
                }
                break;
            case NURSE_RECORD_FROM_NURSING:
                // Nursing pages follow the same count rule but take no access type.
                if (count == 0){
                    NursingRecordFragment mSecordfFgt =NursingRecordFragment.newInstance(0,bean);
                    mChildFragments.add(mSecordfFgt);
                }else {
                    for (int i = 0 ;i<count;i++){
                        NursingRecordFragment mSecordfFgt =NursingRecordFragment.newInstance(i,bean);
                        mChildFragments.add(mSecordfFgt);
                    }

                }

                break;
        }
        // The base method runs only after this entry's fragments are in mChildFragments.
        super.builtChildFragment(bean,count);
    }

    /**
     * This override and the ones below only call the base methods.
     */
    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void killSelf() {
        // Finishes the activity when it is asked to close.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
