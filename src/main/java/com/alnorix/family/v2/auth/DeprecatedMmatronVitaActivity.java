/*
 * Hosts a multi-step input form as a ViewPager of fragments, with the mode taken from the intent.
 * Quick-register mode shows one base-info fragment and hides the tabs; any other mode builds four
 * tabs and four fragments in the same order. The tabs are disabled, so pages change only through
 * the fragments' prev/next callback, and each page change selects the tab at the same index and
 * passes the index to every TabHolder. buildTab fills holders and tabList side by side, so index i
 * in each list belongs to page i.
 */
package com.alnorix.family.v2.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentPageAdapter;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.v2.auth.fragment.DeprecatedInputAdditionalInformationFragment;
import com.alnorix.family.v2.auth.fragment.DeprecatedInputBaseInfoFragment;
import com.alnorix.family.v2.auth.fragment.DeprecatedInputManPowerInfoFragment;
import com.alnorix.family.v2.auth.fragment.DeprecatedInputQualificationCertificateFragment;
import com.alnorix.family.v2.auth.fragment.InputFragmentCallback;
import com.alnorix.family.v2.auth.holder.TabHolder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DeprecatedMmatronVitaActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private List<Fragment> fragments = new ArrayList<>();
    private CommonFragmentPageAdapter mAdatper = null;

    /**
     * Intent key and mode values; any value other than MODEL_QUICK_REGISTER takes the four-step
     * branch.
     */
    public static String KEY_MODEL = "key_model";
    public static int MODEL_QUICK_REGISTER = 1;
    public static int MODEL_NORMAL = 2;

    private int model;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Relies on tabList being filled in page order by buildTab, so the page index is also
            // the tab index.
            tabList.get(position).select();
            for (TabHolder holder : holders) {
                holder.selected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private InputFragmentCallback inputFragmentCallback = new InputFragmentCallback() {
        @Override
        public void prev() {
            // Stays put on the first page; with four pages, prev from index 0 does nothing.
            if (vp.getCurrentItem() > 0) {
                vp.setCurrentItem(vp.getCurrentItem() - 1);
            }
        }

        @Override
        public void next() {
            // Stays put on the last page; with four pages, next from index 3 does nothing.
            if (vp.getCurrentItem() < fragments.size() - 1) {
                vp.setCurrentItem(vp.getCurrentItem() + 1);
            }
        }
    };


    private List<TabHolder> holders = new ArrayList<>();
    private List<TabLayout.Tab> tabList = new ArrayList<>();

    @Override
    protected void initViews() {
        // A missing extra means the full four-step mode.
        model = getIntent().getIntExtra(KEY_MODEL, MODEL_NORMAL);

        if (model == MODEL_QUICK_REGISTER) {
            mTvTitle.setText("快速登记");
            tabLayout.setVisibility(View.GONE);
            fragments.add(DeprecatedInputBaseInfoFragment.getInstance(model, inputFragmentCallback));
        } else {
            mTvTitle.setText("月嫂简历");
            tabLayout.addTab(buildTab("基础资料", 0));
            tabLayout.addTab(buildTab("补充资料", 1));
            tabLayout.addTab(buildTab("人力资料", 2));
            tabLayout.addTab(buildTab("资质证书", 3));

            fragments.add(DeprecatedInputBaseInfoFragment.getInstance(model, inputFragmentCallback));
            fragments.add(DeprecatedInputAdditionalInformationFragment.getInstance(inputFragmentCallback));
            fragments.add(DeprecatedInputManPowerInfoFragment.getInstance(inputFragmentCallback));
            fragments.add(DeprecatedInputQualificationCertificateFragment.getInstance(inputFragmentCallback));
        }
        // Disables each tab view so tapping a tab cannot jump between steps; moving is left to the
        // fragments' callbacks.
        setTabLayoutEnable(tabLayout, false);

        mAdatper = new CommonFragmentPageAdapter(getSupportFragmentManager());
        vp.addOnPageChangeListener(onPageChangeListener);
        vp.setAdapter(mAdatper);
        // The adapter gets the finished fragment list, whose order sets the page order.
        mAdatper.setDatas(fragments);
    }

    /**
     * Disables or enables every child of the tab strip found by getTabViewGroup; if no strip is
     * found, nothing changes.
     */
    private void setTabLayoutEnable(TabLayout tabLayout, boolean enable) {
        ViewGroup tabViewGroup = getTabViewGroup(tabLayout);
        if (tabViewGroup != null) {
            for (int i = 0; i < tabViewGroup.getChildCount(); i++) {
                View v = tabViewGroup.getChildAt(i);
                if (v != null) {
                    v.setEnabled(enable);
                }
            }
        }
    }

    /**
     * Returns the TabLayout's first child when it is a ViewGroup, which holds one view per tab; a
     * null layout, no children or a non-group first child give null.
     */
    private static ViewGroup getTabViewGroup(TabLayout tabLayout) {
        if (tabLayout == null) {
            return null;
        }
        if (tabLayout.getChildCount() > 0) {
            View v = tabLayout.getChildAt(0);
            if (v != null && v instanceof ViewGroup) {
                return (ViewGroup) v;
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Inflates the custom tab view, wraps it in a TabHolder that remembers its position, and
     * records both holder and tab. The root of tab_mmatron must be a TextView, or the cast fails.
     */
    private TabLayout.Tab buildTab(String name, int position) {
        TabLayout.Tab tab = tabLayout.newTab();
        // Inflating with a null parent means the root's layout_* attributes are not applied.
        View view = LayoutInflater.from(DeprecatedMmatronVitaActivity.this).inflate(R.layout.tab_mmatron, null);
        TabHolder holder = new TabHolder((TextView) view, position);
        tab.setCustomView(holder.getRootView());
        holder.setData(name);
        holders.add(holder);
        tabList.add(tab);
        return tab;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_vita;
    }

}
