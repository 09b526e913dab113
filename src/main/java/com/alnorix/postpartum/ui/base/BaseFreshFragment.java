/*
 * Drives paged list loading for a fragment with a pull-to-refresh layout. Pull-down, fresh and
 * freshImmedite all request the default page, and pull-up asks for the page after the last one
 * loaded; the subclass fetches it in requestData. The subclass answers each request with
 * requestSuccess or requestFailed, which close the loading dialog and both spinners, and only a
 * success moves the current page forward.
 */
package com.alnorix.postpartum.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseFreshFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    protected int mDefaultPage = 0;
    private int mCurrentPage = 0;
    /**
     * Page of the request in flight; it is copied into mCurrentPage only when requestSuccess
     * accepts data, so a failed load-more of page 3 after page 2 leaves the next pull-up asking
     * for page 3 again.
     */
    private int mTempPage = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setOnRefreshListener(this);
            getSmartRefreshLayout().setOnLoadMoreListener(this);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mTempPage = mCurrentPage + 1;
        requestData(mTempPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mTempPage = mDefaultPage;
        requestData(mTempPage);
    }

    protected abstract void requestData(int mTempPage);

    /**
     * An empty or null later page turns on no-more-data and returns before mCurrentPage moves,
     * while the default page always goes to setDatas, even when empty.
     */
    protected <T> void requestSuccess(List<T> mDatas, BaseAdapter<T> adapter) {
        loadFinish();
        // The first page (mDefaultPage) replaces the adapter data; every other page is appended.
        if (mTempPage == mDefaultPage) {
            adapter.setDatas(mDatas);
        } else {
            if (mDatas == null || mDatas.size() == 0) {
                getSmartRefreshLayout().setNoMoreData(true);
                return;
            }
            adapter.addAll(mDatas);
        }
        mCurrentPage = mTempPage;
    }

    protected void requestFailed() {
        loadFinish();
    }

    /**
     * Both finish calls run because nothing records whether a refresh or a load-more started the
     * request.
     */
    private void loadFinish() {
        dialog.dismissMaterialDialog();
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().finishLoadMore();
            getSmartRefreshLayout().finishRefresh();
        }
    }

    protected void fresh() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().autoRefresh();
        }
    }

    /**
     * Loads the first page (mDefaultPage) at once behind a loading dialog, without the pull animation.
     */
    protected void freshImmedite() {
        dialog.showMaterialDialog(null, getString(R.string.derama_loading));
        mTempPage = mDefaultPage;
        requestData(mTempPage);
    }

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK for REQUEST_REFRESH triggers a reload.
        if ((requestCode == REQUEST_REFRESH) && resultCode == Activity.RESULT_OK) {
            fresh();
        }
    }
}
