/*
 * Adds pull-to-refresh and load-more paging on top of BaseActivity. Refresh gestures, fresh and
 * freshImmedite request page 0, and load-more requests curPage + 1. The subclass's requestData
 * fetches that page and reports back through requestSuccess or requestFailed. tempPage holds the
 * page in flight and curPage the last page accepted, so only a successful response moves curPage.
 * The refresh layout's header or footer is closed on every outcome and on pause.
 */
package com.alnorix.postpartum.ui.base;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseAdapter;
import com.alnorix.family.common.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 功能描述：带下拉刷新、上拉加载的页面
 */
public abstract class BaseFreshActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * 多状态页面
     */
    @BindView(R.id.multiple_status_view)
    protected MultipleStatusView multipleStatusView;

    /**
     * 当前页
     */
    protected int curPage = 0;
    /**
     * 临时页面标识
     */
    protected int tempPage = 0;

    /**
     * 显示加载页面
     */
    protected void showLoading() {
        if (multipleStatusView != null) {
            multipleStatusView.showLoading();
        }
    }

    /**
     * 显示出错页面
     */
    protected void showError() {
        if (multipleStatusView != null) {
            multipleStatusView.showError();
        }
    }

    /**
     * 显示无数据页面
     */
    protected void showNoData() {
        if (multipleStatusView != null) {
            multipleStatusView.showEmpty();
        }
    }

    /**
     * 显示无网络页面
     */
    protected void showNetWorkError() {
        if (multipleStatusView != null) {
            multipleStatusView.showNoNetwork();
        }
    }

    /**
     * 显示正常页面
     */
    protected void showContent() {
        if (multipleStatusView != null) {
            multipleStatusView.showContent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs the whole BaseActivity setup, fillData included, so
        // getSmartRefreshLayout must already return the bound layout here; the listeners are
        // attached only after that.
        super.onCreate(savedInstanceState);
        getSmartRefreshLayout().setOnRefreshListener(this);
        getSmartRefreshLayout().setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with curPage 2, load-more sets tempPage to 3 and asks for page 3; curPage stays
        // 2 until requestSuccess accepts the response.
        tempPage = curPage + 1;
        requestData(tempPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        tempPage = 0;
        requestData(0);
    }

    /**
     * 页面刷新
     */

    protected void fresh() {
        // autoRefresh shows the header animation and, through the listener set in onCreate, leads
        // to onRefresh and page 0.
        getSmartRefreshLayout().autoRefresh();
    }

    /**
     * 立即请求第一页
     */
    protected void freshImmedite() {
        // Same request as onRefresh, but without going through the refresh layout.
        tempPage = 0;
        requestData(0);

    }

    /**
     * 请求数据成功
     *
     * @param data    集合数据
     * @param adapter 适配器
     * @param <T>     数据泛型
     */

    protected <T> void requestSuccess(List<? extends T> data, BaseAdapter<T> adapter) {
        loadFinish();
        // Page 0 replaces the adapter's contents and chooses the empty or content state; later
        // pages only append.
        if (tempPage == 0) {
            if (multipleStatusView != null) {
                if (data == null || data.size() <= 0) {
                    showNoData();
                } else {
                    showContent();
                }
            }
            adapter.setDatas(data);
        } else {
            if (data == null || data.size() <= 0) {
                // An empty later page returns before curPage changes, so with curPage 2 an empty
                // page 3 leaves curPage at 2 and the next load-more asks for page 3 again.
                return;
            }
            adapter.addAll(data);
        }

        // Commits the requested page; a refresh, for example, resets curPage to 0 even after
        // several pages were loaded.
        curPage = tempPage;
    }

    /**
     * 请求失败
     */
    protected void requestFailed() {

        // curPage is left unchanged, so the next load-more asks for the same page again.
        loadFinish();
    }

    /**
     * 请求刷新完成
     */
    private void loadFinish() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().closeHeaderOrFooter();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any open header or footer when leaving, even if a request is still running.
        loadFinish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_REFRESH with RESULT_OK reloads from the first page with the refresh animation.
        if (requestCode == REQUEST_REFRESH && resultCode == RESULT_OK) {
            fresh();
        }
    }

    /**
     * 请求数据
     */
    protected abstract void requestData(int page);


    /**
     * 获取刷新控件
     * @return 刷新控件
     */
    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    /**
     * 页面数据清理工具
     */
    public interface Clearable {
        void clearData();
    }


}
