/*
 * Shows a searchable list of dispatch orders for one base code read from the launching intent, and
 * reloads it from the server whenever the title search text changes. initData stores the code and
 * triggers the first load, and each text edit triggers the same load through fresh. Both paths end
 * in requestData, which posts the search text and base code and feeds the response into the
 * refresh list's adapter. Tapping a row opens one of two detail screens depending on the row's
 * model type.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.clubhouse.adapter.SearchMmatronDispatchOrderAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索界面
 */
public class SearchMmatronDispatchActivity extends BaseRefreshActivity<DispatchOrderBean.DataBean> {

    /**
     * Kept from getRecyclerAdapter so onItemClick can look up the tapped row.
     */
    private SearchMmatronDispatchOrderAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RecyclerViewRefreshLayout refreshLayout;
    /**
     * Read once in initData and sent with every request; it stays null if the intent carries no
     * such extra.
     */
    private String mmatronBaseCode;


    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        // From here on, each change of the search text starts a new load.
        editTitleSearch.addTextChangedListener(mEditTextWatcher);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be set before fresh() below, because requestData puts this value into the request
        // body.
        mmatronBaseCode = getIntent().getStringExtra("key.mmatronbase.code");
        editTitleSearch.setHint(R.string.search_dispatch_order);
        fresh();
    }

    @Override
    protected BaseRecyclerAdapter<DispatchOrderBean.DataBean> getRecyclerAdapter() {
        adapter = new SearchMmatronDispatchOrderAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(int position, long id) {
        DispatchOrderBean.DataBean item = adapter.getItem(position);

        // Rows whose model type is exactly dispatchOrderList go to the dispatch detail screen.
        // Every other value, including a null type, goes to the outing dispatch screen with an
        // empty final argument.
        if("dispatchOrderList".equals(item.getModelType())) {
            UIHelper.ToDispatchDetail(this,item.getMmatronDispatchCode(),item.getStatusCode());
        }
        else{
           UIHelper.ToOutingDispatch(this, item.getMmatronDispatchCode(),item.getStatusCode(),"");
        }


    }

    private TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the text after the change matters, so the other two callbacks do nothing; every
            // edit restarts from page 0.
            fresh();
        }
    };

    private void fresh() {
        requestData(0);
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);

        // The page number is not put in the body, so the server gets only the search text and base
        // code. The page is used only to choose the empty state and is passed on to
        // updateAdapterData.
        Map<String, Object> map = new HashMap<>();
        map.put("searchKey", editTitleSearch.getText().toString());
        map.put("mmatronBaseCode", mmatronBaseCode);
        HttpManager.getApiStoresSingleton().getMmatronDispatchOrderListV2(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<DispatchOrderBean>(this,false) {
                    @Override
                    public void onSuccess(DispatchOrderBean dispatchOrderBean) {
                        // A missing body or data list returns without touching the views or the
                        // adapter.
                        if(dispatchOrderBean == null || dispatchOrderBean.getData() == null){
                            return;
                        }
                        List<DispatchOrderBean.DataBean> data = dispatchOrderBean.getData();
                        boolean haveData = data.size() > 0;
                        // An empty first page shows the empty state, while an empty later page
                        // keeps the content view.
                        if (!haveData && page == 0) {
                            showNoData();
                        } else {
                            showContent();
                        }
                        updateAdapterData(haveData, page, data);
                        // Load-more is switched off after every successful response, so the whole
                        // result is expected in this one reply.
                        refreshLayout.setCanLoadMore(false);

                    }

                    @Override
                    public void onError(DispatchOrderBean dispatchOrderBean) {
                        super.onError(dispatchOrderBean);
                        // Qualified with the activity so the call reaches the activity's
                        // onComplete rather than any method of that name on the callback; the same
                        // holds in onFail and onFinish.
                        SearchMmatronDispatchActivity.this.onComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        SearchMmatronDispatchActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        SearchMmatronDispatchActivity.this.onComplete();
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_mmatron_dispatch;
    }

    @Override
    public void onClick(View view) {

    }
}
