/*
 * Draws each OA module bean as a card with its type name over a nested four-column grid of module
 * info entries. Each ViewHolder builds its grid and inner adapter once, when it is created. Every
 * bind then only swaps the adapter's list and refreshes it, so recycled cards reuse one inner
 * adapter rather than making a new one per bind.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.adapter.ModuleInfoAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ModuleInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.OAModuleBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class OAModuleBeanViewBinder extends ItemViewBinder<OAModuleBean, OAModuleBeanViewBinder.ViewHolder> {


    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_cooperation, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OAModuleBean oaModuleBean) {

        holder.mTvModuleTypeName.setText(oaModuleBean.getModuleTypeName());
        // The new entries replace whatever a recycled holder last showed.
        holder.setModuleInfoBeanList(oaModuleBean.getModuleInfo());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_module_type_name)
        TextView mTvModuleTypeName;
        @BindView(R.id.rv_module_info)
        RecyclerView mRvModuleInfo;
        ModuleInfoAdapter mModuleInfoAdapter;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
            // Four columns, so for example six entries lay out as a row of four followed by a row
            // of two.
            GridLayoutManager layoutManager = new GridLayoutManager(root.getContext(), 4);
            mRvModuleInfo.setLayoutManager(layoutManager);
            // Tells the RecyclerView that changes to the adapter's content do not change the
            // view's own size, so it can skip a layout pass on updates.
            mRvModuleInfo.setHasFixedSize(true);
            // After a fling, the grid settles with the nearest item aligned to center.
            new LinearSnapHelper().attachToRecyclerView(mRvModuleInfo);
            mModuleInfoAdapter = new ModuleInfoAdapter();
            mRvModuleInfo.setAdapter(mModuleInfoAdapter);

        }

        private void setModuleInfoBeanList(List<ModuleInfoBean> ModuleInfoBeanList) {
            // notifyDataSetChanged redraws the whole inner grid, because the list is replaced
            // wholesale and no item-level diff is tracked.
            mModuleInfoAdapter.setModuleInfoBeanList(ModuleInfoBeanList);
            mModuleInfoAdapter.notifyDataSetChanged();
        }
    }
}
