/*
 * Fills a RecyclerView of room rows from room-status beans. Each row gets the name and room
 * number, and rows with a remaining-days value also get a badge and a different background. Rows
 * are built and filled through overrides of the base adapter's create and bind hooks. Each
 * holder's view fields are filled by ButterKnife.bind, which uses the matching binding class.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NowLiveRoomsBean;

public class NowLiveRoomsAdapter extends BaseRecyclerAdapter<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> {
    public NowLiveRoomsAdapter(Context context, int mLayoutId) {
        super(context, mLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root element's layout attributes are not applied, and
        // RecyclerView gives the row default layout params when attaching it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_in_room_item, null);
        return  new CheckInRoomsVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean data, int position) {
        CheckInRoomsVH vh = (CheckInRoomsVH) holder;
        String textNumber = data.getRemainderDate();
        String textName = data.getExterName();
        String roomNumber = data.getRoomNo();
        vh.tv_name.setText(textName);
        vh.tv_number.setText(roomNumber);
        // Both branches set visibility and background because holders are reused: a row showing a
        // badge for one item must hide it when rebound to an item whose remaining-days value is
        // null or empty.
        if (!TextUtils.isEmpty(textNumber)){
            vh.iv_left_days.setVisibility(View.VISIBLE);
            vh.tv_left_days.setVisibility(View.VISIBLE);
            vh.tv_left_days.setText(textNumber);
            vh.layout_room.setBackgroundResource(R.drawable.bg_remainder_days_room);
        }else {
            vh.iv_left_days.setVisibility(View.GONE);
            vh.tv_left_days.setVisibility(View.GONE);
            vh.layout_room.setBackgroundResource(R.drawable.bg_left_days_room);
        }
        // Both text colors are set on every bind and are the same whichever branch ran above.
        vh.tv_number.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));
        vh.tv_name.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));

    }

    public class CheckInRoomsVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_room_name)
        TextView tv_name;
        @BindView(R.id.tv_room_number)
        TextView tv_number;
        @BindView(R.id.tv_left_days)
        TextView tv_left_days;
        @BindView(R.id.iv_left_days)
        ImageView iv_left_days;
        @BindView(R.id.layout_room)
        RelativeLayout layout_room;
        public CheckInRoomsVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
