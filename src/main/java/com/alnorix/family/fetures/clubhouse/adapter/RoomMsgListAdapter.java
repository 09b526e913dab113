/*
 * Lists rooms. Each RoomInfoListBean.DataBean fills a row holder with room number, type, area and
 * checked-in customer, each joined to a label from string resources, and with a square picture a
 * quarter of the screen width wide. Holders come from the roommsglist_item layout and are filled
 * in onBindDefaultViewHolder.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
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
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.fetures.clubhouse.bean.RoomInfoListBean;

public class RoomMsgListAdapter extends BaseRecyclerAdapter<RoomInfoListBean.DataBean> {
    private View.OnClickListener mOnClickListener;


    public RoomMsgListAdapter(Context context, int mLayoutId) {
        super(context, mLayoutId);
        initListener();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so the layout's root size
        // attributes take effect and the RecyclerView adds the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.roommsglist_item,parent,false);
        ServiceReqListVH vh = new ServiceReqListVH(view);
        return vh;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, RoomInfoListBean.DataBean data, int position) {
        ServiceReqListVH vh = (ServiceReqListVH) holder;
        String roomNo = data.getRoomNo();
        String roomTypeName = data.getRoomTypeName();
        String roomTypeArea = data.getRoomTypeArea();
        String exterName = data.getExterName();
        String roomUrl = data.getRoomUrl();
        // For number, type and area, only non-empty values overwrite the text; with an empty value
        // the view keeps whatever it already held. Only the customer line is hidden when its value
        // is empty.
        if (!TextUtils.isEmpty(roomNo)) {
            // With label resource text L and roomNo 301, the line reads L followed directly by
            // 301, since concat adds no separator.
            vh.tv_room_number.setText(mContext.getString(R.string.housenum).concat(roomNo));
        }
        if (!TextUtils.isEmpty(roomTypeName)) {
            vh.tv_room_type.setText(mContext.getString(R.string.house_type).concat(roomTypeName));
        }
        if (!TextUtils.isEmpty(roomTypeArea)) {
            vh.tv_room_size.setText(mContext.getString(R.string.house_size).concat(roomTypeArea));
        }
        if (!TextUtils.isEmpty(exterName)) {
            vh.tv_check_in_user_name.setVisibility(View.VISIBLE);
            vh.tv_check_in_user_name.setText(mContext.getString(R.string.check_in_customer).concat(exterName));
        } else {
            vh.tv_check_in_user_name.setVisibility(View.GONE);
        }

        // The room URL goes to the loader without a check, and the same small error drawable is
        // passed as both fallback images.
        ImageLoader.load(mContext, roomUrl, vh.iv_room_pic,
                R.mipmap.ic_err_dft_small,
                R.mipmap.ic_err_dft_small);
    }


    /**
     * Assigns mOnClickListener a listener whose onClick does nothing. It is created once per
     * adapter, from the constructor.
     */
    private void initListener() {
        mOnClickListener=new View.OnClickListener(){
            @Override
            public void onClick(View view) {
            }
        };
    }

    public class ServiceReqListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_room_number)
        TextView tv_room_number;//房间号
        @BindView(R.id.tv_house_type)
        TextView tv_room_type;//房型
        @BindView(R.id.tv_house_size)
        TextView tv_room_size;//房屋面积


        @BindView(R.id.tv_check_in_customer)
        TextView tv_check_in_user_name;//入住客户
        @BindView(R.id.iv_room_pic)
        ImageView iv_room_pic;//房间图片

        public ServiceReqListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //根据屏幕动态设置imageview的大小
            int[] screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) mContext);
            // mContext is cast to Activity to read the screen size, so it must be one. For
            // example, a 720-pixel-wide screen gives 720 / 4 = 180, a 180 by 180 image. The new
            // RelativeLayout params replace any margins or rules the layout gave the image.
            int mScreenWidth=screenWidthHeight[0]/4;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mScreenWidth,mScreenWidth);
            iv_room_pic.setLayoutParams(lp);
        }
    }
}
