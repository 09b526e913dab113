/*
 * Lists AccountFlowBean records with the same row layout and fields as AccountFlowAdapter, and
 * also makes each row open a detail screen for its record when tapped. The holder is a static
 * nested class, so it holds no reference to the adapter. Binding copies the text from the bean,
 * then sets the click listener and the status color.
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
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;

public class AccountFlowListAdapter extends BaseRecyclerAdapter<AccountFlowBean> {
    public AccountFlowListAdapter(Context mContext, @LayoutRes int layoutId) {
        super(mContext, layoutId);
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the adapter's stored mContext rather than the parent's context; the
        // constructor's layoutId is not used here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_flow_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final AccountFlowBean item, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.mTvOperTypeName.setText(item.getOperTypeName());
        mHolder.mTvCrtTime.setText(item.getCrtTime());
        mHolder.mTvOperAmt.setText(item.getOperAmt());
        // A new listener is set on every bind and replaces the one left on a recycled row. The
        // captured final item is therefore always the record the row currently shows.
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.ToIncomeAndExpenditureDetailActivity(view.getContext(), item);
            }
        });

        mHolder.mTvDepositStatus.setText(TextUtils.isEmpty(item.getDepositStatusName())?"":item.getDepositStatusName());
        try {
            // A status color string that Color.parseColor cannot read throws and is caught, which
            // leaves the row's current text color in place.
            mHolder.mTvDepositStatus.setTextColor(Color.parseColor(item.getDepositStatusColor()));
        } catch (Exception e) {
            //颜色值无法转换
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_oper_type_name)
        TextView mTvOperTypeName;
        @BindView(R.id.tv_crt_time)
        TextView mTvCrtTime;
        @BindView(R.id.tv_oper_amt)
        TextView mTvOperAmt;
        @BindView(R.id.tv_deposit_status)
        TextView mTvDepositStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
