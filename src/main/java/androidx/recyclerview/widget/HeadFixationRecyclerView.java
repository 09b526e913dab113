/*
 * Vertical RecyclerView in which one marked row pins at the top while a ScrollView inside that row
 * takes over further scrolling. On each touch down it copies the event, finds the first laid-out
 * holder implementing HeadFixationShow that reports isShow, and the ScrollView under the touch
 * inside it. Its HeadFixationManager, which must be the layout manager, routes vertical scrolls:
 * upward it scrolls the list until the row reaches the top, sets isScrollTop, then feeds further
 * scrolling to the ScrollView; downward it drains the ScrollView back to its top before the list
 * moves again. Recycler callbacks pass through an internal listener to whichever listener callers
 * set.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * 头部悬浮的列表 做成重用类
 */
public class HeadFixationRecyclerView extends RecyclerView {
    /**
     * Copy of the last ACTION_DOWN, kept so setShowViewHolder can search for a ScrollView under
     * that point later.
     */
    private MotionEvent firstPoint;
    /**
     * Root view of the pinned row for the current gesture; while null, scrolling behaves as a
     * plain LinearLayoutManager.
     */
    private View itemView;
    private ScrollView touchView;
    /**
     * True once the pinned row has reached the top in this gesture; reset on every touch down.
     */
    private boolean isScrollTop = false;
    private RecyclerListener recyclerListener;
    /**
     * Registered once in the constructor; it forwards to whatever listener setRecyclerListener
     * last stored.
     */
    private RecyclerListener mRecyclerListener = new RecyclerListener() {
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (recyclerListener != null) recyclerListener.onViewRecycled(holder);
        }
    };

    public HeadFixationRecyclerView(Context context) {
        this(context, null);
    }

    public HeadFixationRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadFixationRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls super because the override below only stores the caller's listener.
        super.setRecyclerListener(mRecyclerListener);
    }

    public interface HeadFixationShow {
        boolean isShow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // obtain copies the event, since the passed instance can be reused after dispatch.
            firstPoint = MotionEvent.obtain(ev);
            itemView = null;
            touchView = null;
            findScrollView(ev);
            setScrollTop(false);
            // Keeps ancestor views from intercepting the rest of this gesture.
            requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        ((HeadFixationManager) layout).setRecyclerView(this);
    }

    @Override
    public void setRecyclerListener(RecyclerListener listener) {
        // Only stored; mRecyclerListener stays registered and forwards to it, and null stops the
        // forwarding.
        recyclerListener = listener;
    }

    public static class HeadFixationManager extends LinearLayoutManager {
        private HeadFixationRecyclerView recyclerView;

        public HeadFixationManager(Context context) {
            super(context);
        }

        public HeadFixationManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public HeadFixationManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public void setRecyclerView(HeadFixationRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        private boolean isScrollTop() {
            return recyclerView.isScrollTop();
        }

        /**
         * Clamps dy to the ScrollView's remaining range, scrolls it, and returns the amount
         * consumed. Example: content 1000, view 400, scrollY 550, dy 100 gives 1050 > 1000, so dy
         * becomes 50.
         */
        private int scrollTouchView(int dy) {
            if (dy > 0) {// 滑动到底部
                if (recyclerView.getTouchView().getScrollY() + recyclerView.getTouchView().getMeasuredHeight() + dy > recyclerView.getTouchView().getChildAt(0).getMeasuredHeight()) {
                    dy = recyclerView.getTouchView().getChildAt(0).getMeasuredHeight() - recyclerView.getTouchView().getScrollY() - recyclerView.getTouchView().getMeasuredHeight();
                }
            } else {
                // Example: scrollY 30 and dy -50 clamp dy to -30, stopping exactly at the top.
                if (recyclerView.getTouchView().getScrollY() + dy < 0) {
                    dy = -recyclerView.getTouchView().getScrollY();
                }
            }
            recyclerView.getTouchView().scrollBy(0, dy);
            return dy;
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            View itemView = recyclerView.getItemView();
            if (itemView == null) {
                return super.scrollVerticallyBy(dy, recycler, state);
            }
            if (dy > 0) {// 向上
                if (!isScrollTop()) {
                    // When dy would carry the row past the top, dy is cut to reach it exactly.
                    // Example: row top 120, translation 0, scrollY 0, dy 150: 0 >= -30 holds, so
                    // dy becomes 120 and the row pins.
                    if (recyclerView.getScrollY() >= itemView.getTop() + itemView.getTranslationY() - dy) {
                        dy = (int) (itemView.getTop() + itemView.getTranslationY() - recyclerView.getScrollY());
                        recyclerView.setScrollTop(true);
                    }
                    return super.scrollVerticallyBy(dy, recycler, state);
                } else if (recyclerView.getTouchView() != null) {
                    return scrollTouchView(dy);
                } else {
                    return 0;
                }
            } else {// 向下
                // Downward, the ScrollView must be back at its top, or absent, before the row
                // unpins and the list moves.
                if (recyclerView.isScrollViewTop()) {
                    recyclerView.setScrollTop(false);
                    return super.scrollVerticallyBy(dy, recycler, state);
                } else if (recyclerView.getTouchView() != null) {
                    return scrollTouchView(dy);
                } else {
                    return super.scrollVerticallyBy(dy, recycler, state);
                }
            }
        }
    }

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
        // With no ScrollView there is nothing to drain, so the list may scroll.
        if (touchView == null) return true;
        return touchView.getScrollY() <= 0;
    }

    /**
     * Lets a caller name the pinned row when touch down found none; the first holder given is kept
     * until the next touch down clears itemView, and its ScrollView is looked up at the recorded
     * down point.
     */
    public void setShowViewHolder(ViewHolder holder) {
        if (itemView == null) {
            itemView = holder.itemView;
            if (itemView != null && firstPoint != null && itemView instanceof ViewGroup) {
                loopFindScrollView((ViewGroup) itemView, firstPoint.getX(), firstPoint.getY());
            }
        }
    }

    private void findScrollView(MotionEvent ev) {
        if (itemView == null) {
            // Only laid-out children are checked, in layout order; the first holder that reports
            // isShow becomes the pinned row.
            int count = mLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = mLayout.getChildAt(i);
                ViewHolder holder = getChildViewHolder(child);
                if (holder instanceof HeadFixationShow) {
                    if (((HeadFixationShow) holder).isShow()) {
                        itemView = child;
                        if (itemView != null && itemView instanceof ViewGroup) {
                            loopFindScrollView((ViewGroup) itemView, ev.getX(), ev.getY());
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * 递归找需要滑动的 view
     */
    private boolean loopFindScrollView(ViewGroup touchView, float x, float y) {
        // Depth-first: the first ScrollView whose bounds strictly contain (x, y) is stored and
        // ends the search; a ScrollView not under the point is not searched inside.
        for (int i = 0; i < touchView.getChildCount(); i++) {
            View childAt = touchView.getChildAt(i);
            if (childAt instanceof ScrollView) {
                int[] location = new int[2];
                childAt.getLocationOnScreen(location);
                int[] origin = new int[2];
                getLocationOnScreen(origin);
                // Converts to this list's coordinates to match the event's. Example: ScrollView at
                // screen y 500 and list at screen y 200 give 300.
                location[0] -= origin[0];
                location[1] -= origin[1];
                int row_view_height = childAt.getMeasuredHeight();
                int row_view_width = childAt.getMeasuredWidth();
                if (x > location[0] && y > location[1] && x < location[0] + row_view_width && y < location[1] + row_view_height) {
                    this.touchView = (ScrollView) childAt;
                    return true;
                }
            } else if (childAt instanceof ViewGroup) {
                boolean scrollr = loopFindScrollView((ViewGroup) childAt, x, y);
                if (scrollr) {
                    return true;
                }
            }
        }
        return false;
    }

}
