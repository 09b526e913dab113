/*
 * Shows a paged, divider-separated list of customers returned by the check-out list request. The
 * type string from newInstance chooses the query date. Becoming visible or being updated calls
 * fresh, which shows the refresh indicator and hands over to the base class's onRefreshing.
 * requestData sends the page number and passes each result, or its absence, to the base class's
 * updateAdapterData. Tapping a row opens that customer's detail screen.
 */
package com.alnorix.family.fetures.customer.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.CoutListBean;
import com.alnorix.family.fetures.customer.adapter.LeftListAdapter;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckOutFragment extends BaseRefreshFragment<CoutListBean.DataBean> {

    /**
     * Kept in a field so onItemClick can look up the tapped row.
     */
    private LeftListAdapter adapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }


    /**
     * The coutType stored here is read back by getCoutType. requestData compares it with "2", so
     * it must not be null.
     */
    public static CheckOutFragment newInstance(String coutType) {
        CheckOutFragment fragment = new CheckOutFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", coutType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter<CoutListBean.DataBean> getRecyclerAdapter() {
        adapter = new LeftListAdapter(mActivity, 2);
        return adapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();

        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, LinearLayout.VERTICAL));
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_check_out;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        fresh();
    }


    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        fresh();
    }


    /**
     * 刷新
     */
    private void fresh() {
        // Shows the indicator before reloading. onFail and onFinish in requestData call onComplete
        // to hide it.
        mRefreshLayout.setRefreshing(true);
        onRefreshing();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);

        //类型为 "2" 时按当前年月查询
        String queryDate = getCoutType().equals("2") ?
                DateUtil.getDefaultDateYearMonthString():"";

        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("queryDate", queryDate);
        // statusFlg is fixed at "2", and the keyword is always empty in this list.
        map.put("statusFlg", "2");
        map.put("queryKeyword", "");
        // The page number is sent as pagingNum, so this list pages through results, unlike the
        // room grid.
        map.put("pagingNum", String.valueOf(page));

        HttpManager.getApiStoresSingleton().getCoutCustList(
                CommonUtils.map2RequestBody(map)
        ).as(RxFlowFactory.buildNormalConverter(mActivity)).subscribe(new RxCallBack<CoutListBean>(mActivity, false) {
            @Override
            public void onSuccess(CoutListBean coutListBean) {
                // A null response or null data is reported to updateAdapterData as unsuccessful
                // for this page, with no items.
                if (coutListBean == null || null == coutListBean.getData()) {
                    updateAdapterData(false,page,null);
                    return;
                }
                List<CoutListBean.DataBean> data = coutListBean.getData();
                updateAdapterData(true,page,data);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                // Stops the refresh state whether the request failed or finished.
                CheckOutFragment.this.onComplete();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CheckOutFragment.this.onComplete();
            }
        });
    }

    @Override
    public void onItemClick(int position, long id) {
        String exterUserCode = adapter.getItem(position).getExterUserCode();
        UIHelper.ToVipCustomerActivityV2(mActivity, exterUserCode,"2");
    }


    /**
     * Returns null when no arguments were set or FRAGMENT_PARAM1 is absent.
     */
    private String getCoutType() {
        Bundle arguments = getArguments();
        String type = null;
        if (arguments != null) {
            type = arguments.getString("FRAGMENT_PARAM1");
        }
        return type;
    }
}
