/*
 * Drives a video grid in a RecyclerView with the same layout of rows as the picture grid: a blank
 * header at position 0, videos at positions 1 to n, and a footer bound with the number of selected
 * beans. The bean and selection lists are replaced through setters. setBeans does not notify, so a
 * redraw comes from setSelectedBeans or another notify call. Each holder shows the formatted
 * duration and the thumbnail. When the thumbnail file is missing, it is made on a new thread with
 * SaveThumbnailRunnable and reloaded on the UI thread when done. Taps on the image go to
 * onSelected.
 */
package com.melralia.selector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melralia.selector.R;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.holder.SpaceHolder;
import com.melralia.selector.utils.SaveThumbnailRunnable;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description: 视频列表适配器
 */
public class VideoAdapter extends RecyclerView.Adapter{

    private static final int SPACE_HEADER = 1;
    private static final int SPACE_FOOTER = 2;
    private List<FileBean> beans = new ArrayList<>();
    private List<FileBean> selectedBeans = new ArrayList<>();
    private VideoCallback callback;
    private int column;

    public VideoAdapter(VideoCallback callback, int column) {
        this.callback = callback;
        this.column = column;
    }

    /**
     * Swaps the list reference without notifying; a null list would make getItemCount throw.
     */
    public void setBeans(List<FileBean> beans) {
        this.beans = beans;
    }

    public void setSelectedBeans(List<FileBean> selectedBeans) {
        this.selectedBeans = selectedBeans;
        // This redraw also covers a setBeans call made just before.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == SPACE_HEADER) {
            View view = new View(context);
            view.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,context.getResources().getDimensionPixelOffset(R.dimen.header_height)));
            return new SpaceHolder(view);
        }else if(viewType == SPACE_FOOTER){
            View view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0));
            return new SpaceHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_grid, parent, false);
            // Cell height is the measured list width divided by column, as in the picture grid; a
            // column of zero throws.
            int height = parent.getMeasuredWidth()/column;
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
            return new VideoHolder(view,callback);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == getItemCount()-1) {
            ((SpaceHolder) holder).initData(selectedBeans == null? 0 : selectedBeans.size());
        }else if (position != 0){
            FileBean bean = beans.get(position-1);
            ((VideoHolder) holder).initData(bean);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return SPACE_HEADER;
        }else if(position == beans.size()+1){
            return SPACE_FOOTER;
        }else {
            return super.getItemViewType(position);
        }
    }

    /**
     * 视频列表项
     */
    public static class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private Context mContext;
        private FileBean bean;
        //视频显示控件
        private ImageView iv;
        private VideoCallback callback;
        //该控件显示视频的播放时长
        private TextView tv_time;

        public VideoHolder(View view,VideoCallback callback) {
            super(view);
            mContext = view.getContext();
            this.callback = callback;
            iv = view.findViewById(R.id.iv);
            tv_time = view.findViewById(R.id.tv_time);
            iv.setOnClickListener(this);
        }

        /**
         * 初始化数据
         */
        private void initData(FileBean bean){
            this.bean = bean;
            tv_time.setText(calcDurationTime(bean.getDuration()));
            loadThumbnail(bean);
        }

        /**
         * 加载缩略图
         */
        private void loadThumbnail(FileBean bean) {
            // The thumbnail value is used as a file path, and its presence decides between loading
            // now and generating it first.
            File file = new File(bean.getThumbnail());
            if (!file.exists()) {
                // Clearing stops a recycled holder from showing the previous video's image while
                // the thumbnail is made.
                Glide.with(mContext).clear(iv);
                // Each bind that finds the file missing starts its own thread, which writes the
                // thumbnail for bean.getPath() to the thumbnail path.
                new Thread(new SaveThumbnailRunnable(mContext,bean.getPath(),bean.getThumbnail(),saveCallback)).start();
            }else {
                Glide.with(mContext).load(bean.getThumbnail()).into(iv);
            }
        }

        /**
         * 缩略图生成完后的回调
         */
        private SaveThumbnailRunnable.SaveCallback saveCallback = new SaveThumbnailRunnable.SaveCallback() {
            @Override
            public void onComplete() {
                // The completion may arrive on the worker thread, so the reload is posted to the
                // view's thread. It reloads the bean bound at that moment, which is checked for
                // its file again.
                iv.post(new Runnable() {
                    @Override
                    public void run() {
                        loadThumbnail(bean);
                    }
                });
            }

            @Override
            public void onFailed() {
            }
        };

        /**
         * 计算时长
         */
        private String calcDurationTime(long duration){
            // Worked example: 3,725,000 ms gives hour 1, minute 2, second 5, shown as "01:02:05",
            // while 65,000 ms gives "01:05". Hours wrap at 24, so 25 hours shows as 01.
            int hour = (int) ((duration / (60 * 60 * 1000)) % 24);  //小时
            int minute = (int) ((duration / (60 * 1000)) % 60);    //分钟
            int second = (int) ((duration / 1000) % 60);           //秒
            if (hour > 0) {
                return String.format(Locale.getDefault(),"%02d:%02d:%02d", hour, minute, second);
            }else {
                return String.format(Locale.getDefault(),"%02d:%02d", minute, second);
            }
        }

        @Override
        public void onClick(View view) {
            // Only the image view has this listener, so any tap on it reports the bound bean.
            if (callback != null) {
                callback.onSelected(bean);
            }
        }
    }

    public interface VideoCallback{
        void onSelected(FileBean bean);
    }
}
