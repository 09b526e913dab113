/*
 * Shows order history rows in a RecyclerView, with the row count taken from a list of strings.
 * Each bound row runs initData. It fills the row's sub-content container with sub rows inflated
 * from layout resources, and each sub row is filled in turn with sub-sub rows.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 该适配器就算加入了数据也没有任何意义，因为他的内容布局是写死的。
 */
public class OrderHistoryRecordAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; setDatas replaces its contents instead of the reference.
     */
    private List<String> datas = new ArrayList<>();

    public void setDatas(List<String> datas) {
        // Copies the caller's elements in, so later edits to the caller's list do not change the
        // row count. A null argument leaves zero rows.
        this.datas.clear();
        if (datas != null)
            this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_history_record, parent, false);
        return new OrderHistoryRecordHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderHistoryRecordHoder orderHistoryRecordHoder = (OrderHistoryRecordHoder) holder;
        // Binding does not use position, so every row is built the same way.
        orderHistoryRecordHoder.initData();
    }

    @Override
    public int getItemCount() {
        // One row per string; for example, three strings give three rows.
        return datas.size();
    }

    public static class OrderHistoryRecordHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_tag)
        LinearLayout llTag;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_discount_unit)
        TextView tvDiscountUnit;
        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;
        @BindView(R.id.tv_after_discount_amount)
        TextView tvAfterDiscountAmount;
        @BindView(R.id.tv_discount_amount)
        TextView tvDiscountAmount;
        @BindView(R.id.ll_sub_content)
        LinearLayout llSubContent;
        @BindView(R.id.rl_remark)
        RelativeLayout rlRemark;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        /**
         * ButterKnife.bind fills the annotated fields, and initData relies on llSubContent being
         * set by it.
         */
        public OrderHistoryRecordHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData() {
            for (int i = 0; i < 5; i++) {
                llSubContent.removeAllViews();
                buildSubContent(llSubContent);
            }
        }

        private void buildSubContent(ViewGroup viewGroup) {
            // Inflated with the parent for its layout params but not attached, then added
            // explicitly below.
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_order_history_record_sub, viewGroup, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            LinearLayout llSub = view.findViewById(R.id.ll_sub);
            TextView tvDay = view.findViewById(R.id.tv_day);
            TextView tvDayUnit = view.findViewById(R.id.tv_day_unit);

            for (int i = 0; i < 5; i++) {
                llSub.removeAllViews();
                buildSubSubContent(llSub);
            }
            // Added after its inner rows are built, so the sub row arrives complete.
            viewGroup.addView(view);

        }

        private void buildSubSubContent(ViewGroup viewGroup) {
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_order_history_record_sub_sub, viewGroup, false);
            TextView tvContent = view.findViewById(R.id.tv_content);
            LinearLayout llCount = view.findViewById(R.id.ll_count);
            TextView tvX = view.findViewById(R.id.tv_x);
            TextView tvCount = view.findViewById(R.id.tv_count);
            // Appended after inflating with attachToRoot false, the same pattern as
            // buildSubContent.
            viewGroup.addView(view);
        }
    }


}
