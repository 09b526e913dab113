/*
 * Lists recharge records in a refreshable list, handing its layout manager and adapter to the base
 * refresh activity and receiving pages of String items through setDatas and addDatas. Tapping any
 * row opens the recharge detail screen.
 */
package com.alnorix.family.v2.balance;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleRefreshActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.balance.holder.ItemCashoutHolder;
import com.alnorix.utils.UIHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 充值记录
 */
public class RechargeListActivity extends BaseWhiteTitleRefreshActivity<String> {
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.filterLayout)
    FilterLayout filterLayout;

    /**
     * Created with the field, so getRecyclerAdapter returns the same instance that initViews
     * attaches the click listener to; rows use ItemCashoutHolder and no adapter callback.
     */
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(ItemCashoutHolder.class, null);

    /**
     * Ignores the clicked view, item and position, so every row leads to the same detail screen.
     */
    private CommonSingleAdapter.OnItemClickListener<String> onItemClickListener = (view, s, i) ->
            UIHelper.ToRechargeDetail(this);

    @Override
    protected void initViews() {
        super.initViews();
        searchHeader.setTitle("充值记录");
        mAdapter.setItemClickListener(onItemClickListener);
    }

    @Override
    protected void requestData(int pageIndex) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected RecyclerView.Adapter getRecyclerAdapter() {
        return mAdapter;
    }

    @Override
    protected void setDatas(List<String> list) {
        // Replaces the adapter's contents, unlike addDatas below, which appends to them.
        mAdapter.setDatas(list);
    }

    @Override
    protected void addDatas(List<String> list) {
        mAdapter.addAll(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_list;
    }
}
