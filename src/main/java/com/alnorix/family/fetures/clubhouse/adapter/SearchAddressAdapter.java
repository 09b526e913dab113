/*
 * Binds a list of AMap PoiItem search results to rows inflated from item_search_address, showing
 * each item's title and snippet. Each row view stores its own holder as its tag, and all rows
 * share one click listener. That listener reads the holder back and reports the row's current
 * adapter position and item id to the registered listener. The list is kept as given rather than
 * copied, and a null list shows no rows.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * 地址列表: one row per PoiItem, its name and address. A click reports the row's position.
 */
public class SearchAddressAdapter extends RecyclerView.Adapter {

    private Context mContext = null;
    private List<PoiItem> mList;
    private OnItemClickListener mOnItemClickListener = null;

    public SearchAddressAdapter(Context context, List<PoiItem> list) {
        this.mContext = context;
        // The list is stored by reference, so the caller's later edits become this adapter's data.
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * itemId comes from the holder. This adapter never turns on stable ids, so the value is
         * RecyclerView.NO_ID (-1).
         */
        void onItemClick(int itemPosition, long itemId);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener set, a click does nothing. getAdapterPosition gives the position at
            // click time, and this can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            if (mOnItemClickListener != null) {
                SearchAddressVH holder = (SearchAddressVH) v.getTag();
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), holder.getItemId());
            }
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_address, parent, false);
        SearchAddressVH holder = new SearchAddressVH(view);
        // The tag links the view back to its holder for the shared click listener. Without it, the
        // holder read in onClick would be null.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(mOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchAddressVH h = (SearchAddressVH) holder;
        // position is always below getItemCount, so the list is non-null whenever rows are bound.
        PoiItem item = mList.get(position);
        h.tv_name.setText(item.getTitle());
        h.tv_address.setText(item.getSnippet());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class SearchAddressVH extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_address;

        public SearchAddressVH(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }
}
