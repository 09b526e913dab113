/*
 * Lists postpartum orders with a keyword search, an update-time sort toggle, a filter popup and an
 * add button, while the base class handles paging. requestData fills one reused query body from
 * the search text, sort flag, login and subsidiary codes and the filter selections. It then hands
 * the result to the base requestSuccess or requestFailed. During initView the searchable order
 * types are fetched first; the first type is pre-checked, and the list loads when that request
 * finishes or fails. Tapping an order opens either the gift-order screen or the order detail
 * screen, depending on the order's toRecvyOrderMod flag.
 */
package com.alnorix.postpartum.ui.order;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.PostpartumOrderHolder;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.OrderTypeForSearch;
import com.alnorix.postpartum.models.PostpartumOrderBean;
import com.alnorix.postpartum.models.request.RecvyOrderQueryBody;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity;
import com.alnorix.postpartum.ui.dialog.FilterOrderPopupWindow;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class PostpartumOrderListActivity extends BaseOrderFilterActivity implements View.OnClickListener {


    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;
    /**
     * The query body is reused across requests. Its keyword from the last request lets requestData
     * notice when the search text has changed.
     */
    private RecvyOrderQueryBody body = new RecvyOrderQueryBody();
    private CommonSingleAdapter<PostpartumOrderBean, CommonSingleAdapter.AdapterCallback> adapter;
    /**
     * An editor action id of 3 from the search field triggers a refresh. Returning false leaves
     * the event unconsumed, so default handling still runs.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId==3){
                fresh();
            }
            return false;
        }
    };

    /**
     * Orders whose toRecvyOrderMod is "1" open the gift-order screen; every other order opens the
     * detail screen. Both receive the order code.
     */
    private CommonSingleAdapter.OnItemClickListener<PostpartumOrderBean> itemClickListener = (holder, bean, position) -> {
        if ("1".equals(bean.getToRecvyOrderMod()))
            UIHelper.ToSubsyGiveOrder(PostpartumOrderListActivity.this,bean.getOrderCode());
        else
            UIHelper.ToPostpartumOrderDetail(PostpartumOrderListActivity.this, bean.getOrderCode());
    };





    @Override
    public void preInitView() {

    }

    /**
     * Replaces the title with the search box and shows the add icon on the right.
     */
    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setHint(R.string.derama_search_customer_hint);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.derama_ic_drm_add);

        etSearch.setOnEditorActionListener(editorActionListener);

        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(PostpartumOrderHolder.class, null);
        rvOrder.setAdapter(adapter);

        adapter.setItemClickListener(itemClickListener);

        // The filter popup shows order types, and the type list is requested before the first page
        // load.
        filterOrderData.setShowOrderType(true);
        requestRecvyOrderTypeListForSearch();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srlOrder;
    }

    @OnClick({R.id.rl_sort, R.id.rl_filter, R.id.iv_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //排序
            case R.id.rl_sort:
                sort();
                break;

            //过滤
            case R.id.rl_filter:

                filter();

                break;
            case R.id.iv_right:
                newOrder();
                break;
        }
    }

    /**
     * Any value other than "ASC", including the first one, becomes "ASC", and "ASC" becomes
     * "DESC". The list then reloads with the new order.
     */
    private void sort() {
        if (!updTimeSortFlg.equals("ASC"))
            updTimeSortFlg = "ASC";
        else
            updTimeSortFlg = "DESC";
        fresh();
    }

    private void filter() {
        // Confirming the popup reloads the list with the edited filterOrderData. Reset triggers no
        // reload here.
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

    private void newOrder() {
        UIHelper.ToNewOrder(this);
    }

    @Override
    public void requestData(int page) {
        // Changed search text restarts paging: page, tempPage and curPage all drop to 0. For
        // example, going from "li" to "lin" while asking for page 3 sends page 0.
        if (!etSearch.getText().toString().equals(body.getQueryKeyword())){
            page = tempPage = curPage = 0;
        }
        // The page number is sent as a string.
        body.setPagingNum(page + "");

        String loginUserCode = PerfUtils.getLoginUserCode();
        String subsyCode = PerfUtils.getSubsyCode();

        body.setQueryKeyword(etSearch.getText().toString());
        body.setRecvyExterUserCode(loginUserCode);
        body.setSortFlg(updTimeSortFlg);
        body.setSubsyCode(subsyCode);
        // Status and order-type filters are sent as lists of codes taken from the selected
        // entries. The subsidiary filter uses the code of the chosen subsidiary bean.
        body.setFilterRecvyStatusCode(CommonUtil.getCodeList(filterOrderData.getOrderDataList()));
        body.setStartDate(filterOrderData.getStartDate());
        body.setEndDate(filterOrderData.getEndDate());
        body.setSubsySearchValue(filterOrderData.getSubsyBean().getSubsyCode());
        body.setFilterRecvyOrderTypeCodeForSearch(CommonUtil.getCodeList(filterOrderData.getOrderTypeList()));

        HttpManager.getApiStoresSingleton()
                .getRecvyOrderList(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<PostpartumOrderBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumOrderBean>> response) {
                        // Results and failures go to the base class with this adapter. onError and
                        // onFail both count as a failed load.
                        requestSuccess(response.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumOrderBean>> response) {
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

    private void requestRecvyOrderTypeListForSearch() {
        JSONObject jsonObject = new JSONObject();
        // The order-type request sends an empty JSON object as its body.
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton()
                .getRecvyOrderTypeListForSearch(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<OrderTypeForSearch>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<OrderTypeForSearch>> response) {
                        // A null or empty type list leaves the filter's types unchanged. Otherwise
                        // the first type is checked, so it is part of the first query.
                        if (response!=null&&response.getData()!=null&&!response.getData().isEmpty()) {
                            response.getData().get(0).setCheck(true);
                            filterOrderData.setOrderTypeList(response.getData());
                        }
                    }

                    @Override
                    public void onError(MyResult<List<OrderTypeForSearch>> response) {

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The first list load starts here and in onFinish, not in initView, so it
                        // runs after the type request ends and includes any pre-checked type.
                        // onError alone does nothing.
                        fresh();
                    }

                    @Override
                    public void onFinish() {
                        fresh();
                    }
                });
    }

    /**
     * Supplies the status list request that the base filter activity uses.
     */
    @Override
    protected Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface() {
        return HttpManager.getApiStoresSingleton()
                .getRecvyOrderStatusCodeList();
    }

    @Override
    public void fillData() {

    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_postpartum_order_list;
    }

}
