/*
 * Shows a vertical list of DemandOrderBean rows, each drawn by ItemMmatronRobHolder. initView
 * builds a CommonSingleAdapter from that holder class and the callback object. It then gives the
 * RecyclerView a linear layout manager and attaches the adapter. No rows are passed to the adapter
 * in this class.
 */
package com.alnorix.family.v2.archives.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.models.DemandOrderBean;
import com.alnorix.family.v2.rob.adapter.ItemMmatronRobHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MergeBillListFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private CommonSingleAdapter<DemandOrderBean, ItemMmatronRobHolder.RobAdapterCallback> mAdapter;

    /**
     * Creates the fragment with no arguments bundle, since it reads nothing passed in.
     */
    public static MergeBillListFragment getInstance() {
        return new MergeBillListFragment();
    }

    /**
     * Passed to the adapter so that ItemMmatronRobHolder rows can report edit, down, rob and
     * delete actions on a given DemandOrderBean.
     */
    private ItemMmatronRobHolder.RobAdapterCallback adapterCallback = new ItemMmatronRobHolder.RobAdapterCallback() {
        @Override
        public void onEdit(DemandOrderBean bean) {

        }

        @Override
        public void onDown(DemandOrderBean bean) {

        }

        @Override
        public void onRob(DemandOrderBean bean) {

        }

        @Override
        public void onDelete(DemandOrderBean bean) {

        }
    };

    @Override
    public void initView(View view) {
        // rv is read here, so the bound views must be in place before initView runs.
        mAdapter = new CommonSingleAdapter<>(ItemMmatronRobHolder.class, adapterCallback);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_merge_bill_list;
    }

    @Override
    public void setTitle() {
    }
}
