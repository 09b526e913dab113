/*
 * Sizes the pager to the height of the fragment at the current index. setCurrentItem records that
 * index, and setFragments replaces the list and requests a new layout. onMeasure measures the
 * current fragment's view with unbounded height and then forces the pager to exactly that height.
 * With no fragment at the index, or a fragment without a view, the incoming spec is used
 * unchanged.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态适应大小的ViewPager
 */
public class AutoAdjustViewPager extends NoSlideViewPager {

    private int current = 0; // 当前页序号

    private List<Fragment> fragments = new ArrayList<>(); // Fragment集合

    public AutoAdjustViewPager(Context context) {
        super(context);
    }

    public AutoAdjustViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 如果Fragment集合的数量大于当前页序号
        if ( fragments.size() > current) {
            // 获取当前页fragment的视图
            View view = fragments.get(current).getView();
            if (view != null) {
                // 用view去测量高度
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // The unbounded measure lets the page report its full height instead of being
                // clipped to the pager's bound. For example, a 900px page in a 600px pager
                // measures 900, and the pager becomes exactly 900.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
            // 执行父类的测量
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // 如果Fragment集合的数量小于或等于当前页序号就用父类的
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        // 记录当前页序列号
        current = item;
    }

    /**
     * 设置Fragment
     */
    public void setFragments(List<Fragment> fragments) {
        // 刷新列表
        this.fragments.clear();
        // The list is copied into this pager's own list, so later changes to the caller's list do
        // not affect measuring until setFragments is called again.
        this.fragments.addAll(fragments);
        // 重新计算大小
        requestLayout();
    }
}
