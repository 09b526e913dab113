/*
 * Base for a tab page fragment. It casts the host to IFragment on attach, calls onVisible when the
 * tab becomes visible to the user, and calls onPrepareStates once the activity is created.
 * setPrimary records whether it is the ViewPager's current page.
 */
package com.alnorix.family.common.base.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.main.IFragment;

public abstract class BaseTabFragment extends BaseFragment
        implements View.OnClickListener {

    /**
     * An optional binding, so the field stays null when a subclass layout has no refresh_listview.
     */
    @Nullable
    @BindView(R.id.refresh_listview)
    protected RecyclerView              mRecyclerView;

    /**
     * 是否为 ViewPager 当前页（CommonFragmentPagerAdapter 设置）
     */
    protected boolean isPrimary;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity implements IFragment.
        iFragment = (IFragment) context;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
         * Set whether to display to the user
         */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onPrepareStates();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getResourceId() {
        return 0;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setTitle() {

    }

    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }
}
