/*
 * Shows a paged, searchable list of service appointment bookings and opens the detail page for a
 * tapped row. The refresh base class asks for pages through requestData. initData, every search
 * edit, qualifying activity results and the adapter's verify callback all call requestCustList
 * too. requestCustList posts the subsystem code, keyword and page number, then passes the returned
 * rows to updateAdapterData. mKeyword and mCurrentPage are the state these paths share, and a
 * search edit resets the page to 0 before it requests.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.ServiceAppointmentListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceAppointmentListActivity extends BaseRefreshActivity<ServiceAppointmentBean> implements OrderVerifyListsner {

    /**
     * Kept so onItemClick can look up the tapped bean by position.
     */
    private ServiceAppointmentListAdapter mAdapter = null;
    /**
     * Current search text, sent as queryKeyword with every request, including page loads and
     * reloads.
     */
    private String mKeyword = "";//搜索关键字
    @BindView(R.id.edit_title_search)
    EditText mEtSearch;


    @Override
    protected BaseRecyclerAdapter<ServiceAppointmentBean> getRecyclerAdapter() {
        // The adapter is built with the footer-only mode. The activity registers as its order
        // listener so a successful verify reloads the list.
        mAdapter = new ServiceAppointmentListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        // Adds a vertical divider on top of whatever decorations the base class installs.
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including deleting characters, stores the new text, goes back to page
                // 0 and fires a request, so typing "abc" sends three requests.
                mKeyword = s.toString();
                mCurrentPage = 0;
                requestCustList(mCurrentPage, mKeyword);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored even if its code would otherwise trigger a
        // reload.
        if (data == null)
            return;
        if (resultCode == KEY_DISPATCH_FINISH
                || resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            // Reloads the page currently held in mCurrentPage with the current keyword.
            requestCustList(mCurrentPage, mKeyword);
        }
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // The base class picks the page; this passes it on with the current keyword.
        requestCustList(page, mKeyword);
    }

    @Override
    protected void initData() {
        super.initData();
        requestCustList(mCurrentPage, mKeyword);
    }

    private void requestCustList(final int page, String keyword) {
        // The spinner is turned on before the call. The success path hands off to
        // updateAdapterData, and both failure callbacks call refreshOnComplete.
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("queryKeyword", keyword);//查询关键字
        map.put("pagingNum", page);

        HttpManager.getApiStoresSingleton()
                .getRecvyBookingUserList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<ServiceAppointmentBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceAppointmentBean>> myResult) {
                        // There may be more pages whenever this page returned at least one row. An
                        // empty page gives false.
                        boolean isMore = myResult.getData().size() > 0 ? true : false;
                        updateAdapterData(isMore, page, myResult.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ServiceAppointmentBean>> myResult) {
                        refreshOnComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        refreshOnComplete();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onItemClick(int position, long id) {
        // Opens the detail screen with the booking code of the row at the tapped position.
        UIHelper.ToServiceAppointmentDetailActivity(this, mAdapter.getItem(position).getCsRecvyBookingCode());
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // After a verify succeeds, reloads the current page with the current keyword.
        requestCustList(mCurrentPage, mKeyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_appointment_list;
    }
}
