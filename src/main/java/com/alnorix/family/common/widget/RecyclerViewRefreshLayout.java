/*
 * Combines pull-to-refresh with load-more on reaching the bottom of its RecyclerView child, and
 * reports both to one listener. A single loading flag keeps the two from overlapping: a refresh is
 * refused while loading more, and load-more is skipped while refreshing or already loading. The
 * caller ends either operation with onComplete.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新、滑到底部加载更多的 SwipeRefreshLayout，包着一个 RecyclerView。
 */
public class RecyclerViewRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRecyclerView;
    private SuperRefreshLayoutListener listener;
    private boolean mIsOnLoading = false;
    private boolean mCanLoadMore = true;

    public RecyclerViewRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerViewRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The child is looked up once, on the first layout, and the scroll listener is attached
        // then. Only the first RecyclerView among the direct children counts.
        if (mRecyclerView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof RecyclerView) {
                    mRecyclerView = (RecyclerView) child;
                    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            // This fires only while scrolling down and unable to scroll further
                            // down, that is, at the bottom.
                            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                                loadMore();
                            }
                        }
                    });
                    break;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        if (listener != null && !mIsOnLoading) {
            listener.onRefreshing();
        } else {
            // Without a listener, or during load-more, the spinner that the pull started is
            // dismissed at once.
            setRefreshing(false);
        }
    }

    private void loadMore() {
        if (listener != null && mCanLoadMore && !mIsOnLoading && !isRefreshing()) {
            // The flag is set before the callback, so the many onScrolled calls at the bottom
            // trigger one load. It stays set until onComplete or setOnLoading(false) is called.
            setOnLoading(true);
            listener.onLoadMore();
        }
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        this.listener = listener;
    }

    public void setOnLoading(boolean loading) {
        mIsOnLoading = loading;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    /** 刷新或加载结束 */
    public void onComplete() {
        setOnLoading(false);
        setRefreshing(false);
    }

    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }
}
