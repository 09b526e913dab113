/*
 * Shows service appointment rows, one per ServiceAppointmentBean. Each row has the booking
 * customer's avatar and labelled lines for the customer name, the booked item and the booking
 * time. onCreateDefaultViewHolder inflates the row and wraps it in a holder.
 * onBindDefaultViewHolder receives the item for a position and fills that holder's views.
 * setOnOrderListener stores a callback in mOnOrderListener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceAppointmentListAdapter extends BaseRecyclerAdapter<ServiceAppointmentBean> {
    private Context mContext;
    // 接口回调
    private OrderVerifyListsner mOnOrderListener = null;
    public ServiceAppointmentListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        mContext=context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row keeps the RecyclerView's
        // layout params and the RecyclerView adds it itself.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_appointment, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ServiceAppointmentBean data, int position) {
        final ViewHolder vh=(ViewHolder) holder;
        // Loads the avatar through the adapter's stored context and passes R.mipmap.ic_dft_ava to
        // ImageLoader as the fourth argument.
        ImageLoader.load(mContext,data.getUrl(),vh.mImvAvatar,R.mipmap.ic_dft_ava);
        // Each label is joined to the bean value by string concatenation, so a null field shows as
        // the label followed by "null".
        vh.mTvResvUserName.setText("预约客户："+data.getResvUserName());
        vh.mTvProdName.setText("预约项目："+data.getProdName());
        vh.mTvBookingTime.setText("预约时间："+data.getBookingTime());
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_avatar)
        CircleImageView mImvAvatar;
        @BindView(R.id.tv_resv_user_name)
        TextView mTvResvUserName;
        @BindView(R.id.tv_booking_time)
        TextView mTvBookingTime;
        @BindView(R.id.tv_prod_name)
        TextView mTvProdName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    public void setOnOrderListener(OrderVerifyListsner listener) {
        this.mOnOrderListener = listener;
    }


}
