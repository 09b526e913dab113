/*
 * Fills the channel dialog's menu by posting the subsidiary code and the user code to
 * getCustMstList, then passing the returned customer list to the registered callback.
 * requestAddChannel does nothing here. setRequestCallback, and setUserCode if a user is meant,
 * must be called before requestMenuData, because onSuccess calls the callback directly and an
 * unset userCode is sent as null.
 */
package com.alnorix.family.common;

import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerChannelRequest implements ChooseChannelDialog.ChannelRequest {


    private ChooseChannelDialog.ChannelRequestCallback callback;
    private String userCode;

    public void setUserCode(String userCode) {
        this.userCode = userCode;

    }

    @Override
    public void setRequestCallback(ChooseChannelDialog.ChannelRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestMenuData(AppCompatActivity activity) {
        Map<String, Object> param = new HashMap<>();
        param.put("subsyCode", MySPUtils.getSubsyCode());
        param.put("exterUserCode", this.userCode);
        HttpManager.getApiStoresSingleton().getCustMstList(CommonUtils.map2RequestBody(param))
                .as(RxFlowFactory.buildNormalConverter(activity)).subscribe(new RxCallBack<CustomerSourceBean>(activity, false) {
            @Override
            public void onSuccess(CustomerSourceBean customerSourceBean) {
                // This is a raw List because the response's element list is handed to the dialog
                // as it is.
                List menus;
                // A missing response, data object or list at any level becomes an empty list, so
                // the callback always receives a non-null list.
                if (null == customerSourceBean || null == customerSourceBean.getData() || null == customerSourceBean.getData().getGetCustMstListByCustSourceOutputBean()) {
                    menus = new ArrayList<>();
                } else {
                    menus = customerSourceBean.getData().getGetCustMstListByCustSourceOutputBean();
                }
                callback.requestMenuSuccess(menus);
            }
        });
    }

    @Override
    public void requestAddChannel(AppCompatActivity activity, ChooseChannelDialog.ChannelMenu menu, String customerName) {
    }
}
