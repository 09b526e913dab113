/*
 * Base activity for a paged list shown in a RecyclerView inside a SmartRefreshLayout. A
 * pull-to-refresh requests defaultPage, and a load-more requests one past the last page that
 * loaded. The subclass runs the request and reports back through requestSuccess or requestFailed.
 * mTempPage holds the page in flight, and mCurrentPage moves to it only when data arrives. A
 * refresh replaces the list and shows either the content or the no-data state. An empty load-more
 * page leaves everything as it was.
 */
package com.alnorix.family.common.base.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseWhiteTitleRefreshActivity<T> extends BaseWhiteTitleActivity implements OnRefreshLoadMoreListener {
    protected RecyclerView.Adapter mAdapter;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mSmartRefreshLayout;
    /**
     * First page number used by the paging API.
     */
    protected int defaultPage = 0;
    /**
     * Page most recently requested.
     */
    protected int mTempPage = 0;
    /**
     * Last page applied to the list.
     */
    protected int mCurrentPage = 0;

    /**
     * Resets all three counters. Call it before the first request so that load-more counts from
     * the new base.
     */
    protected void setDefaultPage(int defaultPage) {
        this.defaultPage = defaultPage;
        this.mTempPage = defaultPage;
        this.mCurrentPage = defaultPage;
    }

    @Override
    protected void initViews() {
        // The layout must contain views with the ids rv and srl, because initData uses both.
        mRecyclerView = findViewById(R.id.rv);
        mSmartRefreshLayout = findViewById(R.id.srl);
    }

    @Override
    protected void initData() {
        super.initData();
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        mAdapter = getRecyclerAdapter();

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running header or footer animation when the screen leaves the foreground.
        loadFinish();
    }

    protected void fresh() {
        mSmartRefreshLayout.autoRefreshAnimationOnly();
        // Plays only the refresh animation, then starts the request by calling onRefresh directly.
        onRefresh(mSmartRefreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with mCurrentPage at 2 this requests page 3. A failed request leaves
        // mCurrentPage at 2, so the next load-more asks for page 3 again.
        mTempPage = mCurrentPage + 1;
        requestData(mTempPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mTempPage = defaultPage;
        requestData(mTempPage);
    }


    protected void requestSuccess(List<T> list) {
        loadFinish();
        // Whether the list is replaced or appended to depends on mTempPage, so it must still hold
        // the page of this response.
        if (mTempPage == defaultPage) {
            if (list == null || list.size() == 0) { //判断是否有数据
                showNoData();
            } else {
                showContent();
            }
            setDatas(list);
        } else {
            if (list != null && list.size() != 0) {//判断是否有更多数据
                addDatas(list);
            } else {
                // An empty load-more page returns before mCurrentPage is updated. For example,
                // with defaultPage 0 and mCurrentPage 3, an empty page 4 keeps mCurrentPage at 3.
                return;
            }
        }
        this.mCurrentPage = mTempPage;
    }

    protected void requestFailed() {
        loadFinish();
    }

    private void loadFinish() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.closeHeaderOrFooter();
            // Both finish calls are delayed by 1000 ms before the animations end.
            mSmartRefreshLayout.finishLoadMore(1000);
            mSmartRefreshLayout.finishRefresh(1000);
        }
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();
    protected abstract RecyclerView.Adapter getRecyclerAdapter();
    protected abstract void requestData(int page);
    protected abstract void setDatas(List<T> list);
    protected abstract void addDatas(List<T> list);
}
