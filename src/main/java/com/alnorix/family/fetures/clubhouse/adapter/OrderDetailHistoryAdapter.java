/*
 * Shows an order's operation history as a list in which each row gives the operator's name, the
 * time and an optional description. setDatas replaces the whole internal list and refreshes the
 * view. onBindViewHolder hands the entry at each position to OrderDetailHistoryHolder.initData,
 * which fills the views bound by ButterKnife. The adapter copies entries into its own list, so
 * later changes to the caller's list do not reach it.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Never null: it starts empty and is only cleared and refilled, so getItemCount and
     * onBindViewHolder need no null check.
     */
    private List<OrderDetailBean.DataBean.OrderOperateHistoryBean> datas = new ArrayList<>();

    public void setDatas(List<OrderDetailBean.DataBean.OrderOperateHistoryBean> list) {
        datas.clear();
        // A null or empty argument leaves the list empty, which clears the display after the
        // refresh below.
        if (list != null && list.size() > 0) {
            datas.addAll(list);
        }
        // Refreshes every row, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_history, parent, false);
        return new OrderDetailHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderDetailHistoryHolder) holder).initData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class OrderDetailHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_vertical_line)
        View vVerticalLine;
        @BindView(R.id.iv_circle)
        ImageView ivCircle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public OrderDetailHistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(OrderDetailBean.DataBean.OrderOperateHistoryBean orderOperateHistoryBean) {
            tvTitle.setText(orderOperateHistoryBean.getOperateUserName());
            tvSubTitle.setText(orderOperateHistoryBean.getOperateTime());
            // The content view is hidden for a null or empty description and shown otherwise.
            // Setting visibility in both branches keeps a recycled row from carrying over an
            // earlier row's hidden state.
            if (TextUtils.isEmpty(orderOperateHistoryBean.getOperateDesc())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(orderOperateHistoryBean.getOperateDesc());
            }
        }
    }
}
