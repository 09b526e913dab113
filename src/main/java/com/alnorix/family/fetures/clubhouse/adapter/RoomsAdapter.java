/*
 * Shows a list of live room entries, each row with a room name and number, styled by whether the
 * entry is flagged abnormal. setSrc replaces the held entries and redraws every row.
 * onCreateViewHolder inflates a row and attaches one shared click listener to it. That listener
 * reads the holder back from the row's tag and reports the holder's adapter position to the
 * callback set through setOnItemClickListener. The callback can turn that position back into an
 * entry with getItemDetail.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.NowLiveRoomsBean;

import java.util.ArrayList;
import java.util.List;

public class RoomsAdapter extends RecyclerView.Adapter {

    /**
     * Created empty here and never reassigned, only cleared and refilled, so callers keep no
     * reference to the adapter's own list.
     */
    private List<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> mList = new ArrayList<>();
    private Context mContext = null;

    public RoomsAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Copies the given elements into the held list instead of keeping the caller's list. A null
     * argument makes addAll throw.
     */
    public void setSrc(List<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> list) {
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns null rather than throwing when the list is empty or the position is at or past the
     * end, e.g. position 3 with three entries.
     */
    public NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean getItemDetail(int position) {
        if(mList != null && mList.size() > 0 && position < mList.size()){
            return mList.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View headerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.room_item, null);
        RoomVH vh = new RoomVH(headerView);
        // The holder is stored as the row's tag so the single shared listener below can find which
        // row was clicked.
        vh.itemView.setOnClickListener(onClickListener);
        vh.itemView.setTag(vh);
        return vh;
    }

    /**
     * getAdapterPosition gives the row's current place in the data. While a refresh is pending it
     * can be RecyclerView.NO_POSITION (-1), which is passed on as is.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RoomVH vh = (RoomVH) view.getTag();
            if(onRoomSelectedListener != null){
                onRoomSelectedListener.onSelected(vh.getAdapterPosition());
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean rsb = mList.get(position);
        RoomVH vh = (RoomVH)holder;
        String exterName = rsb.getExterName();
        String RoomsNo = rsb.getRoomNo();
        boolean abnormity = rsb.isIsAbnormity();
        if(!TextUtils.isEmpty(exterName)) {
            vh.tv_room_name.setText(exterName);
        }
        if(!TextUtils.isEmpty(RoomsNo)) {
            vh.tv_room_number.setText(RoomsNo);
        }
        // Colours and background are set in both branches because rows are reused, and a row last
        // bound to an abnormal entry would otherwise keep its special styling.
        if(abnormity){
            vh.tv_room_name.setTextColor(mContext.getResources().getColor(R.color.room_special_boder_color));
            vh.tv_room_number.setTextColor(mContext.getResources().getColor(R.color.room_special_boder_color));
            vh.layout_room_info.setBackgroundResource(R.drawable.bg_special_room);
        }else{
            vh.tv_room_name.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));
            vh.tv_room_number.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));
            vh.layout_room_info.setBackgroundResource(R.drawable.bg_left_days_room);
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    public class RoomVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_room_number)
        TextView tv_room_number;
        @BindView(R.id.tv_room_name)
        TextView tv_room_name;
        @BindView(R.id.ll_room_info)
        LinearLayout layout_room_info;

        public RoomVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * While this stays null, row clicks are ignored.
     */
    private OnRoomSelectedListener onRoomSelectedListener = null;

    public void setOnItemClickListener(OnRoomSelectedListener onRoomSelectedListener) {
        this.onRoomSelectedListener = onRoomSelectedListener;
    }

    public interface OnRoomSelectedListener{
        /**
         * index is the clicked row's adapter position, suitable for getItemDetail.
         */
        void onSelected(int index);
    }
}
