/*
 * Shows service requests as list rows. It overrides the base adapter's default-row hooks to
 * inflate a row and fill it from one ServiceListBean.DataBean. Each row shows the first character
 * of the requesting department, the status name, the requester, the request text and the request
 * time. It also shows the executor unless the status hides that line. Every text view is set in
 * both its filled and its empty branch, so a recycled row never keeps text from an earlier item.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ServiceListBean;
import com.alnorix.family.tools.utils.CommonUtils;

public class ServiceReqListAdapter extends BaseRecyclerAdapter<ServiceListBean.DataBean> {

    private Context mContext = null;
    private View.OnClickListener mOnClickListener;

    /**
     * The context is kept for inflating rows and reading string resources; dataSize is passed to
     * the base adapter unchanged.
     */
    public ServiceReqListAdapter(Context context, int dataSize) {
        super(context, dataSize);
        this.mContext = context;
        initListener();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching keeps the row's layout parameters from
        // the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.servicereq_item, viewGroup,
                false);
        return new ServiceReqListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ServiceListBean.DataBean item, int position) {
        ServiceReqListVH viewHolder = (ServiceReqListVH) holder;
        String decpetName = item.getReqDeptName();
        // The requester's name comes from CommonUtils.getFullName. An empty result leaves only the
        // prefix label below.
        String caller = CommonUtils.getFullName(item.getReqExterUserFirstName(), item.getReqExterUserLastName());
        if (!TextUtils.isEmpty(decpetName)) {
            // Only the first character of the department name is shown, e.g. "Engineering" gives
            // "E". An empty or null name is set as it is.
            decpetName = decpetName.substring(0, 1);
        }
        viewHolder.tv_decpet_name.setText(decpetName);
        String content = item.getReqDesc();
        String petFirstName = item.getExeInterUserFirstName();
        String petLastName = item.getExeInterUserLastName();
        String status = item.getReqStatusCode();
        String callee = null;
        // The executor name is built last name first with no space, and only when both parts are
        // non-empty. For example, last "Wang" and first "Lei" give "WangLei". Otherwise the
        // executor text is cleared below.
        if (!TextUtils.isEmpty(petFirstName) && !TextUtils.isEmpty(petLastName)){
            callee = petLastName.concat(petFirstName);
        }
        String statusName = item.getReqStatusName();
        if (!TextUtils.isEmpty(statusName)){
            viewHolder.tv_servicereq_status.setText(statusName);
        }else{
            viewHolder.tv_servicereq_status.setText("");
        }
        if (!TextUtils.isEmpty(caller)){
            viewHolder.tv_servicereq_from.setText(mContext.getResources().getString(R.string.service_from).concat
                    (caller));
        }else {
            viewHolder.tv_servicereq_from.setText(mContext.getResources().getString(R.string.service_from));
        }
        if (!TextUtils.isEmpty(content)){
            viewHolder.tv_servicereq_content.setText("请求内容：".concat(content));
        }else {
            viewHolder.tv_servicereq_content.setText("请求内容：");
        }
        if (!TextUtils.isEmpty(item.getReqTime())){
            viewHolder.tv_servicereq_date.setText(mContext.getResources().getString(R.string.service_update_date).concat
                    (item.getReqTime()));
        }else {
            viewHolder.tv_servicereq_date.setText(mContext.getResources().getString(R.string.service_update_date));
        }
        // status "00150001" hides the executor line
        boolean visible = !TextUtils.isEmpty(status) && status.equals("00150001") ? false : true;
        viewHolder.tv_servicereq_to.setVisibility(visible ?
                View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(callee)){
            viewHolder.tv_servicereq_to.setText(mContext.getResources().getString(R.string.service_to).concat(callee));
        }else {
            viewHolder.tv_servicereq_to.setText("");
        }
    }

    private void initListener() {
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    public class ServiceReqListVH extends RecyclerView.ViewHolder {
        public TextView tv_servicereq_status;
        public TextView tv_servicereq_from;
        public TextView tv_servicereq_to;
        public TextView tv_servicereq_content;
        public TextView tv_servicereq_date;
        public TextView tv_decpet_name;

        public ServiceReqListVH(View itemView) {
            super(itemView);
            tv_servicereq_status = (TextView) itemView.findViewById(R.id.tv_servicereq_status);
            tv_servicereq_from = (TextView) itemView.findViewById(R.id.tv_servicereq_from);
            tv_servicereq_to = (TextView) itemView.findViewById(R.id.tv_servicereq_to);
            tv_servicereq_content = (TextView) itemView.findViewById(R.id.tv_servicereq_content);
            tv_servicereq_date = (TextView) itemView.findViewById(R.id.tv_servicereq_date);
            // The department initial is shown in the view with id tv_team_status.
            tv_decpet_name = (TextView) itemView.findViewById(R.id.tv_team_status);
        }
    }
}
