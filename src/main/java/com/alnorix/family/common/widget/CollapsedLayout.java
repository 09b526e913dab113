/*
 * Collapses a header area while a nested scrolling child is dragged. Children are routed by their
 * scrollFlag into three internal vertical rows (scroll, hidden and snap) or kept directly as the
 * list. Positive dy is taken in onNestedPreScroll before the child scrolls, and negative dy only
 * once the child has none left to use. Both move mScrollY within 0..mMaxScrollY and then call
 * freshLayout, which places the rows and the list absolutely. A drag that stops part-way is
 * animated to the nearer end through moveByDy, onLayout reapplies the offsets after FrameLayout
 * resets them, and the listener receives mScrollY after each change.
 */
package com.alnorix.family.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;

import com.alnorix.family.R;

public class CollapsedLayout extends FrameLayout implements NestedScrollingParent2, NestedScrollingParent3 {
    /**
     * Row kept just below the scroll row, with its top at scroll height minus mScrollY; when fully
     * collapsed it sits right under the hidden row. FLAG_SNAP children land here.
     */
    private LinearLayout snapLayout; //保持在原位置
    /**
     * Row whose top is -mScrollY, so it slides up by the whole scroll amount. It receives
     * FLAG_SCROLL children and children with no flag.
     */
    private LinearLayout scrollLayout; //随着滚动移动
    /**
     * Row pinned at the top that fades in as alpha mScrollY / mMaxScrollY and is moved right by
     * one width while mScrollY is 0. FLAG_HIDDEN children land here.
     */
    private LinearLayout hiddenLayout;// 隐藏界面
    /**
     * The FLAG_LIST child, kept as a direct child below the snap row; onLayout sets its height to
     * the space left when fully collapsed.
     */
    private View mList; //list, 随着父layout缩小扩大而变大
    private ValueAnimator animator;
    /**
     * True from onNestedScrollAccepted until the first onNestedPreScroll; if a scroll stops while
     * it is still true, no snap animation runs.
     */
    private boolean isAccepted = false;
    /**
     * Milliseconds for travelling the whole 0..mMaxScrollY range; shorter distances get a
     * proportional share.
     */
    private long animationTime = 1500; //动画时间
    /**
     * 0 when fully expanded, mMaxScrollY when fully collapsed.
     */
    private int mScrollY = 0;
    /**
     * Scroll height minus hidden height, set in onLayout; it is 0 before the first layout pass.
     */
    private int mMaxScrollY = 0;

    private ScrollChangeListener scrollChangeListener;

    public CollapsedLayout(Context context) {
        this(context, null);
    }

    public CollapsedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ScrollChangeListener {
        void onScrollChanged(int scrollY);
    }


    /**
     * Creates the row on first use. Its params are plain FrameLayout.LayoutParams rather than this
     * class's LayoutParams, so the addView override hands it to FrameLayout instead of routing it
     * into a row.
     */
    private LinearLayout getSnapLayout() {
        if (snapLayout == null) {
            snapLayout = new LinearLayout(getContext());
            snapLayout.setOrientation(LinearLayout.VERTICAL);
            snapLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            this.addView(snapLayout);
        }
        return snapLayout;

    }

    private LinearLayout getHiddenLayout() {
        // Creating snap and scroll first means the hidden row is added after both, and FrameLayout
        // draws it above them.
        getSnapLayout();
        getScrollLayout();
        if (hiddenLayout == null) {
            hiddenLayout = new LinearLayout(getContext());
            hiddenLayout.setOrientation(LinearLayout.VERTICAL);
            hiddenLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            hiddenLayout.setAlpha(0);
            this.addView(hiddenLayout);
        }
        return hiddenLayout;

    }

    private LinearLayout getScrollLayout() {
        if (scrollLayout == null) {
            scrollLayout = new LinearLayout(getContext());
            scrollLayout.setOrientation(LinearLayout.VERTICAL);
            scrollLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            this.addView(scrollLayout);
        }
        return scrollLayout;

    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Accepts every nested scroll and cancels a running snap animation, so the new drag starts
        // from the current mScrollY.
        if (animator != null)
            animator.cancel();
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        isAccepted = true;
    }

    //up
    @Override
    public void onStopNestedScroll(@NonNull View child, int type) {
        // A scroll that was accepted but never delivered a pre-scroll only clears the mark and
        // leaves the layout where it is.
        if (isAccepted) {
            isAccepted = false;
        } else {
            // A part-way position snaps to the nearer end: with mMaxScrollY 200, a value of 120
            // animates to 200 and 80 animates to 0, and exactly half goes to 0.
            if (mScrollY != mMaxScrollY) {
                if (mScrollY > mMaxScrollY / 2) //自动开
                    startAnimation(mScrollY, mMaxScrollY);
                else //自动关
                    startAnimation(mScrollY, 0);
            }
        }
    }

