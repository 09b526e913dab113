/*
 * Lists the products of one product type, whose code comes from the FRAGMENT_PARAM1 argument, in a
 * single list with item dividers and load-more turned off. A tap on a row opens that product's
 * detail screen through UIHelper. First visibility, update, retry and the base requestData all end
 * in requestProdList. It posts the subsystem code and the type code as a map body to getProdList.
 * The response picks the content, no-data or error state, and onComplete runs when the request
 * fails or finishes.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ProductListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFragment extends BaseRefreshFragment<SaleProdListBean.DataBean> {

    /**
     * Set in getRecyclerAdapter and read by onSuccess and onItemClick, so both depend on the base
     * class having asked for the adapter first.
     */
    private ProductListAdapter mAdapter = null;


    public static ProductFragment newInstance(String param1) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getResourceId() {
        return R.layout.fragment_product;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseRecyclerAdapter<SaleProdListBean.DataBean> getRecyclerAdapter() {
        // Besides making the adapter, this adds an RVItemDecoration and turns off load-more, so
        // the list only ever holds the products from one request. It relies on mRecyclerView and
        // mRefreshLayout already existing when the base class calls it.
        mAdapter = new ProductListAdapter(mActivity, 0);
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, 1));
        mRefreshLayout.setCanLoadMore(false);
        return mAdapter;
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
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
    protected void retryRequestData() {
        super.retryRequestData();
        requestProdList();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        requestProdList();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        requestProdList();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestProdList();
    }

    private void requestProdList() {
        mRefreshLayout.setRefreshing(true);
        // The type code is null when the fragment has no arguments; CommonUtils.map2RequestBody
        // turns the map into the request body.
        String saleProdId = getSaleProdId();
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("prodTypeCode", saleProdId);
        HttpManager.getApiStoresSingleton().getProdList(CommonUtils.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<SaleProdListBean>(mActivity, false) {
                    @Override
                    public void onSuccess(SaleProdListBean result) {
                        // A null response or null data returns without switching to any content,
                        // no-data or error state.
                        if (result == null || result.getData() == null)
                            return;
                        // The raw cast lets whatever list type getData returns be used as the
                        // DataBean list the adapter takes.
                        List<SaleProdListBean.DataBean> dataBeanList = (List) result.getData();
                        // A non-empty list shows the content and hands every item to addNewAll; an
                        // empty one shows the no-data state and leaves the adapter untouched.
                        if (dataBeanList.size() > 0) {
                            showContent();
                            mAdapter.addNewAll(dataBeanList);
                        } else {
                            showNoData();
                        }
                    }

                    @Override
                    public void onFail(Throwable error) {
                        super.onFail(error);
                        // On failure the error state is shown, then onComplete ends the fragment's
                        // loading state.
                        showError();
                        ProductFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Also calls onComplete once the request has finished.
                        ProductFragment.this.onComplete();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position, long id) {
        // The position indexes the adapter's items, so it follows the order of the list from the
        // last response.
        SaleProdListBean.DataBean  dataBean = mAdapter.getItem(position);
        UIHelper.ToProductDetailActivity(mActivity, dataBean);
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 获取fragment参数
     */
    private String getSaleProdId() {
        Bundle bundle = getArguments();
        // Null when the fragment has no arguments or no FRAGMENT_PARAM1 entry.
        String saleProdId = null;
        if (bundle != null) {
            saleProdId = bundle.getString("FRAGMENT_PARAM1");
        }
        return saleProdId;
    }
}
