/*
 * Home screen with a header that shows the current subsy name, above a tab strip paired with a
 * ViewPager. The mode passed to getInstance travels through the fragment arguments to initView and
 * on to SubsyFragment. On the first resume it asks the server for the home page layout and
 * rebuilds the pager adapter. Each known page code becomes a tab with its child fragment. Two
 * listeners keep the strip and the pager on the same index and restyle tab text as the selection
 * changes.
 */
package com.alnorix.family.v2.home.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.MainPageAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubJoinFragmentV2;
import com.alnorix.family.models.HomeModuleListBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    public static final String PARAM_MODE = "PARAM_MODE";
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_subsy)
    ImageView ivSubsy;
    @BindView(R.id.ll_subsy)
    LinearLayout llSubsy;
    @BindView(R.id.ll_header)
    RelativeLayout llHeader;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    /**
     * Index of the last selected tab. It is selected again after the tabs are rebuilt, and it is 0
     * on first load.
     */
    private int position = 0;
    private int mode;

    /**
     * Stores mode under PARAM_MODE in the fragment's arguments, where initView reads it back.
     */
    public static HomeFragment getInstance(int mode) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_MODE, mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View parentView) {
        mode = getArguments().getInt(PARAM_MODE);
        fillStatusBarHeight(vStatusBar);
        initTabs();
    }

    @Override
    public void onResume() {
        // On the first resume tabDatas is still empty, so nothing is cancelled. On later resumes,
        // each tab fragment that implements CancalAble gets cancel() before the base resume runs.
        for (TabData data : tabDatas) {
            if (data.getFragment() instanceof CancalAble) {
                ((CancalAble) data.getFragment()).cancel();
            }
        }
        super.onResume();
        // isFirst makes the home page request run once per fragment instance, on the first resume
        // rather than in initView.
        if (isFirst) {
            requestData();
            isFirst = false;
        }
    }

    private void initTabs() {
        // The header text is the subsy name from the current login info. Taps on the subsy area go
        // through onceListener to onClick.
        tvMessage.setText(PerfUtils.getLoginInfo().getCurrentSubsyInfoListBean().getSubsyName());
        llSubsy.setOnClickListener(onceListener);
    }

    /**
     * Builds a tab whose custom view is a CustomTextView with the given title. It records the
     * title and fragment pair in tabs so the pager adapter can supply the page. The caller still
     * has to add the returned tab to the TabLayout.
     */
    private TabLayout.Tab buildTab(List<MainPageAdapter.MainTab> tabs, String tabName, Fragment fragment) {
        TabLayout.Tab tab = tabLayout.newTab();
        CustomTextView tv = new CustomTextView(getContext());
        tv.setTextColor(Color.parseColor("#131313"));
        tab.setCustomView(tv);
        tv.setText(tabName);
        tabs.add(new TabData(tabName, fragment));
        return tab;
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Restyles the tab as selected, then moves the pager only if it shows a different
            // page. A change that started from a swipe therefore does not set the same page again.
            selectTab(tab);
            try {
                if (tab.getPosition() != vp.getCurrentItem()) {
                    vp.setCurrentItem(tab.getPosition());
                }
                position = tab.getPosition();
            } catch (Exception e) {
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // An unselected tab goes back to normal weight at the x_14dp size, applied in pixels.
            CustomTextView textView = (CustomTextView) tab.getCustomView();
            textView.setBoldStyle(Typeface.NORMAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x_14dp));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private void selectTab(TabLayout.Tab tab) {
        tab.select();
        CustomTextView textView = (CustomTextView) tab.getCustomView();
        textView.setBoldStyle(Typeface.BOLD);
        // The selected style is bold at x_19dp. In TabLayout, select() on a tab that is already
        // selected reports a reselection and does not call onTabSelected, so the styling is
        // applied here directly.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x_19dp));
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selects the tab only when it is not selected yet. onTabSelected then finds the pager
            // already on this page and leaves it alone, so the two listeners do not keep driving
            // each other.
            if (!tabLayout.getTabAt(position).isSelected()) {
                tabLayout.getTabAt(position).select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void setTitle() {

    }

    /**
     * Built at field initialization with this fragment as the target, so it exists before initTabs
     * attaches it to llSubsy.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public int getResourceId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the subsy area opens the login screen and finishes the host activity.
            case R.id.ll_subsy:
                UIHelper.ToLoginActivity(mActivity, true);
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    private MainPageAdapter mAdapter;
    private boolean isFirst = true;
    private List<TabData> tabDatas = new ArrayList<>();

    private void requestData() {
        Map<String, Object> maps = new HashMap<>();

        // The request body is built from an empty map.
        HttpManager.getApiStoresSingleton().getBusinessHomePageInfo(HttpManager.map2RequestBody(maps))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<HomeModuleListBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<HomeModuleListBean> result) {
                        // Clears the old tabs, listeners and adapter before adding new tabs, so
                        // each rebuild starts from nothing.
                        resetPagerAdapter();
                        for (HomeModuleListBean.PageTabBean bean : result.getData().getPageTabList()) {
                            // The customer-home and owner-home codes both give a
                            // ClubJoinFragmentV2 page. Any page code not matched here produces no
                            // tab.
                            if ("TAB_FMS_CUSTOMER_HOME".equals(bean.getPageCode()) || "TAB_FMS_OWNER_HOME".equals(bean.getPageCode())) {
                                tabLayout.addTab(buildTab(mAdapter.getDatas(), bean.getPageTitle(), new ClubJoinFragmentV2()));
                            } else if ("TAB_HOME_PAGE".equals(bean.getPageCode())) {
                                // The home page tab gets the mode from the arguments, and gets the
                                // tab's module list right after its tab is built.
                                SubsyFragment fragment = SubsyFragment.getInstance(mode);
                                tabLayout.addTab(buildTab(mAdapter.getDatas(), bean.getPageTitle(), fragment));
                                fragment.setData(bean.getModuleList());
                            } else if ("TAB_HELP".equals(bean.getPageCode())) {
                                //帮助中心
                                tabLayout.addTab(buildTab(mAdapter.getDatas(), bean.getPageTitle(), new HelpFragment()));
                            }
                        }
                        // Tells the pager that the adapter data changed, once all tabs have been
                        // added.
                        mAdapter.notifyDataSetChanged();
                        // Listeners are attached only after every tab exists, so adding tabs does
                        // not move the pager or restyle text.
                        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
                        vp.addOnPageChangeListener(onPageChangeListener);
                        // Keeps every page alive. With 3 tabs the limit is 3, so swiping never
                        // destroys a tab's fragment.
                        vp.setOffscreenPageLimit(tabLayout.getTabCount());
                        if(tabLayout.getTabCount() > 0) {
                            // Restores the saved index. The check keeps an empty tab list away
                            // from getTabAt.
                            selectTab(tabLayout.getTabAt(position));
                        }
                    }
                });

    }

    private void resetPagerAdapter() {
        // Listeners come off before removeAllTabs, so clearing the strip does not fire callbacks
        // that would move the pager or restyle removed tabs.
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        vp.removeOnPageChangeListener(onPageChangeListener);
        tabDatas.clear();
        tabLayout.removeAllTabs();
        // A fresh MainPageAdapter on the child fragment manager replaces the previous one, and the
        // cleared tabDatas list is handed to it.
        mAdapter = new MainPageAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);
        mAdapter.setDatas(tabDatas);
    }

    /**
     * Pairs a tab title with its page fragment. The pager adapter reads the fragment through
     * MainTab.getFragment.
     */
    private static class TabData implements MainPageAdapter.MainTab {
        private String title;
        private Fragment fragment;

        public TabData(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }
    }
}
