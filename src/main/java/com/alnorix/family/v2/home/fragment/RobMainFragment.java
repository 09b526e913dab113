/*
 * Screen for a list of DemandOrderBean entries, shown through ItemMmatronRobHolder rows under a
 * show-all row. initView routes show-all clicks through onceListener to onClick and then builds
 * the list. The fragment itself is passed to the adapter as the RobAdapterCallback. Row actions
 * for edit, delete, down and rob therefore come back to the four callback methods of this class.
 */
package com.alnorix.family.v2.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.models.DemandOrderBean;
import com.alnorix.family.v2.rob.adapter.ItemMmatronRobHolder;
import com.alnorix.utils.OnceClickListener;

public class RobMainFragment extends BaseFragment implements View.OnClickListener,ItemMmatronRobHolder.RobAdapterCallback {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.ic_arrow)
    ImageView icArrow;
    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initRecyclerView, so it stays null until initView has run.
     */
    private CommonSingleAdapter<DemandOrderBean ,ItemMmatronRobHolder.RobAdapterCallback> mAdapter;

    @Override
    public void initView(View parentView) {
        llShowAll.setOnClickListener(onceListener);
        initRecyclerView();

    }

    /**
     * The adapter gets this fragment as its callback, which is how row actions reach onEdit,
     * onDelete, onDown and onRob.
     */
    private void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonSingleAdapter<>(ItemMmatronRobHolder.class,this);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void setTitle() {

    }

    /**
     * Built at field initialization with this fragment as the target, before initView attaches it
     * to llShowAll.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public int getResourceId() {
        return R.layout.fragment_rob_main;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;
        }
    }

    @Override
    public void onEdit(DemandOrderBean bean) {

    }

    @Override
    public void onDelete(DemandOrderBean bean) {

    }

    @Override
    public void onDown(DemandOrderBean bean) {

    }

    @Override
    public void onRob(DemandOrderBean bean) {

    }
}
