/*
 * A paged, pull-to-refresh list base that builds its own view. onCreateView inflates getResourceId
 * only once, keeps the result in mRoot and reuses it, finds the list and the refresh layout, and
 * wires a fresh adapter each time. Refresh requests page 0 and load-more requests the page after
 * mCurrentPage through requestData. updateAdapterData advances the page on success and replaces or
 * appends items. onComplete only stops the spinner and clears isRefreshing, leaving the footer
 * state as it was.
 */
package com.alnorix.family.common.base.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

import java.util.List;

public abstract class BaseRefreshFragmentV2<T> extends BaseFragmentV2 implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener,
        BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener {


    protected RecyclerView                  mRecyclerView = null;
    protected RecyclerViewRefreshLayout     mRefreshLayout;
    protected BaseRecyclerAdapter<T>        mAdapter;
    /**
     * Kept across view destruction, so a later onCreateView returns the same tree instead of
     * inflating again.
     */
    protected View                          mRoot;  // 根View

    protected int defaultPage    = 0;
    protected int mCurrentPage   = defaultPage;
    protected boolean isRefreshing;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A view can have only one parent, and adding a reused root that is still attached throws,
        // so it is detached from its old container first.
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            // With attachToRoot false, the fragment manager adds the returned view to the
            // container itself.
            mRoot = inflater.inflate(getResourceId(), container, false);
        }

        mRecyclerView                         = (RecyclerView) mRoot.findViewById(R.id.recyclerView);
        mRefreshLayout                        = (RecyclerViewRefreshLayout) mRoot.findViewById(R.id.refresh_layout);

        // Runs on every onCreateView, so a reused root gets a new adapter from getRecyclerAdapter
        // each time.
        setUpAdapter();
        return mRoot;
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();

        RecyclerView.LayoutManager manager = getLayoutManager();
        mAdapter = getRecyclerAdapter();
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mRecyclerView.setLayoutManager(manager);
        addItemDecoration();
        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,R.color.swiperefresh_color2,R.color.swiperefresh_color3,R.color.swiperefresh_color4 );
    }

    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public void onRefreshing() {
        // Refresh always restarts at page 0 and hides the footer, so its result replaces the list.
        isRefreshing = true;
        mCurrentPage = 0;
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        requestData(mCurrentPage);
    }

    @Override
    public void onLoadMore() {
        // mCurrentPage is not changed here; it moves only when updateAdapterData reports success.
        // For example, it goes from 1 to 2 after page 2 loads.
        int currentPage = mCurrentPage + 1;
        mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);
        requestData(currentPage);
    }

    protected void requestData(int currentPage){

    }

    protected void addItemDecoration(){

    }

    // 完成刷新
    protected void onComplete() {
        mRefreshLayout.onComplete();
        isRefreshing = false;
    }


    public void updateAdapterData(boolean success,int page,List<T> data) {

        if (success) {
            onComplete();

            // A successful page above 0 advances mCurrentPage by one. Page 0 leaves it unchanged,
            // so that data replaces the list through addNewAll.
            if (page > defaultPage) {
                mCurrentPage ++;
            }

            mRefreshLayout.setCanLoadMore(true);
            if (mCurrentPage > defaultPage) {
                mAdapter.addMore(data);
            } else {
                mAdapter.addNewAll(data);
            }
        } else {
            // A failure on page 0 clears the list, while a failure on a later page keeps the
            // loaded items. Either way the footer then shows no-more and load-more is disabled.
            if (page == defaultPage) {
                mAdapter.clearAll();
            }

            onComplete();
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
            mRefreshLayout.setCanLoadMore(false);
        }
    }

    /**
     * The layout is inflated only once, on the first onCreateView.
     */
    public abstract int getResourceId();
}
