/*
 * Shows a fixed list of five floor rows with single selection. The selected position is held in
 * mLastSelectedIndex, which is -1 until a row is chosen. A row click updates it, redraws all rows
 * so only the selected one is highlighted, and reports the position to the registered listener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

public class ClubFloorListAdapter extends RecyclerView.Adapter {

    private Context mContext = null;
    private OnItemClickListener mOnItemClickListener = null;
    private int mLastSelectedIndex = -1;

    public ClubFloorListAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * One listener is shared by every row and reads the holder back from the view tag set in
     * onCreateViewHolder. With no listener registered, clicks are ignored and the selection does
     * not change. Tapping the row that is already selected does nothing, so the listener is not
     * called twice in a row for the same position.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                serviceListVH holder = (serviceListVH) v.getTag();
                final int currentIndex = holder.getAdapterPosition();
                if (mLastSelectedIndex == currentIndex) {
                    return;
                }
                mLastSelectedIndex = currentIndex;
                // The refresh is requested before the callback, so the new highlight is already
                // queued when the listener is told.
                ClubFloorListAdapter.this.notifyDataSetChanged();
                mOnItemClickListener.onItemClick(currentIndex);
            }

        }
    };


    @Override
    public int getItemCount() {
        // The count is fixed at five whatever data exists.
        return 5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.club_floorlist_item, parent, false);
        serviceListVH holder = new serviceListVH(view);
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(mOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        serviceListVH h = (serviceListVH) holder;
        if (mLastSelectedIndex == position) {
            h.tv_float.setTextColor(mContext.getResources().getColor(R.color.white));
            h.tv_float.setBackgroundResource(R.drawable.bg_float);
        } else {
            h.tv_float.setTextColor(mContext.getResources().getColor(R.color.blue_2));
            // Resource id 0 removes the background, undoing bg_float on a recycled view that was
            // previously selected.
            h.tv_float.setBackgroundResource(0);
        }

    }

    public static class serviceListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_float)
        TextView tv_float;

        public serviceListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
