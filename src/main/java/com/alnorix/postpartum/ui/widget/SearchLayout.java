/*
 * Hides a search bar above the top edge of its content and lets the user drag it into view, then
 * snaps it fully open or fully closed on release. onFinishInflate inserts the inflated bar as
 * child 0, and the first layout pass places it one bar-height above the top while the other
 * children fill the view. dispatchTouchEvent checks each move against child 1's scroll state and,
 * when the drag is taken, move() shifts the bar and the content by the same amount. On release an
 * AnimatorSet translates both to the nearest end state and then folds the translation into their
 * layout positions. The IME search action on the bar's text field is passed to a SearchListener.
 */
package com.alnorix.postpartum.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchLayout extends ViewGroup implements TextView.OnEditorActionListener {

    /**
     * INIT makes the next onLayout place the children; after that the status is NORMAL and
     * onLayout does nothing, so positions set by move() and the animation end are not reset by
     * later layout passes.
     */
    private static final int INIT = 1;
    private static final int NORMAL = 1 << 1;

    private int status = INIT;
    private View searchView;
    private EditText etSearch;
    /**
     * The release animation that is running, kept so that a new touch can cancel it.
     */
    private AnimatorSet set;

    /**
     * Y of the previous touch event in this view's coordinates, used to get the drag direction and
     * distance.
     */
    private float lastY;

    private SearchListener searchListener;

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (status == INIT) {
            status = NORMAL;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == searchView) {
                    int height = searchView.getMeasuredHeight();
                    int width = searchView.getMeasuredWidth();
                    // The bar sits exactly its own height above the top edge, so it starts hidden,
                    // and the content fills the whole view.
                    child.layout(0, -height, r - l, 0);
                } else {
                    child.layout(0, 0, r - l, b - t);
                }

            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each child is measured against this view's own specs, which gives the search bar its
        // measured height for the hidden placement.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        buildSearchLayout();
    }

    public void buildSearchLayout() {
        // The bar is inflated with this view as the parent for its layout params and then inserted
        // at index 0, so it is child 0 and the first declared child becomes child 1, which
        // needInterperate and finishAnimation depend on.
        searchView = LayoutInflater.from(getContext()).inflate(R.layout.derama_item_search, this, false);
        etSearch = (EditText) searchView.findViewById(R.id.et_extra_search);
        etSearch.setOnEditorActionListener(this);
        addView(searchView, 0);
        // Resetting to INIT lets the requested layout pass place the new bar hidden above the top.
        status = INIT;
        requestLayout();
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (set != null) {
                    // Stops a snap that is still running, so the finger takes over from the
                    // current position.
                    set.cancel();
                }
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curY = ev.getY();
                // This is checked before lastY is updated because it compares the new Y with the
                // previous one.
                boolean needInterperate = needInterperate(curY);
                float lastY = this.lastY;
                this.lastY = curY;
                if (needInterperate) {
                    move(lastY, curY);
                    // Consuming the move keeps it from the children, so the list does not scroll
                    // while the bar is moving.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                finishAnimation();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 松手后将搜索栏完全展开或完全收起
     */
    private void finishAnimation() {
        set = new AnimatorSet();
        set.setDuration(100);

        // Both views get the same target, so the content stays directly under the bar.
        set.playTogether(buildAnimator(getChildAt(0)),
                buildAnimator(getChildAt(1)));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Move the reached translation into the layout positions that move() reads.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    int offset = Math.round(child.getTranslationY());
                    child.setTranslationY(0);
                    child.offsetTopAndBottom(offset);
                }
            }
        });

        set.start();
    }

    private Animator buildAnimator(View view) {
        float to;

        // If less than half of the bar shows, it slides up until its bottom reaches 0; otherwise
        // it slides down until its top reaches 0. With height 100 and bottom 30, 50 > 30 gives -30
        // (close). With bottom 70 (top -30), the target is +30 (open).
        int halfHeight = searchView.getHeight() / 2;
        int searchBottom = searchView.getBottom();

        if (halfHeight > searchBottom) {
            to = -searchView.getBottom();
        } else {
            to = -searchView.getTop();
        }

        // The animation starts at 0 because earlier translations were already moved into the
        // layout positions when the last animation ended.
        return ObjectAnimator.ofFloat(view, "TranslationY", 0, to);
    }

    private boolean needInterperate(float curY) {
        View child = getChildAt(1);
        // A ScrollView child never takes the drag, and any type not listed here always takes it.
        if (child instanceof SmartRefreshLayout) {
            if (needInterperateSmartRefreshLayout(curY, (SmartRefreshLayout) child)) {
                return true;
            }
        } else if (child instanceof RecyclerView) {
            if (needInterperateRecyclerView(curY, (RecyclerView) child)) {
                return true;
            }
        } else if (child instanceof ScrollView) {

        } else {
            return true;
        }
        return false;
    }

    private boolean needInterperateSmartRefreshLayout(float curY, SmartRefreshLayout refreshLayout) {
        if (curY > lastY && searchView.getTop() < 0) {
            // This expects the refresh layout's first child to be a RecyclerView; the cast throws
            // otherwise.
            RecyclerView recyclerView = (RecyclerView) refreshLayout.getChildAt(0);
            if (!recyclerView.canScrollVertically(-1)) {
                // The list is at its top and the bar is not fully shown, so refresh is turned off
                // and the downward pull reveals the bar instead of starting a refresh.
                refreshLayout.setEnableRefresh(false);
                return true;
            } else {
                refreshLayout.setEnableRefresh(true);
                return false;
            }
        } else if (curY < lastY && searchView.getBottom() > 0) {
            // While part of the bar is visible, an upward drag hides the bar before the list
            // scrolls.
            return true;
        } else {
            refreshLayout.setEnableRefresh(true);
        }
        return false;
    }

    private boolean needInterperateRecyclerView(float curY, RecyclerView recyclerView) {
        if (curY > lastY && searchView.getTop() < 0) {
            if (!recyclerView.canScrollVertically(-1)) {
                return true;
            }
        } else if (curY < lastY && searchView.getBottom() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 随手指移动搜索栏和其余子View，搜索栏不超出顶部范围
     */
    private void move(float lastY, float curY) {
        int offset = (int) (curY - lastY);

        int top = searchView.getTop() + offset;
        int bottom = searchView.getBottom() + offset;

        int left = searchView.getLeft();
        int right = searchView.getRight();

        // Clamping keeps the bar between fully hidden and fully shown. With height 100, top -90
        // and offset -25, bottom becomes -15, so the offset becomes -10 and the bar ends at
        // -100..0.
        if (bottom < 0) {
            offset = offset - bottom;
            top = -searchView.getHeight();
            bottom = 0;
        } else if (top > 0) {
            offset = offset - top;
            top = 0;
            bottom = searchView.getHeight();
        }

        searchView.layout(left, top, right, bottom);

        // Other children move by the clamped offset, so the content stays under the bar.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(child.getLeft(), child.getTop() + offset,
                    child.getRight(), child.getBottom() + offset);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (searchListener != null) {
                searchListener.onSearch(v);
            }
        }
        // Returning false reports the action as not handled, even after the listener has run.
        return false;
    }

    public interface SearchListener {
        void onSearch(TextView tv);
    }
}
