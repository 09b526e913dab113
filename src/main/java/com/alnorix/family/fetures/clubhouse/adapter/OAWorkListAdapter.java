/*
 * Shows a list of OAWorkBean items as rows with a title, creator and start time, and opens a web
 * page for the tapped row. The base adapter calls onCreateDefaultViewHolder to inflate
 * item_oa_work and onBindDefaultViewHolder to fill it. The ViewHolder's views are bound by
 * ButterKnife when it is built. Tapping a row passes that item's jump URL and web title to
 * UIHelper.ToH5TableActivity.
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
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.OAWorkBean;

public class OAWorkListAdapter extends BaseRecyclerAdapter<OAWorkBean> {
    private OrderVerifyListsner mOnOrderListener = null;


    public OAWorkListAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_work, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final OAWorkBean item, int position) {
        ViewHolder vh = (ViewHolder) holder;

        vh.mTvCreateUser.setText(item.getCreateUser());
        // Hides the creator line when the creator is null or empty, so a blank value takes no
        // space. Visibility is set on every bind, so a recycled row never keeps the state of the
        // item it showed before.
        vh.mTvCreateUser.setVisibility(TextUtils.isEmpty(item.getCreateUser()) ? View.GONE : View.VISIBLE);

        vh.mTvTitle.setText(item.getTitle());
        vh.mTvStartTime.setText(item.getStartTime());
        // The listener is replaced on every bind and captures the final item, so a recycled row
        // always opens the URL of the item it now shows.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.ToH5TableActivity(view.getContext(), item.getJumpUrl(), item.getWebTitle());
            }
        });
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    public void setOnOrderListener(OrderVerifyListsner onOrderListener) {
        mOnOrderListener = onOrderListener;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. ButterKnife fills
     * the three annotated fields from itemView in the constructor, and binding fails if any id is
     * missing from item_oa_work.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_create_user)
        TextView mTvCreateUser;
        @BindView(R.id.tv_start_time)
        TextView mTvStartTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
