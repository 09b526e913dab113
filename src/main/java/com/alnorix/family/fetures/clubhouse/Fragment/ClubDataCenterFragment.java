/*
 * Lists the subsidiary's reports from the server and opens a tapped report on a screen chosen by
 * its URL. initData shows the loading state, builds the adapter and then requests the list; later
 * visible events reload it, and so does a first resume in a pager that never changes the hint. The
 * success callback fills the adapter and switches to content or to the no-data state, and errors
 * or failures switch to the error state.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.DataCenterListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ReportBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;

public class ClubDataCenterFragment extends BaseTabFragment implements DataCenterListAdapter.OnItemClickListener {
    /**
     * Null until initData runs initListView; onVisible and onResume treat that as the sign that
     * the first load has not happened yet.
     */
    private DataCenterListAdapter adapter;
    @BindView(R.id.rv_table)
    RecyclerView mRvTableList;

    public ClubDataCenterFragment() {
        // Required empty public constructor
    }

    public static ClubDataCenterFragment newInstance(String param1, String param2) {
        ClubDataCenterFragment fragment = new ClubDataCenterFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_data_center;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
    }

    @Override
    public void initView(View view) {

    }

    private void initListView(){
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRvTableList.setLayoutManager(manager);

        adapter = new DataCenterListAdapter(mActivity);
        adapter.setOnItemClickListener(this);
        mRvTableList.setAdapter(adapter);
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // The adapter must exist before refreshData, because the success callback writes into it.
        initListView();
        refreshData();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads each time the page becomes visible, but only after initData has created the
        // adapter; before that, nothing is requested here.
        if(adapter != null ){
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The v2 shell's pager resumes only the page it shows and never sets the visible hint
        // (it stays true), so onVisible never loads the list there: its first resume does.
        if (adapter == null && getUserVisibleHint()) {
            initData();
        }
    }

    private void refreshData() {
        requestData();
    }


    @Override
    public void onItemClick(int position) {
        // Routes on substrings of the report URL: one match opens the health report screen,
        // another opens the customer activity list, and anything else opens in the H5 table screen
        // with the report's title.
        ReportBean bean = adapter.getmH5TableList().get(position);
        if (bean.getUrl().contains("mmclientpush")) {
            UIHelper.ToHelthReportActivity(mActivity, bean.getUrl());
        } else if(bean.getUrl().contains("timeline")) {
            UIHelper.ToCustomerActListActivity(mActivity,bean.getUrl());
        } else {
            UIHelper.ToH5TableActivityClear(mActivity, bean.getUrl(),bean.getTitle());
        }
    }

    private void requestData(){
        // The report request sends an empty parameter map.
        HashMap<String, Object> paramsMap = new HashMap<>();

        HttpManager.getApiStoresSingleton().getSubsyReportList(CommonUtils.map2RequestBody(paramsMap))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<List<ReportBean>>>(getActivity(),false) {

                    @Override
                    public void onSuccess(MyResult<List<ReportBean>> data) {
                        // A null body or a null list shows the no-data state. An empty but
                        // non-null list still takes the content branch.
                        if(data != null && data.getData() != null){
                            ClubDataCenterFragment.this.showContent();
                            adapter.setmH5TableList(data.getData());
                            adapter.notifyDataSetChanged();
                        }else{
                            ClubDataCenterFragment.this.showNoData();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Both error paths call the base callback first and then show the error
                        // state, leaving the adapter's list as it was.
                        super.onFail(e);
                        ClubDataCenterFragment.this.showError();
                    }

                    @Override
                    public void onError(MyResult<List<ReportBean>> baseBean) {
                        super.onError(baseBean);
                        ClubDataCenterFragment.this.showError();
                    }

                });
    }

}
