/*
 * Shows the cashout record list on a refreshable base screen whose items are plain strings. It
 * supplies the base with its layout, a vertical LinearLayoutManager and one adapter built on
 * ItemCashoutHolder. The base delivers lists through setDatas and addDatas. Tapping any row opens
 * the cashout detail screen.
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

import java.util.List;

/**
 * 提现记录
 */
public class CashoutListActivity extends BaseWhiteTitleRefreshActivity<String> {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.filterLayout)
    FilterLayout filterLayout;


    /**
     * Created at field initialization with no callback object. This same instance is returned to
     * the base and fed by setDatas and addDatas, so data and display stay on one adapter.
     */
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(ItemCashoutHolder.class, null);

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashout_list;
    }

    @Override
    protected void initViews() {
        // The base class's setup runs first, before the title and item listener are applied.
        super.initViews();
        searchHeader.setTitle("提现记录");
        mAdapter.setItemClickListener(onItemClickListener);
    }

    /**
     * The view, item and position are ignored, so every row opens the same detail screen.
     */
    private CommonSingleAdapter.OnItemClickListener<String> onItemClickListener = (view, item, position) -> UIHelper.ToCashoutDetail(this);


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected RecyclerView.Adapter getRecyclerAdapter() {
        return mAdapter;
    }

    @Override
    protected void setDatas(List<String> datas) {
        // setDatas hands over a whole list, while addDatas appends through addAll; the base class
        // decides which one is called.
        mAdapter.setDatas(datas);
    }

    @Override
    protected void addDatas(List<String> datas) {
        mAdapter.addAll(datas);
    }

    @Override
    protected void requestData(int i) {

    }
}
