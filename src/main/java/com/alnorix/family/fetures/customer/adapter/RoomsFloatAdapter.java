/*
 * Shows a row of floor items and tracks a single selected floor. setSrc swaps in the list and
 * redraws it. Every holder's item view shares one click listener, which reads the holder from the
 * view tag, moves mLastSelectedIndex and passes the position and floor code to the registered
 * OnFloatSeclected. onBindViewHolder draws the selected floor in white on bg_float and the others
 * in blue_2 with no background.
 */
package com.alnorix.family.fetures.customer.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.CurrentCustRooserListBean;

import java.util.List;

/**
 * 房间列表楼层选择
 */

public class RoomsFloatAdapter extends RecyclerView.Adapter {

    private List<CurrentCustRooserListBean.DataBean.GetRooserFloorListOutputBeanListBean> mFloorList = null;
    private Context mContext;
    /**
     * Starts at 0, so the first floor is highlighted before any click. setSrc does not reset it
     * when the list is replaced.
     */
    private int mLastSelectedIndex = 0;

    public RoomsFloatAdapter(Context context) {
        mContext = context;
    }

    public void setSrc(List<CurrentCustRooserListBean.DataBean.GetRooserFloorListOutputBeanListBean> floorList) {
        mFloorList = floorList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_float_item, null);
        RoomsFloatVH floatVH = new RoomsFloatVH(view);
        floatVH.itemView.setOnClickListener(onClickListener);
        // The tag lets the shared listener get the holder back from the clicked view, and from the
        // holder its current adapter position.
        floatVH.itemView.setTag(floatVH);
        return floatVH;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RoomsFloatVH floatVH = (RoomsFloatVH) v.getTag();
            // With no listener set, a click does nothing, and the highlight does not move either.
            if (onFloatSeclected != null) {
                int adapterPosition = floatVH.getAdapterPosition();
                // NO_POSITION means the holder is not tied to an item at the moment. Clicking the
                // floor that is already selected also returns early, so the callback fires only on
                // a change.
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                if (mLastSelectedIndex == adapterPosition) return;
                mLastSelectedIndex = adapterPosition;
                // Redraws every row so that both the old and the new selection are restyled.
                notifyDataSetChanged();
                String floorCode = mFloorList.get(adapterPosition).getFloorCode();
                onFloatSeclected.floatSelected(adapterPosition, floorCode);
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RoomsFloatVH floatVH = (RoomsFloatVH) holder;

        String name = mFloorList.get(position).getFloorDispName();

        if (!TextUtils.isEmpty(name)) {
            floatVH.tv_float.setText(name);
        }

        // Each bind sets both colour and background in either branch, so a recycled row never
        // keeps the other state's style.
        if (mLastSelectedIndex == position) {
            floatVH.tv_float.setTextColor(mContext.getResources().getColor(R.color.white));
            floatVH.tv_float.setBackgroundResource(R.drawable.bg_float);
        } else {
            floatVH.tv_float.setTextColor(mContext.getResources().getColor(R.color.blue_2));
            floatVH.tv_float.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so setSrc(null) empties the view.
        return mFloorList != null && mFloorList.size() > 0 ? mFloorList.size() : 0;
    }

    private OnFloatSeclected onFloatSeclected = null;


    public class RoomsFloatVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_float)
        TextView tv_float;

        public RoomsFloatVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFloatSeclected {
        void floatSelected(int position,String roomFloorCode);
    }

    public void setOnFloatSelectedListener(OnFloatSeclected onFloatSeclected) {
        this.onFloatSeclected = onFloatSeclected;
    }
}
