/*
 * Lists customers who have left, in a RecyclerView. The base adapter inflates left_contract_item
 * through onCreateDefaultViewHolder and passes each CoutListBean.DataBean to
 * onBindDefaultViewHolder. That method writes the full name, a labelled departure date and the
 * avatar into the row.
 */
package com.alnorix.family.fetures.customer.adapter;

import android.content.Context;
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
import com.alnorix.family.fetures.clubhouse.bean.CoutListBean;
import com.alnorix.family.tools.utils.CommonUtils;

/**
 * 离开客户
 */

public class LeftListAdapter extends BaseRecyclerAdapter<CoutListBean.DataBean> {
    public LeftListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    private int avaSize;

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the root layout params from the XML are dropped, and RecyclerView
        // supplies defaults.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_contract_item, null);

        LeftContractListVH itemVH = new LeftContractListVH(view);

        return itemVH;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CoutListBean.DataBean item, int position) {
        LeftContractListVH vh = (LeftContractListVH) holder;

        String name = CommonUtils.getFullName(item.getUserFirstName(), item.getUserLastName());
        String ava = item.getAvtrUrl();
        String date = item.getCoutDate();

        // An empty or null name skips the write and leaves the text view as it was.
        if (!TextUtils.isEmpty(name)) {
            vh.tv_name.setText(name);
        }
        // The date appears after a departure-date label. An empty date clears the text instead, so
        // a reused row shows no earlier date.
        if (!TextUtils.isEmpty(date)) {
            vh.tv_date.setText("离店日期：" + date);
        } else {
            vh.tv_date.setText("");
        }
        // The avatar is loaded on every bind with the URL passed as is, even when it is empty, and
        // ic_dft_ava is given as the resource argument.
        ImageLoader.load(mContext, ava, vh.iv_ava, R.mipmap.ic_dft_ava);

    }

    class LeftContractListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_ava)
        ImageView iv_ava;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;

        public LeftContractListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
