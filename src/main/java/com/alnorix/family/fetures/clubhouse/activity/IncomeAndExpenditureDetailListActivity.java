/*
 * Lists the subsidiary's income and expenditure entries page by page on top of the shared
 * refresh-list base. The first page is requested from initData, and later pages come through the
 * base's requestData hook. Each reply is handed to updateAdapterData, with a flag that says
 * whether more pages may follow. Tapping a row opens the detail screen for that entry through
 * UIHelper.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.AccountFlowAdapter;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.models.request.AccountFlowBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.List;

public class IncomeAndExpenditureDetailListActivity extends BaseRefreshActivity<AccountFlowBean> {

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("收支明细");
    }

    @Override
    protected void initData() {
        super.initData();
        // mCurrentPage is read after super.initData(), so whatever value the base sets there is
        // the page that gets requested.
        requestSubsyAccountFlowListBySubsyCode(mCurrentPage);
    }

    @Override
    protected void requestData(int page) {
        // The base's own bookkeeping for the page runs first; the network call for that same page
        // follows.
        super.requestData(page);
        requestSubsyAccountFlowListBySubsyCode(page);
    }

    @Override
    protected BaseRecyclerAdapter<AccountFlowBean> getRecyclerAdapter() {
        // The adapter is also stored in mAdapter, because onItemClick reads rows back from it by
        // position.
        return mAdapter = new AccountFlowAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * The page number is sent as a string in the pagingNum field, together with the stored
     * subsidiary code.
     */
    private void requestSubsyAccountFlowListBySubsyCode(final int page) {
        AccountFlowBody accountFlowBody = new AccountFlowBody();
        accountFlowBody.setSubsyCode(MySPUtils.getSubsyCode());
        accountFlowBody.setPagingNum(String.valueOf(page));
        HttpManager.getApiStoresSingleton()
                .getSubsyAccountFlowListBySubsyCode(accountFlowBody)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<AccountFlowBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<AccountFlowBean>> result) {
                        // Any non-empty page counts as having a next page, so paging stops only
                        // after a page comes back empty. Ten rows give true, and zero rows give
                        // false.
                        boolean isHasNextPage = result.getData().size() > 0;
                        updateAdapterData(isHasNextPage, page, result.getData());
                    }

                    // Error, failure and finish are overridden with empty bodies, so this screen
                    // itself does nothing about a failed page load.
                    @Override
                    public void onError(MyResult<List<AccountFlowBean>> result) {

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
        // The row object is taken from the adapter at the tapped position and handed to UIHelper
        // to open the detail screen.
        UIHelper.ToIncomeAndExpenditureDetailActivity(this,mAdapter.getItem(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_and_expenditure_detail_list;
    }

    @Override
    public void onClick(View v) {

    }
}
