/*
 * Each row is a String array whose element 0 is the title and element 1 is the amount. setDatas
 * replaces the list and redraws it. onBindViewHolder passes a row, together with whether it is the
 * last item, to ViewHolder.initData, which sets the texts and picks the amount colour. Only the
 * last row can get a colour based on the sign.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 月嫂账户余额列表adapter
 */
public class MmatronAmountAdapter extends RecyclerView.Adapter {

    /**
     * The list starts empty, so getItemCount is 0 before setDatas is called, and setDatas(null)
     * also gives 0.
     */
    private List<String[]> datas = new ArrayList<>();

    public void setDatas(List<String[]> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mmatron_amount, parent, false);
        return new ViewHolder(view);
    }

    /**
     * isLast is true only at the final position. For example, with 3 rows, position 2 gives 2 + 1
     * == 3.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).initData(datas.get(position), position + 1 == getItemCount());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        private String[] datas;
        private Context context;

        public ViewHolder(View view) {
            super(view);
            context = view.getContext();
            ButterKnife.bind(this, view);
        }

        /**
         * values must hold at least two elements, or reading values[1] throws. The subtitle is
         * always cleared.
         */
        public void initData(String[] values, boolean isLast) {
            tvTitle.setText(values[0]);
            tvSubTitle.setText("");
            if (values[1] != null) {
                // On the last row, "+50" turns the amount red_12 and "-50" turns it green_18. Any
                // other text, and every row that is not last, uses black_5, which also resets a
                // colour left on a recycled holder.
                if (isLast) {
                    // 最后一项单独处理颜色
                    if (values[1].startsWith("+")) {
                        tvAmount.setTextColor(context.getResources().getColor(R.color.red_12));
                    } else if (values[1].startsWith("-")) {
                        tvAmount.setTextColor(context.getResources().getColor(R.color.green_18));
                    } else
                        tvAmount.setTextColor(context.getResources().getColor(R.color.black_5));
                }
                else{
                    tvAmount.setTextColor(context.getResources().getColor(R.color.black_5));
                }

                tvAmount.setText(values[1]);
            } else
                tvAmount.setText("");
        }
    }

}
