/*
 * Shows a paged list of certification records loaded from the certPage endpoint, in one of two
 * modes read from the launching intent. In normal mode it loads the filter definitions and the
 * first page at once, and every page request carries the filter layout's current selections. In
 * search mode nothing loads until the header's search action fires, and each request then carries
 * the typed text plus one tab key/value pair passed in by the caller. The base refresh activity
 * asks for pages through requestData, and each response goes back to it through requestSuccess or
 * requestFailed; setDatas and addDatas put the rows into the adapter. Tapping a row opens that
 * record's detail screen.
 */
package com.alnorix.family.v2.auth;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleRefreshActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBeanV2;
import com.alnorix.family.models.BasePageBean;
import com.alnorix.family.models.CertBean;
import com.alnorix.family.v2.auth.holder.AuthManageHolder;
import com.alnorix.utils.Constant;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthManagerListActivity extends BaseWhiteTitleRefreshActivity<CertBean> {
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.filterLayout)
    FilterLayout filterLayout;

    /**
     * Holds the header titles; initViews adds exactly one entry.
     */
    private List<String> titles = new ArrayList<>();

    /**
     * Rows are built by AuthManageHolder, and no adapter callback is passed; rows are replaced by
     * setDatas or appended by addDatas.
     */
    private CommonSingleAdapter<CertBean, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(AuthManageHolder.class, null);
    /**
     * Opens the detail screen for the tapped record.
     */
    private CommonSingleAdapter.OnItemClickListener<CertBean> onItemClickListener = (view, data, position) -> {
        UIHelper.ToAuthInformation(this, data);
    };

    private SearchHeaderView.Callback callback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }

        @Override
        public void toSearchPage() {
            // Passes the filter tab selected now on to the search screen; with no tab selected,
            // both values go as empty strings.
            Pair<String, String> tabResult = filterLayout.getTabResult();
            String tabKeyName = "";
            String tabValue = "";
            if (tabResult != null) {
                tabKeyName = tabResult.first;
                tabValue = tabResult.second;
            }
            UIHelper.ToAuthManageSearch(AuthManagerListActivity.this, tabKeyName, tabValue);
        }

        @Override
        public void search() {
            // Runs the header's default search handling first, then reloads the list so the
            // request picks up the current search text.
            super.search();
            fresh();
        }
    };

    /**
     * Holds the ordinal of a SearchHeaderView.MODE value, so every check compares against
     * ordinal() rather than the enum itself.
     */
    private int mode;
    /**
     * The tab key and value come from the intent and are read only in search mode; each is null if
     * its extra was not sent.
     */
    private String tabKeyName;
    private String tabValue;

    @Override
    protected void initViews() {
        super.initViews();
        // Falls back to normal mode when the caller sent no mode.
        mode = getIntent().getIntExtra("key.search.mode", SearchHeaderView.MODE.MODE_NORMAL.ordinal());
        tabKeyName = getIntent().getStringExtra("key.tab.keyname");
        tabValue = getIntent().getStringExtra("key.tab.value");
        // Paging starts from 1, so the page numbers sent to the server are 1-based.
        setDefaultPage(1);
        titles.add("认证管理");
        searchHeader.setTitles(titles);
        searchHeader.setCallback(callback);
        searchHeader.setNoSearch(false);
        mAdapter.setItemClickListener(onItemClickListener);

        // Only normal mode loads the filter and the first page here; search mode waits for
        // search(), and its requests never read filterLayout.
        if (mode == SearchHeaderView.MODE.MODE_NORMAL.ordinal()) {
            searchHeader.setMode(SearchHeaderView.MODE.MODE_NORMAL);
            requestFilter();
            fresh();
        } else {
            searchHeader.setMode(SearchHeaderView.MODE.MODE_SEARCH);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_manage_list;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected RecyclerView.Adapter getRecyclerAdapter() {
        return mAdapter;
    }

    @Override
    protected void requestData(int page) {
        Map<String, Object> map = new HashMap<>();
        // The page number is sent as a string and the page size as the integer 10; for page 3 the
        // body starts as {"pagingNum":"3","pageSize":10}.
        map.put("pagingNum", String.valueOf(page));
        map.put("pageSize", 10);
        if (mode == SearchHeaderView.MODE.MODE_SEARCH.ordinal()) {
            map.put("searchKey", searchHeader.getSearchText());
            // The tab pair is added only when a key name was passed, so a null or empty key never
            // enters the body.
            if (!TextUtils.isEmpty(tabKeyName)) {
                map.put(tabKeyName, tabValue);
            }
        } else {
            // The filter selections are merged in last, so a selection whose key is pagingNum or
            // pageSize would overwrite the paging values.
            map.putAll(filterLayout.getResult());
        }
        // Success, server error and transport failure each end in requestSuccess or requestFailed,
        // handing the outcome back to the base paging logic.
        HttpManager.getApiStoresSingleton().certPage(HttpManager.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<BasePageBean<CertBean>>>(this, false) {
            @Override
            public void onSuccess(MyResult<BasePageBean<CertBean>> result) {
                // The label counts are refreshed from every page's response, so the filter tabs
                // always show counts for the latest query.
                filterLayout.setCount(result.getData().getFilterLabelCountList());
                requestSuccess(result.getData().getList());
            }

            @Override
            public void onError(MyResult<BasePageBean<CertBean>> result) {
                super.onError(result);
                requestFailed();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                requestFailed();
            }
        });
    }

    @Override
    protected void setDatas(List<CertBean> newDatas) {
        // Replaces all rows; the base class uses this for a fresh first page.
        mAdapter.setDatas(newDatas);
    }

    @Override
    protected void addDatas(List<CertBean> newDatas) {
        // Appends a further page below the rows already shown.
        mAdapter.addAll(newDatas);
    }

    /**
     * Fetches the filter definitions for the certManage model type. On success it fills the filter
     * layout and registers a callback that reloads the list whenever the user applies a filter.
     * Only success is handled here; errors fall to RxCallBack's defaults.
     */
    private void requestFilter() {
        Map<String, Object> map = new HashMap<>();
        map.put("modelType", "certManage");
        HttpManager.getApiStoresSingleton().getFilterV2(HttpManager.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<DynamicFilterBeanV2>>(this, false) {
            @Override
            public void onSuccess(MyResult<DynamicFilterBeanV2> result) {
                filterLayout.setData(result.getData(), new FilterLayout.FilterCallback() {
                    @Override
                    public void onSearch() {
                        fresh();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list when a screen started with KEY_REFRESH returns RESULT_OK.
        if (requestCode == Constant.KEY_REFRESH && resultCode == Activity.RESULT_OK) {
            fresh();
        }
    }
}
