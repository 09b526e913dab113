/*
 * Shows three tabs, each backed by a ClassFragment created with two string arguments that depend
 * on the tab's index, in a ViewPager that is linked to the TabLayout. Expired sessions are sent
 * back to login through the base activity.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClassFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;

import java.util.ArrayList;
import java.util.List;

/**
 * IFragment requires killToLogin and getClubTabs, which this screen implements as shown below.
 */
public class SpecialClassActivity extends BaseActivity implements IFragment {
    @BindView(R.id.tl_common)
    TabLayout mTablayout;
    @BindView(R.id.common_viewpager)
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.tab_viewpager_layout;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.vip_class));
        setUpAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void setUpAdapter() {
        // The order of the titles sets both the tab order and the index-based arguments below.
        String[] mTitles = {"已入住", "已离所", "本月离所"};
        List<Fragment> mFragments = new ArrayList<>();
        String b1;
        String b2;
        for (int i = 0; i < mTitles.length; i++) {
            // Both arguments are reset on each pass so that no value carries over from the
            // previous tab.
            b1 = null;
            b2 = null;
            // Traced: index 0 gives ("1", null), index 1 gives ("2", "1") and index 2 gives ("2",
            // "2").
            if (i == 0) {
                b1 = "1";
            } else {
                b1 = "2";
            }
            if (i == 1) {
                b2 = "1";
            } else if (i == 2) {
                b2 = "2";
            }
            mFragments.add(ClassFragment.newInstance(b1, b2));
            mTablayout.addTab(mTablayout.newTab().setText(mTitles[i]));
        }
        // The fragments and the titles are passed as parallel sequences, so fragment i belongs
        // under title i.
        CommonFragmentPagerAdapter pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mTablayout.setupWithViewPager(mViewPager);
    }


    @Override
    public void killToLogin() {
        // Delegates session expiry to the base activity's re-login flow.
        this.ExpiredToReLogin();
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }

}
