/*
 * Searches members with the same check-out list request, but driven by the caller instead of by
 * paging. requestData adds no request of its own, and results load only when
 * requestCoutContractList is called with a type and a keyword. Each result replaces the list or
 * empties it, and clearListDate lets the caller empty it directly. Tapping a row opens that
 * customer's detail screen.
 */
package com.alnorix.family.fetures.customer.fragment;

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

//会员查询
public class CustomerSearchFragment extends BaseRefreshFragment<CoutListBean.DataBean> {


    private LeftListAdapter mSearchAdapter;

    @Override
    public int getResourceId() {
        return R.layout.fragment_customer_search;
    }

    @Override
    public void setTitle() {
    }

    @Override
    protected BaseRecyclerAdapter<CoutListBean.DataBean> getRecyclerAdapter() {
        mSearchAdapter = new LeftListAdapter(mActivity, 0);
        // Registers this fragment so that row taps reach onItemClick.
        mSearchAdapter.setOnItemClickListener(this);
        return mSearchAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, LinearLayout.VERTICAL));
    }

    @Override
    protected void requestData(int page) {
        // Adds nothing to the base class. Searches run only through requestCoutContractList.
        super.requestData(page);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onItemClick(int position, long id) {
        String exterUserCode = mSearchAdapter.getItem(position).getExterUserCode();
        UIHelper.ToVipCustomerActivityV2(mActivity, exterUserCode,"2");
    }

    public static CustomerSearchFragment newInstance() {
        return new CustomerSearchFragment();
    }


    /**
     * Checks for null because the adapter only exists once getRecyclerAdapter has run, and the
     * caller may clear before that.
     */
    public void clearListDate() {

        if (null != mSearchAdapter) {
            mSearchAdapter.clearAll();
        }
    }

    /**
     * coutType must be non-null because of the equals call below. queryKey goes out as
     * queryKeyword, and no page number is sent, so one call returns the whole result.
     */
    public void requestCoutContractList(String coutType, String queryKey) {
        mRefreshLayout.setRefreshing(true);

        //类型为 "2" 时按当前年月查询
        String queryDate = coutType.equals("2") ?
                DateUtil.getDefaultDateYearMonthString():"";
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("queryDate", queryDate);
        map.put("statusFlg", "2");
        map.put("queryKeyword", queryKey);

        HttpManager.getApiStoresSingleton().getCoutCustList(
                CommonUtils.map2RequestBody(map)
        ).as(RxFlowFactory.buildNormalConverter(mActivity)).subscribe(new RxCallBack<CoutListBean>(mActivity, false) {
            @Override
            public void onSuccess(CoutListBean coutListBean) {
                fillDataAfterRequest(coutListBean);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                CustomerSearchFragment.this.onComplete();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CustomerSearchFragment.this.onComplete();
            }
        });
    }


    private void fillDataAfterRequest(CoutListBean coutListBean) {

        // A null response or null data empties the list, so results from an earlier search never
        // stay on screen.
        if (null == coutListBean || null == coutListBean.getData()) {
            mSearchAdapter.clearAll();
            return;
        }

        List<CoutListBean.DataBean> data = coutListBean.getData();
        // A non-empty result goes to addNewAll. An empty result clears the list, as a missing
        // response does.
        if (data.size() > 0) {
            mSearchAdapter.addNewAll(data);

        } else {
            mSearchAdapter.clearAll();
        }
    }
}
