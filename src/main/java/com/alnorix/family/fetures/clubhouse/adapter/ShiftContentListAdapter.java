/*
 * Shows a list of strings as shift rows, one text view each. The list given to the constructor is
 * read on every bind and count.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

import java.util.List;

public class ShiftContentListAdapter extends RecyclerView.Adapter {
    private List<String> mList = null;

    public ShiftContentListAdapter(List<String> dataList) {
        // The list is stored as given, not copied, so the caller's later changes appear once the
        // RecyclerView is told to refresh.
        mList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shift_item, null);
        return new ShiftContentListVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String content = mList.get(position);
        ShiftContentListVH viewHolder = (ShiftContentListVH)holder;
        // Null or empty strings clear the text, so a recycled row does not keep an earlier shift.
        if (!TextUtils.isEmpty(content)){
            viewHolder.tv_content.setText(content);
        }else {
            viewHolder.tv_content.setText("");
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A null list counts as zero rows, so no row is ever bound against it.
        if (mList != null && mList.size() > 0){
            count = mList.size();
        }
        return count;
    }

    public class ShiftContentListVH extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_shift_content)
        TextView tv_content;

        public ShiftContentListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
