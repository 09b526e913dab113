/*
 * Lists upgrade history entries in a RecyclerView, one UpgradeHistoryHolder per row, and lets the
 * host react when a row's detail text is tapped. The adapter takes a Callback at construction and
 * passes it to each holder it creates. Each holder keeps the bean from its latest initData. Its
 * click handler, reached through OnceClickListener, sends that bean to the callback.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.fetures.clubhouse.bean.UpGradeMmatronHistoryBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

public class UpgradeHistoryAdapter extends BaseRecyclerAdapter<UpGradeMmatronHistoryBean> {

    /**
     * Shared by every holder this adapter creates; if it is null, detail taps do nothing.
     */
    private Callback callback;


    public UpgradeHistoryAdapter(Context context, Callback callback, int resId) {
        super(context, resId);
        this.callback = callback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {  //创建ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upgrade_history, parent, false);
        return new UpgradeHistoryHolder(view, callback);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UpGradeMmatronHistoryBean item, int position) {  //数据绑定
        ((UpgradeHistoryHolder) holder).initData(item);
    }

    public static class UpgradeHistoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        private Callback callback;

        @BindView(R.id.civ_header)
        CircleImageView civHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_before)
        TextView tvBefore;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_after)
        TextView tvAfter;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.shadow)
        Shadow shadow;

        /**
         * onceListener is a field initializer, so it already exists when this body runs after
         * super(itemView). It must be attached after ButterKnife.bind, because tvDetail is null
         * before that call.
         */
        public UpgradeHistoryHolder(View itemView, Callback callback) {
            super(itemView);
            context = itemView.getContext();
            this.callback = callback;
            ButterKnife.bind(this, itemView);
            tvDetail.setOnClickListener(onceListener);
        }

        /**
         * Holds the item from the latest initData so onClick reports the row currently shown;
         * before any bind it is null.
         */
        private UpGradeMmatronHistoryBean bean;

        public void initData(UpGradeMmatronHistoryBean item) {
            this.bean = item;
            ImageLoader.loadHeader(context, item.getMmatronImgUrl(), civHeader);
            tvName.setText(item.getMmatronName());
            tvHint.setText(item.getLastUpDate());
            // Both views are hidden on every bind, so the row shows only tvAfter with the next
            // upgrade info and tvHint with the last upgrade date.
            tvBefore.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
            tvAfter.setText(item.getNextUpInfo());
        }

        // Guards against repeated clicks and forwards to onClick
        private OnceClickListener onceListener = new OnceClickListener(this);

        @Override
        public void onClick(View view) {
            // Only tvDetail is given this listener. The null check lets an adapter built with a
            // null callback ignore taps.
            switch (view.getId()) {
                case R.id.tv_detail:
                    if (callback != null) {
                        callback.showMmatronDetail(bean);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Implemented by the host to react to a tap on a row's detail text; it receives the bean bound
     * to that row.
     */
    public interface Callback {
        void showMmatronDetail(UpGradeMmatronHistoryBean bean);
    }
}
