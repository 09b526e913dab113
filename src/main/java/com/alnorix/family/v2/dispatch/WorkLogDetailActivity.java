/*
 * Shows the detail entries of one work log record. initViews reads the record code and the header
 * title from the launching intent and wires up the list. It then posts the code to the detail
 * endpoint and hands the returned list to the adapter.
 */
package com.alnorix.family.v2.dispatch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.models.NcareDetailBean;
import com.alnorix.family.v2.dispatch.holder.WorkLogDetailHolder;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作日志列表详情
 */
public class WorkLogDetailActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Built with a null callback, and no item click listener is set, so rows on this screen do not
     * react to taps through the adapter.
     */
    private CommonSingleAdapter<NcareDetailBean, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(
        WorkLogDetailHolder.class, null);
    private String ncareDataRecordCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_log_detail;
    }

    @Override
    protected void initViews() {
        // Whoever starts this screen must supply both extras. An absent extra yields null, which
        // is then passed to setTitle or put into the request as it is.
        ncareDataRecordCode = getIntent().getStringExtra("key.order.code");
        searchHeader.setTitle(getIntent().getStringExtra("key.getTitle"));
        searchHeader.setBackListener(() -> finish());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        // Called after the adapter is attached, so the result can be shown as soon as it arrives.
        requestData();
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ncareDataRecordCode", ncareDataRecordCode);

        HttpManager.getApiStoresSingleton().ncareDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<List<NcareDetailBean>>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<NcareDetailBean>>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<List<NcareDetailBean>> listMyResult) {
                        mAdapter.setDatas(listMyResult.getData());
                    }
                });

    }
}
