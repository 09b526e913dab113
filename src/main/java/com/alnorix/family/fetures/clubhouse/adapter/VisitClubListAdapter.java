/*
 * Lists club visit bookings, one row per booking, each with an avatar, name, a column of
 * description lines, a status badge and a confirm button. onBindDefaultViewHolder hands each entry
 * to its holder's initData, which fills the views and styles them by the status text. A tap on the
 * confirm button passes through the holder's onClick and the adapter's getCallback to
 * confirmVisit. The callback is read at tap time, so setCallback works whether it is called before
 * or after rows exist.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.VisitListBean;

import java.util.List;

public class VisitClubListAdapter extends BaseRecyclerAdapter<VisitListBean.DataBean> {
    /**
     * Receives confirm taps. It stays null until setCallback is called, and taps are ignored while
     * it is null.
     */
    private VisitAdapterCallback callback;

    public VisitClubListAdapter(Context ctx, int sourceId) {
        super(ctx, sourceId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row's root layout params from
        // the RecyclerView without adding the row to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_club_list_item, parent, false);
        return new VisitClubListVH(view, this);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, VisitListBean.DataBean item, int position) {
        VisitClubListVH vh = (VisitClubListVH) holder;
        vh.initData(item);


    }

    public class VisitClubListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private VisitClubListAdapter adapter;
        /**
         * Holds the entry last passed to initData. onClick sends this entry, so a recycled row
         * confirms the booking it currently shows.
         */
        private VisitListBean.DataBean data;
        @BindView(R.id.iv_ava)
        CircleImageView iv_ava;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_subscribe)
        TextView tv_subscribe;

        public VisitClubListVH(View itemView, VisitClubListAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
            // The method reference wraps onClick in a listener, and the button is the only view
            // wired to it.
            tv_subscribe.setOnClickListener(this::onClick);
        }

        private void initData(VisitListBean.DataBean item) {
            this.data = item;
            String imgUrl = item.getExterUserAvtrUrl();
            String name = item.getExterUserLastName();
            String mob = item.getExterUserMobNum();
            String time = item.getBookingTime();
            String status = item.getBookingStatus();
            ImageLoader.load(mContext, imgUrl, iv_ava, R.mipmap.ic_dft_ava);
            tv_name.setText(name);
            // 生成展示内容
            this.buildContent(item.getDescList());


            // The button is hidden first, so only the second status branch turns it on. A
            // non-empty status that matches neither literal shows its badge text with the button
            // hidden.
            tv_subscribe.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(status)) {
                tv_status.setVisibility(View.VISIBLE);
                // The first status literal gets a red badge and no button. The second gets a green
                // badge and a green confirm button with its own label.
                if (status.equals("已参观")) {
                    tv_status.setBackgroundResource(R.drawable.bg_circle_red_1);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.red_6));
                    tv_subscribe.setVisibility(View.GONE);
                } else if (status.equals("未参观")) {
                    tv_status.setBackgroundResource(R.drawable.bg_circle_green_1);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.green_6));
                    tv_subscribe.setVisibility(View.VISIBLE);
                    tv_subscribe.setBackgroundResource(R.drawable.shape_subscribe_green_btn);
                    tv_subscribe.setTextColor(mContext.getResources().getColor(R.color.green_7));
                    tv_subscribe.setText("确认参观");
                }
                tv_status.setText(status);
            } else {
                tv_status.setVisibility(View.GONE);
                tv_subscribe.setVisibility(View.GONE);
            }

        }

        private void buildContent(List<String> ls) {
            // Holders are reused, so the previous entry's lines are removed before the new ones
            // are added. A null list leaves the container empty.
            ll_content.removeAllViews();
            if (ls != null) {
                for (String s : ls) {
                    TextView tv = buildTextView(s);
                    ll_content.addView(tv);
                }
            }


        }

        private TextView buildTextView(String s) {
            Context ctx = itemView.getContext();
            TextView tv = new TextView(ctx);
            // getDimensionPixelSize already returns pixels, so the size is set in px units to
            // avoid scaling it twice.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimensionPixelSize(R.dimen.size_13));
            tv.setTextColor(CommonUtil.getColor(R.color.gray_9));
            tv.setText(s);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            return tv;
        }


        @Override
        public void onClick(View v) {
            // Only the confirm button's id is acted on, and only when both the adapter and its
            // callback are set.
            if (v.getId() == R.id.tv_subscribe) {
                if (this.adapter != null && adapter.getCallback() != null) {
                    this.adapter.getCallback().confirmVisit(this.data);
                }
            }
        }
    }

    public void setCallback(VisitAdapterCallback callback) {
        this.callback = callback;
    }

    public VisitAdapterCallback getCallback() {
        return callback;
    }

    public interface VisitAdapterCallback {
        public void confirmVisit(VisitListBean.DataBean data);
    }
}
