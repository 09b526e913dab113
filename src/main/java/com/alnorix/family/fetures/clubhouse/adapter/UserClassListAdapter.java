/*
 * Shows a user's booked courses as rows, each with a picture, activity name, expected start time
 * and booking status. onCreateDefaultViewHolder inflates a row. The holder binds its views by id
 * and sizes the picture to a square half the screen width. onBindDefaultViewHolder copies one
 * entry's strings into the text views and loads the picture from its URL.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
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
import com.alnorix.family.fetures.clubhouse.bean.UserClassListInfoBean;

public class UserClassListAdapter extends BaseRecyclerAdapter<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> {

    public UserClassListAdapter(Context ctx, int sourceId) {
        super(ctx, sourceId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_class_list_item, null);
        return new UserClassListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean item, int position) {

        UserClassListVH vh = (UserClassListVH) holder;
        // item is used without a null check, so the base adapter must pass a non-null entry.
        String imgUrl = item.getCoursePicUrl();
        String title = item.getActivName();
        String time = item.getActivExpectStartTime();
        String status = item.getActivResvStatusCodeName();

        ImageLoader.load(mContext, imgUrl, vh.iv_class, R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);
        vh.tv_desc.setText(title);
        vh.tv_time.setText(time);
        vh.tv_status.setText(status);
    }

    public class UserClassListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_class)
        ImageView iv_class;
        @BindView(R.id.tv_class_desc)
        TextView tv_desc;
        @BindView(R.id.tv_class_time)
        TextView tv_time;
        @BindView(R.id.tv_class_status)
        TextView tv_status;
        @BindView(R.id.rl_class_content)
        RelativeLayout rl_content;

        /**
         * mContext, the adapter's context, must be an Activity, because it is cast to one to read
         * the screen size.
         */
        public UserClassListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Background alpha runs from 0 to 255, so 120 leaves the content panel's background a
            // little under half opaque.
            rl_content.getBackground().setAlpha(120);
            // Half of the first value from getScreenWidthHeight, used for both sides. For example,
            // 1080 gives a 540 by 540 picture.
            int width = CommonUtil.getScreenWidthHeight((Activity)mContext)[0] / 2;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width,width);
            iv_class.setLayoutParams(lp);
        }
    }

}
