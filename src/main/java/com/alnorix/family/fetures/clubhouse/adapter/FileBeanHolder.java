/*
 * Shows one picture or video tile in the grid built by FileBeanLayoutAdapter and adds a play icon
 * for videos. When a video's thumbnail file is missing, it starts a SaveThumbnailRunnable on a new
 * thread with this holder as the callback. It loads the thumbnail again once that callback reports
 * completion.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.activity.EditBabyManualActivity;
import com.alnorix.utils.imageloader.ImageLoader;
import com.melralia.selector.bean.FileType;
import com.melralia.selector.utils.SaveThumbnailRunnable;

import java.io.File;

public class FileBeanHolder extends FileBeanLayoutAdapter.FileBeanHolder implements SaveThumbnailRunnable.SaveCallback{

    private ImageView ivPlay;
    private Context context;
    private EditBabyManualActivity.BabyManualFileBean bean;

    public FileBeanHolder(View itemView, FileBeanLayoutAdapter.Builder builder, ItemTouchHelper helper) {
        super(itemView, builder, helper);
        initView(itemView);
    }

    @Override
    public void onComplete() {
        // Posting through a view moves the reload onto the UI thread's message queue, whichever
        // thread reports completion.
        ivPlay.post(()->{
            //缩略图处理完成后显示
            ImageLoader.load(context,bean.getThumbnail(),iv);
        });
    }
    @Override
    public void onFailed() {

    }

    public void initData(Object bean) {

    }

    public void initView(View itemView) {

        // This runs from the constructor after the superclass constructor has already looked up
        // iv, so only the play icon and the context are set here.
        context = itemView.getContext();
        ivPlay = itemView.findViewById(R.id.iv_play);

    }
    @Override
    public void initData(FileBeanLayoutAdapter.FileBean fileBean) {
        // The cast assumes every bean bound to this holder is a BabyManualFileBean.
        bean = (EditBabyManualActivity.BabyManualFileBean)fileBean;

        if (bean.getType() == FileType.PICTURE){
            ivPlay.setVisibility(View.GONE);
        }else {
            //视频添加播放按钮
            ivPlay.setVisibility(View.VISIBLE);

            //生成视频缩略图
            File file = new File(bean.getThumbnail());
            // The thumbnail path doubles as a cache file, so it is generated only when absent. The
            // load below runs either way, and onComplete loads the image again once the file is
            // written.
            if (!file.exists()){
                new Thread(new SaveThumbnailRunnable(context,bean.getPath(),bean.getThumbnail(),this)).start();
            }
        }
        //通过Thumbnail得出路径，然后显示本地路径图片
        ImageLoader.load(context,bean.getThumbnail(),iv);

    }
}
