/*
 * Lists the reward and deduction entries of a salary adjustment and lets the user delete an entry
 * or open its photos. The adapter holds the entry list. Each ViewHolder keeps a reference back to
 * the adapter and to the entry it shows. Its click listener can then remove that entry from the
 * adapter's list, refresh the RecyclerView and tell the owner through Callback. initData() fills a
 * row from one entry: the month, the money flow split on ">>", add or deduct, the amount, the
 * title, an attachment label and an optional count line.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.PhotoBean;
import com.alnorix.family.models.request.SalaryAdjustmentBody;
import com.alnorix.family.tools.utils.Dater;

import java.util.ArrayList;
import java.util.List;

public class SubmitSalaryAdjustmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called through updateData() after an entry has been deleted from the list.
     */
    public interface Callback {
        void notifityDataSetChanged();
    }

    private Callback callback;
    /**
     * Starts empty, so getItemCount() is zero before setDatas() is called.
     */
    private List<SalaryAdjustmentBody.RewardsPunishment> datas = new ArrayList<>();

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDatas(List<SalaryAdjustmentBody.RewardsPunishment> datas) {
        // The list is kept by reference, so deletions made from rows also change the caller's
        // list.
        this.datas = datas;
    }

    public List<SalaryAdjustmentBody.RewardsPunishment> getDatas() {
        return datas;
    }

    public void updateData(){
        if (callback != null) {
            callback.notifityDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_submit_salary_adjustment,
                        parent, false);
        // The holder receives this adapter so that delete clicks can change its list and refresh
        // it.
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).initData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_additional)
        TextView tvAdditional;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;

        /**
         * Each holder keeps one Dater and reuses it for every entry bound to it.
         */
        private Dater dater = new Dater();

        /**
         * The entry currently bound to this row. initData() replaces it and the click listener
         * reads it.
         */
        private SalaryAdjustmentBody.RewardsPunishment bean;

        private SubmitSalaryAdjustmentAdapter adapter;

        public ViewHolder(View itemView, SubmitSalaryAdjustmentAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
            rlDelete.setVisibility(View.VISIBLE);
            rlDelete.setOnClickListener(listener);
            tvAdditional.setOnClickListener(listener);
        }

        /**
         * Field initializers run after super() and before the rest of the constructor body, so
         * listener is already set when the constructor attaches it.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_delete:
                        // Removes the first entry equal to the bound one, refreshes the whole
                        // list, then notifies the owner.
                        adapter.getDatas().remove(bean);
                        adapter.notifyDataSetChanged();
                        adapter.updateData();
                        break;
                    case R.id.tv_additional:
                        if (bean.getPhotoBeans().size() > 0) {
                            ArrayList<String> datas = new ArrayList<>();
                            // The loop variable shadows the bean field. The URLs are collected in
                            // photo order and shown together.
                            for (PhotoBean bean : bean.getPhotoBeans()) {
                                datas.add(bean.getFileUrl());
                            }
                            UIHelper.ToPhotoShow(itemView.getContext(), datas);
                        }
                        break;
                }
            }
        };

        public void initData(SalaryAdjustmentBody.RewardsPunishment bean) {
            this.bean = bean;
            dater.parse(bean.getBelongMonth());
            tvDate.setText(dater.format("yyyy.MM"));
            // money stream is "left>>right"
            String[] amount = bean.getMoneyStreamString().split(">>");
            // Both halves are read, so the string must contain ">>". For example, "3000>>3200"
            // shows "3000" on the left and "3200" on the right.
            tvLeft.setText(amount[0]);
            tvRight.setText(amount[1]);

            // Only type "1" reads as an addition; any other value, null included, is shown as a
            // deduction.
            if ("1".equals(bean.getRewardDeductType())) {
                tvType.setText("加");
            } else {
                tvType.setText("扣");
            }
            tvAmount.setText(bean.getSymbolAmount());
            tvTitle.setText(bean.getRewardDeductTypeName());
            // The label depends on the file codes, while the photos opened on click come from
            // getPhotoBeans().
            if (bean.getFileCode() != null && bean.getFileCode().size() > 0) {
                tvAdditional.setText("查看附件");
                tvAdditional.setTextColor(CommonUtil.getColor(R.color.blue_4));
            } else {
                tvAdditional.setText("无附件");
                tvAdditional.setTextColor(CommonUtil.getColor(R.color.gray_9));
            }
            // A title takes precedence over a count, and with neither the count line is hidden.
            // Setting visibility in every branch keeps recycled rows correct.
            if (!TextUtils.isEmpty(bean.getMmatronRewordsTitle())) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(bean.getMmatronRewordsTitle());
            } else if (!TextUtils.isEmpty(bean.getRewardCount())) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText("数量：" + bean.getRewardCount());
            } else {
                tvCount.setVisibility(View.GONE);
            }
        }
    }
}
