/*
 * Shows one account-flow entry per row of a MultiType list. onCreateViewHolder inflates the row
 * layout, and the holder's constructor fills its fields through ButterKnife. onBindViewHolder then
 * copies the bean's type name, time, amount and deposit status into those fields. It also makes
 * the whole row open a detail screen for that bean.
 */
package com.alnorix.family.tools.multitype;

import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;

import me.drakeet.multitype.ItemViewBinder;

public class AccountFlowBeanViewBinder extends ItemViewBinder<AccountFlowBean, AccountFlowBeanViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_account_flow_bean, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AccountFlowBean accountFlowBean) {
        holder.mTvOperTypeName.setText(accountFlowBean.getOperTypeName());
        holder.mTvCrtTime.setText(accountFlowBean.getCrtTime());
        holder.mTvOperAmt.setText(accountFlowBean.getOperAmt());
        // A new listener is set on every bind, so a recycled row's click always carries the bean
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.ToIncomeAndExpenditureDetailActivity(v.getContext(), accountFlowBean);
            }
        });
        holder.mTvDepositStatus.setText(TextUtils.isEmpty(accountFlowBean.getDepositStatusName()) ? "" : accountFlowBean.getDepositStatusName());
        // If the colour string is null or not in a form Color.parseColor accepts, the exception is
        // caught. The text then keeps whatever colour it already had, which may come from an entry
        // previously bound to this recycled row.
        try {
            holder.mTvDepositStatus.setTextColor(Color.parseColor(accountFlowBean.getDepositStatusColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
