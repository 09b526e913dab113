/*
 * Lists files by name, each with a check box, and keeps at most one selected. mSelectedPos holds
 * the chosen index. Clicking a row checks its box, asks the previously selected row to rebind with
 * a payload so that only its box refreshes, and then records the new index. getSelectedFilePath
 * returns the file at that index.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SaleRecordFileAdapter extends RecyclerView.Adapter {
    private List<File> mList=new ArrayList<>();
    /**
     * -1 means no row chosen yet. getSelectedFilePath needs a row to have been picked, since -1 is
     * not a valid list index.
     */
    private int mSelectedPos=-1;

    public SaleRecordFileAdapter(List<File> list) {
        // The caller's list is kept as is, so later changes to it show up here once the adapter is
        // notified.
        mList = list;
    }

    public File getSelectedFilePath() {
        return mList.get(mSelectedPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View headerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.record_file_item, null);
        SaleRecordFileVH vh = new SaleRecordFileVH(headerView);
        return vh;
    }

    /**
     * RecyclerView calls the three-argument overload. Its default would delegate here, but it is
     * overridden below and does all the binding, so this method is left empty.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        final int pos=position;
        SaleRecordFileVH vh=(SaleRecordFileVH)holder;
        // An empty payload list means a full bind. A non-empty one comes from the
        // notifyItemChanged call below and only needs the check state.
        if(payloads.isEmpty()){
            vh.tv_file_name.setText(mList.get(position).getName());
            vh.cb.setChecked(mSelectedPos == pos);
        }else {
            // partial refresh: only the check state changes
            vh.cb.setChecked(mSelectedPos==pos);
        }
        // pos is the position at bind time. The listener is replaced on every bind, so the
        // captured value matches the row's current data.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already selected does nothing, so a tap cannot clear
                // the selection.
                if(mSelectedPos!=pos) {
                    vh.cb.setChecked(true);
                    if (mSelectedPos != -1) {
                        // Example: row 2 is selected and row 5 is clicked. Box 5 is checked, and
                        // row 2 is notified with payload 0. mSelectedPos becomes 5 before row 2
                        // rebinds, so row 2 takes the partial branch, sees that 2 is not 5, and
                        // unchecks its box.
                        notifyItemChanged(mSelectedPos,0);
                    }
                    mSelectedPos=pos;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if(mList!=null&&mList.size()>0){
            return mList.size();
        }
        return 0;
    }

    public class SaleRecordFileVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_file_name)
        TextView tv_file_name;
        @BindView(R.id.cb)
        CheckBox cb;

        public SaleRecordFileVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
