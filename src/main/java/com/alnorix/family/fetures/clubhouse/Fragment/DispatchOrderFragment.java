/*
 * Shows a paged list of DispatchOrderBean.DataBean rows filtered by the mmatronBaseCode passed as
 * the first argument. The first request is sent from onLazyInitView using the base class's
 * mCurrentPage. Each requestData call posts a filter map through HttpManager and passes the
 * returned rows to updateAdapterData, with a flag for whether the page had any. Tapping a row
 * opens the detail screen for that row's dispatch code.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragmentV2;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.DispatchOrderAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.family.fetures.clubhouse.activity.DispatchOrderDetailActivityV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchOrderFragment extends BaseRefreshFragmentV2<DispatchOrderBean.DataBean> implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, OrderVerifyListsner {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as mmatronBaseCode on every list request, so it decides whose rows are shown. It stays
     * null when no arguments were set.
     */
    private String mParam1;
    private String mParam2;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DispatchOrderFragment.
     */
    public static DispatchOrderFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle so the framework can restore them when it recreates the
        // fragment through the empty constructor.
        DispatchOrderFragment fragment = new DispatchOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory constructor for instantiating the fragment.
     */
    public DispatchOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    protected BaseRecyclerAdapter<DispatchOrderBean.DataBean> getRecyclerAdapter() {
        // Also stored in mAdapter, which onItemClick reads back to find the tapped row.
        mAdapter = new DispatchOrderAdapter(getContext(), 2);
        return mAdapter;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void notifyOrderVerifySuccessed() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // position indexes the adapter's current list. That row's getMmatronDispatchCode value and
        // FROM_MMATRON_DISPATCH_LIST are handed to UIHelper.
        UIHelper.ToDispatchOrderDetailV2(getActivity(), mAdapter.getItem(position).getMmatronDispatchCode(), DispatchOrderDetailActivityV2.FROM_MMATRON_DISPATCH_LIST);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first fetch waits for lazy init instead of onCreate, and uses whatever page
        // mCurrentPage holds at that point.
        requestData(mCurrentPage);
    }

    @Override
    protected void requestData(final int page) {
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("orderStatus", "");
        // The page goes in as a string, e.g. page 2 becomes "2". subsyCode comes from MySPUtils
        // and mmatronBaseCode from mParam1; the other entries are fixed.
        map.put("pagingNum", String.valueOf(page));
        map.put("mmatronName", "");
        map.put("orderFlg", "desc");
        map.put("mmatronBaseCode", mParam1);
        map.put("serviceType", "0");
        HttpManager.getApiStoresSingleton()
                .getMmatronDispatchOrderList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<DispatchOrderBean>(getContext()) {
                    @Override
                    public void onSuccess(DispatchOrderBean result) {
                        // A null result or a null data list leaves the adapter untouched.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        List<DispatchOrderBean.DataBean> datas = result.getData();

                        // An empty page still reaches updateAdapterData, e.g. page 3 with 0 rows
                        // passes (false, 3, empty list).
                        boolean hasListData = datas.size() > 0;
                        updateAdapterData(hasListData, page, datas);

                    }


                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        DispatchOrderFragment.this.onComplete();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        DispatchOrderFragment.this.onComplete();
                    }
                });
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_dispatch_order;
    }
}
