/*
 * Supplies ChooseChannelDialog with its data. It loads the channel list for the subsidiary code
 * stored in preferences, appends an "add others" entry to each channel's sub-channel list, and
 * passes the list to the callback. It also creates a new sub-channel under a chosen parent. Both
 * requests are tied to the activity's lifecycle through AutoDispose. Their failure and error
 * handlers do nothing, so the callback only ever hears of success. setRequestCallback must be
 * called before a request completes, because both success paths call the callback with no null
 * check.
 */
package com.alnorix.postpartum.util.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.family.R;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerChannelRequest implements ChooseChannelDialog.ChannelRequest {

    /**
     * Receives the menu list and the add confirmation; it is not checked for null.
     */
    private ChooseChannelDialog.ChannelRequestCallback callback;

    @Override
    public void setRequestCallback(ChooseChannelDialog.ChannelRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestMenuData(AppCompatActivity activity) {
        // The subsidiary code from shared preferences is the only filter on the channel list.
        String subsyCode=MySPUtils.getSubsyCode();
        JSONObject jsonObject = new JSONObject();

        // A JSONException is only logged; the request still goes out with whatever the object
        // holds.
        try {
            jsonObject.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = HttpManager.json2RequestBody(jsonObject);

        // The AutoDispose scope disposes the subscription at the matching activity lifecycle
        // event, so the callbacks do not run after that.
        HttpManager.getApiStoresSingleton().getRecvyUserChannelSource(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new RxCallBack<MyResult<List<OrderSourceBean>>>(activity, false) {
                    @Override
                    public void onSuccess(MyResult<List<OrderSourceBean>> result) {
                        // The callback always receives a non-null list: an empty one when the
                        // result, its data or its entries are missing.
                        List<OrderSourceBean> datas = new ArrayList<>();

                        if (result == null||result.getData() == null||result.getData().size()<=0) {
                            datas.clear();
                        } else {
                            // The server's own list is passed on and changed in place rather than
                            // copied.
                            datas = result.getData();
                            // append an "add others" entry to every channel's sub-channel list
                            for(OrderSourceBean bean : result.getData()){
                                OrderSourceBean.OrderChannel orderChannel=new OrderSourceBean.OrderChannel();
                                orderChannel.setOrderChannelSourceName(activity.getString(R.string.derama_add_others));
                                // Each channel's sub-channel list must be non-null and mutable, or
                                // this add throws. If the server returns 2 channels with 3
                                // sub-channels each, the callback gets 2 channels with 4 each. The
                                // last entry carries only the localized name and no code.
                                bean.getOrderSonChannelSourceOutputBeanList().add(orderChannel);
                            }
                        }

                        callback.requestMenuSuccess(datas);
                    }

                    // A network failure leaves the dialog without a menu callback.
                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onError(MyResult<List<OrderSourceBean>> result) {

                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    public void requestAddChannel(AppCompatActivity activity, ChooseChannelDialog.ChannelMenu parent, String title) {
        // The parent must be an OrderSourceBean, or this cast throws ClassCastException. Menu
        // items from requestMenuData are of that type.
        String orderChannelSourceCode=((OrderSourceBean) parent).getOrderChannelSourceCode();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("parOrderChannelSourceCode", orderChannelSourceCode);
            jsonObject.put("orderChannelSourceName", title);
            // The channel type is sent as the string "2", not as a number.
            jsonObject.put("channelType", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().crtRecvyUserChannelSource(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new RxCallBack<MyResult<String>>(activity, false) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // The returned string is ignored; the callback only learns that creation
                        // succeeded.
                        callback.requestAddSuccess();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onError(MyResult<String> result) {

                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
