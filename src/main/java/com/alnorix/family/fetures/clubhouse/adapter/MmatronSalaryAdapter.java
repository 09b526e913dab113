/*
 * Shows a list of reward and punishment records, one card each, with a tap-to-expand panel of
 * sub-items and a list of audit steps. setDatas replaces the list and refreshes.
 * onCreateViewHolder hands each new ViewHolder the adapter's current callback, so setCallback must
 * come before rows are created. After each bind, a ViewHolder measures its sub-item panel once,
 * collapses it to zero height, and animates the height on tap while reporting each growth step
 * through Callback.scrollView. Agree and reject taps go to Callback.updateVerify with the record's
 * code and "1" or "0".
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSalaryDetailBean;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.utils.RadiusDrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class MmatronSalaryAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the count is zero before setDatas. setDatas keeps the caller's list
     * reference, and getItemCount treats a null list as empty.
     */
    private List<MmatronSalaryDetailBean.RewardsPunishmentsInfo> datas = new ArrayList<>();

    public void setDatas(List<MmatronSalaryDetailBean.RewardsPunishmentsInfo> datas) {
        this.datas = datas;
        // A full refresh rebinds every visible row, which also rebuilds and re-collapses its
        // detail panel.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_mmatron_salary, parent, false);
        // The callback is read at creation time, so a callback set later only reaches holders
        // created afterwards.
        return new ViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds ViewHolder instances, so this cast holds for every row.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.initData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_record_detail)
        LinearLayout llRecordDetail;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.fl)
        FrameLayout fl;
        @BindView(R.id.tv_rejuct)
        TextView tvRejuct;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.ll_action)
        LinearLayout llAction;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.bg)
        LinearLayout bg;
        @BindView(R.id.detail)
        LinearLayout detail;
        @BindView(R.id.approve_detail)
        LinearLayout approveDetail;
        /**
         * Holds one DetailHolder per sub-item view in llRecordDetail; it is cleared and refilled
         * on every bind.
         */
        private List<DetailHolder> holders = new ArrayList<>();
        private MmatronSalaryDetailBean.RewardsPunishmentsInfo info;
        private Context context;
        private Callback callback;
        /**
         * One rounded background per holder. initData recolours it by status and sets it on bg
         * each time.
         */
        private GradientDrawable drawable;
        /**
         * True while the panel is expanded or expanding. Each tap on bg flips it.
         */
        private boolean isShow = false;
        /**
         * Last height change in pixels applied by the animation; the update listener recomputes it
         * every frame.
         */
        private int dy;
        /**
         * Natural height of the detail panel, captured by the one-shot layout listener before
         * collapsing. The expand animation runs up to this value.
         */
        private int detailHeight;

        public ViewHolder(View itemView, Callback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
            this.context = itemView.getContext();
            // The corner radius comes from the size_8 dimension resource.
            drawable = RadiusDrawableUtil.buildRadiusBg(context.getResources().getDimension(R.dimen.size_8));
            // All three clickable views share one listener that dispatches on the view id.
            bg.setOnClickListener(listener);
            tvRejuct.setOnClickListener(listener);
            tvAgree.setOnClickListener(listener);
        }

        public void initData(MmatronSalaryDetailBean.RewardsPunishmentsInfo info) {
            this.info = info;
            // Creator name, creation time and a fixed suffix are joined with no separator between
            // them.
            tvTitle.setText(info.getCrtUserName() + info.getCrtTime() + "提交");
            StringBuilder sb = new StringBuilder();
            // The approver name is prefixed only when present. For example, approver "A" with
            // status "S" gives "AS >", and no approver gives "S >".
            if (!TextUtils.isEmpty(info.getApproveUserName())) {
                sb.append(info.getApproveUserName());
            }
            sb.append(info.getStatusName()).append(" >");
            tvStatus.setText(sb.toString());

            tvAmount.setText(info.getRewardsPrice());
            // Colours are chosen by exact status name: the in-review and approved names get red
            // and green pairs. Any other name, null included, falls back to white text on gray.
            if ("审核中".equals(info.getStatusName())) {
                tvStatus.setTextColor(context.getResources().getColor(R.color.red_12));
                drawable.setColor(context.getResources().getColor(R.color.red_14));
            } else if ("审核通过".equals(info.getStatusName())) {
                tvStatus.setTextColor(context.getResources().getColor(R.color.green_7));
                drawable.setColor(context.getResources().getColor(R.color.green_19));
            } else {
                tvStatus.setTextColor(context.getResources().getColor(R.color.white));
                drawable.setColor(context.getResources().getColor(R.color.gray_43));
            }

            // The agree and reject buttons show only when the audit flag is exactly "1"; null or
            // any other value hides them.
            if ("1".equals(info.getAuditFlg())) {
                llAction.setVisibility(View.VISIBLE);
            } else {
                llAction.setVisibility(View.GONE);
            }

            // The same drawable instance is recoloured above and reused on every bind of this
            // holder.
            bg.setBackground(drawable);

            if (!TextUtils.isEmpty(info.getRemark())) {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(info.getRemark());
            } else {
                tvRemark.setVisibility(View.GONE);
            }
            buildApproveDetails(info.getMmatronRewardsPunishmentsAuditList());
            buildDetails(info.getMmatronRewardsPunishmentsInfoSubList());
        }

        private void buildApproveDetails(List<MmatronSalaryDetailBean.RewardsPunishmentsAudit> list) {
            // With no audit entries, the whole audit frame is hidden. Otherwise old rows are
            // removed first, so rebinding a recycled holder does not stack them.
            if (list != null && list.size() > 0) {
                fl.setVisibility(View.VISIBLE);
                approveDetail.removeAllViews();
                View view;
                int index = 0;
                for (MmatronSalaryDetailBean.RewardsPunishmentsAudit item : list) {
                    view = LayoutInflater.from(context).inflate(R.layout.item_approve_detail, null, false);
                    View v = view.findViewById(R.id.v_line);
                    TextView tv_approve_remark = (TextView) view.findViewById(R.id.tv_approve_remark);
                    TextView tv_approve_status = (TextView) view.findViewById(R.id.tv_approve_status);
                    // The divider is hidden only on the first entry, so lines appear between
                    // entries but not above the first.
                    v.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
                    // Reads as a label, the status name, then the auditor and time inside
                    // full-width parentheses. Java string concatenation prints any null part as
                    // "null".
                    tv_approve_status.setText("审核状态：" + item.getStatusName() + "（" + item.getAuditUserName() + " " + item.getCrtTime() + "）");
                    if (!TextUtils.isEmpty(item.getRemark())) {
                        tv_approve_remark.setVisibility(View.VISIBLE);
                        tv_approve_remark.setText("审核备注：" + item.getRemark());
                    } else {
                        tv_approve_remark.setVisibility(View.GONE);
                    }
                    approveDetail.addView(view);
                    index++;
                }
            } else {
                fl.setVisibility(View.GONE);
            }
        }

        private void buildDetails(List<MmatronSalaryDetailBean.RewardsPunishmentsInfoSub> list) {
            // The panel is reset to wrap content so the next layout pass measures its full height,
            // even if an earlier bind or animation left it collapsed or part-open.
            ViewGroup.LayoutParams layoutParams = detail.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                detail.setLayoutParams(layoutParams);
            }
            // 记录有更新，所以先清空
            llRecordDetail.removeAllViews();
            // holders is cleared together with the views, so it never keeps rows that are no
            // longer shown.
            holders.clear();
            if (list != null && list.size() > 0) {
                for (MmatronSalaryDetailBean.RewardsPunishmentsInfoSub item : list) {
                    buildDetail(item);
                }
            }
            // The height is only known after layout, so it is read in a listener that each bind
            // adds afresh and that removes itself after one call.
            detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // This measured value becomes the target of the next expand animation.
                    detailHeight = detail.getHeight();
                    //remove the global layout listener
                    detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //now height is known at this point, collapse the detail
                    detail.getLayoutParams().height = 0;
                    detail.requestLayout();
                }
            });

        }

        private void buildDetail(MmatronSalaryDetailBean.RewardsPunishmentsInfoSub subInfo) {
            // The parent is passed so layout params match llRecordDetail, but the view is not
            // attached here; addView attaches it below.
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_dispatch_salary_adjustment, llRecordDetail, false);
            // Any padding the row layout defines is dropped inside this panel.
            view.setPadding(0, 0, 0, 0);
            DetailHolder holder = new DetailHolder(view);
            holders.add(holder);
            llRecordDetail.addView(view);
            // Each sub-item gets its own DetailHolder, kept in holders until the next bind clears
            // it.
            holder.initData(subInfo);

        }

        /**
         * Reused buffer for getLocationOnScreen; index 1 is the row's top y on screen.
         */
        private int[] location = new int[2];
        /**
         * Both animators share this listener. Each frame sets the panel height to the animated
         * value and stores the change as dy. It reports dy and the row's screen top only while
         * expanding and only when the height moved. For example, a frame from 120 to 150 reports
         * dy 30.
         */
        private ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
            int value = (int) animation.getAnimatedValue();
            itemView.getLocationOnScreen(location);
            ViewGroup.LayoutParams layoutParams = detail.getLayoutParams();
            if (layoutParams != null) {
                dy = value - layoutParams.height;
                layoutParams.height = value;
                if (isShow && dy != 0) {
                    callback.scrollView(dy, location[1]);
                }
                detail.requestLayout();
            }
        };

        private void agree() {
            // Sends the record code with "1"; rejuct sends "0" for the same record.
            callback.updateVerify(info.getMmatronRewardsPunishmentsCode(), "1");
        }

        private void rejuct() {
            callback.updateVerify(info.getMmatronRewardsPunishmentsCode(), "0");
        }

        private View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.bg:
                    toggleLayoutDetail();
                    break;
                case R.id.tv_agree:
                    agree();
                    break;
                case R.id.tv_rejuct:
                    rejuct();
                    break;
            }
        };
        /**
         * Only one of these should run at a time, so each toggle cancels the other before starting
         * its own.
         */
        private ValueAnimator hidden;
        private ValueAnimator show;

        /**
         * Each tap flips isShow and animates from the panel's current height over 500 ms, so a tap
         * mid-animation reverses from where it is. For example, tapping at 80 of 200 while opening
         * collapses from 80 to 0.
         */
        private void toggleLayoutDetail() {
            ViewGroup.LayoutParams layoutParams = detail.getLayoutParams();
            isShow = !isShow;
            if (isShow) {
                detail.setVisibility(View.VISIBLE);
                if (hidden != null) hidden.cancel();
                // The update listener overwrites dy on the first frame.
                dy = layoutParams.height;
                // Runs up to detailHeight; until a layout pass has recorded it, that value is 0.
                show = ObjectAnimator.ofInt(new int[]{layoutParams.height, detailHeight});
                show.addUpdateListener(updateListener);
                show.setDuration(500L);
                show.start();
            } else {
                if (show != null) show.cancel();
                // Collapsing reports no scroll steps, because the update listener checks isShow,
                // which is already false here.
                hidden = ObjectAnimator.ofInt(new int[]{layoutParams.height, 0});
                hidden.addUpdateListener(updateListener);
                hidden.setDuration(500L);
                hidden.start();
            }
        }

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private Callback callback;

    /**
     * updateVerify receives the record code and "1" for agree or "0" for reject. scrollView
     * receives one height step in pixels and the row's current top y on screen.
     */
    public interface Callback {
        void updateVerify(String salaryId, String type);

        void scrollView(int dy, int top);
    }

    public static
    class DetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_additional)
        TextView tvAdditional;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_cost_stream)
        LinearLayout llCostStream;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;
        private MmatronSalaryDetailBean.RewardsPunishmentsInfoSub subInfo;
        /**
         * One Dater per holder; initData clears it before each parse of the month.
         */
        private Dater dater = new Dater();

        public DetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // subInfo is read when the click happens, so the tap opens the photos of whichever
            // sub-item was bound last.
            tvAdditional.setOnClickListener(v -> {
                UIHelper.ToPhotoShow(itemView.getContext(), subInfo.getFileCodeList());
            });
        }


        public void initData(MmatronSalaryDetailBean.RewardsPunishmentsInfoSub subInfo) {
            this.subInfo = subInfo;
            dater.clear();
            dater.parse(subInfo.getBelongMonth());
            // tvDate changes only when parsing configured the Dater; otherwise it keeps the text
            // it already had.
            if (dater.isConfiged()) {
                tvDate.setText(dater.format("yyyy.MM"));
            }
            // The money-stream id maps to text split on ">>": the first part fills tvLeft and the
            // second fills tvRight, so "A>>B" shows A and B. With no text the row becomes
            // INVISIBLE and keeps its space.
            String costStream = CommonCheckData.getCostStreamById(subInfo.getMoneyStream());
            if (!TextUtils.isEmpty(costStream)) {
                final String[] costs = costStream.split(">>");
                llCostStream.setVisibility(View.VISIBLE);
                tvLeft.setText(costs[0]);
                tvRight.setText(costs[1]);
            } else {
                llCostStream.setVisibility(View.INVISIBLE);
            }
            // Only "1" shows the add marker; any other type, null included, shows the deduct
            // marker.
            if ("1".equals(subInfo.getRewardDeductType())) {
                tvType.setText("加");
            } else {
                tvType.setText("扣");
            }
            // The count line prefers the comment name, then falls back to a quantity label with
            // the count, and is hidden when both are empty.
            if (!TextUtils.isEmpty(subInfo.getCommentName())) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(subInfo.getCommentName());
            } else {
                if (!TextUtils.isEmpty(subInfo.getRewardDeductCount())) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText("数量：" + subInfo.getRewardDeductCount());
                }else {
                    tvCount.setVisibility(View.GONE);
                }
            }

            tvAmount.setText(subInfo.getRewardDeductTotalAmt());
            tvTitle.setText(subInfo.getRewardDeductName());
            // The attachment link shows only for a non-empty file list, which is the list the
            // click handler opens.
            if (subInfo.getFileCodeList() != null && subInfo.getFileCodeList().size() > 0) {
                tvAdditional.setVisibility(View.VISIBLE);
            } else {
                tvAdditional.setVisibility(View.GONE);
            }
        }
    }
}
