/*
 * Shows check-in room entries in a RecyclerView. The base adapter calls onCreateDefaultViewHolder
 * to inflate check_in_room_item into a CheckInRoomsVH, whose constructor binds its views by id. It
 * then calls onBindDefaultViewHolder with each item and its position. Binding writes the guest's
 * full name, the room number and the remaining days, and gives every row the same colours and
 * background.
 */
package com.alnorix.family.fetures.customer.adapter;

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
import com.alnorix.family.fetures.clubhouse.bean.CurrentCustRooserListBean;
import com.alnorix.family.tools.utils.CommonUtils;

/**
 * 入住房间列表
 */

public class CheckInRoomsAdapter extends BaseRecyclerAdapter<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean> {

    public CheckInRoomsAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, and RecyclerView
        // supplies default ones.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_in_room_item, null);
        CheckInRoomsVH roomsVH = new CheckInRoomsVH(view);
        return roomsVH;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean item, int position) {

        CheckInRoomsVH roomsVH = (CheckInRoomsVH) holder;

        item.getRoomStatusCode();

        String days = item.getRemainingDay();
        String name = CommonUtils.getFullName(item.getUserFirstName(), item.getUserLastName());
        String number = item.getRoomNo();
        // When the name or the room number is null or empty, its text view is not written and
        // keeps whatever it showed before.
        if (!TextUtils.isEmpty(name)) {
            roomsVH.tv_name.setText(name);
        }
        if (!TextUtils.isEmpty(number)) {
            roomsVH.tv_number.setText(number);
        }
        // Remaining days is the only field with an else branch. A non-empty value shows the icon
        // and the text, while null or "" sets the icon to GONE and clears the text.
        if (!TextUtils.isEmpty(days)) {
            roomsVH.iv_left_days.setVisibility(View.VISIBLE);
            roomsVH.tv_left_days.setText(days);
        }else{
            roomsVH.iv_left_days.setVisibility(View.GONE);
            roomsVH.tv_left_days.setText("");
        }
        // Text colours and the background are set on every bind and do not depend on the item's
        // data.
        roomsVH.tv_number.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));
        roomsVH.tv_name.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));
        roomsVH.layout_room.setBackgroundResource(R.drawable.bg_left_days_room);
    }

    /**
     * The constructor binds the views, so every field is set before any bind call reaches the
     * holder.
     */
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

        public CheckInRoomsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
