package com.alnorix.family.common.widget;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs made of titles alone on a SlidingTabLayout. flycoTabLayout 3.0.0 has no removeAllTabView
 * and builds its tabs from a ViewPager, so a detached pager carries the titles.
 */
public class TitleTabs {

    private final List<String> mTitles = new ArrayList<>();
    private final SlidingTabLayout mTabLayout;
    private ViewPager mPager;

    public TitleTabs(SlidingTabLayout tabLayout) {
        mTabLayout = tabLayout;
    }

    public void removeAllTabView() {
        mTitles.clear();
        update();
    }

    public void addNewTab(String title) {
        mTitles.add(title);
        update();
    }

    private void update() {
        if (mPager == null) {
            mPager = new ViewPager(mTabLayout.getContext());
            mPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return mTitles.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return mTitles.get(position);
                }
            });
            // The layout moves its indicator only on page scrolls, which a detached pager never
            // sends, so a picked tab is set as current here.
            mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mTabLayout.setCurrentTab(position);
                    mTabLayout.invalidate();
                }
            });
            mTabLayout.setViewPager(mPager);
        }
        mPager.getAdapter().notifyDataSetChanged();
        mTabLayout.notifyDataSetChanged();
        // A rebuilt row starts on its first tab.
        if (mTitles.size() == 1) {
            mTabLayout.setCurrentTab(0);
        }
    }
}
