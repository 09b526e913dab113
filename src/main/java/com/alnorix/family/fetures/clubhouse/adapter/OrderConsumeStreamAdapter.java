/*
 * Renders the consumption records of a PostpartumRepairDetailBean as rows, each with service item,
 * staff name, creation time and remark. The list is handed in with
 * setOrderConsumeStreamOutputBeanList and kept by reference. The setter sends no change
 * notification, so the RecyclerView shows new data only after a refresh. getItemCount treats a
 * null list as empty. onBindViewHolder reads the entry at the given position and writes four
 * labelled values into views looked up once in the ViewHolder constructor.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.List;

public class OrderConsumeStreamAdapter extends RecyclerView.Adapter<OrderConsumeStreamAdapter.ViewHolder> {

    /**
     * Null until set. The list is stored as given, not copied, so changes the caller makes to it
     * appear on the next bind.
     */
    private List<PostpartumRepairDetailBean.OrderConsumeStreamOutputBeanListBean> orderConsumeStreamOutputBeanList;

    public List<PostpartumRepairDetailBean.OrderConsumeStreamOutputBeanListBean> getOrderConsumeStreamOutputBeanList() {
        return orderConsumeStreamOutputBeanList;
    }

    public void setOrderConsumeStreamOutputBeanList(List<PostpartumRepairDetailBean.OrderConsumeStreamOutputBeanListBean> orderConsumeStreamOutputBeanList) {
        this.orderConsumeStreamOutputBeanList = orderConsumeStreamOutputBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_consume_stream, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PostpartumRepairDetailBean.OrderConsumeStreamOutputBeanListBean orderConsumeStreamOutputBeanListBean = orderConsumeStreamOutputBeanList.get(position);
        // Keeps the bound entry on the holder alongside its views.
        holder.item = orderConsumeStreamOutputBeanListBean;
        // Each label is a fixed prefix joined to the field by string concatenation, so a null
        // field is shown as the text null.
        holder.tvProdName.setText("服务项目：" + orderConsumeStreamOutputBeanListBean.getProdName());
        holder.tvCrtName.setText("服务人员：" + CommonUtils.getFullName(orderConsumeStreamOutputBeanListBean.getCrtFirstName(), orderConsumeStreamOutputBeanListBean.getCrtLastName()));

        holder.tvCrtConsumeTime.setText("创建时间：" + orderConsumeStreamOutputBeanListBean.getCrtConsumeTime());
        holder.tvRemark.setText("服务备注：" + orderConsumeStreamOutputBeanListBean.getRemark());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives;
        // onBindViewHolder is then never called and never dereferences the null list.
        return orderConsumeStreamOutputBeanList == null ? 0 : orderConsumeStreamOutputBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProdName;
        TextView tvCrtName;
        TextView tvCrtConsumeTime;
        TextView tvRemark;
        PostpartumRepairDetailBean.OrderConsumeStreamOutputBeanListBean item;

        ViewHolder(View itemView) {
            super(itemView);
            tvProdName = itemView.findViewById(R.id.tvProdName);
            tvCrtName = itemView.findViewById(R.id.tvCrtName);
            tvCrtConsumeTime = itemView.findViewById(R.id.tvCrtConsumeTime);
            tvRemark = itemView.findViewById(R.id.tvRemark);
        }
    }
}
