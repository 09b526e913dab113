/*
 * Shows a vertical list of 100 equal string rows above a filter panel whose options come from the
 * server. initViews sets up the RecyclerView and its adapter and loads the rows. It then calls
 * requestFilter, which posts modelType customerList and, on success, hands the returned filter
 * data to FilterLayout. When the panel fires onSearch, the current selections are read back and
 * logged key by key. The rv and filterLayout fields are set by TestActivity_ViewBinding, so they
 * stay null until that binding has run.
 */
package com.alnorix.family;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBeanV2;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TestActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.filterLayout)
    FilterLayout filterLayout;
    /**
     * Created at field initialization, before any view exists; rows are drawn with TextViewHolder,
     * and the second constructor argument is null.
     */
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(TextViewHolder.class, null);

    @Override
    protected void initViews() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        List<String> list = new ArrayList<>();
        // Each of the 100 entries is "1"; TextViewHolder.fillData ignores its argument, so the
        // values only decide how many rows appear.
        for (int i = 0; i < 100; i++) {
            list.add("1");
        }
        mAdapter.setDatas(list);
        // Called after the adapter is attached, so the list is shown whether or not the filter
        // request succeeds.
        requestFilter();
    }

    private void requestFilter() {
        Map<String, Object> params = new HashMap<>();
        params.put("modelType", "customerList");
        HttpManager.getApiStoresSingleton().getFilterV2(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<DynamicFilterBeanV2>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<DynamicFilterBeanV2> response) {
                        filterLayout.setData(response.getData(), new FilterLayout.FilterCallback() {
                            @Override
                            public void onSearch() {
                                // getResult is used as a raw Map: keys are cast through
                                // Set<String> and each value to String, so a value of any other
                                // type throws ClassCastException inside the logging loop.
                                Map result = filterLayout.getResult();
                                Log.i("Search", "onSearch: start");
                                for (String key : (Set<String>) result.keySet()) {
                                    Log.i("Search", key + ":" + (String) result.get(key));
                                }
                                Log.i("Search", "onSearch: end");
                            }
                        });
                    }
                });
    }

    /**
     * Row holder whose layout comes from the HolderConfig annotation; fillData and onClickAfter
     * are empty, so each row shows item_certificate as inflated and a click does nothing here.
     */
    @HolderConfig(R.layout.item_certificate)
    public static class TextViewHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

        public TextViewHolder(View itemv) {
            super(itemv);
        }

        @Override
        public void fillData(String certificateBean) {

        }

        @Override
        public void onClickAfter(View v) {

        }
    }
}
