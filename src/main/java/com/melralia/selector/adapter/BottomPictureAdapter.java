/*
 * Shows the chosen files as a strip of thumbnails in a RecyclerView and reports taps back through
 * a callback. The adapter keeps the list it was given and never edits it, so the owner changes
 * that list and then calls fresh to redraw. Each holder binds one bean and loads its thumbnail
 * with Glide. A tap on the close view goes to delete, and a tap anywhere else on the item goes to
 * selected.
 */
package com.melralia.selector.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melralia.selector.R;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.utils.RadiusDrawableUtil;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Description: 底部已选图片列表适配器
 */
public class BottomPictureAdapter extends RecyclerView.Adapter<BottomPictureAdapter.PictureHolder> {

    /**
     * Shared with the caller and read live by getItemCount and onBindViewHolder, so changes made
     * outside show only after fresh or another notify call.
     */
    private List<FileBean> pictures;
    private BottomAdapterCallback callback;

    public BottomPictureAdapter(List<FileBean> pictures, BottomAdapterCallback callback) {
        this.pictures = pictures;
        this.callback = callback;
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_bottom, parent, false);
        return new PictureHolder(view,callback);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        holder.initData(pictures.get(position));
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    /**
     * 刷新列表
     */
    public void fresh(){
        // Rebinds every row, because the adapter is not told which entries the caller added or
        // removed.
        this.notifyDataSetChanged();
    }

    public static class PictureHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private Context mContext;
        private GradientDrawable drawable;
        private FileBean bean;
        private ImageView iv;
        private TextView tv_close;
        private BottomAdapterCallback callback;

        public PictureHolder(View view,BottomAdapterCallback callback) {
            super(view);
            this.callback = callback;
            mContext = view.getContext();
            iv = view.findViewById(R.id.iv);
            tv_close = view.findViewById(R.id.tv_close);
            view.setOnClickListener(this);
            tv_close.setOnClickListener(this);
            // One circular grey background is built per holder and kept for the life of the
            // holder, not per bind.
            drawable = RadiusDrawableUtil.buildCircleBg(mContext.getResources().getDimensionPixelOffset(R.dimen.x_15dp),Color.parseColor("#DCDCDC"));
            tv_close.setBackground(drawable);
        }

        /**
         * The bean is stored so that later clicks report the bean bound now, since a recycled
         * holder is rebound to other positions.
         */
        private void initData(FileBean bean){
            this.bean = bean;
            Glide.with(mContext).load(bean.getThumbnail()).into(iv);
        }

        @Override
        public void onClick(View view) {
            // The close view has its own listener, so its taps arrive here with its id and are
            // told apart from taps on the rest of the item.
            if (view.getId() == R.id.tv_close) {
                callback.delete(bean);
            }else{
                callback.selected(bean);
            }
        }
    }

    public interface BottomAdapterCallback{
        void delete(FileBean bean);
        void selected(FileBean bean);
    }
}
