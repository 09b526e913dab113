/*
 * Lists dispatch orders read-only. Each row shows the customer's avatar and name, a coloured
 * service-type tag, the order status name, and optional service-days, time and owner subsy blocks.
 * The adapter inflates item_mmatron_dispatch_order for default rows and, on bind, passes the
 * DataBean and position to MmatronDispatchOrderHolder.initData, which rewrites every view from
 * that bean. No click handling or listener is set up here.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.imageloader.ImageLoader;

/**
 * 护理师派遣订单
 */
public class MmatronDispatchOrderAdapter extends BaseRecyclerAdapter<DispatchOrderBean.DataBean> {


    /**
     * resId is handed to the base class only; the row layout inflated below is fixed.
     */
    public MmatronDispatchOrderAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row correct layout params and
        // leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mmatron_dispatch_order, parent, false);
        MmatronDispatchOrderHolder holder = new MmatronDispatchOrderHolder(view);
        return holder;
    }

    /**
     * The cast relies on default rows coming from onCreateDefaultViewHolder, which only builds
     * MmatronDispatchOrderHolder.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DispatchOrderBean.DataBean data, int position) {
        ((MmatronDispatchOrderHolder) holder).initData(data, position);
    }

    /**
     * Holds one order row's views; unlike the dispatch list holder, it keeps no bean, position or
     * listener after binding.
     */
    public static class MmatronDispatchOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R.id.civ)
        CircleImageView civ;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_service_days)
        TextView tvServiceDays;
        @BindView(R.id.ll_service_days)
        LinearLayout llServiceDays;
        @BindView(R.id.tv_dispatch_time)
        TextView tvDispatchTime;
        @BindView(R.id.ll_dispatch_time)
        LinearLayout llDispatchTime;
        @BindView(R.id.ll_owner_subsy)
        LinearLayout llOwnerSubsy;
        @BindView(R.id.tv_owner_subsy)
        TextView tvOwnerSubsy;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.v_complaint)
        View vComplaint;
        private Context context;

        public MmatronDispatchOrderHolder(View view) {
            super(view);
            // This context is reused for the avatar load on every initData call.
            context = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void initData(DispatchOrderBean.DataBean bean, int position) {
            // The separator is hidden only for the first row: position 0 gives GONE and position 3
            // gives VISIBLE. It is set on every bind because a recycled view may come from a row
            // at another position.
            vLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            ImageLoader.loadHeader(context, bean.getResvUserImg(), civ);
            tvCustomerName.setText(bean.getResvUserName());
            // An exact match on the home-service type name selects blue; any other name, null
            // included, gets orange.
            if ("住家服务".equals(bean.getServiceTypeName())) {
                tvTag.setTextColor(CommonUtil.getColor(R.color.blue_26));
                tvTag.setBackgroundResource(R.drawable.bg_blue_frame_2);
            } else {
                tvTag.setTextColor(CommonUtil.getColor(R.color.orange_1));
                tvTag.setBackgroundResource(R.drawable.bg_orange_frame_2);
            }
            tvTag.setText(bean.getServiceTypeName());
            // Each optional block shows its text, or is set GONE when the value is null or empty.
            // Both branches are needed so recycled rows do not keep the previous record's state.
            if (TextUtils.isEmpty(bean.getServiceDays())) {
                llServiceDays.setVisibility(View.GONE);
            } else {
                llServiceDays.setVisibility(View.VISIBLE);
                tvServiceDays.setText(bean.getServiceDays());
            }
            if (TextUtils.isEmpty(bean.getServiceTimeTxt())) {
                llDispatchTime.setVisibility(View.GONE);
            } else {
                llDispatchTime.setVisibility(View.VISIBLE);
                tvDispatchTime.setText(bean.getServiceTimeTxt());
            }
            if (TextUtils.isEmpty(bean.getSubsyName())) {
                llOwnerSubsy.setVisibility(View.GONE);
            } else {
                llOwnerSubsy.setVisibility(View.VISIBLE);
                tvOwnerSubsy.setText(bean.getSubsyName());
            }
            // The status name is shown as given, with no colour or visibility change by status.
            tvOrderStatus.setText(bean.getStatusName());
        }
    }
}
