/*
 * Shows dispatch orders in a RecyclerView, one row per DispatchOrderBean.DataBean.
 * BaseRecyclerAdapter calls onCreateDefaultViewHolder to inflate item_dispatch_order, and
 * onBindDefaultViewHolder to write each bean field into the holder's cached TextViews behind a
 * fixed label prefix. The service begin date appears twice: once as the dispatch time and again as
 * the start of the service range. A listener can be stored through setOnOrderListener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;

public class DispatchOrderAdapter extends BaseRecyclerAdapter<DispatchOrderBean.DataBean> {
    private Context mContext;
    /**
     * Stays null until setOnOrderListener is called.
     */
    private OrderVerifyListsner mOnOrderListener = null;

    public DispatchOrderAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
        this.mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's XML layout params from the
        // RecyclerView, while RecyclerView itself does the attaching.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_order, parent,
                false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DispatchOrderBean.DataBean dataBean,
                                           final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvServiceBeginDate.setText("派遣时间：" + dataBean.getServiceBeginDate());
        viewHolder.tvOrderNo.setText("订单编号：" + dataBean.getOrderNo());
        // Joins begin and end with 至; for a begin of "X" and an end of "Y", the text is 服务时间：X至Y.
        viewHolder.tvServiceTime.setText("服务时间：" +
                dataBean.getServiceBeginDate() +
                "至" +
                dataBean.getServiceEndDate());
        viewHolder.tvResvUserName.setText("服务客户：" + dataBean.getResvUserName());
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Looks up the four TextViews once per holder, so binding a recycled row does no findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceBeginDate;
        TextView tvOrderNo;
        TextView tvServiceTime;
        TextView tvResvUserName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvServiceBeginDate = itemView.findViewById(R.id.tvServiceBeginDate);
            tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
            tvServiceTime = itemView.findViewById(R.id.tvServiceTime);
            tvResvUserName = itemView.findViewById(R.id.tvResvUserName);
        }
    }

    public void setOnOrderListener(OrderVerifyListsner onOrderListener) {
        this.mOnOrderListener = onOrderListener;
    }
}
