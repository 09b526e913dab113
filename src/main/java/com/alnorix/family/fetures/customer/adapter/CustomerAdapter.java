/*
 * Supplies a ViewPager with a caller-provided list of fragments, one page per fragment, plus four
 * hard-coded tab titles. Apart from getItem, getCount and getPageTitle, the overrides only call
 * the superclass.
 */
package com.alnorix.family.fetures.customer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CustomerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = null;

    /**
     * The list is kept by reference, and getCount reads its size on each call.
     */
    public CustomerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mFragmentList = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, object);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Throws if the list is null or the position is outside its range. getCount reports 0 for
        // a null list.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 0;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 to 3 map to the titles checked in, left the centre, signed customers and
        // lead customers. Any other position falls back to the superclass, which returns null.
        switch (position) {
            case 0:
                return "已入住";
            case 1:
                return "已离所";
            case 2:
                return "签约客户";
            case 3:
                return "线索客户";
            default:
                break;
        }
        return super.getPageTitle(position);
    }
}
