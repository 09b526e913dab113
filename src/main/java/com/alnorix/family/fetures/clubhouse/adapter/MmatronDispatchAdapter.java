/*
 * Shows dispatch orders as a RecyclerView list in which each row can be opened, edited or
 * dispatched, with those actions handed to an OnDispatchListener supplied by the caller. The
 * adapter inflates item_mmatron_dispatch_list for default rows and passes the listener into each
 * new MmatronDispatchHolder. On bind it hands the row's DataBean and position to initData, which
 * fills the views and keeps both, so later clicks report the record last bound to that holder.
 * Whether the dispatch button shows depends on the bean's status code, and whether it acts depends
 * on its remark.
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
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

public class MmatronDispatchAdapter extends BaseRecyclerAdapter<DispatchOrderBean.DataBean> {

    /**
     * The same listener instance is passed to every holder this adapter creates.
     */
    private MmatronDispatchAdapter.OnDispatchListener listener;

    /**
     * resId goes only to the base class; rows built here always inflate item_mmatron_dispatch_list
     * instead.
     */
    public MmatronDispatchAdapter(Context context, int resId, MmatronDispatchAdapter.OnDispatchListener listener) {
        super(context, resId);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent supplies layout params while the RecyclerView itself
        // adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mmatron_dispatch_list, parent, false);
        MmatronDispatchAdapter.MmatronDispatchHolder holder = new MmatronDispatchAdapter.MmatronDispatchHolder(view, listener);
        return holder;
    }

    /**
     * The cast relies on default rows being built by onCreateDefaultViewHolder above, which only
     * creates MmatronDispatchHolder.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DispatchOrderBean.DataBean data, int position) {
        ((MmatronDispatchAdapter.MmatronDispatchHolder) holder).initData(data, position);
    }

    /**
     * Holds one row's views and the record last bound to it, and turns clicks on the row, the edit
     * text and the dispatch button into listener calls.
     */
    public static class MmatronDispatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.civ)
        CircleImageView civ;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_service_days)
        TextView tvServiceDays;
        @BindView(R.id.ll_service_days)
        LinearLayout llServiceDays;
        @BindView(R.id.tv_dispatch_time)
        TextView tvDispatchTime;
        @BindView(R.id.ll_dispatch_time)
        LinearLayout llDispatchTime;
        @BindView(R.id.bt_dispatch)
        TextView btDispatch;
        @BindView(R.id.tv_mmatron_name)
        TextView tvMmatronName;
        @BindView(R.id.ll_control)
        LinearLayout llControl;
        @BindView(R.id.ll_owner_subsy)
        LinearLayout llOwnerSubsy;
        @BindView(R.id.tv_owner_subsy)
        TextView tvOwnerSubsy;
        @BindView(R.id.rl_remark)
        RelativeLayout rlRemark;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        private Context context;
        /**
         * One OnceClickListener built around this holder serves all three clickable views; onClick
         * tells them apart by view id.
         */
        private OnceClickListener onceListener = new OnceClickListener(this);
        private DispatchOrderBean.DataBean bean;
        private MmatronDispatchAdapter.OnDispatchListener listener;
        /**
         * Adapter position captured at bind time and passed back unchanged in every callback.
         */
        private int position;

        public MmatronDispatchHolder(View view, MmatronDispatchAdapter.OnDispatchListener listener) {
            super(view);
            context = view.getContext();
            // Binding must come before the setOnClickListener calls below, because the fields stay
            // null until ButterKnife assigns them.
            ButterKnife.bind(this, view);
            llContainer.setOnClickListener(onceListener);
            btDispatch.setOnClickListener(onceListener);
            tvEdit.setOnClickListener(onceListener);
            this.listener = listener;
        }

        /**
         * Every optional block is set both ways, visible with text or GONE, because holders are
         * recycled: a block hidden for one record would otherwise stay hidden when the holder is
         * reused for the next.
         */
        public void initData(DispatchOrderBean.DataBean bean, int position) {
            this.bean = bean;
            this.position = position;
            ImageLoader.loadHeader(context, bean.getResvUserImg(), civ);
            tvCustomerName.setText(bean.getResvUserName());
            // The tag is blue only for an exact match on the home-service type name; any other
            // value, null included, gets the orange style.
            if ("住家服务".equals(bean.getServiceTypeName())) {
                tvTag.setTextColor(CommonUtil.getColor(R.color.blue_26));
                tvTag.setBackgroundResource(R.drawable.bg_blue_frame_2);
            } else {
                tvTag.setTextColor(CommonUtil.getColor(R.color.orange_1));
                tvTag.setBackgroundResource(R.drawable.bg_orange_frame_2);
            }
            tvTag.setText(bean.getServiceTypeName());
            // TextUtils.isEmpty treats null and "" alike, so a missing value hides its whole block
            // rather than showing an empty label.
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
            // For either of these two status codes the row offers the dispatch button; for any
            // other code it hides the button and shows the caregiver name after a label.
            if ("00810001".equals(bean.getStatusCode()) ||
                    "00810006".equals(bean.getStatusCode())) {
                btDispatch.setVisibility(View.VISIBLE);
                tvMmatronName.setVisibility(View.GONE);
            } else {
                btDispatch.setVisibility(View.GONE);
                tvMmatronName.setVisibility(View.VISIBLE);
                tvMmatronName.setText("护理师：" + bean.getMmatronName());
            }
            // A non-empty remark shows the remark block and restyles the button grey with the
            // "cannot dispatch" text; an empty remark restores the green "dispatch now" style.
            // This runs even when the button is GONE, so its look already matches the record if it
            // is shown.
            if (TextUtils.isEmpty(bean.getRemark())) {
                rlRemark.setVisibility(View.GONE);
                btDispatch.setBackgroundResource(R.drawable.bg_white_frame_green14_btn_12);
                btDispatch.setTextColor(CommonUtil.getColor(R.color.green_7));
                btDispatch.setText("立即派遣");
            } else {
                rlRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(bean.getRemark());
                btDispatch.setBackgroundResource(R.drawable.bg_gray11_frame_gray70_btn_12);
                btDispatch.setTextColor(CommonUtil.getColor(R.color.gray_71));
                btDispatch.setText("无法派遣");
            }
        }

        /**
         * Each click is resolved against the bean and position from the latest initData call.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_container:
                    listener.openDispatch(bean, position);
                    break;
                case R.id.tv_edit:
                    if (null != listener) {
                        listener.editDispatch(bean, position);
                    }
                    break;
                case R.id.bt_dispatch:
                    // This repeats the remark test from initData, so a row labelled as unable to
                    // dispatch never reaches listener.dispatch, even though its button stays
                    // clickable.
                    if (null != listener && TextUtils.isEmpty(bean.getRemark())) {
                        listener.dispatch(bean, position);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 派遣相关
     */
    public interface OnDispatchListener {
        /**
         * 打开派遣页面
         */
        public void openDispatch(DispatchOrderBean.DataBean bean, int position);

        /**
         * 派遣
         */
        public void dispatch(DispatchOrderBean.DataBean bean, int position);

        /**
         * 编辑
         */
        public void editDispatch(DispatchOrderBean.DataBean bean, int position);


    }
}