    private void startAnimation(int startValue, int endValue) {
        animator = ValueAnimator.ofInt(startValue, endValue);
        // The duration scales with distance: with mMaxScrollY 200, an 80-pixel travel lasts 1500 /
        // 200 * 80 = 600 ms.
        animator.setDuration((long) (animationTime / (float) mMaxScrollY * (Math.abs(startValue - endValue))));
        animator.setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int nextValue = (int) animation.getAnimatedValue();
                // Each frame hands over only the change since the previous frame, because moveByDy
                // shifts views relative to their current place. mScrollY is updated first so that
                // alpha and the listener see the new value.
                int dy = nextValue - mScrollY;

                mScrollY = nextValue;
                moveByDy(dy);
            }
        });
        animator.start();
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // Negative unconsumed dy expands the layout, clamped at 0: with mScrollY 30 and
        // dyUnconsumed -50, consumed is -30 and mScrollY becomes 0.
        if (dyUnconsumed < 0) {                         //往上滑
            if (mScrollY + dyUnconsumed <= 0) {
                consumed[1] = -mScrollY;
                mScrollY = 0;
            } else {
                consumed[1] = dyUnconsumed;
                mScrollY += dyUnconsumed;
            }
        }
        freshLayout();
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Any movement clears isAccepted, so the stop that follows can snap.
        isAccepted = false;
        // Positive dy is taken before the child scrolls, so the header collapses first: with max
        // 200, mScrollY 180 and dy 50, 20 is consumed and the child gets the other 30.
        if (dy > 0) {                                       //往下滑
            if (mScrollY + dy >= mMaxScrollY) {
                consumed[1] = mMaxScrollY - mScrollY;
                mScrollY = mMaxScrollY;
            } else {
                consumed[1] = dy;
                mScrollY += dy;
            }
        }
        freshLayout();
    }

    /**
     * Positions are computed from mScrollY rather than from a delta. Each offset is measured
     * against the view's current top or left, so repeating the call with the same mScrollY moves
     * nothing.
     */
    private void freshLayout() {

        LinearLayout snapLayout = getSnapLayout();
        LinearLayout scrollLayout = getScrollLayout();
        LinearLayout hiddenLayout = getHiddenLayout();


        if (mScrollY == 0) {
            if (hiddenLayout.getLeft() != getMeasuredWidth()) {
                ViewCompat.offsetLeftAndRight(hiddenLayout, getMeasuredWidth());//移动到视图右方
            }
        } else {
            if (hiddenLayout.getLeft() != 0) {
                // At mScrollY 50 of 200 the hidden row is back at left 0 with alpha 0.25.
                ViewCompat.offsetLeftAndRight(hiddenLayout, -hiddenLayout.getLeft());
            }
            hiddenLayout.setAlpha((float) mScrollY / mMaxScrollY);
        }


        if (scrollLayout.getTop() != -mScrollY) {
            ViewCompat.offsetTopAndBottom(scrollLayout, -mScrollY - scrollLayout.getTop());
        }

        // With scroll height 300 and hidden height 100, full collapse puts the snap row's top at
        // 300 - 200 = 100, right under the hidden row.
        if (snapLayout.getTop() != scrollLayout.getMeasuredHeight()
                - mScrollY) {
            ViewCompat.offsetTopAndBottom(snapLayout, scrollLayout.getMeasuredHeight()
                    - mScrollY - snapLayout.getTop());

        }


        // The list follows both rows, so collapsing adds mScrollY pixels to its visible height.
        if (mList != null && mList.getTop() != scrollLayout.getMeasuredHeight() + snapLayout.getMeasuredHeight() - mScrollY) {
            ViewCompat.offsetTopAndBottom(mList, scrollLayout.getMeasuredHeight() + snapLayout.getMeasuredHeight() - mScrollY - mList.getTop());
        }

        if (scrollChangeListener != null)
            scrollChangeListener.onScrollChanged(mScrollY);
    }

    /**
     * Shifts views by -dy from where they stand, so they must already match mScrollY - dy when it
     * is called.
     */
    private void moveByDy(int dy) {

        //处理滚动layout
        getHiddenLayout().setAlpha((float) mScrollY / mMaxScrollY);
        // Alpha 0 means mScrollY reached 0, so the row is pushed right by one width; any other
        // alpha pulls it back to left 0.
        if (getHiddenLayout().getAlpha() != 0)
            getHiddenLayout().offsetLeftAndRight(-getHiddenLayout().getLeft());
        else {
            getHiddenLayout().offsetLeftAndRight(getMeasuredWidth());
        }

        LinearLayout scrollLayout = getScrollLayout();
        ViewCompat.offsetTopAndBottom(scrollLayout, -dy);
        ViewCompat.offsetTopAndBottom(getSnapLayout(), -dy);
        ViewCompat.offsetTopAndBottom(mList, -dy);

        if (scrollChangeListener != null)
            scrollChangeListener.onScrollChanged(mScrollY);


    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML children get this class's LayoutParams, so their scrollFlag attribute is read.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Other params are wrapped and keep the default FLAG_SCROLL.
        return new LayoutParams(p);
    }

    @Override
    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only this class's LayoutParams are routed by flag; anything else, including the internal
        // rows, goes to FrameLayout unchanged.
        if (params instanceof LayoutParams) {
            LayoutParams layoutParams = (LayoutParams) params;
            if (layoutParams.getScrollFlag() == LayoutParams.FLAG_LIST) {
                mList = child;
                super.addView(child, index, params);
                return;
            }
            switch (layoutParams.getScrollFlag()) {
                case LayoutParams.FLAG_SCROLL:                          //滚动界面
                    // Only width and height carry over into the row's params, and index applies
                    // within that row.
                    getScrollLayout().addView(child, index, new LinearLayout.LayoutParams(params.width, params.height));
                    break;
                case LayoutParams.FLAG_HIDDEN:                          //隐藏界面
                    getHiddenLayout().addView(child, index, new LinearLayout.LayoutParams(params.width, params.height));
                    break;
                case LayoutParams.FLAG_SNAP:                            //吸附的界面
                    getSnapLayout().addView(child, index, new LinearLayout.LayoutParams(params.width, params.height));
                    break;
                // A child with an unknown flag is not added anywhere.
                default:
                    break;
            }
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {

        // FrameLayout positions every child again here, which drops the earlier offsets, so the
        // steps below restore them from mScrollY.
        super.onLayout(b, i, i1, i2, i3);

        if (scrollLayout != null && hiddenLayout != null)
            mMaxScrollY = scrollLayout.getMeasuredHeight() - hiddenLayout.getMeasuredHeight();

        // The code below uses all three rows and the list, so a FLAG_HIDDEN child and a FLAG_LIST
        // child must be added before the first layout.
        if (mScrollY > 0) {
            hiddenLayout.setAlpha((float) mScrollY / mMaxScrollY);
        } else {
            if (hiddenLayout.getTop() == 0) {
                //移动到视图右方
                ViewCompat.offsetLeftAndRight(hiddenLayout, i2);
            }
        }


        // Tops start at 0 after super.onLayout, so these offsets land exactly on -mScrollY and on
        // scroll height minus mScrollY.
        ViewCompat.offsetTopAndBottom(scrollLayout, -mScrollY);
        ViewCompat.offsetTopAndBottom(snapLayout, scrollLayout.getMeasuredHeight() - mScrollY);
        //设置list高度
        if (mList.getTop() != snapLayout.getMeasuredHeight() + scrollLayout.getMeasuredHeight() - mScrollY) {

            ViewGroup.LayoutParams params = mList.getLayoutParams();

            if (params.height != getMeasuredHeight() - snapLayout.getMeasuredHeight() - hiddenLayout.getMeasuredHeight()) {

                // When fully collapsed the list's top is snap height plus hidden height, so this
                // height ends it at the bottom edge.
                params.height = getMeasuredHeight() - snapLayout.getMeasuredHeight() - hiddenLayout.getMeasuredHeight();
                // setLayoutParams requests another layout pass, in which the list takes this
                // height.
                mList.setLayoutParams(params);
                mList.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }

            ViewCompat.offsetTopAndBottom(mList, snapLayout.getMeasuredHeight() + scrollLayout.getMeasuredHeight() - mScrollY - mList.getTop());

        }


    }

    public void setScrollChangeListener(ScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    public int getMaxScrollY() {
        return mMaxScrollY;
    }

    /**
     * Frame params that carry the scrollFlag addView routes on; every constructor except the
     * attribute one leaves it at FLAG_SCROLL.
     */
    public class LayoutParams extends FrameLayout.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // The flag comes from the scrollFlag attribute and defaults to FLAG_SCROLL.
            TypedArray typedArray = c.obtainStyledAttributes(attrs, R.styleable.CollapsedLayout_Layout);
            scrollFlag = typedArray.getInt(R.styleable.CollapsedLayout_Layout_scrollFlag, FLAG_SCROLL);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public static final int FLAG_SCROLL = 0;                //滚动
        public static final int FLAG_HIDDEN = 1;                //隐藏
        public static final int FLAG_SNAP = 2;                  //吸附
        public static final int FLAG_LIST = 3;                  //list

        int scrollFlag = FLAG_SCROLL;

        public int getScrollFlag() {
            return scrollFlag;
        }
    }
}
