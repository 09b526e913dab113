/*
 * Drives a paged pull-to-refresh list. initView wires the layout's srl and rv views to the adapter
 * from initAdapter, and refresh or load-more gestures become requestData calls with a page number.
 * The subclass reports back through requestScuess or requestFailed. Two counters carry state
 * between these calls: tempPage is the page being requested and currentPage is the last page that
 * returned data, so a failed or empty load moves the request cursor back.
 */
package com.alnorix.family.common.base.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseRefreshAndLoadMoreFragment<T> extends BaseFragment implements
        OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    //默认从0页开始
    protected int defaultPage = 0;
    //加载成功的页
    private int currentPage = 0;
    //临时页
    private int tempPage = 0;

    /**
     * Called once from initView; the adapter it returns must display the same list that the
     * subclass later passes to requestScuess as originList.
     */
    public abstract RecyclerView.Adapter initAdapter();

    @Override
    public void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.srl);
        recyclerView = rootView.findViewById(R.id.rv);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        mAdapter = initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setTitle() {
    }

    /**
     * Restarts from defaultPage while only playing the header animation, so requestData is called
     * here directly instead of through onRefresh.
     */
    public void fresh() {
        refreshLayout.autoRefreshAnimationOnly();
        tempPage = defaultPage;
        requestData(tempPage);
    }

    /**
     * Example with defaultPage 0 and currentPage 2: a load-more asks for page 3; if that response
     * is null or empty, tempPage drops back to 2, so the next load-more asks for page 3 again.
     */
    public void requestScuess(List<T> originList, List<T> response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // 第一页数据-清空
        if (tempPage == defaultPage) {
            originList.clear();
        }
        // 获取的有数据
        if (response != null && response.size() > 0) {
            currentPage = tempPage;
            originList.addAll(response);
        } else {
            // 回退到已加载成功的页
            tempPage = currentPage;
        }

        mAdapter.notifyDataSetChanged();
    }

    public void requestFailed() {
        // 回退到已加载成功的页
        tempPage = currentPage;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新，从第一页重新加载
        tempPage = defaultPage;
        requestData(tempPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载下一页
        requestData(++tempPage);
    }

    public abstract void requestData(int page);

}
