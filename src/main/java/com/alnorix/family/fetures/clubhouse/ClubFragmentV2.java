/*
 * Shows a tabbed pager whose tabs come from a home-tab list stored through PerfUtils.
 * requestHomeTabData asks VolleyHelperApplication for tab data and then calls freshHomeTab.
 * freshHomeTab reads the stored list only while PerfUtils' refresh flag is set, and it clears the
 * flag first, so each stored update is applied once. The same refresh runs when the fragment
 * becomes visible and when an ACTION_UPDATE_HOME_TAB broadcast arrives while it is started.
 * buildTabs sorts the tabs, maps each module type to a child fragment, rebuilds the adapter and
 * keeps the earlier selection by module code.
 */
package com.alnorix.family.fetures.clubhouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.base.fragment.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubDataCenterFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubJoinFragment;
import com.alnorix.family.models.HomeTab;
import com.alnorix.postpartum.ui.fragment.MainFragment;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClubFragmentV2 extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.bt_retry)
    Button btRetry;
    @BindView(R.id.ll_page_error)
    RelativeLayout llPageError;
    @BindView(R.id.tl_common)
    TabLayout tlCommon;
    @BindView(R.id.ll_common_tab)
    LinearLayout llCommonTab;
    @BindView(R.id.vp_club)
    ViewPager vpClub;
    @BindView(R.id.ll_page_data)
    LinearLayout llPageData;
    /**
     * Tabs now shown, in sorted order. Index i matches pager page i, and buildTabs relies on this
     * to find the selected module code.
     */
    private List<HomeTab> prevHomeTabs = new ArrayList();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Broadcast action that makes TabFreshReceiver call freshHomeTab.
     */
    public static final String ACTION_UPDATE_HOME_TAB = "action_update_home_tab";
    private TabFreshReceiver receiver = new TabFreshReceiver();

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_v2;
    }

    @Override
    public void setTitle() {
        // The title is the current subsy name from the stored login info; the login info and its
        // current subsy entry must be present.
        tvTitle.setText(PerfUtils.getLoginInfo().getCurrentSubsyInfoListBean().getSubsyName());
    }

    @Override
    public void initView(View view) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("帮助");
        btRetry.setOnClickListener(onceListener);
        llRight.setOnClickListener(onceListener);
        requestHomeTabData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //刷新
            freshHomeTab();
        }
    }

    private void freshHomeTab() {
        // The flag is cleared before loading, so later triggers do nothing until the flag is set
        // again.
        if (PerfUtils.isNeedFreshHomeTab()) {
            PerfUtils.saveFreshHomeTab(false);
            List<HomeTab> homeTabs = PerfUtils.loadHomeTabList();
            if (homeTabs.size() > 0) {
                buildTabs(homeTabs);
            } else {//空数据，只有刷新
                // With an empty list the error view is shown and the retry button becomes
                // reachable; the old pager and prevHomeTabs stay as they were.
                llPageError.setVisibility(View.VISIBLE);
                llPageData.setVisibility(View.GONE);
            }
        }
    }

    private void buildTabs(List<HomeTab> homeTabs) {
        // Sorts the caller's list in place by show index; every getShowIndex value must be
        // non-null.
        Collections.sort(homeTabs, tabComparator);
        int target = 0;
        if (prevHomeTabs.size() > 0) {//如果原来有，就选中新的列表中与之相同的tab
            // Example: old tabs [A,B,C] with page 2 selected give code C. If the new sorted list
            // is [C,A], target becomes 0; if C is no longer there, target stays at its default of
            // 0.
            String prevTabCode = prevHomeTabs.get(vpClub.getCurrentItem()).getModuleCode();
            for (int i = 0; i < homeTabs.size(); i++) {
                if (prevTabCode.equals(homeTabs.get(i).getModuleCode())) {
                    target = i;
                    break;
                }
            }
        }
        // The old tabs and fragments are cleared before rebuilding, so fragment i always lines up
        // with tabNames i.
        tlCommon.removeAllTabs();
        fragments.clear();
        List<String> tabNames = new ArrayList<>();
        for (HomeTab tab : homeTabs) {
            String moduleType = tab.getModuleType();
            tabNames.add(tab.getModuleName());
            // Three module types map to their own fragments; any other type becomes a
            // ClubTabFragment built from that tab's module list.
            if ("ReportTab".equals(moduleType)) {//报表类型
                fragments.add(ClubDataCenterFragment.newInstance("", ""));
            } else if ("DeramaTab".equals(moduleType)) {//戏剧
                fragments.add(new MainFragment());
            } else if ("FMSTab".equals(moduleType)) {//加盟商
                fragments.add(ClubJoinFragment.newInstance("", ""));
            } else {
                fragments.add(ClubTabFragment.newInstance(tab.getModuleType(), tab.getMoudles()));
            }
        }
        // More than 7 tabs scroll; 7 or fewer share the fixed width.
        if (fragments.size() > 7) {
            tlCommon.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tlCommon.setTabMode(TabLayout.MODE_FIXED);
        }
        llPageError.setVisibility(View.GONE);
        llPageData.setVisibility(View.VISIBLE);

        //设置adapter
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, tabNames);
        vpClub.setAdapter(adapter);
        // The offscreen limit equals the tab count, so every page stays alive once it has been
        // created.
        vpClub.setOffscreenPageLimit(tabNames.size());
        tlCommon.setupWithViewPager(vpClub);
        // The new list is stored here so that the next rebuild can look up the selected module
        // code by page index.
        prevHomeTabs.clear();
        prevHomeTabs.addAll(homeTabs);
        // The target is applied after setupWithViewPager, so the tab strip follows the pager's
        // selection.
        vpClub.setCurrentItem(target);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ACTION_UPDATE_HOME_TAB);
        // The receiver is registered only between onStart and onStop. A broadcast sent while
        // stopped is not received, but the PerfUtils flag stays set until freshHomeTab runs.
        getActivity().registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    public class TabFreshReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            freshHomeTab();
        }
    }

    /**
     * Orders tabs by the natural order of showIndex, in ascending order.
     */
    private Comparator<HomeTab> tabComparator = (homeTab, t1) -> homeTab.getShowIndex().compareTo(t1.getShowIndex());

    private static class TabComparator implements Comparator<HomeTab>{

        @Override
        public int compare(HomeTab homeTab, HomeTab t1) {
            return 0;
        }
    }

    /**
     * Retry requests tab data again; the right header area opens the help page.
     */
    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        int vId = v.getId();
        if (vId == R.id.bt_retry) {
            requestHomeTabData();
        } else if (vId == R.id.ll_right) {
            UIHelper.ToHelpReport(mActivity, "", getString(R.string.help));
        }
    });

    private void requestHomeTabData() {
        VolleyHelperApplication.getInstance().requestHomeTabData();
        freshHomeTab();
    }
}
