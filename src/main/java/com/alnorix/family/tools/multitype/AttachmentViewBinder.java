/*
 * Lists attachments as rows, each showing the file name taken from the attachment's path and its
 * icon resource. Tapping the row content reports an item click, and tapping the swipe label
 * reports a delete. Both go through one listener that is set on the binder.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.blankj.utilcode.util.FileUtils;

import me.drakeet.multitype.ItemViewBinder;

public class AttachmentViewBinder extends ItemViewBinder<Attachment, AttachmentViewBinder.ViewHolder> {

    /**
     * One listener serves every row. It starts as null and both click handlers call it directly,
     * so it has to be set before any row is tapped.
     */
    private OnItemClickListener mOnItemClickListener =null;

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener=listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_attachment, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_file_name;
        private ImageView img_icon;
        private ConstraintLayout cl_content;
        private TextView tv_swipe;


        /**
         * The four views are looked up once per holder, so each bind only sets their content and
         * listeners.
         */
        ViewHolder(View itemView) {
            super(itemView);

            tv_file_name=itemView.findViewById(R.id.tv_file_name);
            img_icon=itemView.findViewById(R.id.img_icon);
            cl_content=itemView.findViewById(R.id.cl_content);
            tv_swipe=itemView.findViewById(R.id.tv_swipe);

        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Attachment attachment) {

        //文件名
        holder.tv_file_name.setText(FileUtils.getFileName(attachment.getFileName()));
        //图标
        holder.img_icon.setImageResource(attachment.getDrawableRes());

        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after items are inserted or removed. It is RecyclerView.NO_POSITION (-1) while
        // the row is being removed.
        holder.cl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), attachment);
            }
        });

        holder.tv_swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onDelete(holder.getAdapterPosition(), attachment);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Attachment data);
        void onDelete(int position, Attachment data);
    }

}
