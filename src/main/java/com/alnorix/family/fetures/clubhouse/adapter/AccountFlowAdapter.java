/*
 * Displays AccountFlowBean records in a RecyclerView, one row per record, using the
 * item_account_flow_bean layout. onCreateDefaultViewHolder inflates a row and wraps it in a
 * ViewHolder whose fields ButterKnife fills. onBindDefaultViewHolder then copies the operation
 * type name, creation time, amount and deposit status into those fields, and tints the status with
 * a color string from the bean.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.LayoutRes;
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
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;

public class AccountFlowAdapter extends BaseRecyclerAdapter<AccountFlowBean> {
    public AccountFlowAdapter(Context mContext, @LayoutRes int layoutId) {
        super(mContext, layoutId);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The layoutId given to the constructor goes to the base class, but this method always
        // inflates item_account_flow_bean. attachToRoot is false, so RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_flow_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AccountFlowBean data, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.mTvOperTypeName.setText(data.getOperTypeName());
        mHolder.mTvCrtTime.setText(data.getCrtTime());
        mHolder.mTvOperAmt.setText(data.getOperAmt());

        mHolder.mTvDepositStatus.setText(TextUtils.isEmpty(data.getDepositStatusName())?"":data.getDepositStatusName());
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". A malformed or
            // missing value throws and is caught below, and the view keeps the text color it
            // already had.
            mHolder.mTvDepositStatus.setTextColor(Color.parseColor(data.getDepositStatusColor()));
        } catch (Exception e) {
            //颜色值无法转换
            e.printStackTrace();
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_oper_type_name)
        TextView mTvOperTypeName;
        @BindView(R.id.tv_crt_time)
        TextView mTvCrtTime;
        @BindView(R.id.tv_oper_amt)
        TextView mTvOperAmt;
        @BindView(R.id.tv_deposit_status)
        TextView mTvDepositStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Both count overrides pass the base class result through unchanged.
        return super.getItemCount();
    }

    @Override
    public int getCount() {
        return super.getCount();
    }
}
