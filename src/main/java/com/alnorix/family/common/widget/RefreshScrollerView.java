/*
 * Adds no behaviour to NestedScrollView: each of its three constructors only forwards its
 * arguments to the matching superclass constructor.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 纵向滚动容器，滚动位置由 NestedScrollView.OnScrollChangeListener 回调。
 */
public class RefreshScrollerView extends NestedScrollView {

    public RefreshScrollerView(Context context) {
        super(context);
    }

    public RefreshScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
