/*
 * Feeds a ViewPager one fragment per tab entry, taking each fragment from the tab list at the same
 * index.
 */
package com.melralia.selector.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melralia.selector.fragment.SelectFileFragment;

import java.util.List;

/**
 * Description: ViewPager适配器
 */
public class FilePageAdapter extends FragmentPagerAdapter {

    private List<SelectFileFragment.TabBean> tabBeans;

    public FilePageAdapter(FragmentManager fm, List<SelectFileFragment.TabBean> tabBeans) {
        super(fm);
        this.tabBeans = tabBeans;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position here only when it has no fragment for it yet,
        // so the fragment held by the tab entry is the one shown.
        return tabBeans.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabBeans.size();
    }
}
