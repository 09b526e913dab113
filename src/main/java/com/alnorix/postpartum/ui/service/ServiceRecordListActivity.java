/*
 * Shows a paged, pull-to-refresh list of service records for one user, whose codes and name arrive
 * as intent extras. preInitView copies the extras into fields, and initView builds the title from
 * the name and sets up the list. requestData posts those codes with the page number to
 * getUserRecvyServiceList and passes the result to the inherited requestSuccess or requestFailed.
 * The first load calls requestData directly with the inherited curPage, not through fresh() as the
 * other lists do.
 */
package com.alnorix.postpartum.ui.service;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ServiceRecordHolder;
import com.alnorix.postpartum.models.ServiceRecordBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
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

public class ServiceRecordListActivity extends BaseFreshActivity {
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.srl_service)
    SmartRefreshLayout srlService;
    private CommonSingleAdapter<ServiceRecordBean, CommonSingleAdapter.AdapterCallback> adapter;
    /**
     * These four are set only from intent extras in preInitView; an extra that was not supplied
     * leaves its field null.
     */
    private String userCode;
    private String subsyCode;
    private String orderCode;
    private String userName;

    @Override
    public int getLayout() {
        return R.layout.derama_activity_service_list;
    }

    @Override
    public void preInitView() {
        userCode = getIntent().getStringExtra("data_user_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        orderCode = getIntent().getStringExtra("data_order_code");
        userName = getIntent().getStringExtra("data_user_name");
    }

    @Override
    public void initView() {

        // Without a name the title is just the record label; otherwise the name is prefixed, e.g.
        // userName "X" gives "X-" followed by the derama_service_record string.
        if (TextUtils.isEmpty(userName)) {
            tvTitle.setText(getString(R.string.derama_service_record));
        } else {
            tvTitle.setText(userName + "-" + getString(R.string.derama_service_record));
        }

        // Only the first right-hand header button is hidden here, while the change record list
        // also hides the second.
        rlRight.setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvService.setLayoutManager(llm);
        adapter = new CommonSingleAdapter<>(ServiceRecordHolder.class, null);
        rvService.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        requestData(curPage);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srlService;
    }

    @Override
    public void requestData(int curPage) {
        JSONObject json = new JSONObject();
        try {
            // The user's code goes out under the key exterUserCode.
            json.put("exterUserCode", userCode);

            // An absent or empty order code sends no orderCode key at all.
            if (!TextUtils.isEmpty(orderCode)) {
                json.put("orderCode", orderCode);
            }

            // subsyCode comes from the intent extra here, not from PerfUtils as in the change
            // lists.
            json.put("subsyCode", subsyCode);
            // The page number is sent as a string, e.g. curPage 2 becomes "2".
            json.put("pagingNum", curPage + "");
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with the keys already
            // put.
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = HttpManager.json2RequestBody(json);

        // Lifecycle-scoped through AutoDispose; a server error result and a transport failure both
        // end in requestFailed.
        HttpManager.getApiStoresSingleton().getUserRecvyServiceList(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ServiceRecordBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceRecordBean>> myResult) {
                        requestSuccess(myResult.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ServiceRecordBean>> myResult) {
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
