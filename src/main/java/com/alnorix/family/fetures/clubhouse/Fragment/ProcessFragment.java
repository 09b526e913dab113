/*
 * Shows a vertical list of OA work items with dividers, filtered by an operation type and a
 * process type passed in as arguments. onCreate reads the three arguments, and onLazyInitView
 * starts the first load. Every request goes through requestData(int, String), which posts the
 * keyword, both types, the page number and the subsystem code to getOAWorkList. Each returned item
 * gets the title given at creation before the page is handed to updateAdapterData.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragmentV2;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.OAWorkListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.OAWorkBean;
import com.alnorix.family.models.request.OAWorkListBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.List;

public class ProcessFragment extends BaseRefreshFragmentV2<OAWorkBean> implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener,
        BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, OrderVerifyListsner {

    /**
     * Argument keys: PARAM1 holds opType, PARAM2 processType and PARAM3 webTitle, so newInstance
     * and onCreate must keep the same mapping.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * These stay null when the fragment has no arguments, and then go into the request body and
     * the items as null.
     */
    private String opType;
    private String processType;
    private String webTitle;

    public ProcessFragment() {
        // Required empty public constructor
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_process;
    }

    /**
     * Puts the three values into the arguments Bundle, so onCreate can read them back after the
     * fragment is recreated.
     */
    public static ProcessFragment newInstance(String opType, String processType,String webTitle) {
        ProcessFragment fragment = new ProcessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, opType);
        args.putString(ARG_PARAM2, processType);
        args.putString(ARG_PARAM3, webTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            opType = getArguments().getString(ARG_PARAM1);
            processType = getArguments().getString(ARG_PARAM2);
            webTitle = getArguments().getString(ARG_PARAM3);
        }
    }


    @Override
    protected BaseRecyclerAdapter<OAWorkBean> getRecyclerAdapter() {
        // Assigns the inherited mAdapter field as well as returning it, so the field and the
        // returned adapter are the same instance.
        mAdapter = new
                OAWorkListAdapter(getContext(), 2);
        return mAdapter;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemClick(int position, long id) {
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // After the base lazy setup, this adds a vertical divider between rows and then loads the
        // page held in mCurrentPage.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        requestData(mCurrentPage);
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // The keyword is always empty on this path; only a direct call to requestData(int, String)
        // sends a search keyword.
        requestData(mCurrentPage, "");
    }

    /**
     * Turns the refresh spinner on before the call and sends the page number as a string. It is
     * public so outside callers can run a keyword search for a given page.
     */
    public void requestData(final int page, String keyword) {
        mRefreshLayout.setRefreshing(true);
        OAWorkListBody oAWorkListBody = new OAWorkListBody();
        oAWorkListBody.setKeyword(keyword);
        oAWorkListBody.setOpType(opType);
        oAWorkListBody.setProcessType(processType);
        oAWorkListBody.setPagingNum(String.valueOf(page));
        oAWorkListBody.setSubsyCode(MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton().getOAWorkList(oAWorkListBody)
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<List<OAWorkBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<OAWorkBean>> result) {
                        // An empty page counts as no more data: a page with 0 items sets hasMore
                        // to false, while a page with 1 item leaves it true.
                        boolean hasMore = result.getData().size() > 0;
                        for (OAWorkBean item : result.getData()) {
                            // Every item gets the title passed at creation, which is null when the
                            // fragment had no arguments.
                            item.setWebTitle(webTitle);
                        }
                        updateAdapterData(hasMore, page, result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<OAWorkBean>> result) {
                        // On a server error or a network failure only onComplete is called; the
                        // adapter gets no new data.
                        ProcessFragment.this.onComplete();
                    }

                    @Override
                    public void onFail(Throwable error) {
                        ProcessFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void notifyOrderVerifySuccessed() {

    }
}
