/*
 * Lists salary adjustment records, one row per MmatronRewardsPunishmentsBean.
 * onCreateDefaultViewHolder inflates the row layout. onBindDefaultViewHolder receives the item for
 * a position and hands it to the holder's initData, which does all the formatting. initData writes
 * labelled order, staff and customer lines, a coloured status, a coloured service-type tag, an
 * avatar and a signed, coloured amount.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.fetures.clubhouse.bean.MmatronRewardsPunishmentsBean;
import com.alnorix.utils.RadiusDrawableUtil;

public class SalaryAdjustmentAdapter extends BaseRecyclerAdapter<MmatronRewardsPunishmentsBean> {

    public SalaryAdjustmentAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row gets layout params from the
        // RecyclerView while the RecyclerView adds it itself.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salary_adjustment_list, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MmatronRewardsPunishmentsBean data, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.initData(data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_head)
        RadiusImageView ivHead;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_customer)
        TextView tvCustomer;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        private MmatronRewardsPunishmentsBean data;

        private Context mContext;
        /**
         * Built once per holder in the constructor. initData then recolours this same drawable on
         * every bind instead of building a new one.
         */
        private GradientDrawable drawable;
        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            drawable=RadiusDrawableUtil.buildOrderTypeTag(mContext);
            ButterKnife.bind(this, itemView);
        }

        public void initData(MmatronRewardsPunishmentsBean data) {
            this.data=data;
            tvOrderNo.setText("订单编号:"+data.getOrderNo());
            tvTitle.setText("护理师:"+data.getMmatronName()+"的薪资调整");
            tvCustomer.setText("客户:"+data.getExterUserName());
            // The literal is the receiver of equals, so a null status name takes the red branch
            // without throwing. Any text other than the exact reviewed label is also shown in red.
            if("已审核".equals(data.getStatusName())) {
                tvStatus.setTextColor(CommonUtil.getColor(R.color.black_8));
            }else {
                tvStatus.setTextColor(CommonUtil.getColor(R.color.red_12));
            }
            tvStatus.setText(data.getStatusName());
            // Only the exact live-in label gets blue. Any other service type, including null, gets
            // red.
            if("住家".equals(data.getServiceTypeName())){
                drawable.setColor(mContext.getResources().getColor(R.color.blue_7));
            }else {
                drawable.setColor(mContext.getResources().getColor(R.color.red_11));
            }
            tvTag.setText(data.getServiceTypeName());
            tvTag.setBackground(drawable);
            ImageLoader.load(itemView.getContext(),data.getMmatronUrl(),ivHead,0);
            try {
                // The amount arrives as text and is parsed only to pick a sign and colour. The
                // shown text is always the original string. E.g. "50" shows "+50" in red_12, "-20"
                // shows "-20" in green_18, and "0.00" shows "0.00" in black_5.
                float v=Float.parseFloat(data.getRewardsPrice());
                if(v>0.00f) {
                    tvAmount.setText("+"+data.getRewardsPrice());
                    tvAmount.setTextColor(itemView.getContext().getResources().getColor(R.color.red_12));
                }else if(v<0.00f){
                    tvAmount.setText(data.getRewardsPrice());
                    tvAmount.setTextColor(itemView.getContext().getResources().getColor(R.color.green_18));
                }else {
                    tvAmount.setText(data.getRewardsPrice());
                    tvAmount.setTextColor(itemView.getResources().getColor(R.color.black_5));
                }
            }catch (Exception e){
                e.printStackTrace();
                tvAmount.setText(data.getRewardsPrice());
            }
        }
    }
}
