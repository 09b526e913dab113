/*
 * Network side of the channel dialog. It loads the channel-source tree for the current sub-store
 * and creates new child channels, reporting success through the callback given to
 * setRequestCallback. Both requests post a JSON body through the shared API singleton, apply the
 * common transformer, and are bound with AutoDispose to the activity's lifecycle. The success
 * handlers call callback directly, so setRequestCallback has to run before any response arrives.
 * The error, failure and finish handlers are empty, so the dialog hears nothing when a request
 * does not succeed.
 */
package com.alnorix.postpartum.ui.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.family.R;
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

/**
 * 客户渠道 dialog 网络实现
 */
public class CustomerChannelRequest implements ChooseChannelDialog.ChannelRequest {

  private ChooseChannelDialog.ChannelRequestCallback callback;

  @Override
  public void setRequestCallback(ChooseChannelDialog.ChannelRequestCallback callback) {
    this.callback = callback;
  }

  @Override
  public void requestMenuData(final AppCompatActivity context) {
    // 获取菜单数据
    String subStoreCode = PerfUtils.getSubsyCode();
    // The body carries only the sub-store code. A JSONException from put is printed and the
    // request is still sent.
    JSONObject jsonArgs = new JSONObject();
    try {
      jsonArgs.put("subsyCode", subStoreCode);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestBody body = HttpManager.json2RequestBody(jsonArgs);
    HttpManager.getApiStoresSingleton()
        .getRecvyUserChannelSource(body)
        .compose(TransformerFactory.commonTransformer())
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
        .subscribe(new RxCallBack<MyResult<List<OrderSourceBean>>>(context, false) {
          @Override
          public void onSuccess(MyResult<List<OrderSourceBean>> bean) {
            List<OrderSourceBean> newList;
            // A null result, null data or an empty list all become a new empty list, so on success
            // the callback always receives a non-null list.
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
              newList = bean.getData();
              // 增加 其他 选项
              for (OrderSourceBean data : bean.getData()) {
                OrderSourceBean.OrderChannel orderChannel = new OrderSourceBean.OrderChannel();
                orderChannel.setOrderChannelSourceName(context.getString(R.string.derama_add_others));
                data.getOrderSonChannelSourceOutputBeanList().add(orderChannel);
              }
            }
            else {
              newList = new ArrayList<>();
            }

            callback.requestMenuSuccess(newList);
          }

          @Override
          public void onError(MyResult<List<OrderSourceBean>> bean) { }

          @Override
          public void onFail(Throwable e) { }

          @Override
          public void onFinish() { }
        });
  }

  @Override
  public void requestAddChannel(AppCompatActivity context, ChooseChannelDialog.ChannelMenu sonMenu,
      String channelName) {
    // The menu must really be an OrderSourceBean or the cast throws. Its code becomes the parent
    // code of the new channel.
    OrderSourceBean orderSourceBean = (OrderSourceBean) sonMenu;
    String parOrderChannelSourceCode = orderSourceBean.getOrderChannelSourceCode();
    JSONObject jsonArgs = new JSONObject();
    try {
      jsonArgs.put("parOrderChannelSourceCode", parOrderChannelSourceCode);
      jsonArgs.put("orderChannelSourceName", channelName);
      // channelType is sent as the string "2" for every channel added through this class.
      jsonArgs.put("channelType", "2");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestBody body = HttpManager.json2RequestBody(jsonArgs);
    HttpManager.getApiStoresSingleton()
        .crtRecvyUserChannelSource(body)
        .compose(TransformerFactory.commonTransformer())
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
        .subscribe(new RxCallBack<MyResult<String>>(context, false) {
          @Override
          public void onSuccess(MyResult<String> tMyResult) {
            // The response body is not read; the dialog is only told that the add succeeded.
            callback.requestAddSuccess();
          }

          @Override
          public void onError(MyResult<String> tMyResult) {

          }

          @Override
          public void onFail(Throwable throwable) {

          }

          @Override
          public void onFinish() {

          }
        });
  }
}
