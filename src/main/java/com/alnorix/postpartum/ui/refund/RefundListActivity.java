/*
 * Shows a paged, searchable and filterable list of refunds and opens the detail or create screen
 * from it. The inherited setup calls are overridden in turn: preInitView creates the filter state,
 * initView turns the title bar into a search bar with an add button and attaches the list adapter,
 * and fillData starts a load through fresh. requestData builds one reusable query body from the
 * search text, the filter popup state and the sort flag, then posts the server's answer to the
 * inherited requestSuccess or requestFailed. The search keyboard action and the detail and create
 * screens are reached through the listeners held in fields.
 */
package com.alnorix.postpartum.ui.refund;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.RefundHolder;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.RefundBean;
import com.alnorix.postpartum.models.request.RefundQueryBody;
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

public class RefundListActivity extends BaseOrderFilterActivity implements View.OnClickListener {

    @Override
    public void preInitView() {
        // requestData reads the dates, status list and subsidiary of filterOrderData, so it must
        // exist before any request.
        filterOrderData = new FilterOrderPopupWindow.FilterOrderData();
    }


    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        // 3 is EditorInfo.IME_ACTION_SEARCH; returning false leaves the action unconsumed, so the
        // default keyboard handling still runs.
        if (actionId == 3) {
            fresh();
        }
        return false;
    };
    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.setHint("搜索客户姓名，手机号");
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.derama_ic_drm_add);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        // Rows are built by RefundHolder; no adapter callback is passed.
        adapter = new CommonSingleAdapter<RefundBean, CommonSingleAdapter.AdapterCallback>(RefundHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    private CommonSingleAdapter.OnItemClickListener<RefundBean> itemClickListener = (view, bean, position) -> {
        // The detail screen gets both the order code and the refund base code of the tapped row.
        UIHelper.ToRefundDetail(this, bean.getOrderCode(),bean.getRecvyOrderRefundBaseCode());
    };

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private CommonSingleAdapter<RefundBean, CommonSingleAdapter.AdapterCallback> adapter;

    @OnClick({R.id.rl_filter,R.id.rl_sort,R.id.rl_right})
    @Override
    public void onClick(View v) {
        // rl_filter and rl_sort are bound to this method but have no case here, so a click on them
        // does nothing in this method.
        switch (v.getId()){
            case R.id.rl_right:
                createRefund();
                break;
        }
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_refuse_list;
    }

    @Override
    public void fillData() {
        fresh();
    }

    @Override
    public Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface() {
        // Supplies the refund status codes that fill the filter popup's status choices.
        return HttpManager.getApiStoresSingleton().getRecvyOrderRefundStatusCodeList();
    }

    private void createRefund() {
        UIHelper.ToNewRefund(this);
    }

    /**
     * Reused across requests; its keyword from the last request is what requestData compares with
     * the current search text.
     */
    private RefundQueryBody body = new RefundQueryBody();

    @Override
    public void requestData(int page) {
        // A changed keyword restarts paging: previous keyword "a", now "ab", page 2 becomes 0 and
        // so do curPage and tempPage. On the first request the stored keyword is unset, so
        // String.equals returns false and paging starts at 0.
        if (!etSearch.getText().toString().equals(body.getQueryKeyword())) {
            page = curPage = tempPage = 0;
        }
        body.setSubsyCode(PerfUtils.getSubsyCode());
        body.setStartDate(filterOrderData.getStartDate());
        body.setEndDate(filterOrderData.getEndDate());
        body.setSortFlg(updTimeSortFlg);
        body.setRefundStatusCode(CommonUtil.getCodeList(filterOrderData.getOrderDataList()));
        // The paging field is sent as text, e.g. page 3 becomes "3".
        body.setPagingNum(page + "");
        body.setSubsySearchValue(filterOrderData.getSubsyBean().getSubsyCode());
        body.setQueryKeyword(etSearch.getText().toString());

        // AutoDispose ties the subscription to the activity lifecycle, so a response that arrives
        // after the activity is gone is not delivered.
        HttpManager.getApiStoresSingleton().getRecvyRefundOrderList(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RefundBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RefundBean>> body) {
                        // This parameter named body shadows the query field; here it is the server
                        // response, and its data list goes to the adapter.
                        requestSuccess(body.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<RefundBean>> body) {
                        // A server-reported error and a transport failure (onFail) are handled
                        // alike through requestFailed.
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


}
