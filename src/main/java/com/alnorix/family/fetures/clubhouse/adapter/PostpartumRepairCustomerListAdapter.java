/*
 * Lists customer records, one card per PostpartumRepairCustomerBean. Each bind writes the full
 * name, a colored intent label, the customer source and the childbirth date. The holder's views
 * are filled by ButterKnife in its constructor. Tapping the phone icon reads the row's bean at
 * that moment and opens the dialer with the customer's mobile number filled in.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.tools.utils.CommonUtils;

public class PostpartumRepairCustomerListAdapter extends BaseRecyclerAdapter<PostpartumRepairCustomerBean> {

    private OrderVerifyListsner mOnOrderListener = null;
    private Context mContext = null;

    public PostpartumRepairCustomerListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postpartum_repair_customer, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PostpartumRepairCustomerBean data, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null or empty date leaves only the prefix; the source line below is handled the same
        // way.
        viewHolder.mTvChildbirth.setText("产期：" + (TextUtils.isEmpty(data.getChildbirth()) ? "" : data.getChildbirth()));
        viewHolder.mTvCustName.setText(CommonUtils.getFullName(data.getCustFirstName(), data.getCustLastName()));
        viewHolder.mTvCustIntentName.setText(data.getCustIntentName());
        // The color is chosen by exact text match against two intent labels, each with its own
        // color resource; any other value, including null, shows gray. A color is set in every
        // branch because holders are reused and would otherwise keep a previous row's color.
        if ("意向强烈".equals(data.getCustIntentName())) {
            viewHolder.mTvCustIntentName.setTextColor(CommonUtil.getColor(R.color.red_19));
        } else if ("意向一般".equals(data.getCustIntentName())) {
            viewHolder.mTvCustIntentName.setTextColor(CommonUtil.getColor(R.color.red_20));
        } else {
            viewHolder.mTvCustIntentName.setTextColor(Color.GRAY);
        }
        viewHolder.mTvCustSourceName.setText("客户来源：" + (!TextUtils.isEmpty(data.getCustSourceName()) ? data.getCustSourceName() : ""));
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    public void setOnOrderListener(OrderVerifyListsner onOrderListener) {
        mOnOrderListener = onOrderListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_cust_name)
        TextView mTvCustName;
        @BindView(R.id.tv_cust_intent_name)
        TextView mTvCustIntentName;
        @BindView(R.id.tv_cust_source_name)
        TextView mTvCustSourceName;
        @BindView(R.id.tv_childbirth)
        TextView mTvChildbirth;
        @BindView(R.id.imv_cust_mob_num)
        ImageView mImvCustMobNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void ToOrderDetailActivity(int position) {
            PostpartumRepairCustomerBean item = getItem(position);
        }

        /**
         * Reached through the ButterKnife binding, which wires only the phone icon, with
         * debouncing.
         */
        @OnClick({R.id.imv_cust_mob_num})
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.imv_cust_mob_num:
                    PostpartumRepairCustomerBean bean = getItem(getAdapterPosition());
                    // Any failure to start the dialer, such as no app handling ACTION_DIAL, is
                    // printed and swallowed, so the tap then does nothing.
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call. The number is appended to the tel: scheme as it is.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getCustMobNum()));
                        // Needed because mContext may not be an Activity, and starting an activity
                        // from a non-Activity context requires a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
