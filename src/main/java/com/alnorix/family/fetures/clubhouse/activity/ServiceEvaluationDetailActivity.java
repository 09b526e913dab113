/*
 * Shows a paged list of service comments for the code passed in the launching intent, relying on
 * the refresh base class for paging and list updates. initViews stores the code before initData
 * starts the first refresh, so every request carries it. Each requestData call posts the code and
 * page number, then passes the returned rows to the base class's updateAdapterData. An empty first
 * page switches to the no-data view, while an empty later page keeps the content view and only
 * reports that this page brought nothing.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.clubhouse.adapter.ServiceEvaluationDetailAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MmatronDispatchServiceCommentBean;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceEvaluationDetailActivity extends BaseRefreshActivity<MmatronDispatchServiceCommentBean> {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RecyclerViewRefreshLayout refreshLayout;

    private String mmatronBaseCode;
    private ServiceEvaluationDetailAdapter mAdapter;

    /**
     * The adapter is kept in a field as well as returned to the base class. The ONLY_FOOTER mode
     * is given to the base adapter, which defines what that mode means.
     */
    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        mAdapter = new ServiceEvaluationDetailAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_evaluation_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The code is read once here and reused for every page. If the extra is absent, null is
        // stored and later put into the request map as is.
        mmatronBaseCode = getIntent().getStringExtra("key.mmatronbase.code");
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("服务评价明细");
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through the same refresh path as a user-triggered refresh instead of
        // calling requestData directly.
        fresh();
    }

    private void fresh() {
        // onRefreshing belongs to the base class, which decides the page passed on to requestData.
        onRefreshing();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronBaseCode", mmatronBaseCode);
        // The page is sent as text, so page 2 goes out as "2".
        map.put("pagingNum", String.valueOf(page));
        HttpManager.getApiStoresSingleton().getMmatronDispatchServiceCommentList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<MmatronDispatchServiceCommentBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<MmatronDispatchServiceCommentBean>> myResult) {
                        // A null result or null data is dropped, leaving the view state and the
                        // adapter unchanged.
                        if (myResult != null && myResult.getData() != null) {
                            List<MmatronDispatchServiceCommentBean> history = myResult.getData();
                            // isLoadSuccess only means this page had rows. For example, page 0
                            // with 0 rows shows the no-data view, page 3 with 0 rows shows
                            // content, and both cases still pass false and the empty list to
                            // updateAdapterData.
                            boolean isLoadSuccess = history.size() > 0;
                            if (!isLoadSuccess && page == 0) {
                                showNoData();
                            } else {
                                showContent();
                            }
                            updateAdapterData(isLoadSuccess, page, history);
                        }
                    }
                });
    }

}
