/*
 * A FragmentStatePagerAdapter over a fixed list of fragments, with page titles taken from either a
 * list or an array depending on which constructor was used.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = null;
    private List<String> mTitleList = null;
    private String [] mTitles = null;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> data, List<String> title) {
        super(fm);
        mFragments = data;
        mTitleList = title;
    }

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> data, String[] titles) {
        super(fm);
        mFragments = data;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // The fragment list must be non-null; its size is the page count.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each constructor fills only one of the two title sources, and the array is checked
        // first. An empty or missing source returns a null title. The titles must cover every
        // fragment position, or an index exception is thrown.
        if (mTitles != null && mTitles.length > 0){
            return mTitles[position];
        }
        if(mTitleList != null && mTitleList.size() > 0){
            return mTitleList.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this when it creates a page, and it returns the instance
        // held in the list.
        return mFragments.get(position);
    }

}
