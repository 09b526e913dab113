/*
 * Base for order list screens that share a sort toggle and a filter popup. On creation it wires
 * both header buttons and starts two requests that fill filterOrderData: the order statuses from
 * the subclass's getOrderStatusInterface, and the store list for the saved subsy code. Tapping
 * sort flips updTimeSortFlg between DESC and ASC and reloads, and confirming the filter popup
 * reloads too. Both changes take effect only through fresh, since no request is built here.
 */
package com.alnorix.postpartum.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.SubsyBeanForSearch;
import com.alnorix.postpartum.ui.dialog.FilterOrderPopupWindow;
import com.alnorix.postpartum.ui.order.PostpartumOrderListActivity;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseOrderFilterActivity extends BaseFreshActivity {
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    /*
     * DESC 降序  ASC 升序
     */
    protected String updTimeSortFlg = "DESC";

    /**
     * The same object is handed to the filter popup each time it opens; the two requests in
     * onCreate fill its status list and its default store.
     */
    protected FilterOrderPopupWindow.FilterOrderData filterOrderData = new FilterOrderPopupWindow.FilterOrderData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both buttons share one listener, which dispatches on the view id.
        rlSort.setOnClickListener(filterListener);
        rlFilter.setOnClickListener(filterListener);
        // Neither request waits for the other, and nothing here orders their replies.
        requestOrderStatus();
        requestSubsyListForRecvySearch();
    }

    private View.OnClickListener filterListener = new OnceClickListener(view -> {
        switch (view.getId()) {
            case R.id.rl_filter:
                filter();
                break;
            case R.id.rl_sort:
                sort();
                break;
        }
    });

    private void sort() {
        // Any value other than ASC, including the initial DESC, becomes ASC, so successive taps go
        // DESC, ASC, DESC.
        if (!updTimeSortFlg.equals("ASC")) {
            updTimeSortFlg = "ASC";
        } else {
            updTimeSortFlg = "DESC";
        }
        fresh();
    }

    private void filter() {
        // Only sure reloads the list; reset leaves it as it is.
        nDialog.showFilterOrderDialog(rlFilter, filterOrderData, new FilterOrderPopupWindow.DialogListener() {
            @Override
            public void sure() {
                fresh();
            }

            @Override
            public void reset() {
            }
        });
    }

    /*
    订单状态
     */
    private void requestOrderStatus() {
        // AutoDispose ties the subscription to this activity's lifecycle, so the callback does not
        // run after the matching teardown event.
        getOrderStatusInterface().compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<OrderStatusBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<OrderStatusBean>> myResult) {
                        List<OrderStatusBean> bean = myResult.getData();
                        // Builds a catch-all entry labelled 全部 and marked checked so it starts
                        // selected. Its code is ALL when the screen is a
                        // PostpartumOrderListActivity and empty for every other subclass.
                        OrderStatusBean bean1 = new OrderStatusBean();
                        if (BaseOrderFilterActivity.this instanceof PostpartumOrderListActivity) {
                            bean1.setRecvyStatusCode("ALL");
                        } else {
                            bean1.setRecvyStatusCode("");
                        }
                        bean1.setRecvyStatusName("全部");
                        bean1.setCheck(true);
                        // Inserting at index 0 puts the added entry first, so a reply of 3
                        // statuses becomes a list of 4 with it at the top.
                        bean.add(0, bean1);
                        filterOrderData.setOrderDataList(bean);
                    }
                });
    }

    /**
     * 门店列表
     */
    private void requestSubsyListForRecvySearch() {
        JSONObject jsonObject = new JSONObject();

        try {
            // A JSONException from put is only printed, and the request still goes out with
            // whatever the object holds.
            jsonObject.put("subsyCode", PerfUtils.getSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);

        HttpManager.getApiStoresSingleton().getSubsyListForRecvySearch(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<SubsyBeanForSearch>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<SubsyBeanForSearch> myResult) {
                        // The store list also gets a catch-all entry at the front, and the whole
                        // result is then kept in the Memory singleton.
                        SubsyBeanForSearch.SubsyBean bean = SubsyBeanForSearch.SubsyBean.buildAllSubsyBean();

                        myResult.getData().getSubsyListForRecvySearchOutputBeanList().add(0, bean);

                        Memory.getInstance().setSubsyBeanForSearch(myResult.getData());

                        // The catch-all store becomes the filter's store only when none is set
                        // yet, so a store already chosen is not overwritten.
                        if (filterOrderData.getSubsyBean() == null) {
                            filterOrderData.setSubsyBean(bean);
                        }

                    }
                });
    }


    /**
     * 获取订单状态列表
     */
    protected abstract Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface();

}
