/*
 * A vertical sheet of header, content and footer in which header and content slide while the
 * footer stays fixed. The visible content span (footer top minus content top) runs from
 * contentHeight when open to 0 when closed. Header drags and flings move it through freshLayout,
 * and scrollComplete snaps or animates to the nearer end. While isScrolling is set, onLayout keeps
 * the moved tops; otherwise it places the views by isOpen.
 */
package com.alnorix.family.common.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

public class BottomSheetLayout extends ViewGroup {

    /**
     * Holds the last raw Y during a drag, or the last scroller Y during a fling; each step moves
     * the sheet by the difference from this value.
     */
    private float preY;

    private ValueAnimator animator;

    private View header;

    private View content;

    private View footer;

    private Callback callback;

    private int headerHeight;

    private int contentHeight;

    private int footerHeight;

    private boolean isOpen;

    private OverScroller mOverScroller;
    private VelocityTracker mVelocityTracker = null;
    private int mMinVelocity;
    private int mMaxVelocity;
    /**
     * Set on touch down and cleared only when the sheet rests at an end; while set, onLayout keeps
     * the tops left by dragging or animation.
     */
    private boolean isScrolling;
    private int mSlop;
    private boolean isFling;


    private View.OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            mVelocityTracker.addMovement(event);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new press stops any snap or fling, so the drag continues from where the
                    // sheet currently is.
                    if (animator != null) {
                        animator.cancel();
                    }
                    mOverScroller.abortAnimation();
                    isScrolling = true;
                    preY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveY = event.getRawY() - preY;
                    if (!isScrolling && Math.abs(moveY) >= mSlop) {
                        isScrolling = true;
                    }
                    preY = event.getRawY();
                    freshLayout(moveY);
                    break;
                case MotionEvent.ACTION_UP:
                    // Units of 1000 give pixels per second. Beyond 500 the release flings; a
                    // slower release is settled by scrollComplete.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = mVelocityTracker.getYVelocity();
                    if (Math.abs(yVelocity) > 500) {
                        isFling = true;
                        // The scroller starts at 0, so preY is reset to match. computeScroll then
                        // feeds each frame's change in scroller Y to freshLayout, bounded by
                        // contentHeight in the fling direction.
                        preY = 0;
                        if (yVelocity > 0) {
                            mOverScroller.fling(0, 0, 0, (int) yVelocity, 0, 0, 0, contentHeight);
                        } else {
                            mOverScroller.fling(0, 0, 0, (int) yVelocity, 0, 0, -contentHeight, 0);
                        }
                        requestLayout();
                        invalidate();
                    } else {
                        scrollComplete();
                    }
                    break;
            }
            return isScrolling;
        }
    };

    /**
     * Milliseconds for a snap across the whole contentHeight; shorter snaps scale down in
     * proportion.
     */
    private long duration = 1000;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        mOverScroller = new OverScroller(context, new LinearInterpolator());
        mMaxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        mMinVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        mSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (header == null || content == null || footer == null) {
            return;
        }

        if (!isScrolling) {
            if (isOpen) {
                header.setTop(0);
                content.setTop(headerHeight);
            } else {
                header.setTop(contentHeight);
                content.setTop(contentHeight + headerHeight);
            }
        }
        // The footer never moves. For example, headerHeight 100 and contentHeight 400 always put
        // its top at 500.
        footer.setTop(headerHeight + contentHeight);

        for (int index = 0; index < getChildCount(); ++index) {
            View v = getChildAt(index);
            v.layout(0, v.getTop(), getMeasuredWidth(), v.getTop() + v.getMeasuredHeight());
        }
        // This runs on every layout pass, including each drag and animation frame, so the callback
        // can track the sheet, for example through getFoldHeight.
        if (callback != null) {
            callback.scroll();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (header == null || content == null || footer == null) {
            return;
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        headerHeight = header.getMeasuredHeight();
        contentHeight = content.getMeasuredHeight();
        footerHeight = footer.getMeasuredHeight();

        // The height is the sum of the three parts, e.g. 100 + 400 + 80 = 580.
        setMeasuredDimension(widthMeasureSpec, headerHeight + contentHeight + footerHeight);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setHeaderView(final View header) {
        this.header = addViewAndCheck(this.header, header);
        this.header.setOnTouchListener(onTouchListener);
        requestLayout();
    }

    public void setContentView(final View content) {
        this.content = addViewAndCheck(this.content, content);
        // Touches that reach the content itself are consumed, so they reach neither an overlapped
        // sibling nor this layout; only the header drags the sheet.
        this.content.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        requestLayout();
    }

    public void setFooterView(final View footer) {
        this.footer = addViewAndCheck(this.footer, footer);
        this.footer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        requestLayout();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void open() {
        isOpen = true;
        requestLayout();
    }

    public void close() {
    }

    /**
     * Adds a first view, swaps a different view in for the old child, and leaves the same view
     * alone. A new child is appended, so it is drawn over the earlier ones.
     */
    private View addViewAndCheck(View origin, View newView) {
        if (origin != null && origin != newView) {
            removeView(origin);
            addView(newView);
            return newView;
        }

        if (origin == null) {
            addView(newView);
            return newView;
        }

        return origin;
    }

    private void freshLayout(float moveY) {
        // Example with contentHeight 400 and headerHeight 100, fully open (footer 500, content
        // 100): a downward move of 50 gives top 350, so the header moves to 50 and the content to
        // 150. Past either end the views snap to fully open or fully closed.
        float top = footer.getTop() - content.getTop() - moveY;
        if (contentHeight > top && top > 0) {
            header.setTop((int) (contentHeight - top));
            content.setTop((int) (contentHeight - top + headerHeight));
        } else if (top > contentHeight) {
            header.setTop(0);
            content.setTop(headerHeight);
        } else if (top < 0) {
            header.setTop(contentHeight);
            content.setTop(headerHeight + contentHeight);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame advances the fling by its change since the previous frame; once the scroller
        // finishes, scrollComplete settles the sheet.
        if (isFling) {
            if (mOverScroller.computeScrollOffset()) {
                float y = mOverScroller.getCurrY();
                float moveY = y - preY;
                preY = y;
                freshLayout(moveY);
            } else {
                isFling = false;
                scrollComplete();
            }
        }
    }

    private void scrollComplete() {
        int top = footer.getTop() - content.getTop();
        if (contentHeight == top) {
            isOpen = true;
            isScrolling = false;
            invalidate();
        } else if (top == 0) {
            isOpen = false;
            isScrolling = false;
            invalidate();
        } else {
            // With contentHeight 400, a span of 150 animates closed to 0, and a span of 250
            // animates open to 400.
            if (contentHeight / 2 > top) {
                startAnimation(top, 0);
            } else {
                startAnimation(top, contentHeight);
            }
        }
    }

    private void startAnimation(int current, int target) {
        int gap = Math.abs(current - target);
        animator = ValueAnimator.ofInt(current, target);
        // The duration scales with distance: a gap of 150 on contentHeight 400 takes 1000 / 400 *
        // 150 = 375 ms.
        animator.setDuration((long) (duration / (float) contentHeight * gap));
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            header.setTop(contentHeight - value);
            content.setTop(contentHeight - value + headerHeight);
            requestLayout();
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                int top = footer.getTop() - content.getTop();
                if (contentHeight == top) {
                    isOpen = true;
                    isScrolling = false;
                } else if (top == 0) {
                    isOpen = false;
                    isScrolling = false;
                }
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public int getFoldHeight() {
        if (content == null || footer == null || header == null) {
            return 0;
        }
        // With the sizes above this is 580 when open and 180 when closed; it is 0 until all three
        // parts are set.
        return footer.getTop() - content.getTop() + footerHeight + headerHeight;
    }

    public interface Callback {
        void scroll();
    }
}
