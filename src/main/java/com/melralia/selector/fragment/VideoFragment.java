/*
 * Lists the device's videos in a three-column grid and reports a tapped video to the parent
 * through VideoFragmentCallback. When the view is created it queries the media store, derives a
 * thumbnail path for each video in the thumbnail directory, deletes thumbnail files that match no
 * current video, and hands the list to VideoAdapter. The parent pushes its current picture
 * selection in through fresh.
 */
package com.melralia.selector.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melralia.selector.R;
import com.melralia.selector.adapter.VideoAdapter;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.bean.FileType;
import com.melralia.selector.utils.FileManager;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends Fragment {
    private View root;
    
    private RecyclerView rv;
    
    private VideoAdapter mAdapter;
    
    private VideoAdapter.VideoCallback videoCallback = new VideoAdapter.VideoCallback() {
        @Override
        public void onSelected(FileBean file) {
            if (callback != null) {
                callback.onVideoSelected(file);
            }
        }
    };
    
    private VideoFragmentCallback callback;
    
    public void setCallback(VideoFragmentCallback callback) {
        this.callback = callback;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;
        
        initView(view);
    }
    
    private void initView(View view) {
        rv = view.findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // The first and last positions take all 3 columns and every other item takes one cell;
        // with 5 items, positions 0 and 4 fill whole rows and positions 1 to 3 share one row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // mAdapter is read only when the grid lays out, after it has been assigned below.
                if (position == 0) return gridLayoutManager.getSpanCount();
                if (position == mAdapter.getItemCount() - 1) return gridLayoutManager.getSpanCount();
                return 1;
            }
        });
        rv.setLayoutManager(gridLayoutManager);
        mAdapter = new VideoAdapter(videoCallback, 3);
        rv.setAdapter(mAdapter);
        
        scanVideoFile();
    }
    
    /**
     * Builds one FileBean per media store row, carrying the path, duration, VIDEO type and a
     * thumbnail path; the thumbnail file itself is not created here.
     */
    private void scanVideoFile() {
        File thumbDir = FileManager.getInstance().getThumbnailDir(getContext());
        List<FileBean> files = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        
        Cursor c = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        while (c.moveToNext()) {
            String path = c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA));
            long duration = c.getLong(c.getColumnIndex(MediaStore.Video.Media.DURATION));
            
            File file = new File(path);
            long lastModified = file.lastModified();
            // The name joins the file's last-modified time and its name, for example
            // 12345_clip.mp4, so a changed video maps to a new thumbnail path.
            File thumbnail = new File(thumbDir, lastModified + "_" + file.getName());
            String thumbPath = thumbnail.getAbsolutePath();
            // Collected so the cleanup below can tell which existing thumbnail files still match a
            // video.
            paths.add(thumbPath);
            
            FileBean fileBean = new FileBean();
            fileBean.setPath(path);
            fileBean.setThumbnail(thumbPath);
            fileBean.setType(FileType.VIDEO);
            fileBean.setDuration(duration);
            
            files.add(fileBean);
        }
        c.close();
        
        // remove thumbnails that no longer belong to any video
        for (File file : thumbDir.listFiles()) {
            if (!paths.contains(file.getAbsolutePath())) {
                FileUtils.delete(file);
            }
        }
        
        mAdapter.setBeans(files);
        // Scrolls to the last entry of the list.
        rv.scrollToPosition(files.size() - 1);
    }
    
    /**
     * Does nothing until the view has been created, because mAdapter is set in initView.
     */
    public void fresh(List<FileBean> selectedPictures) {
        if (mAdapter != null) {
            mAdapter.setSelectedBeans(selectedPictures);
        }
    }
    
    public interface VideoFragmentCallback {
        void onVideoSelected(FileBean file);
    }
}
