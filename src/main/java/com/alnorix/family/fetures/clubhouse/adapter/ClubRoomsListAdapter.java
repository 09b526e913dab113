/*
 * A RecyclerView adapter that lists room entries, one row each: a content line joining the room
 * type name with its occupancy, and a trend line comparing this month's occupancy with last
 * month's, shown as text plus an up or down icon. setSrc replaces the rows and triggers a full
 * rebind. onBindViewHolder builds both lines from the bean at that position into the views cached
 * by serviceListVH.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.TextTool;
import com.alnorix.family.fetures.clubhouse.bean.RoomsIntegerDataBean;

import java.util.ArrayList;
import java.util.List;

public class ClubRoomsListAdapter extends RecyclerView.Adapter {
    /**
     * Created once and never reassigned, so setSrc always clears and refills this same list; the
     * null checks below can never be true.
     */
    private List<RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean> mRoomDatas = new ArrayList<>();
    private Context mContext = null;

    public ClubRoomsListAdapter(Context context){
        mContext = context;
    }

    /**
     * Copies src's elements into the adapter's own list, so later changes to src do not show up.
     * src must be non-null because addAll is called on it; an empty src leaves zero rows.
     */
    public void setSrc(List<RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean> src){
        if(mRoomDatas != null && mRoomDatas.size() > 0){
            mRoomDatas.clear();
        }
        mRoomDatas.addAll(src);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params, and RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.roomlist_item, parent, false);
        return new serviceListVH(itemView);
    }

    @Override
    public int getItemCount() {
        if (mRoomDatas != null && mRoomDatas.size() > 0) {
            return mRoomDatas.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean mData = mRoomDatas.get(position);
        serviceListVH viewHolder = (serviceListVH) holder;

        String roomTypeName = mData.getRoomTypeName();
        String roomOccupancy = mData.getRoomOccupancy();
        String roomOccupancyLastMonth = mData.getRoomOccupancyLastMonth();

        // The content line is written only when both type name and occupancy are present.
        // Otherwise this TextView is cleared.
        if(TextUtils.isEmpty(roomTypeName) || TextUtils.isEmpty(roomOccupancy)) {
            viewHolder.tv_content.setText("");
        }else {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(roomTypeName).append(mContext.getResources().getString(R.string.occupancy)).append(roomOccupancy);
            viewHolder.tv_content.setText(stringBuffer.toString());
        }

        // The trend needs both months' values; if either is missing, the text and the icon are
        // both cleared so a recycled row does not keep the previous row's trend.
        if(TextUtils.isEmpty(roomOccupancy) || TextUtils.isEmpty(roomOccupancyLastMonth)) {
            viewHolder.tv_degree.setText("");
            viewHolder.iv_level.setImageDrawable(null);
        }else {
            // Each occupancy goes through TextTool.getNumberString and is then parsed as an int. A
            // value that does not parse throws NumberFormatException while the row is bound.
            int subtract = Integer.parseInt(TextTool.getNumberString(roomOccupancy)) - Integer.parseInt(TextTool.getNumberString(roomOccupancyLastMonth));
            // Zero counts as a rise. For example, parsed values 80 and 75 give 5, so the row shows
            // the go_up text, then "5%", with the up icon.
            if(subtract >= 0){
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(mContext.getResources().getString(R.string.go_up)).append(String.valueOf(subtract)).append("%");
                viewHolder.tv_degree.setText(stringBuffer.toString());
                viewHolder.iv_level.setImageResource(R.mipmap.ic_club_service_up);
            }else {
                // For a fall the sign is dropped. For example, 70 against 75 gives -5, which shows
                // the go_down text, then "5%", with the down icon.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(mContext.getResources().getString(R.string.go_down)).append(String.valueOf(Math.abs(subtract))).append("%");
                viewHolder.tv_degree.setText(stringBuffer.toString());
                viewHolder.iv_level.setImageResource(R.mipmap.ic_club_service_down);
            }
        }

    }

    /**
     * Looks up the row's three views once per holder so that binding does not repeat findViewById.
     */
    public class serviceListVH extends RecyclerView.ViewHolder {
        public TextView tv_content = null;
        public TextView tv_degree = null;
        public ImageView iv_level = null;
        public serviceListVH(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_degree = (TextView) itemView.findViewById(R.id.tv_degree);
            iv_level = (ImageView) itemView.findViewById(R.id.iv_level);
        }
    }
}
