/*
 * Base for screens that show one fragment per tab in a ViewPager, with a row of text tabs built
 * from getTitles. Tab taps go through canTabSelect, then updateTabIndex moves the pager, records
 * tabIndex and current, and enlarges the selected tab's text; pager swipes reach the same method
 * through a page listener. Back steps to the tab on the left by clicking it, so the same
 * canTabSelect check applies, and it only leaves the screen from the first tab.
 */
package com.alnorix.postpartum.ui.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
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

public abstract class BaseTabActivity extends BaseActivity {
    @BindView(R.id.ll_tabs)
    protected LinearLayout llTabs;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<String> tabTitles;

    /**
     * Position of the selected tab; it starts at 0 and updateTabIndex keeps it in step with the
     * pager.
     */
    private int tabIndex = 0;
    /*
    记录当前页面
     */
    protected Fragment current = null;

    protected List<Fragment> fragments = new ArrayList<>();

    private CommonFragmentPagerAdapter mAdapter = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles are read before initTabs, which needs them. Fragments must come in the same
        // order, because tab i, page i and fragments.get(i) are matched by position.
        tabTitles = getTitles();
        initTabs();
        fragments = getFragments();
        // Assumes getFragments returns at least one fragment; the first one stays current until
        // the tab changes.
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

    private void initTabs() {
        int i = 0;
        for (String s : tabTitles) {
            TextView mTextView = buildTab(i, s);
            // Tab 0 starts at the x_17dp size and the rest at x_13dp, matching the initial
            // tabIndex of 0.
            if (i == tabIndex) {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.melralia.dialog.R.dimen.x_17dp));
            } else {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.melralia.dialog.R.dimen.x_13dp));
            }
            llTabs.addView(mTextView);
            i++;
        }
    }

    private TextView buildTab(int i, String s) {
        TextView mTextView = new TextView(this);
        // The tag stores the tab's position, which the click listener reads back as the index.
        mTextView.setTag(i);
        mTextView.setText(s);
        mTextView.setTextColor(CommonUtil.getColor(com.melralia.qr.R.color.white));
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.rightMargin = getResources().getDimensionPixelSize(com.melralia.dialog.R.dimen.x_19dp);
        mTextView.setLayoutParams(mLayoutParams);
        mTextView.setOnClickListener(tabOnClickListener);
        return mTextView;
    }

    private View.OnClickListener tabOnClickListener = new OnceClickListener((v)-> {
        int index = (int) v.getTag();
        if (canTabSelect(index)) {
            updateTabIndex(index);
        }
    });


    /**
     * 在tab点击的时候判断是否可以切换
     */
    protected abstract boolean canTabSelect(int index);

    protected abstract List<Fragment> getFragments();

    protected abstract List<String> getTitles();

    /**
     * 设置当前选中项
     */
    protected void setTabIndex(int i){
        // Indexes out of range, such as -1 or the tab count itself, are ignored.
        if (i<0 || i>=llTabs.getChildCount()){
            return;
        }
        updateTabIndex(i);
    }

    /**
     * 更新index
     */
    private void updateTabIndex(int index) {
        // Reselecting the current tab does nothing. onTabSelected fires only on a change and
        // before the pager moves. When the pager is already on index (a swipe), neither
        // onTabSelected nor the pager is called.
        if (index != tabIndex) {
            if (vp.getCurrentItem() != index) {
                onTabSelected(index);
                vp.setCurrentItem(index);
            }
            this.tabIndex = index;
            current = fragments.get(index);
            // Restyles every tab; for example, moving to tab 2 of 3 makes tab 2 x_17dp and tabs 0
            // and 1 x_13dp.
            for (int i = 0; i < llTabs.getChildCount(); i++) {
                TextView tv = (TextView) llTabs.getChildAt(i);
                if (index == i) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.melralia.dialog.R.dimen.x_17dp));
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.melralia.dialog.R.dimen.x_13dp));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (tabIndex > 0) {
            // Clicking the left neighbour runs the tap path, so if canTabSelect refuses, the user
            // stays on the current tab.
            llTabs.getChildAt(tabIndex-1).callOnClick();
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key when a tab exists to the left; other keys, and back
        // on tab 0, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tabIndex > 0) {
                llTabs.getChildAt(tabIndex-1).callOnClick();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the new index while tabIndex and current still hold the old tab.
     */
    protected abstract void onTabSelected(int index);
}
