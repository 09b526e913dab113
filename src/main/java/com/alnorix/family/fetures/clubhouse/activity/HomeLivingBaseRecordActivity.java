/*
 * Abstract base for the home-living nursing record screens. It shows one segment tab for the
 * mother plus one tab per baby, and keeps exactly one child fragment visible in fl_content.
 * initData and requestRetry call ReqBaseInfo, which reads a MamaAndBabyInfoBean from the intent
 * and passes it to setUpFragment; that method builds the tabs and calls builtChildFragment. Tab
 * selection then goes through showOrHideFragment. mChildFragments must already hold a fragment for
 * each tab when setUpFragment runs, because it is indexed by tab position. Role, entry, access
 * type and start time come from intent extras and are exposed through IRecordFragment.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.Fragment.HomeLivingNursingRecordFragment;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeLivingBaseRecordActivity extends BaseActivity implements IRecordFragment, View.OnClickListener {

    @BindView(R.id.tl_option)
    protected SegmentTabLayout mTabLayout;
    /**
     * Index 0 is the mother's fragment and index i is baby i's fragment, matching the tab order.
     */
    protected List<Fragment> mChildFragments = new ArrayList<>();
    /**
     * Updated by setUpFragment and showOrHideFragment, and read back through getCurrFragmentIndex.
     */
    protected int mCurrFragmentIndex = 0;
    @BindView(R.id.segment_menu)
    protected LinearLayout mLayoutSegmentMenu;

    /**
     * Set in ReqBaseInfo and returned by getRecordUserRoomNumber.
     */
    protected String roomNo;
    @Nullable
    @BindView(R.id.tv_submit)
    protected TextView mTvSubmit;
    /**
     * Adds the first tabSize fragments in one transaction and shows only the default one. Role 2
     * starts on the flagged baby: if the second baby has flag "1", getDftBabyIndex returns 1 and
     * the position is 2. With no flagged baby, the result -1 gives position 0. Any other role also
     * gives 0.
     */
    protected void builtChildFragment(MamaAndBabyInfoBean info, int tabSize) {
        //设置默认fragment
        int nurseRole = getNurseRecordRole();
        int defaultPosition = 0;
        switch (nurseRole) {
            case 1:
                break;
            case 2:
                defaultPosition = 1 + getDftBabyIndex(info);
                break;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        // With one tab or none, only the mother's fragment is added and shown.
        if (tabSize > 1) {
            for (int i = 0; i < tabSize; i++) {
                ft.add(R.id.fl_content, mChildFragments.get(i), null);
                if (defaultPosition == i) {
                    ft.show(mChildFragments.get(defaultPosition));
                }
                // Every fragment except the default one is added hidden, so only one is visible
                // after the commit.
                if (i != defaultPosition) {
                    ft.hide(mChildFragments.get(i));
                }
            }
        } else {
            ft.add(R.id.fl_content, mChildFragments.get(0), null);
            ft.show(mChildFragments.get(0));
        }
        // commit schedules the transaction, so the fragments are not attached yet when this method
        // returns.
        ft.commit();
    }

    /**
     * Only a change of selection switches fragments; selecting the current tab again does nothing.
     */
    private OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            showOrHideFragment(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * only show one
     *
     * @param index
     */
    private void showOrHideFragment(int index) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        // The hook runs before mCurrFragmentIndex changes, so an override still sees the previous
        // index through getCurrFragmentIndex.
        onChildFragmentSelected(index);
        mCurrFragmentIndex = index;
        // Walks the whole list: the chosen index is shown and every other fragment is hidden.
        for (int i = 0; i < mChildFragments.size(); i++) {
            Fragment fragment = mChildFragments.get(i);
            if (i == index) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    /**
     * Hook for subclasses; the default does nothing.
     */
    protected void onChildFragmentSelected(int index) {
    }

    /**
     * Returns the first fragment in list order whose isHidden is false, or null when the list is
     * empty or every fragment is hidden.
     */
    public Fragment getVisiableFragment() {
        if (mChildFragments != null && mChildFragments.size() > 0) {
            for (Fragment fragment : mChildFragments) {
                if (!fragment.isHidden()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("住家月嫂");
    }

    /**
     * Returns the position of the first non-null baby whose crntBabyFlg equals "1", or -1 when
     * none does or the list is null or empty. For example, flags [null, "0", "1"] give 2.
     */
    private int getDftBabyIndex(MamaAndBabyInfoBean userBase) {
        int d = -1;
        List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoList = userBase.getBabyInfoList();
        if (babyInfoList != null && babyInfoList.size() > 0) {
            int size = babyInfoList.size();
            for (int i = 0; i < size; i++) {
                MamaAndBabyInfoBean.BabyInfoListBean baby = babyInfoList.get(i);
                if (baby != null) {
                    String flg = baby.getCrntBabyFlg();
                    if (!TextUtils.isEmpty(flg) && flg.equals("1")) {
                        d = i;
                        break;
                    }
                }
            }
        }
        return d;
    }

    /**
     * Tab titles are the mother followed by the babies numbered from 1. Two babies give [mami,
     * baby1, baby2] and a tab count of 3. For role 2, the tab selection is set to the same
     * position that builtChildFragment shows, so the tab and the fragment agree.
     */
    private void setUpFragment(MamaAndBabyInfoBean baseuser) {
        List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoList = baseuser.getBabyInfoList();
        String[] mTitles;
        int defaultPosition;
        if (babyInfoList != null) {
            int size = babyInfoList.size();
            // An empty baby list gives a single mother tab, and builtChildFragment then takes its
            // one-tab branch.
            mTitles = new String[size + 1];
            for (int i = 0; i < size + 1; i++) {
                if (i == 0) {
                    mTitles[0] = getString(R.string.mami);
                } else {
                    mTitles[i] = getString(R.string.baby) + String.valueOf(i);
                }
            }
            int nurseRole = getNurseRecordRole();
            // The tab view is looked up again by id, replacing the bound reference before it is
            // configured.
            mTabLayout = findViewById(R.id.tl_option);
            mTabLayout.setTabData(mTitles);
            mTabLayout.setOnTabSelectListener(onTabSelectListener);
            switch (nurseRole) {
                case 1:
                    defaultPosition = 0;
                    mTabLayout.setCurrentTab(defaultPosition);
                    mCurrFragmentIndex = defaultPosition;
                    break;
                case 2:
                    if (mTitles.length > 0) {
                        defaultPosition = 1 + getDftBabyIndex(baseuser);
                        mTabLayout.setCurrentTab(defaultPosition);
                        mCurrFragmentIndex = defaultPosition;
                    }
                    break;
            }
            // Passes the title count, so one fragment is added per tab.
            builtChildFragment(baseuser, mTitles.length);
        } else {
            mTitles = new String[]{getString(R.string.mami)};
            int nurseRole = getNurseRecordRole();
            mTabLayout = (SegmentTabLayout) findViewById(R.id.tl_option);
            mTabLayout.setTabData(mTitles);
            mTabLayout.setOnTabSelectListener(onTabSelectListener);
            switch (nurseRole) {
                case 1:
                    defaultPosition = 0;
                    mTabLayout.setCurrentTab(defaultPosition);
                    mCurrFragmentIndex = defaultPosition;
                    break;
                case 2:
                    break;
            }
            // With no baby list, 0 is passed, so only the mother's fragment is added; role 2
            // leaves the tab selection and index unchanged here.
            builtChildFragment(baseuser, 0);
        }
    }



    @Override
    protected void initData() {
        super.initData();
        // The loading state is replaced right away, because ReqBaseInfo calls showContent before
        // building the tabs.
        showLoading();
        ReqBaseInfo();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        ReqBaseInfo();
    }

    public void ReqBaseInfo() {
        Intent intent = getIntent();
        // The intent must carry this bean; setUpFragment reads it without a null check.
        MamaAndBabyInfoBean baseuser = (MamaAndBabyInfoBean) intent.getSerializableExtra("key.exter.user.code");
        roomNo = "10000";
        showContent();
        setUpFragment(baseuser);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public long getRecordStartTime() {
        Intent intent = getIntent();
        // A missing extra falls back to the current time at each call, so repeated calls can
        // return different values.
        long time = intent.getLongExtra("key.nurse.record.sacning.time", System.currentTimeMillis());
        return Long.valueOf(time);
    }

    @Override
    public String getRecordUserRoomNumber() {
        return roomNo;
    }

    @Override
    public int getNurseRecordRole() {
        Intent intent = getIntent();
        // Returns -1 when the extra is absent; that matches neither role case, so the first tab is
        // used.
        return intent.getIntExtra("key.nurse.role.from", -1);
    }

    @Override
    public int getNurseRecordEntry() {
        Intent intent = getIntent();
        // Defaults to NURSE_RECORD_FROM_NURSE when the extra is absent.
        return intent.getIntExtra("key.nurse.entry.from", NURSE_RECORD_FROM_NURSE);
    }

    @Override
    public int getCurrFragmentIndex() {
        // Reflects the tab chosen last, or the default set in setUpFragment.
        return mCurrFragmentIndex;
    }

    public int getAccessType() {
        Intent intent = getIntent();
        // Defaults to NURSE_RECORD_ACCRESS_TYPE_WRITE when the extra is absent.
        return intent.getIntExtra("key.nurse.access.type", NURSE_RECORD_ACCRESS_TYPE_WRITE);
    }

    @OnClick({R.id.tv_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The visible fragment must be a HomeLivingNursingRecordFragment, or the cast
                // throws; when no fragment is visible, nothing is submitted.
                HomeLivingNursingRecordFragment visiableFragment = (HomeLivingNursingRecordFragment) getVisiableFragment();
                if(visiableFragment != null){
                    visiableFragment.submitRecord();
                }
                break;
        }
    }
}
