/*
 * Supplies ChooseChannelDialog with its order channel list by posting the subsyCode from PerfUtils
 * as JSON to the channel-source endpoint. setRequestCallback must be called before
 * requestMenuData, because a success is passed to the callback without a null check. The request
 * is bound to the activity's lifecycle through AutoDispose, so it is disposed when that scope
 * ends. Failures, error results and completion reach the subscriber but produce no callback, and
 * requestAddChannel does nothing.
 */
package com.alnorix.postpartum.ui.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderChannelRequest implements ChooseChannelDialog.ChannelRequest {

    private ChooseChannelDialog.ChannelRequestCallback callback;

    @Override
    public void setRequestCallback(ChooseChannelDialog.ChannelRequestCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取下单渠道列表
     */
    @Override
    public void requestMenuData(AppCompatActivity activity) {
        String subsyCode = PerfUtils.getSubsyCode();
        JSONObject json = new JSONObject();
        try {
            // If the put fails, the exception is only printed and the request still goes out,
            // without subsyCode in the body.
            json.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(json);
        // AutoDispose ties the subscription to the activity, so no callback arrives once the
        // activity's lifecycle scope has ended.
        HttpManager.getApiStoresSingleton().getRecvyOrderChannelSource(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new RxCallBack<MyResult<List<OrderSourceBean>>>(activity) {
                    @Override
                    public void onSuccess(MyResult<List<OrderSourceBean>> bean) {
                        List<OrderSourceBean> sourceList = new ArrayList<>();
                        // A null response or null data becomes an empty list, so the callback
                        // always gets a non-null list.
                        if (bean != null && bean.getData() != null) {
                            sourceList = bean.getData();
                        }
                        // The double cast through Object lets List<OrderSourceBean> pass as a list
                        // of ChannelMenu. It is unchecked, so elements are only checked as
                        // ChannelMenu when the callback reads them.
                        callback.requestMenuSuccess((List<ChooseChannelDialog.ChannelMenu>) (Object)sourceList);
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onError(MyResult<List<OrderSourceBean>> myResult) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void requestAddChannel(AppCompatActivity activity, ChooseChannelDialog.ChannelMenu menu, String customerId) {

    }

}
