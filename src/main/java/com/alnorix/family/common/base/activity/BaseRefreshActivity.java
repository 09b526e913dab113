/*
 * Base list screen with pull-to-refresh and paging on a RecyclerView. Subclasses supply the layout
 * manager and adapter and override requestData. A refresh requests page 0 and a load-more requests
 * mCurrentPage + 1. The subclass passes the result to updateAdapterData, which advances the page
 * only on success, replaces or appends the rows, and sets the adapter's footer state. The
 * isRefreshing and isUpdated flags are shared between these callbacks to choose that footer state.
 */
package com.alnorix.family.common.base.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

import java.util.List;

/**
 * <p/>
 * 常用列表功能封装界面
 */
public abstract class BaseRefreshActivity<T> extends BaseActivity implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener {
    protected RecyclerViewRefreshLayout mRefreshLayout;

    protected RecyclerView mRecyclerView = null;
    protected BaseRecyclerAdapter<T> mAdapter;
    protected int defaultPage = 0;
    protected int mCurrentPage = defaultPage;
    protected boolean isRefreshing;
    /**
     * Cleared when a request starts and set at the end of updateAdapterData; onComplete shows the
     * load-more footer only while it is false.
     */
    private boolean isUpdated = false;

    protected String mKeyword = "";

    /**
     * 保存搜索关键字，并把页码重置为第一页
     */
    protected void requestSearchKeyword(String keyword) {
        mKeyword = keyword;
        mCurrentPage = 0;
    }

    /**
     * 搜索框实现搜索功能
     */
    public void initCommonSearchEditText() {
        //搜索框
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                requestSearchKeyword(edit.toString());
            }
        });
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    protected void addItemDecoration() {
    }

    /**
     * 重载此方法，填充请求数据
     *
     * @param pageIndex
     */
    protected void requestData(int pageIndex) {

    }


    @Override
    protected void initViews() {
        // initData uses both views, so the layout must contain recyclerView and refresh_layout.
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refresh_layout);
    }

    @Override
    protected void initData() {
        super.initData();

        RecyclerView.LayoutManager linearLayoutManager = getLayoutManager();

        mAdapter = getRecyclerAdapter();

        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        addItemDecoration();

        mRefreshLayout.setSuperRefreshLayoutListener(this);
        //刷新动画
        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unless the adapter state is 1, pausing on a linear list stops the refresh animation,
        // resets the footer to load-more and clears isRefreshing.
        if (mAdapter.getState() != 1) {
            if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                mRefreshLayout.onComplete();
                mAdapter.setState(BaseRecyclerAdapter.STATE_DOWN_LOAD_MORE, true);
                isRefreshing = false;
            }
        }
    }


    /**
     * 刷新数据
     */
    @Override
    public void onRefreshing() {
        isUpdated = false;
        isRefreshing = true;
        // Every refresh restarts from page 0 and hides the footer while the list reloads.
        mCurrentPage = 0;

        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        requestData(mCurrentPage);
    }

    @Override
    public void onLoadMore() {
        isUpdated = false;
        // The next page is only calculated here; mCurrentPage advances in updateAdapterData on
        // success, so a failed load-more asks for the same page next time. Example: at page 2 this
        // requests 3, and mCurrentPage becomes 3 only after success.
        int pageIndex = mCurrentPage + 1;

        // While a refresh is still running, the loading footer stays hidden.
        mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);

        requestData(pageIndex);
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it stops the refresh animation and
     * picks the footer. GridLayoutManager extends LinearLayoutManager, so grids also count as
     * linear lists here. Other layout managers always hide the footer.
     */
    protected void onComplete() {
        if (isFinishing()) {
            return;
        }

        mRefreshLayout.onComplete();

        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            //线性列表

            if (!isUpdated) {
                mAdapter.setState(BaseRecyclerAdapter.STATE_DOWN_LOAD_MORE, true);
            }
        } else {
            //瀑布流不存在加载更多
            mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        }
        isRefreshing = false;
    }

    /**
     * Stops the refresh animation without changing the footer state.
     */
    protected void refreshOnComplete() {
        mRefreshLayout.onComplete();
        isRefreshing = false;
    }

    /**
     * On success, a pageIndex above defaultPage advances mCurrentPage by one. Rows are then
     * appended when the current page is past the first and replace the list otherwise. Example: a
     * refresh of page 0 calls addNewAll; a load-more of page 1 sets mCurrentPage to 1 and calls
     * addMore. On failure the first page clears the list, later pages keep their rows, and the
     * footer switches to no-more with load-more turned off.
     */
    public void updateAdapterData(boolean isSuccess, int pageIndex, List<T> data) {
        if (isSuccess) {

            onComplete();

            if (pageIndex > defaultPage) {
                mCurrentPage++;
            }
            // Success turns load-more back on after an earlier failure turned it off.
            mRefreshLayout.setCanLoadMore(true);
            if (mCurrentPage > defaultPage) {
                mAdapter.addMore(data);
            } else {
                mAdapter.addNewAll(data);
            }
        } else {
            //请求失败：首页时清空列表，并停止加载更多
            if (pageIndex == defaultPage) {
                mAdapter.clearAll();
            }

            mRefreshLayout.onComplete();
            isRefreshing = false;
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
            mRefreshLayout.setCanLoadMore(false);
        }

        isUpdated = true;
    }
}
