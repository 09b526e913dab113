/*
 * Shows a list of plain strings in a RecyclerView, with one padded TextView per row built in code
 * rather than from a layout. setSrc replaces the whole list and refreshes every row, and hasData
 * reports whether any row is present.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录项适配器：每行一条记录文字。
 */
public class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list. setSrc copies the items in, so later edits to the caller's list
     * do not show until setSrc is called again.
     */
    private final List<String> mSrc = new ArrayList<>();

    public void setSrc(List<String> src) {
        // A null argument simply leaves the list empty.
        mSrc.clear();
        if (src != null) {
            mSrc.addAll(src);
        }
        notifyDataSetChanged();
    }

    public boolean hasData() {
        return !mSrc.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The padding is 8 dp converted to pixels. For example, at a density of 2.0 it becomes 16
        // px on each side.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mSrc.get(position));
    }

    @Override
    public int getItemCount() {
        return mSrc.size();
    }
}
