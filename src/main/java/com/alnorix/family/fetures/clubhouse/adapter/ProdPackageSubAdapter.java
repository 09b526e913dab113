/*
 * Shows the sub-products of a package as a vertical run of name labels. The list is replaced
 * through setProdPackageSubBeanList and read directly on each bind and count. The first row gets a
 * distinct background and a visible corner image; every later row gets a plain list background
 * with the image hidden.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;

import java.util.Collections;
import java.util.List;

public class ProdPackageSubAdapter extends RecyclerView.Adapter<ProdPackageSubAdapter.ViewHolder> {

    /**
     * Starts as an empty list so the count is 0 before any data is set.
     */
    private List<ServiceAppointmentBean.ProdNameListBean.ProdPackageSubBean> mProdPackageSubBeanList = Collections.emptyList();

    /**
     * Stores the reference without calling notifyDataSetChanged, so the caller has to request a
     * redraw for the new list to appear.
     */
    public void setProdPackageSubBeanList(List<ServiceAppointmentBean.ProdNameListBean.ProdPackageSubBean> prodPackageSubBeanList) {
        mProdPackageSubBeanList = prodPackageSubBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prod_package_sub, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ServiceAppointmentBean.ProdNameListBean.ProdPackageSubBean prodPackageSubBean = mProdPackageSubBeanList.get(position);
        viewHolder.mTvProdName.setText(prodPackageSubBean.getOrderProdName());
        // With three items, row 0 shows the callout background and the image, while rows 1 and 2
        // show the list background with the image gone. Visibility is set on every bind because
        // holders move between positions.
        viewHolder.mImvJianjiao.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        if (position == 0) {
            viewHolder.mTvProdName.setBackgroundResource(R.mipmap.ic_ch_yuyuexiangqing_jianjiaokuang);
            viewHolder.mImvJianjiao.setImageResource(R.mipmap.ic_ch_yuyuexiangqing_jianjiao);
        } else {
            // The image is not reset here because it is hidden on these rows.
            viewHolder.mTvProdName.setBackgroundResource(R.mipmap.ic_ch_yuyuexiangqing_liebiao);
        }
    }

    @Override
    public int getItemCount() {
        return mProdPackageSubBeanList.size();
    }

    /**
     * Static because it needs no adapter state; its fields are filled by ButterKnife.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_prod_name)
        TextView mTvProdName;
        @BindView(R.id.cl_content)
        ConstraintLayout mClContent;
        @BindView(R.id.imv_jianjiao)
        ImageView mImvJianjiao;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
