/*
 * Shows a five-column grid of business module items in a RecyclerView. The constructor copies the
 * given items into the fragment's own list and hands the click callback to the adapter. initView
 * runs once rv is bound; it attaches the grid layout and the adapter, and only then pushes the
 * stored items. Items supplied before the view exists are therefore still shown.
 */
package com.alnorix.family.v2.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.models.HomeModuleListBean;
import com.alnorix.family.v2.home.holder.ItemBusinessToolHolder;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The adapter is built with a null second argument, so clicks reach the caller only through
     * the listener set in the constructor.
     */
    private CommonSingleAdapter mBusinessAdapter = new CommonSingleAdapter<>(ItemBusinessToolHolder.class,null);
    private List modules = new ArrayList<>();

    /**
     * modules must be non-null, because addAll throws on null. The items are copied into this
     * fragment's list, so later changes to the caller's list do not reach the grid.
     */
    public BusinessFragment(List<HomeModuleListBean.NormalModuleItem> modules, CommonSingleAdapter.OnItemClickListener<ItemBusinessToolHolder.Data> simpleCallBack) {
        this.modules.clear();
        this.modules.addAll(modules);
        mBusinessAdapter.setItemClickListener(simpleCallBack);
    }

    /**
     * With this constructor the item list stays empty and no click listener is set, so the grid
     * shows no items.
     */
    public BusinessFragment() {
    }

    @Override
    public void initView(View parentView) {
        // Five columns per row: for example, 12 modules fill two full rows and two cells of a
        // third.
        rv.setLayoutManager(new GridLayoutManager(getContext(),5));
        rv.setAdapter(mBusinessAdapter);
        mBusinessAdapter.setDatas(modules);
    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_business;
    }

}
