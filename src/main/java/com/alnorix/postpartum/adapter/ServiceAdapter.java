/*
 * Shows service items, each with an image, a name, two text lines, an amount and a count control,
 * and reports user actions through ServiceListener. Row taps go to the adapter, which turns the
 * tapped view into its layout position. Count-control taps go through each holder, which passes
 * its bound item, the control and whether plus was pressed. Each holder keeps the listener it was
 * given at creation, so setListener should be called before rows are created.
 */
package com.alnorix.postpartum.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceHolder>
        implements View.OnClickListener {

    private RecyclerView recyclerView;
    private List<ServiceData> datas = new ArrayList<>();
    private ServiceListener listener;
    /**
     * One click wrapper around this adapter is shared by every row view.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    public ServiceAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.derama_item_service, parent, false);
        view.setOnClickListener(onceListener);
        // The listener is copied into the holder here, so a later setListener does not reach
        // holders already created.
        return new ServiceHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHolder holder, int position) {
        holder.init(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setListener(ServiceListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the rows are replaced. addDatas
     * uses the same null rule but appends.
     */
    public void setDatas(List<? extends ServiceData> newDatas) {
        if (newDatas == null) {
            return;
        }
        datas.clear();
        datas.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void addDatas(List<? extends ServiceData> newDatas) {
        if (newDatas == null) {
            return;
        }
        datas.addAll(newDatas);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made to it change the rows without any notify.
     */
    public List<? extends ServiceData> getDatas() {
        return datas;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The position is read from the RecyclerView for the tapped row view rather than
            // stored in the holder.
            listener.onClickItem(recyclerView.getChildLayoutPosition(v));
        }
    }

    public static class ServiceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_base_service_count)
        TextView tvBaseServiceCount;
        @BindView(R.id.tv_free_service_count)
        TextView tvFreeServiceCount;
        @BindView(R.id.tv_totle_amount)
        TextView tvTotleAmount;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.count_layout)
        CountLayout countLayout;
        private ServiceData data;
        private ServiceListener serviceListener;

        public ServiceHolder(View itemView, ServiceListener serviceListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.serviceListener = serviceListener;
        }

        public void init(ServiceData data) {
            this.data = data;
            // init view
            ImageLoader.loadWithDerama(itemView.getContext(), data.getHolderUrl(), ivImage);
            tvServiceName.setText(data.getHolderServiceName());
            tvBaseServiceCount.setText(data.getHolderFirst());
            tvFreeServiceCount.setText(data.getHolderSecond());
            tvTotleAmount.setText(data.getHolderAmount() + "");
            countLayout.setCount(data.getHolderCount());
            // The same listener instance is reused on every bind. It reads data when tapped, so
            // after a rebind it reports the new item.
            countLayout.setCountListener(listener);
        }

        private CountLayout.CountListener listener = new CountLayout.CountListener() {
            @Override
            public void onClick(View countLayout, int viewID) {
                CountLayout cl = (CountLayout) countLayout;
                // isAdd is true only for the iv_plus id; any other id is reported as a decrease.
                serviceListener.onChangeCount(data, cl, viewID == R.id.iv_plus);
            }
        };

    }

    public interface ServiceListener {
        void onClickItem(int position);

        void onChangeCount(ServiceData data, CountLayout layout, boolean isAdd);
    }

    public interface ServiceData {

        String getHolderId();

        String getHolderServiceName();

        String getHolderFirst();

        String getHolderSecond();

        String getHolderUrl();

        int getHolderCount();

        void setHolderCount(int count);

        int getHolderBaseCount();

        int getHolderSurplusCount();

        int getHolderGiftCount();

        void setHolderGiftCount(int giftCount);

        String getHolderAmount();

        boolean equals(Object object);
    }
}
