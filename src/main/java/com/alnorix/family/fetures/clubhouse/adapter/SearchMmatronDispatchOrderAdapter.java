/*
 * Shows dispatch orders in a RecyclerView list. BaseRecyclerAdapter calls
 * onCreateDefaultViewHolder to inflate each row and wrap it in MmatronDispatchOrderHolder, then
 * onBindDefaultViewHolder to hand a DataBean to that holder's initData. The holder binds its views
 * once through Butter Knife in its constructor. On each bind it rewrites every view and hides
 * optional sections whose text is empty, so a recycled row carries no state from an earlier order.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class SearchMmatronDispatchOrderAdapter extends BaseRecyclerAdapter<DispatchOrderBean.DataBean> {


    /**
     * resId is passed straight to BaseRecyclerAdapter; the row layout inflated below is fixed and
     * does not depend on it.
     */
    public SearchMmatronDispatchOrderAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {  //创建ViewHolder
        // Inflating with parent but attachToRoot false gives the row layout params from parent
        // without adding it, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_mmatron_dispatch_order, parent, false);
        return new MmatronDispatchOrderHolder(view);
    }

    /**
     * The cast holds because onCreateDefaultViewHolder above only returns
     * MmatronDispatchOrderHolder.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DispatchOrderBean.DataBean item, int position) {  //数据绑定
        ((MmatronDispatchOrderHolder) holder).initData(item);
    }

    public static class MmatronDispatchOrderHolder extends RecyclerView.ViewHolder {

        private Context context;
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
        @BindView(R.id.v_complaint)
        View vComplaint;

        public MmatronDispatchOrderHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // ButterKnife.bind fills the @BindView fields from itemView, so initData must not run
            // before this constructor finishes.
            ButterKnife.bind(this, itemView);
        }

        public void initData(DispatchOrderBean.DataBean item) {
            ImageLoader.loadHeader(context, item.getResvUserImg(), civ);
            tvCustomerName.setText(item.getResvUserName());

            // The tag colour comes from comparing the service type name with one fixed literal. A
            // match gets blue text and frame; any other name, including null, gets orange. Both
            // branches set both values so a recycled row never keeps the other scheme.
            if ("住家服务".equals(item.getServiceTypeName())) {
                tvTag.setTextColor(CommonUtil.getColor(R.color.blue_26));
                tvTag.setBackgroundResource(R.drawable.bg_blue_frame_2);
            } else {
                tvTag.setTextColor(CommonUtil.getColor(R.color.orange_1));
                tvTag.setBackgroundResource(R.drawable.bg_orange_frame_2);
            }
            tvTag.setText(item.getServiceTypeName());

            // TextUtils.isEmpty treats null and "" alike, so either one collapses the whole days
            // row with GONE and it takes no space. A value such as "26" shows the row with that
            // text.
            if (TextUtils.isEmpty(item.getServiceDays())) {
                llServiceDays.setVisibility(View.GONE);
            } else {
                llServiceDays.setVisibility(View.VISIBLE);
                tvServiceDays.setText(item.getServiceDays());
            }


            // The dispatch time and owner rows follow the same rule: empty hides the row, and each
            // case toggles its own LinearLayout.
            if (TextUtils.isEmpty(item.getServiceTimeTxt())) {
                llDispatchTime.setVisibility(View.GONE);
            } else {
                llDispatchTime.setVisibility(View.VISIBLE);
                tvDispatchTime.setText(item.getServiceTimeTxt());
            }

            if (TextUtils.isEmpty(item.getSubsyName())) {
                llOwnerSubsy.setVisibility(View.GONE);
            } else {
                llOwnerSubsy.setVisibility(View.VISIBLE);
                tvOwnerSubsy.setText(item.getSubsyName());
            }

            // Status is set without an empty check, so a null name just leaves the text blank.
            tvOrderStatus.setText(item.getStatusName());

        }
    }
}
