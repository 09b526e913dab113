/*
 * Sends a detail request for one dispatch code, scoped by the stored subsy code, through the
 * shared API singleton, and passes the response's inner data object to a caller-supplied listener.
 * Each request method takes a single-method listener interface that receives the result.
 */
package com.alnorix.family.v2.dispatch.viewModel;

import android.content.Context;

import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.Map;

public class DispatchCommonModel {

    public interface OnRequestDispatchOrderDetailListener {
        void onRequestDispatchOrderDetailSuccess(DispatchOrderDetailBean.DataBean data);
    }

    /**
     * The body is a map holding subsyCode and mmatronDispatchCode, turned into a request body by
     * HttpManager. Only the success override forwards to the listener, so this code never calls
     * the listener when the request fails, and the listener must be non-null or a successful
     * response throws.
     */
    public void requestDispatchOrderDetail(Context context, String mmatronDispatchCode, OnRequestDispatchOrderDetailListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", PerfUtils.getSubsyCode());
        map.put("mmatronDispatchCode", mmatronDispatchCode);
        HttpManager.getApiStoresSingleton()
                .getMmatronDispatchDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(context))
                .subscribe(new RxCallBack<DispatchOrderDetailBean>(context) {
                    @Override
                    public void onSuccess(DispatchOrderDetailBean data) {
                        // Passes on whatever getData() returns, so the listener must handle a null
                        // data object.
                        listener.onRequestDispatchOrderDetailSuccess(data.getData());
                    }
                });
    }

    public interface OnRequestPriceListener {
        void onRequestPriceSuccess();
    }

    public void requestPrice(Context context, OnRequestPriceListener listener) {

    }

    public interface OnSubmitDispatchOrderListener {
        void onSubmitDispatchOrderSuccess();
    }

    public void requestSubmitDispatchOrder(Context context, OnSubmitDispatchOrderListener listener) {

    }

}
