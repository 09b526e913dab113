/*
 * Shows a paged list of service orders split into an unprocessed tab and a processed tab, with a
 * keyword search box and a right-hand button that opens the new-order screen. Each tab has its own
 * adapter, and the RecyclerView is switched to the adapter of the tab whose reply arrived.
 * requestData receives a page number, builds one JSON body and sends it to the endpoint of the
 * checked tab. requestTime tags each request, so replies to requests made before the latest tab
 * switch are dropped.
 */
package com.alnorix.postpartum.ui.service;

import android.app.Activity;
import android.content.Intent;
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
import com.alnorix.postpartum.adapter.holder.ServiceBillHolder;
import com.alnorix.postpartum.models.RecvyServiceOrderBean;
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

public class VipServiceBillListActivity extends BaseFreshActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.et_extra_search)
    EditText etExtraSearch;

    /**
     * One adapter per tab; both share serviceBillCallback, and each has its own item listener that
     * opens the matching detail screen.
     */
    private CommonSingleAdapter<RecvyServiceOrderBean, ServiceBillHolder.ServiceBillCallback> unHandlerAdapter;
    private CommonSingleAdapter<RecvyServiceOrderBean, ServiceBillHolder.ServiceBillCallback> handlerAdapter;

    /**
     * Stamp of the latest tab switch, 0 until the first switch. Each callback is built with the
     * value current at subscribe time. Example: a switch at 1000 starts a request tagged 1000; a
     * second switch at 2000 before the reply makes the two differ, so onSuccess ignores that
     * reply.
     */
    private long requestTime;

    /**
     * The tab is read each time the holder asks, not when the adapter is made, so the same
     * callback gives the format string of whichever tab is checked.
     */
    private ServiceBillHolder.ServiceBillCallback serviceBillCallback = new ServiceBillHolder.ServiceBillCallback() {
        @Override
        public int getTimeFormat() {
            if (rgTab.getCheckedRadioButtonId() == R.id.rb_unprocessed) {    //未处理
                return R.string.derama_format_update_time;
            } else {      //已处理
                return R.string.derama_format_pross_time;
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.derama_activity_vip_service_bill_list;
    }

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        rgTab.setVisibility(View.VISIBLE);
        rgTab.setOnCheckedChangeListener(this);
        srl.setOnRefreshListener(this);
        //右侧添加按钮
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.derama_ic_drm_add);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        // Searching from the keyboard reloads the list through the same path as pull-to-refresh.
        etExtraSearch.setOnEditorActionListener(onEditorActionListener);

        unHandlerAdapter = new CommonSingleAdapter(ServiceBillHolder.class, serviceBillCallback);
        unHandlerAdapter.setItemClickListener(unhandlerListener);

        handlerAdapter = new CommonSingleAdapter(ServiceBillHolder.class, serviceBillCallback);
        handlerAdapter.setItemClickListener(handlerListener);

        // The unprocessed adapter is attached first as the default; the success callbacks swap
        // adapters later.
        rv.setAdapter(unHandlerAdapter);


    }

    @Override
    public void fillData() {
        // Starts the first load through the refresh layout instead of calling requestData
        // directly.
        srl.autoRefresh();
    }

    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fresh();
            }
            // Returning false does not consume the action, so the editor still runs its default
            // handling.
            return false;
        }
    };

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both lists are emptied so the old tab's rows do not show while the new tab loads. The
        // new stamp invalidates replies already in flight. If a refresh or load is already
        // running, freshImmedite is called instead of fresh.
        handlerAdapter.clearData();
        unHandlerAdapter.clearData();
        requestTime = System.currentTimeMillis();
        if (!getSmartRefreshLayout().isRefreshing() && !getSmartRefreshLayout().isLoading()) {
            fresh();
        } else {
            freshImmedite();
        }
    }

    @Override
    @OnClick({R.id.rl_right})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_right) {     //右侧添加服务订单
            UIHelper.ToNewServiceBill(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return with REQUEST_REFRESH, from the new-order screen, reloads the list.
        // Any other result is ignored.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_REFRESH:    //新建服务订单
                    srl.autoRefresh();
                    break;
            }
        }
    }



    @Override
    protected void requestData(int pagingNum) {
        String keyword = etExtraSearch.getText().toString();
        String subsyCode = PerfUtils.getSubsyCode();
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares JSONException. With literal keys it is not expected here, and on
        // failure the body is still sent with the fields that were added.
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("queryKeyword", keyword);
            jsonObject.put("pagingNum", pagingNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        // If no tab is checked (-1), neither branch runs and no request is sent.
        int checkedId = rgTab.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_processed) {
            requestHandledData(body);
        } else if (checkedId == R.id.rb_unprocessed) {
            requestUnhandleData(body);
        }

    }

    private void requestUnhandleData(RequestBody body) {
        HttpManager.getApiStoresSingleton()
                .getRecvyServiceOrderUnhandleList(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RecvyServiceOrderBean>>>(this, false, requestTime) {

                    @Override
                    public void onSuccess(MyResult<List<RecvyServiceOrderBean>> result) {
                        // Stale reply: the tab changed after this request was made, so its rows
                        // must not reach the current list.
                        if (requestTime != time) {
                            return;
                        }
                        // Adapters are swapped only when needed, so a later page does not reset
                        // the list by setting the same adapter again.
                        if (rv.getAdapter() != unHandlerAdapter) {
                            rv.setAdapter(unHandlerAdapter);
                        }
                        requestSuccess(result.getData(), unHandlerAdapter);
                    }

                    @Override
                    public void onError(MyResult<List<RecvyServiceOrderBean>> myResult) {
                        // A server-side error and a transport failure are both handed to
                        // requestFailed the same way.
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable t) {
                        requestFailed();
                    }

                });
    }
    /**
     * Mirrors requestUnhandleData for the processed tab, with the same stale-reply check and
     * adapter swap.
     */
    private void requestHandledData(RequestBody body) {
        HttpManager.getApiStoresSingleton()
                .getRecvyServiceOrderHandledList(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RecvyServiceOrderBean>>>(this, false, requestTime) {

                    @Override
                    public void onSuccess(MyResult<List<RecvyServiceOrderBean>> result) {
                        if (requestTime != time) {
                            return;
                        }
                        if (rv.getAdapter() != handlerAdapter) {
                            rv.setAdapter(handlerAdapter);
                        }
                        requestSuccess(result.getData(), handlerAdapter);
                    }

                    @Override
                    public void onError(MyResult<List<RecvyServiceOrderBean>> myResult) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable t) {
                        requestFailed();
                    }

                });
    }



    // 跳转到未处理明细页面
    private CommonSingleAdapter.OnItemClickListener<RecvyServiceOrderBean> unhandlerListener = (view, data, position) -> {
        // The detail screen gets the row's crtTime, dispName and subsyCode, not the whole bean.
        UIHelper.ToVipServiceBillUnHandlerDetail(this, data.getCrtTime(), data.getDispName(), data.getSubsyCode());
    };

    // 跳转到已处理明细页面
    private CommonSingleAdapter.OnItemClickListener<RecvyServiceOrderBean> handlerListener = (view, data, position) -> {
        UIHelper.ToVipServiceBillHandlerDetail(this, data.getCrtTime(), data.getDispName(), data.getSubsyCode());
    };
}
