/*
 * A RecyclerView adapter over a list of ServiceData that inflates one service_item row per entry
 * and reports row taps through OnItemClickListener. Each holder is stored as its row's tag, so the
 * single shared click handler can recover the position and id.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.ServiceData;

import java.util.List;

public class ClubServiceListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference, so changes the caller makes appear once the adapter is
     * notified. A null list yields zero rows.
     */
    private List<ServiceData> mServiceDatas = null;
    private Context mContext = null;
    private OnItemClickListener onItemClickListener = null;
    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private View.OnClickListener onClickListener = null;

    public ClubServiceListAdapter(List<ServiceData> data, Context context){
        mServiceDatas = data;
        mContext = context;
        initListener();
    }

    /**
     * One handler instance serves every row. The listener is read at click time, so it may be set
     * after construction, and taps are ignored while it is null.
     */
    private void initListener(){
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position, itemId);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.service_item, parent, false);
        serviceListVH viewHolder = new serviceListVH(itemView);
        // The tag is required, because the static OnClickListener casts getTag() back to the
        // holder.
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {



    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The default returns RecyclerView.NO_ID, so the itemId passed to the listener is NO_ID.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        if(mServiceDatas != null && mServiceDatas.size() > 0){
            return mServiceDatas.size();
        }
        return 0;
    }


    public abstract static class OnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder)v.getTag();
            // getAdapterPosition can return NO_POSITION if the item was removed before the next
            // layout pass, and that value is forwarded unchanged.
            onClick(vh.getAdapterPosition(), vh.getItemId());
        }

        public abstract void onClick(int position, long itemId);
    }

    /**
     * Looks up the row's three views once per holder.
     */
    public static class serviceListVH extends RecyclerView.ViewHolder{
        public TextView tv_content = null;
        public TextView tv_degree = null;
        public ImageView iv_satisfaction = null;
        public serviceListVH(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_degree = (TextView) itemView.findViewById(R.id.tv_degree);
            iv_satisfaction = (ImageView)itemView.findViewById(R.id.iv_satisfaction);
        }
    }
}
