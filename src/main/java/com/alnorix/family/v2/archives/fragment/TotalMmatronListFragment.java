/*
 * Shows a vertical list whose rows are drawn by ItemTotalMmatronHolder, with String as the row
 * type. initView sets a linear layout manager and attaches a CommonSingleAdapter made with no
 * callback. It then hands the adapter a list of five entries, each the string "1".
 */
package com.alnorix.family.v2.archives.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.v2.archives.holder.ItemTotalMmatronHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TotalMmatronListFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> mAdapter;

    public static TotalMmatronListFragment getInstance() {
        return new TotalMmatronListFragment();
    }
    @Override
    public void initView(View view) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The callback is null, so rows of this list have no path back to the fragment through the
        // adapter.
        mAdapter = new CommonSingleAdapter<>(ItemTotalMmatronHolder.class, null);
        rv.setAdapter(mAdapter);

        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");

        // The rows are set after the adapter is attached to rv.
        mAdapter.setDatas(list);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_total_mmatron_list;
    }

    @Override
    public void setTitle() {

    }
}
