/*
 * Shows the dispatch steps of a service request, one entry per row, through BaseRecyclerAdapter's
 * default-row hooks. Each row shows the executor's full name after the service_to prefix and
 * position after the job prefix. It also shows the execution time and the description, and loads
 * the executor's avatar. The holder's views are filled by ButterKnife in its constructor before
 * any bind.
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
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.ServiceDetailBean;
import com.alnorix.family.tools.utils.CommonUtils;

public class DispatchDetailListAdapter extends BaseRecyclerAdapter<ServiceDetailBean.DataBean.GetServReqDtlSubListResultBeanListBean> {

    public DispatchDetailListAdapter(Context context, int i) {
        // The int is passed to BaseRecyclerAdapter unchanged; this class does not read it.
        super(context, i);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // A null root means the root layout params of dispatch_detail_item are not applied on
        // inflation.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatch_detail_item, null);
        return new ServiceDispatchDetailListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ServiceDetailBean.DataBean.GetServReqDtlSubListResultBeanListBean item, int position) {
        ServiceDispatchDetailListVH vh = (ServiceDispatchDetailListVH) holder;


        // When item is null, nothing is set, so the row keeps the texts and image from its last
        // bind.
        if (vh != null) {
            if (item != null) {
                String exeInterUserFirstName = item.getExeInterUserFirstName();
                String exeInterUserLastName = item.getExeInterUserLastName();
                // The empty check below tests this combined name, not the first and last name
                // separately.
                String userName = CommonUtils.getFullName(exeInterUserFirstName, exeInterUserLastName);
                String exeInterUserPostnName = item.getExeInterUserPostnName();
                String createTime = item.getExeTime();
                String exeDesc = item.getExeDesc();
                String imgUrl = item.getExeInterUserAvtrUrl();

                // Each text is set when non-empty and cleared otherwise; name and position get the
                // service_to and job string prefixes.
                if (!TextUtils.isEmpty(userName)) {
                    vh.tv_name.setText(mContext.getResources().getString(R.string.service_to) + userName);
                } else {
                    vh.tv_name.setText("");
                }
                if (!TextUtils.isEmpty(exeInterUserPostnName)) {
                    vh.tv_job.setText(mContext.getResources().getString(R.string.job) + exeInterUserPostnName);
                } else {
                    vh.tv_job.setText("");
                }
                if (!TextUtils.isEmpty(createTime)) {
                    vh.tv_time.setText(createTime);
                } else {
                    vh.tv_time.setText("");
                }
                if (!TextUtils.isEmpty(exeDesc)){
                    vh.tv_opinion.setText(exeDesc);
                } else {
                    vh.tv_opinion.setText("");
                }
                // Runs on every bind, even with an empty imgUrl; R.mipmap.ic_dft_ava is passed to
                // the loader with the URL.
                ImageLoader.load(mContext, imgUrl, vh.iv_ava, R.mipmap.ic_dft_ava);

            }
        }
    }

    /**
     * The field names follow the binding class, not the layout ids; for example, tv_name is bound
     * to tv_dispatch_name.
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

        public ServiceDispatchDetailListVH(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }
}
