/*
 * Base activity for a screen with a ViewPager and a row of text tabs, built from the titles and
 * fragments that subclasses supply. Taps on a tab go through canTabSelect and then updateTabIndex.
 * updateTabIndex calls onTabSelected, moves the pager and enlarges the chosen tab's text. Swipes
 * reach updateTabIndex from the page listener, which skips both canTabSelect and onTabSelected.
 * The back key and back press step to the previous tab by clicking it, and they finish the
 * activity only from the first tab. tabIndex, current and the tab text sizes are kept in step by
 * updateTabIndex alone.
 */
package com.alnorix.family.common.base.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.CommonFragmentPagerAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description: 有tab条的activity
 */

public abstract class BaseTabActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.ll_tabs)
    protected LinearLayout llTabs;

    @Nullable
    @BindView(R.id.tv_help)
    protected TextView tvHelp;


    /**
     * Index of the selected tab. It starts at 0, which initTabs relies on to enlarge the first
     * tab.
     */
    private int tabIndex = 0;

    /**
     * Fragment of the selected tab, updated together with tabIndex.
     */
    protected Fragment current = null;

    protected List<Fragment> fragments = new ArrayList<>();

    private List<String> tabTitles;

    private CommonFragmentPagerAdapter mAdapter = null;


    /**
     * Each tab's tag holds the index that buildTab gave it. canTabSelect lets a subclass refuse a
     * tap.
     */
    private View.OnClickListener tabOnClickListener = new OnceClickListener(view -> {
        int tabIx = (int) view.getTag();
        if(canTabSelect(tabIx)) {
            updateTabIndex(tabIx);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles must be ready before initTabs builds the views, and fragments must be loaded
        // before current is read.
        tabTitles = getTitles();
        initTabs();
        fragments = getFragments();
        // Needs a non-empty fragment list, or get(0) throws.
        current = fragments.get(0);
        mAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp.setAdapter(mAdapter);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe or a restored page has already moved the pager, so updateTabIndex only
                // brings the tab state in line with it.
                updateTabIndex(position);
            }
        });
    }

    /**
     * Adds one TextView per title in order, so child index i in llTabs is tab i. The selected tab
     * gets the 17dp size and the others get 13dp.
     */
    private void initTabs() {
        int ix = 0;
        for (String tabTitle : tabTitles) {
            TextView tab = buildTab(ix, tabTitle);
            if (ix == this.tabIndex) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.x_17dp));
            } else {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.x_13dp));
            }

            llTabs.addView(tab);
            ix++;
        }
    }

    private TextView buildTab(int ix, String title) {
        TextView tab = new TextView(this);

        tab.setTag(ix);
        tab.setText(title);

        tab.setTextColor(CommonUtil.getColor(R.color.white));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.x_19dp);
        tab.setLayoutParams(params);

        tab.setOnClickListener(tabOnClickListener);
        return tab;
    }

    /**
     * Out-of-range indexes are ignored. For example, with 3 tabs, setTabIndex(3) does nothing.
     */
    protected void setTabIndex(int ix) {
        if (ix >= 0 && ix < llTabs.getChildCount()) {
            updateTabIndex(ix);
        }
    }

    protected int getTabIndex(){
        return this.tabIndex;
    }

    private void updateTabIndex(int ix) {
        // Reselecting the current tab does nothing. onTabSelected runs before the pager moves and
        // before tabIndex changes, so getTabIndex still returns the previous tab inside it. When
        // the pager is already on ix (a swipe), neither onTabSelected nor the pager is called.
        if (ix != this.tabIndex) {
            // Tab indexes are used directly as fragment indexes, so the fragment list needs an
            // entry for every title.
            current = fragments.get(ix);
            if (vp.getCurrentItem() != ix) {
                onTabSelected(ix);
                vp.setCurrentItem(ix);
            }
            this.tabIndex = ix;
            // Resizes every tab so that only ix has the large text.
            for (int i = 0; i < llTabs.getChildCount(); i++) {
                TextView tab = (TextView) llTabs.getChildAt(i);
                if (ix == i) {
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.x_17dp));
                } else {
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.x_13dp));
                }
            }
        }
    }

    /**
     * Going back moves one tab left through a simulated click, so canTabSelect can block it. For
     * example, from tab 2 it clicks tab 1. Only tab 0 finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (this.tabIndex > 0) {
            llTabs.getChildAt(this.tabIndex - 1).callOnClick();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while a tab left of the first is selected. On the first tab the
        // key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.tabIndex > 0) {
                llTabs.getChildAt(this.tabIndex - 1).callOnClick();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returning false blocks taps and back-navigation to that tab, but not swipes.
     */
    protected abstract boolean canTabSelect(int ix);

    /**
     * Runs before the pager moves, and only for taps and setTabIndex.
     */
    protected abstract void onTabSelected(int ix);

    protected abstract List<String> getTitles();

    /**
     * Must list fragments in the same order as getTitles.
     */
    protected abstract List<Fragment> getFragments();
}
