/*
 * Shows a single-choice list of items, each with a name, an address and a check box. Tapping a row
 * marks that row checked, unchecks every other row and redraws. The adapter keeps the caller's
 * list by reference and writes the check state into the items through AssignSubsyData.setCheck.
 * The caller therefore reads the choice back from its own list or from getDatas.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

import java.util.List;

public class AssignSubsyAdapter extends RecyclerView.Adapter {
    /**
     * Not copied: setDatas stores the caller's list, and selectItem changes its elements.
     */
    private List<? extends AssignSubsyData> datas;

    public List<? extends AssignSubsyData> getDatas() {
        return datas;
    }

    public void setDatas(List<? extends AssignSubsyData> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assign_subsy, parent, false);
        return new AssignSubsyHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AssignSubsyHolder) holder).initData(datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Sets every item, so at most one stays checked: position 2 in a four-item list leaves only
     * index 2 true, and a position outside the list unchecks them all.
     */
    public void selectItem(int position) {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setCheck(i == position);
        }
        notifyDataSetChanged();
    }

    public interface AssignSubsyData {
        boolean isCheck();

        void setCheck(boolean check);

        String getSubsyName();

        String getSubsyAddress();
    }

    public static class AssignSubsyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        @BindView(R.id.tv_subsy_name)
        TextView tvSubsyName;
        @BindView(R.id.tv_subsy_address)
        TextView tvSubsyAddress;
        @BindView(R.id.parent)
        LinearLayout parent;
        private AssignSubsyData bean;
        private Context mContext;
        /**
         * Reads position when the tap happens, so it uses the index saved by the latest initData,
         * not the one from when the holder was made.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectItem(position);
            }
        };
        private int position;
        private AssignSubsyAdapter adapter;

        public AssignSubsyHolder(View itemView, AssignSubsyAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = itemView.getContext();
            this.adapter = adapter;
            itemView.setOnClickListener(listener);
        }

        /**
         * The check box and background follow the item's check state, green_20 when checked and
         * white otherwise. Both are set on every bind because holders are reused for other items.
         */
        public void initData(AssignSubsyData bean, int position) {
            this.position = position;
            this.bean = bean;
            cbItem.setChecked(bean.isCheck());
            if (bean.isCheck()) {
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.green_20));
            } else {
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            tvSubsyName.setText(bean.getSubsyName());
            tvSubsyAddress.setText(bean.getSubsyAddress());
        }
    }
}
