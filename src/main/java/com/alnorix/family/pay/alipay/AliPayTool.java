/*
 * Runs the payment SDK's blocking pay call on the io scheduler and turns the returned result
 * status into exactly one listener callback on the main thread.
 */
package com.alnorix.family.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.alnorix.family.common.CommonInterface.OnSuccessAndErrorListener;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 调用支付宝支付：orderInfo 为服务端签好的订单串，结果回到主线程。
 */
public class AliPayTool {

    public static void aliPay(final Activity activity, final String orderInfo, final OnSuccessAndErrorListener listener) {
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only status 9000 reaches onSuccess, and 8000 and 6001 get their own error
                    // texts. Any other status, a missing one (null) included, gets the generic
                    // failure text, and so does an exception thrown by the SDK call.
                    String status = result.get("resultStatus");
                    if ("9000".equals(status)) {
                        listener.onSuccess("支付成功");
                    } else if ("8000".equals(status)) {
                        listener.onError("支付结果确认中");
                    } else if ("6001".equals(status)) {
                        listener.onError("支付已取消");
                    } else {
                        listener.onError("支付失败");
                    }
                }, e -> listener.onError("支付失败"));
    }
}
