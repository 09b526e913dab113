/*
 * Makes one list item hold its place while a ScrollView inside it scrolls, before the list itself
 * moves on. On each ACTION_DOWN, dispatchTouchEvent clears the stored item and ScrollView. It then
 * looks among the laid-out children for a holder that implements HeadFixationShow and whose
 * isShow() is true, and for a ScrollView inside that item under the touch point.
 * HeadFixationManager reads that state in scrollVerticallyBy. Scrolling up moves the list until
 * the item's top is reached, then sets isScrollTop and hands further distance to the ScrollView.
 * Scrolling down drains the ScrollView first, then moves the list again.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class HeadFixationRecyclerView extends RecyclerView {

    /**
     * 首次按下坐标
     */
    private MotionEvent firstPoint;
    /**
     * 被点击的item view
     */
    private View itemView;
    /**
     * 手势点中的scrollView
     */
    private ScrollView touchView;
    /**
     * 是否已处于顶部
     */
    private boolean isScrollTop = false;

    public HeadFixationRecyclerView(Context context) {
        this(context, null);
    }

    public HeadFixationRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadFixationRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //内部监听转发给外部设置的监听
        super.setRecyclerListener(mRecyclerListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The event is copied with obtain because the framework may recycle ev after dispatch;
            // setShowViewHolder later reads its raw coordinates.
            firstPoint = MotionEvent.obtain(ev);
            itemView = null;
            touchView = null;
            // The search runs on every press because itemView and touchView were just cleared
            // above.
            findScrollView(ev);
            //每次按下时重置为false
            setScrollTop(false);
            //禁止父布局拦截触摸事件
            requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    //LayoutManager必须是HeadFixationManager
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // The cast throws ClassCastException for any other LayoutManager, and a null layout fails
        // on the next line.
        HeadFixationManager hfm = (HeadFixationManager) layout;
        // The manager needs this back-reference for getItemView and getTouchView; without it,
        // scrollVerticallyBy throws NullPointerException.
        hfm.setRecyclerView(this);
    }

    @Override
    public void setRecyclerListener(RecyclerListener listener) {
        // Keeps the caller's listener in a field instead of replacing the forwarding listener
        // registered in the constructor, which passes each recycled holder on to it.
        recyclerListener = listener;
    }

    private RecyclerListener recyclerListener;

    public boolean isScrollTop() {
        return isScrollTop;
    }

    public void setScrollTop(boolean scrollTop) {
        isScrollTop = scrollTop;
    }

    private View getItemView() {
        return itemView;
    }

    private ScrollView getTouchView() {
        return touchView;
    }

    private boolean isScrollViewTop() {
        // Also true when no ScrollView was found, so downward scrolling then goes straight to the
        // list.
        return touchView == null || touchView.getScrollY() <= 0;
    }

    /**
     * 转发给外部设置的RecyclerListener
     */
    private RecyclerListener mRecyclerListener = new RecyclerListener() {
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (recyclerListener != null) {
                recyclerListener.onViewRecycled(holder);
            }
        }
    };

    /**
     * 控制滚动，优先滑动itemView中的ScrollView
     */
    public static class HeadFixationManager extends LinearLayoutManager {
        /**
         * Null until setRecyclerView is called from HeadFixationRecyclerView.setLayoutManager.
         */
        private HeadFixationRecyclerView recyclerView;

        public HeadFixationManager(Context context) {
            super(context);
        }

        public HeadFixationManager(Context context, int orientation,
                                   boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public HeadFixationManager(Context context, AttributeSet attrs,
                                   int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public void setRecyclerView(HeadFixationRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        private boolean isScrollTop() {
            return recyclerView.isScrollTop();
        }

        /**
         * scroll 头部scrollview
         */
        private int scrollTouchView(int dy) {
            //scrollView 向上滑动
            if (dy > 0) {
                //	如果滑动距离，超过能滑动的距离,则滑动刚刚好的距离
                if (recyclerView.getTouchView().getScrollY() +
                        recyclerView.getTouchView().getMeasuredHeight() + dy >
                        recyclerView.getTouchView().getChildAt(0).getMeasuredHeight()) {
                    // Clamps dy to the distance left before the content's bottom: with a 300 high
                    // ScrollView, a 1000 high child, scrollY 650 and dy 100, 1050 exceeds 1000, so
                    // dy becomes 1000-650-300 = 50.
                    dy = recyclerView.getTouchView().getChildAt(0).getMeasuredHeight() -
                            recyclerView.getTouchView().getScrollY() -
                            recyclerView.getTouchView().getMeasuredHeight();
                }
            } else
                 {
                // dy of zero also lands here and is left unchanged; with scrollY 30 and dy -50, dy
                // becomes -30, so the view stops at its top.
                if (recyclerView.getTouchView().getScrollY() + dy < 0) {
                	//	超出顶部时，只滚动到顶部
                    dy = - recyclerView.getTouchView().getScrollY();
                }
            }
            recyclerView.getTouchView().scrollBy(0, dy);
            // Returning the clamped amount reports to RecyclerView how much of the scroll was
            // consumed.
            return dy;
        }

        /**
         * 滑动
         *
         * @param dy >0 向上滑动
         */
        @Override
        public int scrollVerticallyBy(int dy, Recycler recycler,
                                      State state) {
            View v = recyclerView.getItemView();
            // Without a chosen item, it scrolls as a plain LinearLayoutManager.
            if (v == null) return super.scrollVerticallyBy(dy, recycler, state);
            if (dy > 0) {
                // Once pinned, the list itself no longer moves up; it returns 0 when there is no
                // ScrollView to take the distance.
                if (isScrollTop()) {//已经在顶部
                    //已在顶部时只滚动ScrollView
                    if (recyclerView.getTouchView() != null)
                        return scrollTouchView(dy);
                    else
                        return 0;
                }

                // Shrinks the step so the list stops at the item's top: with top 200, translationY
                // 0, scrollY 0 and dy 250, 0 >= -50 holds, so dy becomes 200 and the item is
                // marked as at the top.
                if (recyclerView.getScrollY() >=
                        v.getTop() + v.getTranslationY() - dy) {
                    //需要滚动得太多了，滚动的距离，需要缩小
                    dy = (int) (v.getTop() + v.getTranslationY() -
                            recyclerView.getScrollY());
                    //滑动到顶部
                    recyclerView.setScrollTop(true);
                }
                return super.scrollVerticallyBy(dy, recycler, state);
            } else {//dy<0 下滑
                // Runs for dy <= 0.
                if (recyclerView.isScrollViewTop()) {
                    //ScrollView已在顶部，交给RecyclerView滑动
                    recyclerView.setScrollTop(false);
                    // Clearing the flag lets later upward drags move the list again.
                    return super.scrollVerticallyBy(dy, recycler, state);
                }
                // Downward distance goes to the ScrollView until its scrollY reaches 0, after
                // which the branch above takes over.
                if (recyclerView.getTouchView() != null)
                    return scrollTouchView(dy);
                else
                    return super.scrollVerticallyBy(dy, recycler, state);
            }
        }
    }

    /**
     * findScrollView takes the first laid-out child whose holder implements this and returns true
     * from isShow().
     */
    public interface HeadFixationShow {
        boolean isShow();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 递归查找ScrollView
    ///////////////////////////////////////////////////////////////////////////
    public void setShowViewHolder(ViewHolder holder) {
        // Only the first holder after each press is taken; later calls are ignored until
        // dispatchTouchEvent clears itemView again.
        if (itemView == null) {
            itemView = holder.itemView;
            if (itemView != null && firstPoint != null
                    && (itemView instanceof ViewGroup)) {
                loopFindScrollView((ViewGroup) itemView,
                        firstPoint.getRawX(), firstPoint.getRawY());
            }
        }
    }

    private void findScrollView(MotionEvent event) {
        if (itemView != null) return;//item 已找到
        // Walks children in layout order and stops at the first matching holder, even when no
        // ScrollView lies under the touch.
        int totalCount = mLayout.getChildCount();
        for (int i = 0; i < totalCount; i++) {
            View v = mLayout.getChildAt(i);
            ViewHolder holder = getChildViewHolder(v);
            if (holder instanceof HeadFixationShow) {
                if (((HeadFixationShow) holder).isShow()) {
                    itemView = v;
                } else continue;
            } else continue;
            if (itemView != null && (itemView instanceof ViewGroup)) {
                //try find
                loopFindScrollView((ViewGroup) itemView, event.getRawX(),
                        event.getRawY());
            }
            return;
        }
    }

    /**
     * Searches depth-first and returns true at the first ScrollView whose on-screen bounds contain
     * the point. It does not search inside a ScrollView, and it leaves touchView unchanged when
     * nothing matches.
     */
    private boolean loopFindScrollView(ViewGroup group, float x, float y) {
        //逐层遍历子类寻找ScrollView
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ScrollView) {
                int locations[] = new int[2];
                // The screen position is compared because getRawX and getRawY give screen
                // coordinates.
                v.getLocationOnScreen(locations);
                int rawY = locations[1];
                int rawX = locations[0];
                int height = v.getMeasuredHeight();
                int width = v.getMeasuredWidth();
                // The bounds are strict: for a ScrollView at screen y 400 with height 600, y 700
                // matches but y 400 or 1000 does not.
                if (x > rawX
                        && y > rawY
                        && x < rawX + width
                        && y < rawY + height) {
                    touchView = (ScrollView) v;
                    return true;
                }
            } else if (v instanceof ViewGroup) {
                //try find next
                if (loopFindScrollView((ViewGroup) v, x, y))
                    return true;
            }
        }
        return false;
    }
}
