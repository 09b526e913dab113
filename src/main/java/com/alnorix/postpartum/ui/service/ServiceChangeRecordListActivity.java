/*
 * Shows a paged, pull-to-refresh list of service change records for the subsyCode read from
 * PerfUtils, with no search, tabs or item actions. initView sets the title and hides both
 * right-hand header buttons, and fillData starts loading through the inherited fresh().
 * requestData posts the page number to the approved change list endpoint, the same one
 * ServiceChangeListActivity uses for any tab other than rb_unprocessed. It passes the result to
 * the inherited requestSuccess or requestFailed.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ServiceChangeRecordHolder;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceChangeRecordListActivity extends BaseFreshActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Rows are drawn by ServiceChangeRecordHolder rather than the change list's holder, over the
     * same ChangeServiceOrderBean type.
     */
    private CommonSingleAdapter<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    public int getLayout() {
        return R.layout.derama_activity_service_change_record_list;
    }

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_service_change_record);
        rlRight.setVisibility(View.GONE);
        rlRightSecond.setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        adapter = new CommonSingleAdapter<>(ServiceChangeRecordHolder.class, null);
        rv.setAdapter(adapter);
    }

    @Override
    public void fillData() {

        fresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @Override
    public void requestData(int curPage) {
        // Unlike the change list, the body carries no queryKeyword, so pages are not filtered by
        // search text.
        String subsyCode = PerfUtils.getSubsyCode();

        JSONObject json = new JSONObject();

        try {
            json.put("subsyCode", subsyCode);
            // The page number is sent as a string, e.g. curPage 1 becomes "1".
            json.put("pagingNum", curPage + "");
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with the keys already
            // put.
            e.printStackTrace();
        }

        okhttp3.RequestBody requestBody = HttpManager.json2RequestBody(json);

        // Lifecycle-scoped through AutoDispose like the other lists; a server error result and a
        // transport failure both end in requestFailed.
        HttpManager.getApiStoresSingleton().getRecvyServiceChangeApprovedList(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceOrderBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceOrderBean>> myResult) {
                        requestSuccess(myResult.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ChangeServiceOrderBean>> myResult) {
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }

                });
    }
}
