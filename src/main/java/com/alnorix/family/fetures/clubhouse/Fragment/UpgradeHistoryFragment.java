/*
 * Shows a paged list of upgrade history records from the server, filtered by the text of an
 * EditText that the host passes in through setSearchView. The base refresh fragment drives paging.
 * requestData sends the search text and page number, then passes the reply to updateAdapterData.
 * The list reloads after the adapter is set up, after initData, and each time the fragment is
 * shown again. Tapping a row's callback opens the detail screen for that record's mmatronBaseCode.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.fetures.clubhouse.adapter.UpgradeHistoryAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UpGradeMmatronHistoryBean;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeHistoryFragment extends BaseRefreshFragment<UpGradeMmatronHistoryBean> {
    private EditText mEt;
    private UpgradeHistoryAdapter mUpgradeAdapter;
    /**
     * Handed to the adapter so a tapped row opens the detail screen for its getMmatronBaseCode().
     */
    private UpgradeHistoryAdapter.Callback callback = waitUpgradeBean -> {
        //跳转阿姨详情
        UIHelper.ToMmatronDetailV2FromList(getActivity(), waitUpgradeBean.getMmatronBaseCode());
    };

    /**
     * The argument bundle is empty; nothing in this class reads arguments.
     */
    public static UpgradeHistoryFragment newInstance() {
        Bundle bundle = new Bundle();
        UpgradeHistoryFragment fragment = new UpgradeHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter<UpGradeMmatronHistoryBean> getRecyclerAdapter() {
        // The adapter is kept in mUpgradeAdapter as well as returned to the base class; the value
        // 2 is passed through unchanged.
        mUpgradeAdapter = new UpgradeHistoryAdapter(getContext(), callback, 2);
        return mUpgradeAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Triggers a first load once the adapter is attached.
     */
    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
        fresh();
    }

    @Override
    protected void initData() {
        super.initData();
        fresh();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_upgrade_history;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(int position, long id) {

    }

    /**
     * Must be called before the first request, because requestData reads this EditText and the
     * field starts out null.
     */
    public void setSearchView(EditText mEt) {
        this.mEt = mEt;
    }

    public void fresh() {
        onRefreshing();
    }

    /**
     * Only becoming visible reloads; hiding the fragment sends no request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            fresh();
        }
    }

    @Override
    protected void requestData(final int page) {
        super.requestData(page);
        Map<String, Object> map = new HashMap<>();
        map.put("keyWords", mEt.getText().toString());
        // The page goes in as a number here, while WaitUpgradeFragment sends it as a string.
        map.put("pagingNum", page);

        HttpManager.getApiStoresSingleton().getUpGradeMmatronHistoryList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<List<UpGradeMmatronHistoryBean>>>(getActivity(), false) {

                    @Override
                    public void onSuccess(MyResult<List<UpGradeMmatronHistoryBean>> data) {
                        List<UpGradeMmatronHistoryBean> mData = data.getData();
                        // A null or empty list counts as no data but still goes through with the
                        // same page, e.g. page 3 returning an empty list gives
                        // updateAdapterData(false, 3, emptyList).
                        boolean hasData = (mData != null && mData.size() > 0);
                        updateAdapterData(hasData, page, mData);
                    }
                });
    }


}
