/*
 * Shows each order of a customer's order list as one RecyclerView row through a MultiType item
 * binder. The holder caches the row's only TextView, and each bind shows the order number
 * underlined and makes it open a read-only order detail screen for that order.
 */
package com.alnorix.family.fetures.customer.adapter;

import android.graphics.Paint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.customer.bean.UserDetailInfoBeanV2;

import me.drakeet.multitype.ItemViewBinder;

public class VipOrderViewBinder extends ItemViewBinder<UserDetailInfoBeanV2.OrderListBean, VipOrderViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected VipOrderViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // Passing false leaves attaching the row to RecyclerView, while root still supplies the
        // layout params.
        View view = inflater.inflate(R.layout.item_vip_order, root, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final VipOrderViewBinder.ViewHolder holder, @NonNull final UserDetailInfoBeanV2.OrderListBean vipOrder) {

        holder.mTvOrderNo.setText(vipOrder.getOrderNo());
        holder.mTvOrderNo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // A fresh listener is set on every bind, so a recycled holder opens the order it shows now
        // and not an earlier one.
        holder.mTvOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is opened by orderCode, not by the orderNo text shown in the row.
                UIHelper.ToOrderDetailReadOnlyActivity(holder.itemView.getContext(), vipOrder.getOrderCode());
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvOrderNo;

        ViewHolder(View itemView) {
            super(itemView);
            mTvOrderNo = (TextView) itemView.findViewById(R.id.tvOrderNo);
        }
    }
}
