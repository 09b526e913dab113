/*
 * Lays out its first child at the full width and the rest in a row to its right, then scrolls its
 * own content sideways to reveal them. onMeasure sizes the row and sums the other children's
 * widths into menuWidth. onInterceptTouchEvent takes over the gesture once horizontal travel
 * passes the touch slop. onTouchEvent drags the scroll within 0..menuWidth and, on release, snaps
 * it fully open or shut. downX and lastX are shared by both touch handlers.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单行：第一个子 View 是内容，占满宽度；其余子 View 是菜单，排在内容右侧，向左滑出、向右收回。
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private int menuWidth;
    private float downX;
    private float lastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // The total is reset on every pass, so repeated measures recompute menuWidth instead of
        // adding to it.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The row height comes from the first child alone, and the menu children are later
            // forced to that exact height.
            if (i == 0) {
                LayoutParams lp = child.getLayoutParams();
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
                height = child.getMeasuredHeight();
            }
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += child.getMeasuredWidth();
        }
        // The width is the spec size, so the menus lie past the right edge and appear only when
        // scrolled.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed end to end starting at x 0, which makes the content wider than
            // this view.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (menuWidth > 0 && Math.abs(ev.getX() - downX) > touchSlop) {
                    // Keeps the enclosing list from scrolling vertically while the row is being
                    // swiped sideways.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down event keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes lastX - x positive, which grows scrollX. Example:
                // with scrollX 0, lastX 300 and x 260, the result is 40.
                int x = (int) (getScrollX() + lastX - ev.getX());
                // Clamped to the menu width. Example: with menuWidth 120, x 150 becomes 120 and x
                // -10 becomes 0.
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example with menuWidth 120: a scrollX of 61 opens to 120, while 60 closes to 0
                // because 60 > 60 is false.
                scrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
