/*
 * Shows the list of work log entries for one user. It reads the user code from the launching
 * intent, posts it to the list endpoint and fills a single-type adapter with the returned beans.
 * Tapping an entry opens the detail screen with a title built from that entry and its record code.
 */
package com.alnorix.family.v2.dispatch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.models.NcareBean;
import com.alnorix.family.v2.dispatch.holder.WorkLogHolder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//工作日志列表界面
public class WorkLogActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created with the instance, before initViews, so it can be attached to the RecyclerView at
     * once. It stays empty until the request succeeds.
     */
    private CommonSingleAdapter<NcareBean, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(WorkLogHolder.class, null);
    private String exterUserCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_log;
    }

    @Override
    protected void initViews() {
        searchHeader.setTitle("工作日志");
        searchHeader.setBackListener(this::finish);
        // getStringExtra returns null when the extra was not supplied, and that value is put into
        // the request map as it is.
        exterUserCode = getIntent().getStringExtra("key.exter.user.code");

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setItemClickListener(itemClickListener);

        // Runs after the adapter and the click listener are set, so results arrive in a list that
        // is already wired for taps.
        requestData();
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", exterUserCode);

        HttpManager.getApiStoresSingleton().ncareList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<List<NcareBean>>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<NcareBean>>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<List<NcareBean>> listMyResult) {
                        // Only the success path touches the adapter; this activity does nothing to
                        // the list when the call fails.
                        mAdapter.setDatas(listMyResult.getData());
                    }
                });

    }

    private CommonSingleAdapter.OnItemClickListener<NcareBean> itemClickListener = (view, bean, position) -> {
        // The title joins date, day and week with dots and then adds the suffix. For example, A, B
        // and C give "A.B.C，工作日志".
        UIHelper.ToWorkLogDetail(this, bean.getDate() + "." + bean.getDay() + "." + bean.getWeek() + "，工作日志", bean.getNcareDataRecordCode());
    };
}
