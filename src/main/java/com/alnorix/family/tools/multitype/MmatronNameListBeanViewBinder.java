/*
 * Draws each name-list bean as a row showing its name and grade name, topped by a letter header on
 * the first row of each first-pinyin-letter group. For each bind, the binder scans the adapter's
 * whole item list to find where the row's letter first appears. The header is shown only when that
 * index equals the holder's own position, which groups correctly only if same-letter items are
 * contiguous. Row taps go to a single listener, stored through setOnItemClickListener.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MmatronNameListBeanViewBinder extends ItemViewBinder<MmatronNameListBean, MmatronNameListBeanViewBinder.ViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called. The row click handler calls it without a
     * null check, so it must be set before rows can be tapped.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_mmatron_name_list_bean, parent, false);
        return new ViewHolder(root);
    }

    /**
     * 根据ASCII码到adapter中定位
     */
    private int getPositionForSection(int c) {
        // Scans linearly from index 0 and returns the first item whose pinyin begins with c, or -1
        // if none does. Every item is cast to MmatronNameListBean, so the adapter must hold only
        // this type, with non-empty pinyin. For example, with pinyins "A…", "A…", "B…" and c =
        // 'B', it returns 2.
        List<?> items = getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (((MmatronNameListBean) items.get(i)).getUserFirstNamePinYin().charAt(0) == c) {
                return i;
            }
        }

        return -1;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MmatronNameListBean mmatronNameListBean) {
        holder.mBean = mmatronNameListBean;
        // The first pinyin char is widened to an int so it can be compared with the char read in
        // getPositionForSection.
        int section = mmatronNameListBean.getUserFirstNamePinYin().charAt(0);
        //如果当前位置等于该分类首字母得Char的位置，则认为是第一次出现
        if (getPosition(holder) == getPositionForSection(section)) {
            holder.tvFirstPinyin.setVisibility(View.VISIBLE);
            holder.tvFirstPinyin.setText(mmatronNameListBean.getUserFirstNamePinYin().substring(0, 1));
        } else {
            holder.tvFirstPinyin.setVisibility(View.GONE);
        }

        //设置内容
        holder.tvGradeName.setText(mmatronNameListBean.getGradeName());
        holder.tvMmatronName.setText(mmatronNameListBean.getMmatronName());
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than bind time, so it follows any moves
                // since binding. It can be RecyclerView.NO_POSITION while a removal is pending.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), mmatronNameListBean);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFirstPinyin;
        TextView tvMmatronName;
        TextView tvGradeName;

        /**
         * Keeps the bean most recently bound to this holder.
         */
        MmatronNameListBean mBean;

        ViewHolder(View root) {
            super(root);
            tvMmatronName = root.findViewById(R.id.tvMmatronName);
            tvFirstPinyin = root.findViewById(R.id.tvFirstPinyin);
            tvGradeName = root.findViewById(R.id.tvGradeName);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, MmatronNameListBean bean);
    }

}
