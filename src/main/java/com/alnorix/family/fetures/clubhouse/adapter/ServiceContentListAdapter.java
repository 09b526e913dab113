/*
 * Shows a service's content items as RecyclerView rows. setSrc() supplies the items and refreshes
 * the list. For each row, onBindViewHolder() shows the item name and, when the item has sub-items,
 * joins their names with an ideographic comma into a second text view. getItemCount() reports zero
 * until a non-empty list has been set, so rows are only bound while a list exists.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.ServiceDetailBean;

import java.util.List;

public class ServiceContentListAdapter extends RecyclerView.Adapter {
    private List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean> mContentList = null;

    public void setSrc(List<ServiceDetailBean
            .DataBean.TranCsItemDtlOutputBeanListBean> src) {
        // A null or empty list is ignored and the previous list stays in place, but the refresh
        // below still runs in every case.
        if (src != null && src.size() > 0) {
            mContentList = src;
        }
        notifyDataSetChanged();
    }

    public ServiceContentListAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_content_output, null);
        RecyclerView.ViewHolder viewHolder = new ServiceContentListVH(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean item = mContentList.get(position);
        ServiceContentListVH viewHolder = (ServiceContentListVH) holder;
        List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean.TranCsItemSonDtlOutputBeanListBean> sonList = item.getTranCsItemSonDtlOutputBeanList();
        String key = item.getServItemName();
        StringBuffer buffer = new StringBuffer();
        // With sub-items, the key gets a full-width colon and the value view lists the sub-items.
        // For example, key "Clean" with sub-items "Floor" and "Window" gives "Clean：" and
        // "Floor、Window". Without sub-items, the value view is hidden and the key is shown bare.
        if (sonList != null && sonList.size() > 0) {
            viewHolder.tv_service_content_value.setVisibility(View.VISIBLE);
            int count = sonList.size();
            for (int i = 0; i < count; i++){
                buffer.append(sonList.get(i).getServSonItemName());
                // The separator is skipped after the last name, so the joined text never ends with
                // a comma.
                if (i != count - 1){
                    buffer.append("、");
                }
            }
            viewHolder.tv_service_content_key.setText(key.concat("："));
            viewHolder.tv_service_content_value.setText(buffer.toString());
        }else {
            // Visibility is set in both branches because holders are recycled and may still be
            // visible from an earlier row.
            viewHolder.tv_service_content_value.setVisibility(View.GONE);
            viewHolder.tv_service_content_key.setText(key);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (mContentList != null && mContentList.size() > 0){
              count = mContentList.size();
        }
        return count;
    }

    public class ServiceContentListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_content_key)
        TextView tv_service_content_key;
        @BindView(R.id.tv_service_content_value)
        TextView tv_service_content_value;

        public ServiceContentListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
