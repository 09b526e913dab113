/*
 * Fills the rows of a RecyclerView with the execution entries of a task detail, one row per entry,
 * showing who acted, their role, when, and what they wrote. The base adapter calls
 * onCreateDefaultViewHolder to inflate a row and wrap it in a holder whose fields are bound by id.
 * It then calls onBindDefaultViewHolder to copy one entry's fields into that holder's views, which
 * includes loading the avatar from the entry's URL.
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
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.NormalTaskDetailBean;
import com.alnorix.family.tools.utils.CommonUtils;

public class TaskDispatchDetailListAdapter extends BaseRecyclerAdapter<NormalTaskDetailBean.DataBean.TaskExeDtlBeanListBean> {


    public TaskDispatchDetailListAdapter(Context ctx, int sourceId) {
        super(ctx, sourceId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatch_detail_item, null);
        return new ServiceDispatchDetailListVH(v);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NormalTaskDetailBean.DataBean.TaskExeDtlBeanListBean item, int position) {
        ServiceDispatchDetailListVH vh = (ServiceDispatchDetailListVH) holder;
        // A null entry leaves the row as it was. The cast gives null only when holder itself is
        // null.
        if (vh != null && item != null) {
            String name = CommonUtils.getFullName(item.getExeUserFirstName(), item.getExeUserLastName());
            String job = item.getExeRollName();
            String timeStamp = item.getUpdTime();
            String imgUrl = item.getExeAvtrUrl();
            ImageLoader.load(mContext, imgUrl, vh.iv_ava, R.mipmap.ic_dft_ava);
            // updTime must hold a whole number of seconds as decimal text, and it is scaled to
            // milliseconds before formatting. For example, "1600000000" becomes 1600000000000.
            String time = DateUtil.getYMDHm(Long.valueOf(timeStamp) * 1000);
            String opinion = item.getExeDesc();
            // Name and role get a localized label in front of them. An empty field clears its
            // view.
            if (!TextUtils.isEmpty(name)) {
                vh.tv_name.setText(mContext.getResources().getString(R.string.service_to) + name);
            } else {
                vh.tv_name.setText("");
            }
            if (!TextUtils.isEmpty(job)) {
                vh.tv_job.setText(mContext.getResources().getString(R.string.job) + job);
            } else {
                vh.tv_job.setText("");
            }
            if (!TextUtils.isEmpty(time)) {
                vh.tv_time.setText(time);
            }
            if (!TextUtils.isEmpty(opinion)) {
                vh.tv_opinion.setText(opinion);
            } else {
                vh.tv_opinion.setText("");
            }
        }
    }

    /**
     * Holder for one row. Its fields are package-private so that the binding class in the same
     * package can assign them while ButterKnife.bind runs in the constructor.
     */
    public class ServiceDispatchDetailListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dispatch_name)
        TextView tv_name;
        @BindView(R.id.iv_service_dispatch_ava)
        CircleImageView iv_ava;
        @BindView(R.id.tv_dispatch_job)
        TextView tv_job;
        @BindView(R.id.tv_dispatch_time)
        TextView tv_time;
        @BindView(R.id.tv_service_dispatch_opinion)
        TextView tv_opinion;

        public ServiceDispatchDetailListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
