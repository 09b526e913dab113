/*
 * Shows baby manuals, one row per bean, through the shared base recycler adapter, which hands each
 * item to onBindDefaultViewHolder. Each row holder builds its button background and hint format
 * once in its constructor, then reuses and recolours them on every bind. The manual status picks
 * one of two row styles. One offers making the manual and shows a countdown hint. The other offers
 * viewing and shows the approver as the hint.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.BabyManualBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BabyManualAdapter extends BaseRecyclerAdapter<BabyManualBean> {


    /**
     * RV_TYPE is passed unchanged to the base adapter.
     */
    public BabyManualAdapter(Context context, int RV_TYPE) {
        super(context, RV_TYPE);
    }


    @Override
    protected BabyManualHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_manual, parent, false);
        return new BabyManualHolder(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, BabyManualBean bean, int indexInView) {
        // The cast relies on onCreateDefaultViewHolder, which returns a BabyManualHolder.
        BabyManualHolder holder = (BabyManualHolder) viewHolder;
        holder.initData(bean);
    }

    public static class BabyManualHolder extends RecyclerView.ViewHolder {

        private BabyManualBean bean;

        @BindView(R.id.cl)
        ConstraintLayout cl;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_exit_msg)
        TextView tvExitMsg;
        @BindView(R.id.cl_content)
        ConstraintLayout clContent;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_send_tags)
        TextView tvSendTags;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;

        /**
         * One drawable per holder is shared across binds. initData recolours it every time, so a
         * recycled row never keeps the previous item's colour.
         */
        private GradientDrawable bgAction;
        /**
         * Holds a single format entry whose data is replaced on each bind to fill the %s in the
         * countdown hint.
         */
        private List<TextViewFormatUtil.ComplexFormat> formats;
        private Context context;

        public BabyManualHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Binding has to happen before anything in the constructor or initData reads the view
            // fields.
            ButterKnife.bind(this, itemView);

            // The corner radius is the x_12dp dimension resource, resolved to pixels.
            bgAction = RadiusDrawableUtil.buildRadiusBg(context.getResources().getDimension(R.dimen.x_12dp));
            formats = new ArrayList<>();
            formats.add(new TextViewFormatUtil.ComplexFormat(R.color.black_25, R.dimen.x_12dp, ""));
        }


        /**
         * Both branches set the button text, text colour, background colour and hint. As a result
         * nothing from a previously bound item survives when the row is recycled.
         */
        private void initData(BabyManualBean bean) {
            this.bean = bean;
            tvName.setText(bean.getExterUserName());
            tvTag.setText(bean.getCinRoomForShow());
            tvExitMsg.setText(bean.getCoutDateForShow()); //退房日期
            if ("01790001".equals(bean.getManualStatus())) { //若是“未生成”
                bgAction.setColor(CommonUtil.getColor(R.color.green_14));
                tvAction.setTextColor(CommonUtil.getColor(R.color.white));
                tvAction.setText("制作手册");

                tvAction.setTextColor(CommonUtil.getColor(R.color.white));
                // Only the data of the single format entry changes per bind. Its colour and size
                // resources were fixed in the constructor.
                formats.get(0).setData(bean.getLastCoutDaysForShow()); //离退房天数
                TextViewFormatUtil.textComplexFormat(tvHint, R.color.gray_78, "未生成手册，距离所日还剩 %s 天", formats);
            } else {
                bgAction.setColor(CommonUtil.getColor(R.color.gray_47));
                // A value of "1" gives the view-and-edit label. Any other value, including null,
                // gives the view-and-share label.
                if ("1".equals(bean.getCanViewAndEdit())) {
                    tvAction.setText("查看修改");
                } else {
                    tvAction.setText("查看分享");
                }
                tvAction.setTextColor(CommonUtil.getColor(R.color.black_25));

                tvHint.setText(bean.getApproverForShow()); //审批人名称
            }

            tvBabyName.setText(bean.getBabyName()); //宝宝名称
            tvSendTags.setText(bean.getSendStatusStr()); //推送状态

            // This is set after the branch so the drawable already carries this item's colour.
            tvAction.setBackground(bgAction);
            ImageLoader.loadHeader(context, bean.getExterUserAvtrUrl(), ivHeader);
        }
    }
}
