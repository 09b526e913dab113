/*
 * Draws each product line of a consumption order as a numbered card. The card shows the remark,
 * product name and service person name, and the index label is built from the row's adapter
 * position. A tap on the delete text reports the row's position to the listener set through
 * setOnDelateClickListener, which must then update the list itself.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;

import me.drakeet.multitype.ItemViewBinder;

public class ProductBeanListBeanViewBinder extends ItemViewBinder<CrtOrderConsumeBodyV2.ProductBeanListBean, ProductBeanListBeanViewBinder.ViewHolder> {

    /**
     * Null until setOnDelateClickListener is called; the delete click uses it without a check, so
     * it must be set first.
     */
    private OnDelateClickListener mOnDelateClickListener = null;

    public void setOnDelateClickListener(OnDelateClickListener onCustomerClickListener) {
        mOnDelateClickListener = onCustomerClickListener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_consumption_record, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull CrtOrderConsumeBodyV2.ProductBeanListBean productBeanListBean) {

        holder.mTvRemark.setText(productBeanListBean.getRemark());
        holder.mTvInputProduct.setText(productBeanListBean.getProdName());
        holder.mTvServiceName.setText(productBeanListBean.getServiceInterUserName());
        // The listener is replaced on each bind, and the position is read at tap time, so it can
        // be RecyclerView.NO_POSITION during a pending removal.
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDelateClickListener.onDelete(holder.getAdapterPosition());
            }
        });
        // The label counts from 1: adapter position 0 gives "服务项目1" and position 2 gives "服务项目3".
        // It is fixed at bind time, so it changes only when the row is bound again.
        holder.mTvIndex.setText("服务项目" + (holder.getAdapterPosition() + 1 + ""));
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView mTvIndex;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_service_name)
        TextView mTvServiceName;
        @BindView(R.id.tv_input_product)
        TextView mTvInputProduct;
        @BindView(R.id.tv_remark)
        TextView mTvRemark;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

    }

    public interface OnDelateClickListener {
        void onDelete(int position);
    }

}
