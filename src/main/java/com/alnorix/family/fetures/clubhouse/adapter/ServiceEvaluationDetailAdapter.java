/*
 * Lists service comments in a RecyclerView. The adapter inflates item_service_evaluation_detail
 * into ServiceEvaluationDetailHolder and passes each MmatronDispatchServiceCommentBean to
 * initData. initData stores the bean and fills avatar, name, score, date, comment text and pl. The
 * holder installs one PhotoCallback on pl in its constructor, and that callback reads whichever
 * bean was bound last. So the same callback serves every item the recycled holder shows.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.FloatRatingView;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.fetures.clubhouse.bean.MmatronDispatchServiceCommentBean;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;

public class ServiceEvaluationDetailAdapter extends BaseRecyclerAdapter<MmatronDispatchServiceCommentBean> {

    public ServiceEvaluationDetailAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {  //创建ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_evaluation_detail, parent, false);
        return new ServiceEvaluationDetailHolder(view);
    }

    /**
     * The cast holds because onCreateDefaultViewHolder above only returns
     * ServiceEvaluationDetailHolder.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MmatronDispatchServiceCommentBean item, int position) {  //数据绑定
        ((ServiceEvaluationDetailHolder) holder).initData(item);
    }

    public static class ServiceEvaluationDetailHolder extends RecyclerView.ViewHolder {

        private Context context;
        @BindView(R.id.civ)
        CircleImageView civ;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.rating)
        FloatRatingView rating;
        @BindView(R.id.tv_submit_date)
        TextView tvSubmitDate;
        @BindView(R.id.tv_evaluation)
        TextView tvEvaluation;
        @BindView(R.id.pl)
        PhotoLayout pl;

        public ServiceEvaluationDetailHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // callback is a field initializer, and Java runs those after super(itemView) and
            // before the rest of this body, so it is already non-null when handed to pl here.
            pl.setCallback(callback);
        }

        /**
         * Set by initData and read at click time by callback; it stays null until the first bind.
         */
        private MmatronDispatchServiceCommentBean bean;

        private PhotoLayout.PhotoCallback callback = new PhotoLayout.PhotoCallback() {
            @Override
            public void addPhoto() {

            }

            // Copies the bound bean's URL list into a new ArrayList and opens the photo viewer
            // with it and the tapped index, so the viewer gets every photo of this comment. The
            // list is non-empty whenever pl can be tapped, because initData hides pl when the list
            // is null or empty.
            @Override
            public void onClickItem(int position) {
                ArrayList<String> img_url = new ArrayList<>();
                for (String item : bean.getAttachUrlList()) {
                    img_url.add(item);
                }
                UIHelper.ToPhotoShow(context, img_url, position);
            }

            @Override
            public void onDelete(int position) {

            }
        };

        public void initData(MmatronDispatchServiceCommentBean item) {
            this.bean = item;
            ImageLoader.load(context, item.getExterUserAvtr(), civ);
            tvCustomerName.setText(item.getExterUserNickName());
            try {
                // The rating is made visible before parsing so that a row hidden on an earlier
                // bind comes back. A score of "4.5" sets a rate of 4.5. A null or non-numeric
                // score such as "" or "good" makes parseFloat throw, and the catch hides the
                // rating again.
                rating.setVisibility(View.VISIBLE);
                rating.setRate(Float.parseFloat(item.getScore()));
            } catch (Exception E) {
                rating.setVisibility(View.GONE);
            }
            tvSubmitDate.setText(item.getCommentDate());
            tvEvaluation.setText(item.getComment());
            // Null and empty attachment lists both hide pl; otherwise pl is shown and resetImages
            // is given this item's list.
            if (item.getAttachUrlList() != null && item.getAttachUrlList().size() > 0) {
                pl.setVisibility(View.VISIBLE);
                pl.resetImages(item.getAttachUrlList());
            } else {
                pl.setVisibility(View.GONE);
            }
        }
    }
}
