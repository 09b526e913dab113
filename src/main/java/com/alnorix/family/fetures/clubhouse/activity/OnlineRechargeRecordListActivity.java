/*
 * Lists the account's offline recharge applications one page at a time and opens a record's detail
 * on tap. BaseRefreshActivity drives the paging: initData loads mCurrentPage, and requestData is
 * called with a page number; both go through requestSubsyAccountRechargeApplyList. Each response
 * goes back to the base class through updateAdapterData, together with the page and whether that
 * page had any rows.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.RechargeRecordAdapter;
import com.alnorix.family.fetures.clubhouse.bean.RechargeRecordBean;
import com.alnorix.family.models.request.AccountFlowBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.List;

public class OnlineRechargeRecordListActivity extends BaseRefreshActivity<RechargeRecordBean> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_online_recharge_record_list;
    }

    @Override
    protected void initViews() {
        // The base class's setup runs first, then the back button is shown and the title is set.
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("线下充值申请记录");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses the base class's current page.
        requestSubsyAccountRechargeApplyList(mCurrentPage);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<RechargeRecordBean> getRecyclerAdapter() {
        // The adapter is stored in mAdapter, which onItemClick reads to find the tapped record.
        mAdapter = new RechargeRecordAdapter(this,BaseRecyclerAdapter.ONLY_FOOTER);
        return mAdapter;
    }

    @Override
    protected void requestData(int page) {
        // The base class handles the page request first, then the list for that page is fetched.
        super.requestData(page);
        requestSubsyAccountRechargeApplyList(page);
    }

    /**
     * The page number goes into the body as a decimal string, together with the subsy code from
     * MySPUtils.
     */
    private void requestSubsyAccountRechargeApplyList(int page){
        AccountFlowBody body = new AccountFlowBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setPagingNum(String.valueOf(page));
        HttpManager.getApiStoresSingleton()
                .getSubsyAccountRechargeApplyList(body)
                .as(RxFlowFactory.<MyResult<List<RechargeRecordBean>>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<RechargeRecordBean>>>(OnlineRechargeRecordListActivity.this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RechargeRecordBean>> result) {
                        // An empty page is reported as having no data; for example zero records
                        // gives isHasData false.
                        boolean isHasData = result.getData().size() > 0;
                        updateAdapterData(isHasData, page, result.getData());
                    }

                    // onError, onFail and onFinish don't call super, so failed loads get no
                    // handling of their own here.
                    @Override
                    public void onError(MyResult<List<RechargeRecordBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void onItemClick(int position, long id) {
        // Passes the tapped record to the helper that opens the detail screen.
        UIHelper.ToOnlineRechargeRecordDetailActivity(this,mAdapter.getItem(position));
    }
}
