/*
 * Shows a vertical list backed by a RecordListAdapter, all of it set up in initView; no request is
 * made here. The RecyclerView field is filled by RecordFragment_ViewBinding and is null before
 * binding.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.fetures.clubhouse.adapter.RecordListAdapter;

public class RecordFragment extends BaseFragment {

    @BindView(R.id.rv_record)
    RecyclerView mRvRecordList = null;


    public static RecordFragment newInstance() {
        RecordFragment fragment = new RecordFragment();
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRvRecordList.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned on so the list can scroll together with a scrolling parent.
        mRvRecordList.setNestedScrollingEnabled(true);
        // The adapter is built with no arguments, so this class passes it no rows; anything it
        // shows comes from the adapter itself.
        RecordListAdapter CommonHeadAdapter = new RecordListAdapter();
        mRvRecordList.setAdapter(CommonHeadAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setTitle() {
    }
}
