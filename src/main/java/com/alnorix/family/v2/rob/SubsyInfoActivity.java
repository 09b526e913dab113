/*
 * Shows an institution's avatar, name and phone, parsed from a JSON intent extra, above a pager of
 * list fragments chosen by the key.from.code extra. From archives it shows a two-tab bar over an
 * MmatronListFragment page and a DemandListFragment page. From demand it hides the tabs and shows
 * one DemandListFragment. Two listeners keep tabs and pages in step by treating a tab's index in
 * tabList as its pager position, so tabs and fragments must be added in the same order.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentPageAdapter;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.models.DemandOrderDetailBean;
import com.alnorix.family.v2.rob.fragment.DemandListFragment;
import com.alnorix.family.v2.rob.fragment.MmatronListFragment;
import com.alnorix.utils.imageloader.ImageLoader;
import com.melralia.selector.utils.GsonUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SubsyInfoActivity extends BaseWhiteTitleActivity {
    /**
     * Values of key.from.code that choose the title and the page set. Any other value, or no
     * extra, gives the second title and an empty pager.
     */
    public static final String FROM_ARCHIVES = "archives";
    public static final String FROM_DEMAND = "demand";
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.riv_institution)
    RadiusImageView rivInstitution;
    @BindView(R.id.tv_institution_name)
    TextView tvInstitutionName;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.rl_institution_right)
    RelativeLayout rlInstitutionRight;
    @BindView(R.id.rl_institution)
    RelativeLayout rlInstitution;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private String from;

    private List<Fragment> fragments = new ArrayList<>();

    private CommonFragmentPageAdapter mAdapter;
    /**
     * Tabs in the order buildTab created them. A tab's index in this list is used as its page
     * position.
     */
    private List<TabLayout.Tab> tabList = new ArrayList<>();
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Jumps the pager to the tab's index in tabList. The pager then reports
            // onPageSelected, which selects this same tab again. TabLayout delivers that as a
            // reselect, and the empty onTabReselected ends the round trip.
            tab.select();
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
            // Keeps the tab bar in step with swipes. It assumes a tab exists at every page
            // position, which holds in archives mode with two tabs for two pages.
            tabList.get(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    protected void initViews() {
        // Both the title and the page set below branch on this local value.
        String from = getIntent().getStringExtra("key.from.code");

        if (FROM_ARCHIVES.equals(from)) {
            mTvTitle.setText("机构详情");
        } else {
            mTvTitle.setText("机构需求单");
        }

        // The calls below use info directly. The extra must therefore be present and parse into a
        // SubsyInfo object before any header field can be filled.
        DemandOrderDetailBean.SubsyInfo info = GsonUtil.getInstance().fromJson(getIntent().getStringExtra("key.institution.info"), DemandOrderDetailBean.SubsyInfo.class);
        ImageLoader.load(this, info.getAvtrUrl(), rivInstitution);
        tvInstitutionName.setText(info.getName());
        tvTelephone.setText(info.getPhone());

        if (FROM_ARCHIVES.equals(from)) {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.addTab(buildTab("全部护理师"));
            tabLayout.addTab(buildTab("需求单"));
            // Fragment order must match tab order: position 0 is the first tab's
            // MmatronListFragment, and position 1 the demand list.
            fragments.add(MmatronListFragment.createMmatronListFragment(info.getSubsyCode()));
            DemandListFragment listFragment = DemandListFragment.createDemandFragmentFromArchive(SearchHeaderView.MODE.MODE_NORMAL, info.getSubsyCode());
            listFragment.setTabValue("viewType", "2");
            fragments.add(listFragment);

        } else if (FROM_DEMAND.equals(from)) {
            // Single-page mode: the tab bar is hidden and tabList stays empty.
            tabLayout.setVisibility(View.GONE);
            fragments.add(DemandListFragment.createDemandFragmentFromDemand(SearchHeaderView.MODE.MODE_NORMAL, info.getSubsyCode()));
        }

        // The adapter is built after both branches, so it receives the finished fragment list in
        // one setDatas call.
        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        mAdapter.setDatas(fragments);
        vp.setAdapter(mAdapter);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        vp.addOnPageChangeListener(onPageChangeListener);
        // A limit of 2 keeps up to two pages on each side of the current one alive. That covers
        // both archive pages, so switching tabs does not rebuild either list.
        vp.setOffscreenPageLimit(2);
    }

    /**
     * Creates a titled tab and appends it to tabList at the next index. Callers must add fragments
     * in the same order so that the index maps to the right page.
     */
    private TabLayout.Tab buildTab(String name) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(name);
        tabList.add(tab);
        return tab;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsy_info;
    }
}
