/*
 * Hosts the clubhouse screen. After a short delay it asks PermissionsResource which of a fixed set
 * of button codes the user may use, turns them into tab titles, builds one child fragment per
 * title, and binds those pages to a ViewPager that feeds the TabLayout. The title comes from the
 * current subsystem in the stored login info, and the right header text opens the help report.
 * Activity results of one kind are passed to whichever child page is visible, which needs
 * mFragmentList, so they have no target until tab setup has run.
 */
package com.alnorix.family.fetures.clubhouse;

import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubComplainFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubDataCenterFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubMarketFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubNurseFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubRoomsFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubSatisfactionFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubServiceFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.CooperationFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.PostpartumRepairFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

public class ClubFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tl_common)
    TabLayout mTabLayout;
    @BindView(R.id.vp_club)
    ViewPager mViewPager;
    @BindView(R.id.ll_common_tab)
    LinearLayout mTabParentLayout;
    @BindView(R.id.tv_tab_name)
    TextView mTvTabName;
    @BindView(R.id.ll_tab_name)
    LinearLayout mLayoutTabName;

    /**
     * Child pages in display order; stays null until builtFragments runs about 300 ms after
     * initView, so getVisibleFragment finds nothing before then.
     */
    private List<Fragment> mFragmentList = null;

    @Override
    public void setTitle() {
        // Reads the subsystem name of the current login from MySPUtils; the login info and its
        // current subsystem bean must both exist when the title is set, or the chained calls fail.
        mTvTitle.setText(MySPUtils.getLoginInfo().getCurrentSubsyInfoListBean().getSubsyName());
    }

    @Override
    public void initView(View view) {
        // The loading state set here is replaced by showContent inside setUpTablayout once the
        // delayed task runs.
        showLoading();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("帮助");

        // Tab setup is deferred by 300 ms through the base class handler; the isFragmentDestory
        // check skips it if the fragment was torn down in the meantime, so no views are touched
        // after destruction.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFragmentDestory())
                    setUpTablayout();
            }
        }, 300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with resultCode KEY_COMPLAIN_TODO_FINISH and non-null data are handed on, and
        // only to the child tab that is currently visible.
        if (null != data && resultCode == KEY_COMPLAIN_TODO_FINISH) {
            ClubComplainFragment currentFragment = (ClubComplainFragment) getVisibleFragment();

            if (null != currentFragment) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setUpAdapter() {

    }

    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View view) {
        // Opens the help report with an empty first argument and the help string resource.
        UIHelper.ToHelpReport(mActivity, "", getString(R.string.help));
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club;
    }

    private void setUpTablayout() {

        mViewPager.setVisibility(View.VISIBLE);
        showContent();

        // Button codes checked against the user's permissions; each code from C to J maps to one
        // tab below, while the first tab is added without any check.
        String[] btns = new String[]{"PB0007A", "PB0007C", "PB0007B", "PB0007E", "PB0007D", "PB0007G", "PB0007F", "PB0007I", "PB0007J"};

        List<String> authBtns = PermissionsResource.getEnableBtns(mActivity, btns);

        // The club tab always comes first; e.g. if only PB0007C and PB0007F are enabled, the
        // titles become club_tab_1, club_tab_2, club_tab_7.
        List<String> tabNames = new ArrayList<>();

        //俱乐部
        tabNames.add(getString(R.string.club_tab_1));

        // Only codes returned by getEnableBtns are walked, so title order follows that list; each
        // code adds at most one title, continue skips the remaining checks, and a code with no
        // branch adds nothing.
        for (String item : authBtns) {

            if (item.equals("PB0007C")) {

                //服务投诉
                tabNames.add(getString(R.string.club_tab_2));
                continue;
            }

            if (item.equals("PB0007B")) {

                //营养市场
                tabNames.add(getString(R.string.club_tab_3));
                continue;
            }

            if (item.equals("PB0007E")) {

                //育儿指导
                tabNames.add(getString(R.string.club_tab_4));
                continue;
            }

            if (item.equals("PB0007D")) {

                //客房服务
                tabNames.add(getString(R.string.club_tab_5));
                continue;
            }

            if (item.equals("PB0007G")) {

                //满意度
                tabNames.add(getString(R.string.club_tab_6));
                continue;
            }

            if (item.equals("PB0007F")) {

                //选择房型
                tabNames.add(getString(R.string.club_tab_7));
                continue;
            }
            if (item.equals("PB0007I")) {

                //产后修复
                tabNames.add(getString(R.string.club_tab_9));
                continue;
            }
            //合作伙伴
            if (item.equals("PB0007J")) {

                tabNames.add(getString(R.string.club_tab_10));
                continue;
            }
        }

        mTabParentLayout.setVisibility(View.VISIBLE);

        // The titles, not the button codes, decide which pages builtFragments creates.
        builtTabLayout(tabNames);

        builtFragments(tabNames);

    }

    private void builtTabLayout(List<String> tabNames) {
        for (int i = 0; i < tabNames.size(); i++) {
            mTabLayout.newTab().setText(tabNames.get(i));
        }


    }

    /**
     * Returns the first child whose user-visible hint is set, or null when the list is null, empty
     * or no page reports itself visible.
     */
    private Fragment getVisibleFragment() {
        if (mFragmentList != null && mFragmentList.size() > 0) {
            for (Fragment fragment : mFragmentList) {
                if (fragment.getUserVisibleHint()) {
                    return fragment;
                }
            }
        }
        return null;
    }


    /**
     * Receives the tab titles and creates pages in a fixed order by testing each title with
     * tabExist, independent of the order of the titles list.
     */
    private void builtFragments(List<String> authBtns) {

        mFragmentList = new ArrayList<Fragment>();

        //俱乐部
        if (PermissionsResource.tabExist(authBtns, getString(R.string.club_tab_1))) {
            mFragmentList.add(ClubDataCenterFragment.newInstance("", ""));
        }

        /********************服务投诉*****************************/
        if (PermissionsResource.tabExist(authBtns, getString(R.string.club_tab_2))) {
            mFragmentList.add(ClubComplainFragment.newInstance("", ""));
        }

        /********************营养市场*****************************/

        if (PermissionsResource.tabExist(authBtns, getString(R.string.club_tab_3))) {
            mFragmentList.add(ClubMarketFragment.newInstance("", ""));
        }

        /********************育儿指导*****************************/

        if (PermissionsResource.tabExist(authBtns, getString(R.string.club_tab_4))) {
            mFragmentList.add(ClubNurseFragment.newInstance("", ""));
        }

        /********************客房服务*****************************/

        if (PermissionsResource.tabExist(authBtns, getString(R.string.club_tab_5))) {
            mFragmentList.add(ClubServiceFragment.newInstance("", ""));
        }

        /********************满意度*****************************/

        if (PermissionsResource.tabExist(authBtns, getString(R.string.club_tab_6))) {
            mFragmentList.add(ClubSatisfactionFragment.newInstance("", ""));
        }

        /********************选择房型*****************************/
        if (PermissionsResource.tabExist(authBtns, getString(R.string.club_tab_7))) {
            mFragmentList.add(ClubRoomsFragment.newInstance("", ""));
        }

        /********************产后修复*****************************/
        if (PermissionsResource.tabExist(authBtns, getString(R.string.club_tab_9))) {
            mFragmentList.add(PostpartumRepairFragment.newInstance("", ""));
        }

        /********************合作伙伴*****************************/
        if (PermissionsResource.tabExist(authBtns, getString(R.string.club_tab_10))) {
            mFragmentList.add(CooperationFragment.newInstance("", ""));
        }

        // More than seven pages switch the strip to scrolling: eight pages scroll, seven or fewer
        // share the width evenly.
        if (mFragmentList.size() > 7) {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, authBtns);
        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the number of titles, so once created no page is destroyed
        // when the user moves away from it.
        mViewPager.setOffscreenPageLimit(authBtns.size());
        // setupWithViewPager rebuilds the strip's tabs from the adapter's page titles and keeps
        // tab selection and paging in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
