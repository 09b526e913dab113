/*
 * Lists recharge records. Each RechargeRecordBean becomes a row showing creation time, amount, a
 * remark and a serial number with fixed prefixes, plus a status name whose colour depends on its
 * value. Empty fields become empty strings so a recycled row does not keep the previous record's
 * text. Item counts come unchanged from the base adapter.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.fetures.clubhouse.bean.RechargeRecordBean;

public class RechargeRecordAdapter extends BaseRecyclerAdapter<RechargeRecordBean> {

    public RechargeRecordAdapter(Context context, int mLayoutId) {
        super(context, mLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so the row layout's own
        // width and height apply and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_pay_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, RechargeRecordBean data, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.mTvCrtTime.setText(TextUtils.isEmpty(data.getCrtTime()) ? "" : data.getCrtTime());
        vh.mTvOperAmt.setText(TextUtils.isEmpty(data.getOperAmt()) ? "" : data.getOperAmt());
        // The prefix is added only when a remark exists, so an empty remark leaves the whole line
        // blank rather than showing a bare label.
        vh.mTvRemark.setText(TextUtils.isEmpty(data.getRemark()) ? "" : "备注：" + data.getRemark());
        // The equals call on the literal is null-safe. Any status other than exactly 同意, including
        // null or empty, gets the red colour, and 同意 gets gray.
        vh.mTvStatusName.setTextColor("同意".equals(data.getStatusName()) ? Color.GRAY : CommonUtil.getColor(R.color.red_11));
        vh.mTvStatusName.setText(TextUtils.isEmpty(data.getStatusName()) ? "" : data.getStatusName());
        vh.mTvSerialNo.setText(TextUtils.isEmpty(data.getSerialNo()) ? "" : "申请编号：" + data.getSerialNo());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSerialNo)
        TextView mTvSerialNo;
        @BindView(R.id.tvCrtTime)
        TextView mTvCrtTime;
        @BindView(R.id.tvRemark)
        TextView mTvRemark;
        @BindView(R.id.tvStatusName)
        TextView mTvStatusName;
        @BindView(R.id.tvOperAmt)
        TextView mTvOperAmt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
