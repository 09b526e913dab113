/*
 * Lists records waiting for an upgrade, paged and filtered by an EditText the host supplies, on
 * the same pattern as the history list. Each row has two actions. One fetches that record's
 * upgrade info by mmatronBaseCode and shows it in a single shared UpgradeHistoryDialog. The other
 * opens the detail screen. The list reloads after the adapter is set up and after initData. Unlike
 * the history list, showing the fragment again does not reload it. setSearchView must be called
 * before any request, since requestData reads that EditText.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.UpgradeHistoryDialog;
import com.alnorix.family.fetures.clubhouse.adapter.WaitUpgradeAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UpGradeMmatronInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.WaitUpdateBean;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.List;

public class WaitUpgradeFragment extends BaseRefreshFragment<WaitUpdateBean> {
    private EditText mEt;
    private WaitUpgradeAdapter mUpgradeAdapter;
    /**
     * One dialog instance serves every row; each successful info request replaces its title and
     * data before it is shown.
     */
    private UpgradeHistoryDialog upgradeHistoryDialog = new UpgradeHistoryDialog();
    /**
     * Row actions from the adapter: the history action starts a network request for that row, and
     * the detail action navigates right away.
     */
    private WaitUpgradeAdapter.Callback callback = new WaitUpgradeAdapter.Callback() {
        @Override
        public void showUpgradeHistory(WaitUpdateBean waitUpgradeBean) {
            //显示升级历史
            requestUpgradeInfo(waitUpgradeBean);
        }

        @Override
        public void showMmatronDetail(WaitUpdateBean waitUpgradeBean) {
            //跳转阿姨详情
            UIHelper.ToMmatronDetailV2FromList(getActivity(), waitUpgradeBean.getMmatronBaseCode());
        }
    };

    public static WaitUpgradeFragment newInstance() {
        Bundle bundle = new Bundle();
        WaitUpgradeFragment fragment = new WaitUpgradeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter<WaitUpdateBean> getRecyclerAdapter() {
        // The value 2 is passed to the adapter unchanged.
        mUpgradeAdapter = new WaitUpgradeAdapter(getContext(), callback, 2);
        return mUpgradeAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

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
        // Uses the same layout resource as UpgradeHistoryFragment.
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
     * Only forwards to the base class, so becoming visible again does not call fresh().
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void setSearchView(EditText mEt) {
        this.mEt = mEt;
    }

    public void fresh() {
        onRefreshing();
    }


    @Override
    protected void requestData(final int page) {
        super.requestData(page);
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyWords", mEt.getText().toString());
        // The page is sent as a string, e.g. page 2 becomes "2".
        map.put("pagingNum", String.valueOf(page));
        HttpManager.getApiStoresSingleton().getUpGradeMmatronList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<List<WaitUpdateBean>>>(getActivity(), false) {

                    @Override
                    public void onSuccess(MyResult<List<WaitUpdateBean>> data) {
                        List<WaitUpdateBean> mData = data.getData();
                        // A null or empty list is reported as no data for this page, and the page
                        // is still passed on.
                        boolean hasData = (mData != null && mData.size() > 0);
                        updateAdapterData(hasData, page, mData);
                    }
                });
    }


    /**
     * Fetches upgrade info for one record. The callback keeps a reference to data so it can build
     * the dialog title from the record's name.
     */
    private void requestUpgradeInfo(WaitUpdateBean data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mmatronBaseCode", data.getMmatronBaseCode());
        HttpManager.getApiStoresSingleton().getUpGradeMmatronInfo(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<List<UpGradeMmatronInfoBean>>>(getActivity(), false) {

                    @Override
                    public void onSuccess(MyResult<List<UpGradeMmatronInfoBean>> result) {
                        List<UpGradeMmatronInfoBean> list = result.getData();
                        // A non-empty list sets the dialog title to the name followed by the
                        // "升级历史" suffix, e.g. name X gives "X升级历史", then shows the dialog. A null
                        // or empty list shows a long toast instead.
                        if (list != null && list.size() > 0) {
                            upgradeHistoryDialog.setDatas(data.getMmatronName() + "升级历史", list);
                            upgradeHistoryDialog.show(WaitUpgradeFragment.this.getFragmentManager());
                        } else {
                            Toast.makeText(WaitUpgradeFragment.this.getContext(), "没有升级数据", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

}
