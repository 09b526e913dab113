/*
 * Base for a fragment that shows a paged list in a RecyclerView inside a pull-to-refresh layout.
 * setUpAdapter wires the subclass's adapter and layout manager and registers this fragment for
 * refresh, load-more and item clicks. onRefreshing asks requestData for page 0, and onLoadMore
 * asks for the page after mCurrentPage. The subclass fetches that page and reports back through
 * updateAdapterData, which advances mCurrentPage only on success and either replaces or appends
 * the items. isRefreshing and isUpdated carry state from the request to its result.
 */
package com.alnorix.family.common.base.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

import java.util.List;

public abstract class BaseRefreshFragment<T> extends BaseFragment implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener,
        BaseRecyclerAdapter.OnItemClickListener,View.OnClickListener {


    protected RecyclerView                  mRecyclerView = null;
    protected RecyclerViewRefreshLayout     mRefreshLayout;
    protected BaseRecyclerAdapter<T>        mAdapter;

    /**
     * First page number. updateAdapterData treats pages above it as appends and treats a failure
     * on it as an empty list.
     */
    protected int defaultPage    = 0;
    /**
     * Highest page loaded so far. onLoadMore reads it, but only a successful updateAdapterData
     * advances it, so after a failed load the next load-more asks for the same page again.
     */
    protected int mCurrentPage   = defaultPage;
    protected boolean isRefreshing;
    /**
     * Both request paths reset this flag and updateAdapterData sets it. A later onComplete then
     * leaves the footer alone.
     */
    private   boolean isUpdated = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity implements IFragment.
        iFragment = (IFragment) context;
    }
    /**
         * Set whether to display to the user
         */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the switch to visible calls onVisible; becoming hidden does nothing here.
        if (isVisibleToUser) {
            onVisible();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onPrepareStates();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(View view) {
        // setUpAdapter dereferences both views, so the layout must contain these ids and this
        // lookup has to run first.
        mRecyclerView                         = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRefreshLayout                        = (RecyclerViewRefreshLayout) view.findViewById(R.id.refresh_layout);
    }



    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();

        RecyclerView.LayoutManager manager = getLayoutManager();
        mAdapter = getRecyclerAdapter();
        // The footer starts hidden, so no load-more row shows before the first request.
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
        isUpdated = false;
        isRefreshing = true;
        // Resets to the first page, so the result for page 0 replaces the list rather than
        // appending to it.
        mCurrentPage = 0;
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        mRefreshLayout.setRefreshing(true);

        requestData(mCurrentPage);
    }

    @Override
    public void onLoadMore() {
        isUpdated = false;
        // Only the requested page is computed here. For example, with mCurrentPage 2 this asks for
        // page 3, and mCurrentPage becomes 3 only once updateAdapterData reports success.
        int currentPage = mCurrentPage + 1;
        // While a refresh is running the footer stays hidden, so a load-more during a refresh
        // shows no loading row.
        mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);
        requestData(currentPage);
    }

    /**
     * Subclasses fetch the page here and report it with updateAdapterData. The body is empty, so
     * nothing loads unless it is overridden.
     */
    protected void requestData(int currentPage){

    }

    protected void addItemDecoration(){

    }

    @Override
    public void onPause() {
        super.onPause();

        // Returns early when the adapter state is 1, leaving the spinner and the footer untouched.
        if (mAdapter.getState() == 1) {
            return;
        }

        // For linear lists, this stops the spinner and restores the load-more footer so that
        // neither keeps showing progress after the pause.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mRefreshLayout.onComplete();
            mAdapter.setState(BaseRecyclerAdapter.STATE_DOWN_LOAD_MORE, true);
            isRefreshing = false;
        }
    }

    protected void onComplete() {
        mRefreshLayout.onComplete();


        // For linear lists the footer returns to load-more unless a result has already set it;
        // other layout managers simply hide it.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            if (!isUpdated) {
                mAdapter.setState(BaseRecyclerAdapter.STATE_DOWN_LOAD_MORE, true);
            }
        } else {
            mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        }
        isRefreshing = false;
    }


    public void updateAdapterData(boolean success,int page,List<T> data) {

        if (success) {
            // onComplete runs while isUpdated is still false, so the footer is reset to load-more
            // before the items change.
            onComplete();

            // Example: with mCurrentPage 0, load-more asks for page 1, and success for page 1
            // bumps mCurrentPage to 1 and appends. A refresh result for page 0 leaves mCurrentPage
            // at 0 and replaces the list.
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
            // A failed first page empties the list, while a failed later page keeps what is
            // already shown.
            if (page == defaultPage) {
                mAdapter.clearAll();
            }

            mRefreshLayout.onComplete();
            isRefreshing = false;
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);

            // Load-more stays off until a later success turns it back on.
            mRefreshLayout.setCanLoadMore(false);
        }
        // Set last, so any onComplete call after this result keeps the footer state chosen here.
        isUpdated = true;
    }
}
