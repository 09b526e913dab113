/*
 * Hosts a two-tab pager: the tabs are added to a TabLayout, the matching two fragments are added
 * to a ViewPager, and two listeners keep the two in step. Tab order and fragment order must match,
 * because selection is mapped by index in tabList in both directions. initTab must run before
 * initViewPager so that tabList is filled before any page change can reach onPageSelected.
 */
package com.alnorix.family.v2.archives;

import am.widget.wraplayout.WrapLayout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentPageAdapter;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.v2.archives.fragment.MergeBillListFragment;
import com.alnorix.family.v2.archives.fragment.TotalMmatronListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MmatronSubsyDetailActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.riv_subsy)
    RadiusImageView rivSubsy;
    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;
    @BindView(R.id.wl)
    WrapLayout wl;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds the tabs in the order buildTab created them; index i here must match fragment i in
     * fragmentList.
     */
    private List<TabLayout.Tab> tabList = new ArrayList<>();

    private CommonFragmentPageAdapter mAdapter;

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.select();
            // Finds the page index by looking the tab up in tabList, e.g. the second tab built
            // gives page 1.
            vp.setCurrentItem(tabList.indexOf(tab));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Maps the page back to its tab; get(position) throws if the pager ever holds more
            // pages than tabList has tabs.
            tabList.get(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void initViews() {
        initTab();
        initViewPager();
    }

    private void initTab(){
        tabLayout.addTab(buildTab("全部护理师"));
        tabLayout.addTab(buildTab("需求单"));

        // The listener is added after both tabs, so TabLayout's automatic selection of the first
        // added tab happens without touching the pager.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    private void initViewPager(){
        fragmentList.add(TotalMmatronListFragment.getInstance());
        // Added in the same order as the tabs in initTab, keeping index 0 and index 1 aligned with
        // their tabs.
        fragmentList.add(MergeBillListFragment.getInstance());

        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        mAdapter.setDatas(fragmentList);

        vp.setAdapter(mAdapter);
        vp.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Creates the tab and records it in tabList but does not add it to the layout; the caller must
     * still pass it to addTab.
     */
    private TabLayout.Tab buildTab(String content){
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(content);
        tabList.add(tab);
        return tab;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_subsy_detail;
    }
}
