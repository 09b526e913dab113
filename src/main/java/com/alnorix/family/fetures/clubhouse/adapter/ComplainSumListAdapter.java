/*
 * Shows one summary row per department: the department name with the number of solved complaints
 * over the total. setSrc keeps the given list and redraws, and each bind builds the row text from
 * one entry's fields.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.DrawableCenterTextView;
import com.alnorix.family.fetures.clubhouse.bean.ComplainSumBean;

import java.util.List;

public class ComplainSumListAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, not copied, so the caller's list must not change without
     * calling setSrc again.
     */
    private List<ComplainSumBean.DataBean> mList = null;


    /**
     * Replaces the data. Passing a null or empty list clears the adapter.
     */
    public void setSrc(List<ComplainSumBean.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complain_sum_item, null);
        return new ComplainSumListVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onBindViewHolder is only called when getItemCount is above zero, so mList is not null
        // here.
        ComplainSumBean.DataBean dataBean = mList.get(position);
        ComplainSumListVH sumListVH = (ComplainSumListVH) holder;
        // A null entry leaves the row as it was, so a recycled row keeps its old text.
        if (dataBean != null) {
            String complDeptName = dataBean.getComplDeptName();
            String complTotal = dataBean.getComplTotal();
            String solveTotal = dataBean.getSolveTotal();
            int totalComplain = 0;
            int totalSolve = 0;
            String item=null;
            StringBuffer stringBuilder = new StringBuffer();
            if (!TextUtils.isEmpty(complTotal)) {
                totalComplain = Integer.parseInt(complTotal);
            }
            if (!TextUtils.isEmpty(solveTotal)) {
                totalSolve = Integer.parseInt(solveTotal);
            }
            // The text is built only when both counts are present, e.g. department "Sales", solved
            // "3" and total "5" give "Sales：3/5", using a full-width colon.
            if(!TextUtils.isEmpty(complTotal)&&!TextUtils.isEmpty(solveTotal)){
                item =stringBuilder.append(complDeptName).append("：").append(solveTotal).append("/").append(complTotal).toString();
            }
            // When either count is missing, item stays null and the row is set to empty text.
            if(!TextUtils.isEmpty(item)){
                sumListVH.tv_item.setText(item);
            } else {
                sumListVH.tv_item.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public class ComplainSumListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_complain_sum_item)
        DrawableCenterTextView tv_item;

        public ComplainSumListVH(View itemView) {
            super(itemView);
            // Fills tv_item from the row view; the binding throws if the view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
