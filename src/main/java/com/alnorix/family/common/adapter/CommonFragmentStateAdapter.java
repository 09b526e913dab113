/*
 * Feeds a ViewPager2 from a list of fragments held by the adapter. createFragment returns the
 * instance stored at that position, and getItemCount reports the list size.
 */
package com.alnorix.family.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentStateAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public CommonFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public CommonFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    /**
     * A null list keeps the previous contents. Observers are not notified, so a change made after
     * the ViewPager2 has this adapter needs a separate notifyDataSetChanged call.
     */
    public void setData(List<? extends Fragment> list) {
        if(list != null) {
            fragmentList.clear();
            fragmentList.addAll(list);
        }
    }
}
