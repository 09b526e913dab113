/*
 * Binds order records into list cards and routes each card's taps. onBindDefaultViewHolder fills
 * the texts and thumbnail and decides which of the two action buttons to show. OrderListVH handles
 * clicks on the cancel button, the complete button and the whole card. A button tap looks up the
 * row's bean through getItem at the holder's current adapter position. It then sends the bean's
 * order code, the action word "finish" or "cancel", and the listener given to setOnOrderListener
 * (null until that is called) to RequestUtil.PostOrderCancel. A card tap opens the detail screen
 * for that order code.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.RequestUtil;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepair;

public class PostpartumRepairAdapter extends BaseRecyclerAdapter<PostpartumRepair.DataBean> {

    /**
     * Handed to RequestUtil.PostOrderCancel on every button tap; stays null unless
     * setOnOrderListener is called first.
     */
    private OrderVerifyListsner mOnOrderListener = null;
    /**
     * Used as the context for image loading, detail-screen navigation and the order requests.
     */
    private Context mContext = null;

    public PostpartumRepairAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postpartum_repair, parent, false);
        return new OrderListVH(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PostpartumRepair.DataBean data, int position) {
        OrderListVH orderListVH = (OrderListVH) holder;
        // A null or empty order name shows as blank. The other fields below are joined as they are
        // after fixed label prefixes. The count line reads getSonsuCount over getTotalCount, so 3
        // and 10 give "3/10次".
        orderListVH.tvOrderName.setText(TextUtils.isEmpty(data.getOrderName()) ? "" : data.getOrderName());
        orderListVH.tvExterUserName.setText("客户名称：" + data.getExterUserName());
        orderListVH.tvPayAmt.setText("折后金额：" + data.getPayAmt() + "元");
        orderListVH.tvCount.setText("产品次数：" + data.getSonsuCount() + "/" + data.getTotalCount() + "次");
        orderListVH.tvLastUseDate.setText("最近消费：" + data.getLastUseDate());
        orderListVH.tvOrderStatusName.setText(data.getOrderStatusName());
        // Cancel is shown only when the status code equals this exact string. Complete is hidden
        // only when the flag is exactly "0", so null or any other value shows it. Both are set on
        // every bind because holders are reused across rows.
        orderListVH.tv_order_cancel.setVisibility("00100002".equals(data.getOrderStatusCode()) ? View.VISIBLE : View.GONE);
        orderListVH.tv_order_complete.setVisibility("0".equals(data.getIsShowFinishButton()) ? View.GONE : View.VISIBLE);
        // The same default drawable is passed for both image arguments after the target view.
        ImageLoader.load(mContext, data.getThumbUrl(), orderListVH.imvThumbUrl, R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    public void setOnOrderListener(OrderVerifyListsner onOrderListener) {
        mOnOrderListener = onOrderListener;
    }


    /**
     * Looks up its views once and handles clicks for the card and both buttons, using the outer
     * adapter's context and listener.
     */
    public class OrderListVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ConstraintLayout container;
        public ImageView imvThumbUrl;
        public TextView tvOrderName;
        public TextView tvExterUserName;
        public TextView tvPayAmt;
        public TextView tvCount;
        public TextView tvLastUseDate;
        public TextView tvOrderStatusName;
        public TextView tv_order_cancel;
        public TextView tv_order_complete;


        public OrderListVH(View itemView) {
            super(itemView);
            imvThumbUrl = (ImageView) itemView.findViewById(R.id.imvThumbUrl);
            tvOrderName = (TextView) itemView.findViewById(R.id.tvOrderName);
            tvExterUserName = (TextView) itemView.findViewById(R.id.tvExterUserName);
            tvPayAmt = (TextView) itemView.findViewById(R.id.tvPayAmt);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            tvLastUseDate = (TextView) itemView.findViewById(R.id.tvLastUseDate);
            tvOrderStatusName = (TextView) itemView.findViewById(R.id.tvOrderStatusName);
            tv_order_cancel = (TextView) itemView.findViewById(R.id.tv_order_cancel);
            tv_order_cancel.setOnClickListener(this);
            tv_order_complete = (TextView) itemView.findViewById(R.id.tv_order_complete);
            tv_order_complete.setOnClickListener(this);
            container = (ConstraintLayout) itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        /**
         * Resolves the row's bean and opens the detail screen by its order code; the caller passes
         * the holder's current adapter position.
         */
        private void ToOrderDetailActivity(int position) {
            PostpartumRepair.DataBean item = getItem(position);
            UIHelper.ToPostpartumRepairDetailActivity(mContext, item.getOrderCode());
        }

        @Override
        public void onClick(View view) {
            // Both buttons call the same request method and differ only in the action word. The
            // row is read at tap time, so the bean matches the row currently shown.
            switch (view.getId()) {
                case R.id.tv_order_complete:
                    PostpartumRepair.DataBean orderCompleteBean = getItem(getAdapterPosition());
                    RequestUtil.PostOrderCancel(mContext, mOnOrderListener, "finish", orderCompleteBean.getOrderCode());
                    break;
                case R.id.tv_order_cancel:
                    PostpartumRepair.DataBean orderCancelBean = getItem(getAdapterPosition());
                    RequestUtil.PostOrderCancel(mContext, mOnOrderListener, "cancel", orderCancelBean.getOrderCode());
                    break;
                case R.id.container:
                    ToOrderDetailActivity(getAdapterPosition());
                    break;
            }
        }
    }
}
