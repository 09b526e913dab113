package com.alnorix.family.common.base.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Titles come from the array if it is non-empty, otherwise from the list, otherwise null. A title
 * source shorter than the fragment list makes getPageTitle throw for the later positions.
 */
public class CommonFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private String[] mTitles;
    private List<String> mTitleList = null;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // With this behavior only the current page reaches RESUMED, and the other fragments stay
        // at most STARTED.
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        this.mTitles = titles;
    }

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        this.mTitleList = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null && mTitles.length > 0) {
            return mTitles[position];
        }
        if (mTitleList != null && mTitleList.size() > 0) {
            return mTitleList.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * The pager can call this repeatedly. Each time, every BaseTabFragment in the list is told
     * whether it is the current page, so exactly one of them holds true; the one that just became
     * current also gets onVisible.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        for (Fragment fragment : mFragments) {
            if (fragment instanceof BaseTabFragment) {
                boolean isPrimary = fragment.equals(object);
                // This behavior never sets the visible hint, so a page's onVisible runs here, when
                // it becomes the current page.
                if (isPrimary && !((BaseTabFragment) fragment).isPrimary) {
                    ((BaseTabFragment) fragment).onVisible();
                }
                ((BaseTabFragment) fragment).setPrimary(isPrimary);
            }

        }
    }
}
