/*
 * Shows a list of WaitUpdateBean rows. Each row is inflated from item_wait_upgrade and filled with
 * a header image, name, grade, upgrade time and hint. The adapter creates one WaitUpgradeHolder
 * per row view and gives every holder the same Callback passed to its own constructor. On bind,
 * initData stores the row's bean in the holder and writes its text. Taps on the history and detail
 * text views reach onClick through the holder's OnceClickListener, which passes the stored bean to
 * the Callback.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.fetures.clubhouse.bean.WaitUpdateBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

public class WaitUpgradeAdapter extends BaseRecyclerAdapter<WaitUpdateBean> {
    /**
     * May be null; holders then ignore the two taps instead of forwarding them.
     */
    private Callback callback;

    public WaitUpgradeAdapter(Context context, Callback callback, int itemTypes) {
        super(context, itemTypes);
        this.callback = callback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_upgrade, parent, false);
        return new WaitUpgradeHolder(view, callback);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, WaitUpdateBean item, int position) {
        // Relies on default view holders coming from onCreateDefaultViewHolder above, which always
        // returns a WaitUpgradeHolder.
        WaitUpgradeHolder viewHolder = (WaitUpgradeHolder) holder;
        viewHolder.initData(item);
    }

    public static class WaitUpgradeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.civ_header)
        CircleImageView civHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_upgrade_time)
        TextView tvUpgradeTime;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.tv_upgrade_history)
        TextView tvUpgradeHistory;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.shadow)
        Shadow shadow;
        private Context context;
        /**
         * Built in the field initializer with this holder as its target, before the constructor
         * body runs, so it exists when the listeners are attached.
         */
        private OnceClickListener onceListener = new OnceClickListener(this);
        private WaitUpgradeAdapter.Callback callback;
        private WaitUpdateBean data;

        public WaitUpgradeHolder(View itemView, WaitUpgradeAdapter.Callback callback) {
            super(itemView);
            context = itemView.getContext();
            // Must run before the setOnClickListener calls, because the @BindView fields stay null
            // until bind assigns them.
            ButterKnife.bind(this, itemView);
            this.callback = callback;
            tvUpgradeHistory.setOnClickListener(onceListener);
            tvDetail.setOnClickListener(onceListener);
        }

        public void initData(WaitUpdateBean data) {
            // Kept so onClick reports the bean last bound to this holder; when RecyclerView
            // rebinds a recycled holder, taps report the new row.
            this.data = data;
            ImageLoader.loadHeader(context, data.getMmatronImgUrl(), civHeader);
            tvName.setText(data.getMmatronName());
            tvGrade.setText(data.getMmatronGradeName());
            tvUpgradeTime.setText(data.getLastUpDate());
            tvHint.setText(data.getNextUpInfo());
        }


        @Override
        public void onClick(View v) {
            // Both views share one listener, so the view id picks which Callback method gets the
            // bean; a tap before any initData passes null.
            switch (v.getId()) {
                case R.id.tv_upgrade_history:
                    if (callback != null) {
                        callback.showUpgradeHistory(data);
                    }
                    break;
                case R.id.tv_detail:
                    if (callback != null) {
                        callback.showMmatronDetail(data);
                    }
                    break;
            }
        }
    }

    public interface Callback {
        void showUpgradeHistory(WaitUpdateBean data);

        void showMmatronDetail(WaitUpdateBean data);
    }
}
