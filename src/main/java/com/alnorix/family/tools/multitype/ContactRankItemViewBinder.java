/*
 * Renders ContactRankItem rows as a single-choice list. The binder keeps one selected adapter
 * position shared by all rows. onBindViewHolder colors the roll name white and marks the row
 * selected when its position matches, and uses black_1 otherwise. A click stores the new position,
 * refreshes the whole adapter, then reports the position and item to the registered listener.
 */
package com.alnorix.family.tools.multitype;

import android.content.res.Resources;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;

import me.drakeet.multitype.ItemViewBinder;

public class ContactRankItemViewBinder extends ItemViewBinder<ContactRankItem, ContactRankItemViewBinder.ViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private int mCurrSelectedPos=0;
    private OnItemClickListener mOnItemClickListener=null;

    @NonNull
    @Override
    protected ContactRankItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_contact_rank, parent, false);
        return new ContactRankItemViewBinder.ViewHolder(root, this);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ContactRankItemViewBinder.ViewHolder holder, @NonNull final ContactRankItem contactRankItem) {
        holder.mContactRankItem = contactRankItem;
        holder.tvRoll.setText(contactRankItem.getRollName());
        // The text color and the selected state come from the same comparison, so they change
        // together on each rebind.
        holder.tvRoll.setTextColor(mCurrSelectedPos==holder.getAdapterPosition()?holder.itemView.getContext().getResources().getColor(android.R.color.white):holder.itemView.getContext().getResources().getColor(R.color.black_1));
        holder.itemView.setSelected(mCurrSelectedPos==holder.getAdapterPosition());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurrSelectedPos=getPosition(holder);
                // notifyDataSetChanged rebinds every row, which is how the previously selected row
                // loses its highlight.
                getAdapter().notifyDataSetChanged();
                // The listener is called without a null check, so setOnItemClickListener must run
                // before the first click.
                mOnItemClickListener.onItemClick(mCurrSelectedPos,contactRankItem);
            }
        });
    }

    public int getmCurrSelectedPos() {
        return mCurrSelectedPos;
    }

    public interface OnItemClickListener{
        public void onItemClick(int position,ContactRankItem contactRankItem);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvRoll;
        ContactRankItem mContactRankItem;

        ViewHolder(View itemView, @NonNull final ContactRankItemViewBinder adapter) {
            super(itemView);
            tvRoll=itemView.findViewById(R.id.tvRoll);
        }
    }
}
