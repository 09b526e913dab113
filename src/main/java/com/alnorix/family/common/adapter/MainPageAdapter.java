/*
 * Drives a ViewPager from a list of MainTab entries, each supplying the fragment for its page.
 * FragmentStatePagerAdapter saves and destroys off-screen fragments, and getItemPosition makes
 * every page be rebuilt on a data change.
 */
package com.alnorix.family.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentStatePagerAdapter {

    private List<MainTab> tabs = new ArrayList<>();

    public MainPageAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    /**
     * A null list keeps the existing tabs. No notify call is made here.
     */
    public void setDatas(List<? extends MainTab> list) {
        if (list != null) {
            tabs.clear();
            tabs.addAll(list);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MainTab> getDatas() {
        return tabs;
    }

    /**
     * POSITION_NONE makes the pager treat each existing page as removed on notifyDataSetChanged,
     * so every page is destroyed and requested again through getItem.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface MainTab {
        Fragment getFragment();
    }
}
