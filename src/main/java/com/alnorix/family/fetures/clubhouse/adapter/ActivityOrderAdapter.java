/*
 * Shows activity reservation entries (ActivResvListBean.DataBean) as cards in a RecyclerView.
 * onCreateDefaultViewHolder inflates item_activity_order into a ServiceListVH.
 * onBindDefaultViewHolder reads the bean's picture URL, reserved and attended counts, name,
 * organizer, description, category, status and expected start time, and writes each into its view.
 * Most text views are written only when their value is non-empty, while the organizer, description
 * and picture views are updated on every bind.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvListBean;

public class ActivityOrderAdapter extends BaseRecyclerAdapter<ActivResvListBean.DataBean> {

    public ActivityOrderAdapter(Context mContext, @LayoutRes int layoutId) {
        super(mContext, layoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_order, parent, false);
        return new ServiceListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ActivResvListBean.DataBean data, int position) {
        ServiceListVH mHolder = (ServiceListVH) holder;

        String iv_url = data.getActivPicUrl();
        String tv_resv = data.getResvQty();
        String tv_attend = data.getAttendQty();
        String tv_actsmallName = data.getActivName();
        String tv_orgman = data.getOrgerName();
        String tv_actcontent = data.getActivDesc();
        String tv_category = data.getActivCateName();
        String tv_status = data.getActivStatusName();
        String tv_startdate = data.getActivExpectStartTime();

        // These three views, and the category and status views below, are left untouched when
        // their value is null or empty, so they keep whatever text they held before.
        if (!TextUtils.isEmpty(tv_resv)) mHolder.tvResvQtyNum.setText(tv_resv);
        if (!TextUtils.isEmpty(tv_attend)) mHolder.tvAttendQtyNum.setText(tv_attend);
        if (!TextUtils.isEmpty(tv_actsmallName)) mHolder.tv_act_name.setText(tv_actsmallName);

        // The organizer line always starts with the activity_org_target label, and the name is
        // appended only when present. An empty name shows the label alone.
        if (!TextUtils.isEmpty(tv_orgman))
            mHolder.tv_orgman.setText(mContext.getString(R.string.activity_org_target).concat(tv_orgman));
        else mHolder.tv_orgman.setText(mContext.getString(R.string.activity_org_target));

        if (!TextUtils.isEmpty(tv_actcontent)) {
            mHolder.tv_actcontent.setVisibility(View.VISIBLE);
            mHolder.tv_actcontent.setText(mContext.getString(R.string.activity_content).concat(tv_actcontent));
        } else mHolder.tv_actcontent.setVisibility(View.INVISIBLE);

        if (!TextUtils.isEmpty(tv_category)) mHolder.tv_category.setText(tv_category);
        if (!TextUtils.isEmpty(tv_status)) mHolder.tv_status.setText(tv_status);

        // Loads the picture into iv_pic, passing ic_err_dft_small for both image arguments.
        ImageLoader.load(mContext, iv_url, mHolder.iv_pic, R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);

        if(!TextUtils.isEmpty(tv_startdate)){
            // Drawable alpha runs from 0 to 255, so 50 makes the start-date background about 20
            // percent opaque (50 / 255 ≈ 0.2); the text itself is unaffected.
            mHolder.tv_start_date.getBackground().setAlpha(50);
            mHolder.tv_start_date.setText(tv_startdate);
        }
    }


    public class ServiceListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView iv_pic;
        @BindView(R.id.tv_start_date)
        TextView tv_start_date;
        @BindView(R.id.tvAttendQtyNum)
        TextView tvAttendQtyNum;
        @BindView(R.id.tvResvQtyNum)
        TextView tvResvQtyNum;
        @BindView(R.id.tv_act_name)
        TextView tv_act_name;
        @BindView(R.id.tv_orgman)
        TextView tv_orgman;
        @BindView(R.id.category)
        TextView tv_category;
        @BindView(R.id.tv_actcontent)
        TextView tv_actcontent;
        @BindView(R.id.status)
        TextView tv_status;

        public ServiceListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
