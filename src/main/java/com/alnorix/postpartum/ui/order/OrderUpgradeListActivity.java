/*
 * Shows upgrade orders in a paged, pull-to-refresh list with a search box, the filter and sort
 * state inherited from the base filter activity, and an add button in the title bar. fillData and
 * the keyboard search action both call fresh, which leads to requestData with a page number.
 * requestData fills one reused query body from the search text and filter state and sends it. The
 * result is handed to the base class's requestSuccess with this adapter, and any failure goes to
 * requestFailed. Tapping a row opens the detail screen for that upgrade code, and the title-bar
 * icon opens the creation screen.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.OrderUpgradeHolder;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.UpgradeOrderItemBean;
import com.alnorix.postpartum.models.request.OrderUpgradeQueryBody;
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

public class OrderUpgradeListActivity extends BaseOrderFilterActivity implements View.OnClickListener {
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

    /**
     * Created in initView with no callback; rows are filled through requestSuccess in requestData.
     */
    private CommonSingleAdapter<UpgradeOrderItemBean, CommonSingleAdapter.AdapterCallback> adapter;

    /**
     * Only the search action restarts the list; returning false leaves the event unconsumed, so
     * the input field's own handling still runs.
     */
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fresh();
        }
        return false;
    };

    /**
     * The detail screen is opened by the row's upgrade code, not by its position.
     */
    private CommonSingleAdapter.OnItemClickListener<UpgradeOrderItemBean> itemClickListener = (view, bean, pos) -> {
        UIHelper.ToOrderUpgradeDetail(this, bean.getRecvyOrderUpgradeCode());
    };

    /**
     * A single instance is reused for every request, so its stored keyword is the one sent last,
     * and requestData compares the search box against it.
     */
    private OrderUpgradeQueryBody body = new OrderUpgradeQueryBody();

    @Override
    public void preInitView() {
        // Filter state starts fresh; requestData later reads its dates, chosen status entries and
        // subsidiary bean.
        filterOrderData = new FilterOrderPopupWindow.FilterOrderData();
    }

    @Override
    public void initView() {
        // The title is replaced by the search bar and a title-bar add icon.
        tvTitle.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.setHint("搜索客户姓名，手机号");

        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.derama_ic_drm_add);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // Rows are built by the holder class, and no adapter callback is supplied.
        adapter = new CommonSingleAdapter<>(OrderUpgradeHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_order_upgrade_list;
    }

    @Override
    public void fillData() {
        fresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    /**
     * Supplies the status options for the filter popup from the upgrade-status list endpoint.
     */
    @Override
    public Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface() {
        return HttpManager.getApiStoresSingleton().getRecvyOrderUpgradeStatusCodeList();
    }

    @Override
    @OnClick({R.id.rl_sort, R.id.rl_filter, R.id.rl_right})
    public void onClick(View v) {
        // rl_sort and rl_filter are also routed here, but only rl_right matches a case, so this
        // method does nothing for the other two.
        switch (v.getId()) {
            case R.id.rl_right:
                newOrderUpgrade();
                break;
        }
    }

    private void newOrderUpgrade() {
        UIHelper.ToNewOrderUpgrade(this);
    }

    @Override
    public void requestData(int pagingNumValue) {
        // a changed keyword starts paging over
        if (!etSearch.getText().toString().equals(body.getQueryKeyword())) {
            tempPage = 0;
            curPage = 0;
            pagingNumValue = 0;
        }
        body.setSubsyCode(PerfUtils.getSubsyCode());
        body.setStartDate(filterOrderData.getStartDate());
        body.setEndDate(filterOrderData.getEndDate());
        // The page number is sent as text, so 2 becomes "2".
        body.setPagingNum(pagingNumValue + "");
        body.setSortFlg(updTimeSortFlg);
        // Only the codes of the selected status entries are sent, not the entries themselves.
        body.setUpgradeStatusCode(CommonUtil.getCodeList(filterOrderData.getOrderDataList()));
        body.setSubsySearchValue(filterOrderData.getSubsyBean().getSubsyCode());

        // Stored after the comparison above, so the next call compares against this request's
        // keyword.
        body.setQueryKeyword(etSearch.getText().toString());
        // The subscription is tied to the activity's lifecycle, so it is disposed when the
        // activity ends and the callbacks do not run afterwards.
        HttpManager.getApiStoresSingleton()
                .getUpgradeOrderList(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<UpgradeOrderItemBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<UpgradeOrderItemBean>> listMyResult) {
                        requestSuccess(listMyResult.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<UpgradeOrderItemBean>> result) {
                        // A server-reported error and a transport failure are both handled the
                        // same way by the base class.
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
