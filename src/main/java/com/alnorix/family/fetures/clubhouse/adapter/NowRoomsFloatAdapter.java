/*
 * Drives a strip of floor tabs: setSrc supplies the floor list, each row shows a floor's display
 * name, and the row at mLastSelectedIndex is drawn highlighted. A single shared click listener
 * finds the tapped holder through the row's tag and moves the selection. It then redraws all rows
 * and reports the position and floor code to the OnFloatSeclected listener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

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
import com.alnorix.family.fetures.clubhouse.bean.NowLiveRoomsBean;

import java.util.List;

public class NowRoomsFloatAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<NowLiveRoomsBean.DataBean.RooserFloorListOutputBeanBean> mFloorList = null;

    public NowRoomsFloatAdapter(Context context) {
        this.mContext = context;

    }

    public void setSrc(List<NowLiveRoomsBean.DataBean.RooserFloorListOutputBeanBean> mFloorList) {
        this.mFloorList = mFloorList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_float_item, null);
        RoomsFloatVH vh = new RoomsFloatVH(view);
        vh.itemView.setOnClickListener(onClickListener);
        // The holder is stored as the tag so the shared onClickListener can get back its adapter
        // position.
        vh.itemView.setTag(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomsFloatVH vh = (RoomsFloatVH) holder;
        String text = mFloorList.get(position).getFloorDispName();
        // A null or empty display name skips setText, so the view keeps the text it last held.
        if (!TextUtils.isEmpty(text)) {
            vh.tv_float.setText(text);
        }
        if (mLastSelectedIndex == position) {
            vh.tv_float.setTextColor(mContext.getResources().getColor(R.color.white));
            vh.tv_float.setBackgroundResource(R.drawable.bg_float);
        } else {
            vh.tv_float.setTextColor(mContext.getResources().getColor(R.color.blue_2));
            vh.tv_float.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs before setSrc supplies data.
        return mFloorList != null && mFloorList.size() > 0 ? mFloorList.size() : 0;
    }

    public class RoomsFloatVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_float)
        TextView tv_float;

        public RoomsFloatVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Starts at 0, so the first floor is highlighted before any tap; setSrc does not reset it.
     */
    private int mLastSelectedIndex = 0;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RoomsFloatVH vh = (RoomsFloatVH) v.getTag();
            // Without a listener, taps do nothing at all, not even moving the highlight.
            if (onFloatSeclected != null) {
                int position = vh.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Tapping the selected floor again neither redraws nor calls back. Example: with 0
                // selected, a tap on row 2 sets the index to 2 and rebinds every row, so row 0
                // turns blue and row 2 white. It then reports (2, code of floor 2).
                if (mLastSelectedIndex == position) {
                    return;
                }
                mLastSelectedIndex = position;
                notifyDataSetChanged();
                String floor = mFloorList.get(position).getFloorCode();
                onFloatSeclected.floatSelected(position, floor);
            }
        }
    };

    public interface OnFloatSeclected {
        void floatSelected(int position, String floor);
    }

    private OnFloatSeclected onFloatSeclected = null;

    public void setOnFloatSelectedListener(OnFloatSeclected onFloatSeclected) {
        this.onFloatSeclected = onFloatSeclected;
    }
}
