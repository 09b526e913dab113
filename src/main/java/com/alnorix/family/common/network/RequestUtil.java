/*
 * Static helpers that send order status changes to the server and report the outcome. Each one
 * builds a parameter map, turns it into a request body with CommonUtils.map2RequestBody, calls the
 * shared API from HttpManager, and runs the reply through the RxFlowFactory converter bound to the
 * caller's Context. On success it shows a toast chosen by its own arguments and then calls
 * notifyOrderVerifySuccessed on the listener if one was given. Only onSuccess is overridden, so
 * error and failure handling is whatever RxCallBack does by default.
 */
package com.alnorix.family.common.network;

import android.content.Context;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 主要用来完成网络请求，抽出内部逻辑代码
 */

public class RequestUtil implements CommonInterface {

    /**
     * Sends an approval decision for one order, with approveStatus passed as approveResult. "1"
     * shows the agree toast and "0" the reject toast; any other value shows no toast but still
     * notifies the listener.
     */
    public static void orderVerify(Context context, final OrderVerifyListsner listener, String reason, String orderCode, final String approveStatus, String approveInterUserCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("approveResult", approveStatus);
        params.put("approveInterUserCode", approveInterUserCode);
        params.put("reason", reason);
        HttpManager.getApiStoresSingleton().verifySalesOrder(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(context))
                .subscribe(new RxCallBack<MyResult<String>>(context) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // This check wraps both the toast and the listener call, so with a null
                        // context the listener is not notified either.
                        if (context != null) {
                            if (approveStatus.equals("1")) {
                                ToastUtils.with(context).show(context.getResources().getString(R.string.order_approve_agree));
                            } else if (approveStatus.equals("0")) {
                                ToastUtils.with(context).show(context.getResources().getString(R.string.order_approve_rejuct));
                            }
                            if (listener != null) {
                                listener.notifyOrderVerifySuccessed();
                            }
                        }
                    }
                });
    }

    /**
     * Updates one order's status, adding subsyCode from MySPUtils to the request. When updateType
     * is "finish" the complete toast is shown, and for every other value the cancel toast is
     * shown; the listener is notified after either toast.
     */
    public static void PostOrderCancel(Context context, final OrderVerifyListsner listener, final String updateType, final String orderCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("orderCode", orderCode);
        params.put("updateType", updateType);
        HttpManager.getApiStoresSingleton().updateRecvyOrderStatus(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(context))
                .subscribe(new RxCallBack<MyResult<String>>(context) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // Written as "finish".equals(updateType) so that a null updateType falls
                        // through to the cancel toast instead of throwing.
                        if ("finish".equals(updateType)) {
                            ToastUtils.with(context).show(context.getResources().getString(R.string.order_complete_agree));
                        } else {
                            ToastUtils.with(context).show(context.getResources().getString(R.string.order_cancel_agree));
                        }
                        if (listener != null) {
                            listener.notifyOrderVerifySuccessed();
                        }
                    }
                });
    }
}
