/*
 * Shows one product-package line per item: the package product name above a vertical list of its
 * sub entries. Each ViewHolder owns a ProdPackageSubAdapter, created with the holder and fed a
 * fresh list on each bind. Items with a null or empty sub list are fed an empty list instead of
 * being skipped.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.adapter.ProdPackageSubAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ProdPackageSubBeanViewBinder extends ItemViewBinder<ServiceAppointmentBean.ProdNameListBean, ProdPackageSubBeanViewBinder.ViewHolder>{
    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_prod_package, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ServiceAppointmentBean.ProdNameListBean prodNameListBean) {
        holder.mTvProdName.setText(prodNameListBean.getPackageOrderProdName());
        // When the sub list is null or empty, the inner adapter is given an empty list, so the holder
        // shows no leftover entries.
        if (prodNameListBean.getProdPackageSubBean() != null && prodNameListBean.getProdPackageSubBean().size() > 0){
            holder.setProdPackageSub(prodNameListBean.getProdPackageSubBean());
        } else {
            holder.setProdPackageSub(new ArrayList<ServiceAppointmentBean.ProdNameListBean.ProdPackageSubBean>());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_prod_name)
        TextView mTvProdName;
        @BindView(R.id.rv_sub)
        RecyclerView mRvSub;
        @BindView(R.id.tv_point)
        TextView mTvPoint;
        ProdPackageSubAdapter mAdapter;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
            // A LinearLayoutManager built from only a context lays items out vertically, top to
            // bottom.
            LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext());
            mRvSub.setLayoutManager(layoutManager);
            // Flings in the sub list settle with the nearest entry centered.
            new LinearSnapHelper().attachToRecyclerView(mRvSub);
            // One adapter per holder, reused across binds; only its list changes.
            mAdapter = new ProdPackageSubAdapter();
            mRvSub.setAdapter(mAdapter);
        }

        /**
         * Passes the list to the adapter, then calls notifyDataSetChanged so the whole sub list
         * redraws, because no per-item change is tracked.
         */
        private void setProdPackageSub(List<ServiceAppointmentBean.ProdNameListBean.ProdPackageSubBean> prodPackageSubBeanList){
            mAdapter.setProdPackageSubBeanList(prodPackageSubBeanList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
