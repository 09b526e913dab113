/*
 * Shows write-off records as rows, each with the user's avatar, the name with mobile number, and
 * the date with the write-off type. Each row inflates item_write_off, and the tap target forwards
 * that row's current bean to the Callback the activity sets. Each holder takes the callback when
 * it is constructed, so setCallback must run before rows are created.
 */
package com.alnorix.family.fetures.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.other.bean.WriteOffBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

public class WriteOffAdapter extends BaseRecyclerAdapter<WriteOffBean> {


    private Callback callback;

    public interface Callback {
        void toDetail(WriteOffBean bean);
    }

    /**
     * Holders already created keep the callback they were built with.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public WriteOffAdapter(Context context, int type) {
        super(context, type);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the item root's layout_ attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_write_off, null);
        return new WriteOffHolder(view, callback);
    }

    /**
     * The cast holds because onCreateDefaultViewHolder builds only WriteOffHolder.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, WriteOffBean bean, int position) {
        ((WriteOffHolder) holder).initData(bean);
    }

    public static class WriteOffHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.ll_detail)
        RelativeLayout llDetail;
        private Context context;
        private Callback callback;
        /**
         * Replaced on every bind, so a recycled holder reports the row it currently shows.
         */
        private WriteOffBean bean;

        public WriteOffHolder(View itemView, Callback callback) {
            super(itemView);
            this.callback = callback;
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // onceListener is set by a field initializer, which runs before this constructor body
            // even though it is declared lower down.
            llDetail.setOnClickListener(onceListener);
        }

        public void initData(WriteOffBean bean) {
            this.bean = bean;
            ImageLoader.loadHeader(context, bean.getAvtrUrl(), ivHeader);
            tvName.setText(bean.getExterUserName()+"  "+bean.getExterUserMob());    //用户和手机号
    tvHint.setText(bean.getWriteOffDate()+"  "+bean.getWriteOffTypeName());    //时间和类型

        }

        @Override
        public void onClick(View v) {
            // With no callback set, taps are ignored.
            if (callback != null) {
                callback.toDetail(bean);
            }
        }

        private OnceClickListener onceListener = new OnceClickListener(this);

    }
}
