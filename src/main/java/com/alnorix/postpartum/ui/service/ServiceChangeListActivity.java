/*
 * Shows a paged, pull-to-refresh list of service change orders under two tabs. It also has a
 * search box, a right-hand button that opens the screen for a new change, and item taps that open
 * a change's detail. It overrides the hooks of BaseFreshActivity: initView wires the views and
 * listeners, fillData starts loading through the inherited fresh(), and requestData answers each
 * page request by picking an endpoint from the checked tab. Both endpoints get the same JSON body
 * of subsyCode, page number and search text, and pass their result to the inherited requestSuccess
 * or requestFailed. The status field is the only state shared by the tab listener and requestData.
 */
package com.alnorix.postpartum.ui.service;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ServiceChangeHolder;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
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

public class ServiceChangeListActivity extends BaseFreshActivity implements View.OnClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.et_extra_search)
    EditText etExtraSearch;
    /**
     * Created in initView with no callback; rows are drawn by ServiceChangeHolder, and each loaded
     * page reaches it through requestSuccess.
     */
    private CommonSingleAdapter<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback> adapter;
    // id of the checked tab; decides which list is requested
    private int status = R.id.rb_unprocessed;

    @Override
    public int getLayout() {
        return R.layout.derama_activity_service_change_list;
    }

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        // The header shows the tab group instead of the title text; tvTitle, rgTab, rlRight and
        // ivRight come from the base class.
        tvTitle.setVisibility(View.GONE);
        rgTab.setVisibility(View.VISIBLE);
        // Tab changes go to onCheckedChangeListener, which reloads only when the checked id
        // differs from status.
        rgTab.setOnCheckedChangeListener(onCheckedChangeListener);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        // Pressing the keyboard's search action reloads the list, using the box's current text as
        // queryKeyword.
        etExtraSearch.setOnEditorActionListener(onEditorActionListener);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(ServiceChangeHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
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
    @OnClick({R.id.rl_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                addServiceChange();
                break;
        }
    }

    private void addServiceChange() {
        UIHelper.ToNewServiceChange(this);
    }

    @Override
    public void requestData(int curPage) {
        // Only rb_unprocessed selects the processing list; every other checked id selects the
        // approved list, and curPage goes unchanged into the request body.
        if (status == R.id.rb_unprocessed) {
            requesProcessingData(curPage);
        } else {
            requestApprovedData(curPage);
        }

    }

    /**
     * Builds the body for one page of the processing list and subscribes on the shared API client;
     * the result arrives later through the RxCallBack overrides.
     */
    public void requesProcessingData(int curPage) {
        String subsyCode = PerfUtils.getSubsyCode();

        JSONObject json = new JSONObject();

        // A JSONException is only printed, so the request is still sent with whichever keys were
        // already put.
        try {
            json.put("subsyCode", subsyCode);
            // The page number is sent as a string, e.g. curPage 3 becomes "3".
            json.put("pagingNum", curPage + "");
            // The text is read at request time, so each page and each refresh uses whatever the
            // box holds at that moment.
            json.put("queryKeyword", etExtraSearch.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        okhttp3.RequestBody requestBody = HttpManager.json2RequestBody(json);

        // commonTransformer is applied before subscribing, and the AutoDispose scope ties the
        // subscription to this activity's lifecycle so it is disposed as the lifecycle ends.
        HttpManager.getApiStoresSingleton().getRecvyServiceChangeProcessingList(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceOrderBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceOrderBean>> myResult) {
                        // Hands the returned list to the inherited requestSuccess together with
                        // the adapter that shows it.
                        requestSuccess(myResult.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ChangeServiceOrderBean>> myResult) {
                        // A server-reported error result and a transport failure both end in
                        // requestFailed; onFinish adds nothing.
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

    /**
     * Same body and callbacks as requesProcessingData; only the endpoint differs.
     */
    public void requestApprovedData(int curPage) {
        String subsyCode = PerfUtils.getSubsyCode();

        JSONObject json = new JSONObject();

        try {
            json.put("subsyCode", subsyCode);
            json.put("pagingNum", curPage + "");
            json.put("queryKeyword", etExtraSearch.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        okhttp3.RequestBody requestBody = HttpManager.json2RequestBody(json);

        HttpManager.getApiStoresSingleton().getRecvyServiceChangeApprovedList(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceOrderBean>>>(this, false) {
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

    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Reloads only for the search action; other editor actions are ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fresh();
            }

            // Returning false reports the action as not consumed, so the widget's default handling
            // still runs after the reload.
            return false;
        }
    };

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Skips a reload when the reported id equals status. Otherwise status is updated
            // before freshImmedite, so the next requestData sees the new tab.
            if (status != checkedId) {
                status = checkedId;
                freshImmedite();
            }
        }
    };

    private CommonSingleAdapter.OnItemClickListener<ChangeServiceOrderBean> itemClickListener = new CommonSingleAdapter.OnItemClickListener<ChangeServiceOrderBean>() {
        @Override
        public void onItemClick(View view, ChangeServiceOrderBean data, int index) {
            // The detail is identified by the row's own subsyCode and change record code, not by
            // the code read from PerfUtils for the list request.
            UIHelper.ToServiceChangeDetail(ServiceChangeListActivity.this, data.getSubsyCode(), data.getRecvyServiceChangeRecordCode());
        }
    };
}
