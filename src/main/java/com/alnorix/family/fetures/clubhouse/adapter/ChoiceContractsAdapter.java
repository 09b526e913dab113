/*
 * Lists contacts from any list of ChoiceContractsData items for single choice, with a checkbox on
 * each row and a letter header where the data marks a row as first in its group. Each holder keeps
 * a reference to the adapter and gets one click listener in its constructor. On each bind,
 * initData stores the row's data and position in the holder. A tap writes that position into the
 * adapter's mSelectedPos, reports 1 to the listener and refreshes every row, so all checkboxes
 * follow mSelectedPos. The listener must be set before any tap.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.CircleImageView;

import java.util.List;

public class ChoiceContractsAdapter extends RecyclerView.Adapter implements CommonInterface {
    private Context mContext;
    /**
     * Supplied by the caller. Group headers depend on the isFirst flags the caller has set on
     * these items.
     */
    private List<? extends ChoiceContractsData> datas;
    private int mSelectedPos = -1;
    private int mFromType = -1;

    private OnChoicedListener onOnChoicedListener = null;

    public ChoiceContractsAdapter(Context context, int fromType) {
        mContext = context;
        mFromType = fromType;
    }

    public void setDatas(List<? extends ChoiceContractsData> datas) {
        // The index is reset before the swap so it never points into the new list.
        mSelectedPos = -1;
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<? extends ChoiceContractsData> getDatas() {
        return datas;
    }

    public ChoiceContractsData getSelectedData() {
        return mSelectedPos != -1 ? datas.get(mSelectedPos) : null;
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_contracts_item, parent, false);
        return new ChoiceContractsVH(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        final ChoiceContractsVH contractVH = (ChoiceContractsVH) vh;
        ChoiceContractsData data = datas.get(position);
        contractVH.initData(data, position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setOnChoicedListener(OnChoicedListener onChoicedListener) {
        onOnChoicedListener = onChoicedListener;
    }

    /**
     * Row model. isFirst is never computed in this class, and getPinYin must be non-null on rows
     * where isFirst is true, because the header upper-cases it.
     */
    public interface ChoiceContractsData {
        void setFirst(boolean isFist);

        boolean isFirst();

        String getHeadUrl();

        String getName();

        String getDesc();

        String getPinYin();
    }

    public interface OnChoicedListener {
        void updateChoiceNumber(int selectedPersonNum);
    }

    public static class ChoiceContractsVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_ava)
        CircleImageView iv_ava;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_job)
        TextView tv_job;
        @BindView(R.id.tv_group)
        TextView tv_group;
        @BindView(R.id.cb_item)
        CheckBox cb;
        /**
         * Reads position and adapter at tap time, so it acts on the row last bound to this holder.
         * Unlike the audit adapter, tapping the chosen row again still calls the listener.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.mSelectedPos = position;
                adapter.onOnChoicedListener.updateChoiceNumber(1);
                // A full refresh rebinds every visible row, which unchecks the old row and checks
                // the new one.
                adapter.notifyDataSetChanged();
            }
        };
        private Context mContext;
        private ChoiceContractsAdapter adapter;
        private int position;
        private ChoiceContractsData data;

        public ChoiceContractsVH(View itemView, ChoiceContractsAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
            mContext = itemView.getContext();
            itemView.setOnClickListener(this.listener);
        }

        private void initData(ChoiceContractsData data, int position) {
            this.data = data;
            this.position = position;
            //region 设置所属分组
            if (data.isFirst()) {
                tv_group.setVisibility(View.VISIBLE);
                tv_group.setText(data.getPinYin().toUpperCase());
            } else {
                tv_group.setVisibility(View.GONE);
            }
            //endregion
            ImageLoader.load(mContext, data.getHeadUrl(), iv_ava, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            tv_name.setText(data.getName());
            tv_job.setText(data.getDesc());
            // Compares against the adapter's state at bind time, which is why the click handler
            // refreshes all rows.
            cb.setChecked(adapter.mSelectedPos == position);
        }
    }
}
