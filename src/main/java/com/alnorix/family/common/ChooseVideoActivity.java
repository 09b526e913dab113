/*
 * Lists every video the MediaStore reports for external storage in a three-column grid, lets the
 * user check one, and returns that video's file path when the right title button is tapped.
 * Thumbnails are made off the UI thread. Each cell submits a SaveThumbnailRunnable to a ten-thread
 * pool. The job grabs a frame with MediaMetadataRetriever, writes it as a JPEG into a cache
 * subfolder, stores the path on the shared VideoInfo and calls back. The cell then posts to its
 * view and shows the file with Glide. The cache folder is emptied both when views are set up and
 * on destroy, and the pool is shut down on destroy.
 */
package com.alnorix.family.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.VideoInfo;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChooseVideoActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Cache subfolder "thumbnail" that receives the frame JPEGs. clearThumbnaiDir assigns it, and
     * initViews calls that before the adapter exists, so no job is submitted with a null
     * directory.
     */
    private File thumbnailDir;

    private GridAdapter adapter;
    /**
     * Lets up to ten thumbnail extractions run at once. Jobs come from VideoHolder.loadThumbnail;
     * shutdown in onDestroy refuses new ones but lets queued ones run.
     */
    private ExecutorService service = Executors.newFixedThreadPool(10);

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择视频");
        mTvRight.setText("上传");
        // The right button's click goes to listener, which returns the checked video's path.
        mTvRight.setOnClickListener(listener);
        // Removes thumbnails left from an earlier visit, or creates the folder, before any cell
        // can request one.
        clearThumbnaiDir();
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The column count given here is also used by onCreateViewHolder to size cells, so it must
        // match the GridLayoutManager span above.
        adapter = new GridAdapter(3);
        rv.setAdapter(adapter);
        loadVedioData();
    }

    /**
     * Copies each row of the external video table into a VideoInfo, column by column, then
     * replaces the adapter's contents. A null or empty cursor gives the adapter an empty list, so
     * the grid shows nothing. The query runs on the calling thread.
     */
    private void loadVedioData() {
        List<VideoInfo> datas = new ArrayList<>();
        // Null selection, arguments and sort order return all videos in the provider's default
        // order. Every column read below must be listed in VideoInfo.sLocalVideoColumns for
        // getColumnIndex to find it.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                VideoInfo.sLocalVideoColumns, null, null, null);
        if (null != cursor && cursor.moveToFirst()) {
            do {
                VideoInfo data = new VideoInfo();
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                // This DATA path identifies a video from here on: selection compares it, the
                // player and the thumbnail job read it, and the result carries it.
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                // 容量大小
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                //名称
                String display_name = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Video.Media.DISPLAY_NAME));
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                long date_added = cursor.getLong(cursor.getColumnIndex(
                        MediaStore.Video.Media.DATE_ADDED));
                long date_modified = cursor.getLong(cursor.getColumnIndex(
                        MediaStore.Video.Media.DATE_MODIFIED));
                String mime_type = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Video.Media.MIME_TYPE));
                long duration = cursor.getLong(cursor.getColumnIndex(
                        MediaStore.Video.Media.DURATION));
                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ARTIST));
                String album = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ALBUM));
                String resolution = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Video.Media.RESOLUTION));
                String description = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Video.Media.DESCRIPTION));
                int isprivate = cursor.getInt(cursor.getColumnIndex(
                        MediaStore.Video.Media.IS_PRIVATE));
                String tags = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TAGS));
                String category = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Video.Media.CATEGORY));
                double latitude = cursor.getDouble(cursor.getColumnIndex(
                        MediaStore.Video.Media.LATITUDE));
                double longitude = cursor.getDouble(cursor.getColumnIndex(
                        MediaStore.Video.Media.LONGITUDE));
                int datetaken = cursor.getInt(cursor.getColumnIndex(
                        MediaStore.Video.Media.DATE_TAKEN));
                int mini_thumb_magic = cursor.getInt(cursor.getColumnIndex(
                        MediaStore.Video.Media.MINI_THUMB_MAGIC));
                String bucket_id = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Video.Media.BUCKET_ID));
                String bucket_display_name = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                int bookmark = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BOOKMARK));

                data.setId(id);
                data.setData(path);
                data.setSize(size);
                data.setDisplayName(display_name);
                data.setTitle(title);
                data.setDateAdded(date_added);
                data.setDateModified(date_modified);
                data.setMimeType(mime_type);
                data.setDuration(duration);
                data.setArtist(artist);
                data.setAlbum(album);
                data.setResolution(resolution);
                data.setDescription(description);
                data.setIsPrivate(isprivate);
                data.setTags(tags);
                data.setCategory(category);
                data.setLatitude(latitude);
                data.setLongitude(longitude);
                data.setDateTaken(datetaken);
                data.setMiniThumbMagic(mini_thumb_magic);
                data.setBucketId(bucket_id);
                data.setBucketDisplayName(bucket_display_name);
                data.setBookmark(bookmark);

                datas.add(data);
            } while (cursor.moveToNext());
            cursor.close();
        }
        // setDatas copies the references into the adapter's own list, so the check flags and
        // thumbnail paths set later live on these same VideoInfo objects.
        adapter.setDatas(datas);
    }

    /**
     * Handles only the right title button. The first checked item's path is returned under
     * "key.video.path" with RESULT_OK. With nothing checked, no result is set and the activity
     * just closes.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_right:
                    List<VideoInfo> datas = adapter.getDatas();
                    for (VideoInfo data : datas) {
                        if (data.isCheck()) {
                            Intent intent = new Intent();
                            intent.putExtra("key.video.path", data.getData());
                            setResult(RESULT_OK, intent);
                            // This break leaves the loop, not the switch, so finish below runs in
                            // both cases.
                            break;
                        }
                    }
                    finish();
                    break;
            }
        }
    };

    /**
     * Keeps its own list and hands that same list to every holder, so a tap in one cell can clear
     * the checks on all the others.
     */
    private class GridAdapter extends RecyclerView.Adapter {
        private List<VideoInfo> datas;

        public GridAdapter(int column) {
            datas = new ArrayList<>();
            this.column = column;
        }

        private int column;

        public void setDatas(List<VideoInfo> datas) {
            this.datas.clear();
            if (null != datas) {
                this.datas.addAll(datas);
            }
            notifyDataSetChanged();
        }

        public List<VideoInfo> getDatas() {
            return datas;
        }

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
            // Makes each cell square. The height is the RecyclerView's measured width divided by
            // the column count, e.g. 1080 px / 3 = 360 px, and the width fills the span.
            int width = parent.getMeasuredWidth() / column;
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
            return new VideoHolder(view, this);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VideoHolder holder1 = (VideoHolder) holder;
            // Passes the whole list along so the holder can reset other items when this one is
            // checked.
            holder1.initView(datas.get(position), datas);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    /**
     * One grid cell. It is also the SaveCallback for the jobs it submits, so a finished job
     * re-runs loadThumbnail for whatever VideoInfo the cell is bound to at that moment.
     */
    private class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SaveCallback {

        private ImageView iv;
        private List<VideoInfo> datas;
        private VideoInfo info;
        private GridAdapter adapter;
        private ImageView ivCheck;

        public VideoHolder(@NonNull View itemView, GridAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            iv = itemView.findViewById(R.id.iv);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ivCheck.setOnClickListener(this);
            iv.setOnClickListener(this);
        }


        public void initView(VideoInfo info, List<VideoInfo> datas) {
            this.datas = datas;
            this.info = info;
            // Clears the old bitmap so a recycled cell does not show another video's frame while
            // the new one loads.
            this.iv.setImageBitmap(null);
            loadThumbnail();
            if (info.isCheck()) {
                ivCheck.setImageResource(R.mipmap.ic_hl_xz);
            } else {
                ivCheck.setImageResource(R.mipmap.ic_hl_mx);
            }
        }

        /**
         * There are three outcomes. With no path and fewer than 3 failures, an extraction job is
         * queued. With a saved path, Glide loads the JPEG. With no path after 3 failures, the cell
         * stays blank.
         */
        private void loadThumbnail() {
            if (TextUtils.isEmpty(info.getThumbnailPath()) && info.getFailedCount() < 3) {
                service.submit(new SaveThumbnailRunnable(itemView.getContext(), thumbnailDir, info, this));
            } else if (!TextUtils.isEmpty(info.getThumbnailPath())) {
                File f = new File(info.getThumbnailPath());
                Glide.with(itemView.getContext()).load(f).into(iv);
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_check:
                    // Single choice: only entries whose path equals the tapped one are marked, and
                    // all others are cleared. Tapping an item that is already checked leaves it
                    // checked. Entries sharing one path would all be checked together.
                    for (VideoInfo info : datas) {
                        info.setCheck(info.getData().equals(this.info.getData()));
                    }
                    adapter.notifyDataSetChanged();
                    // Shows the upload button once something has been checked.
                    mTvRight.setVisibility(View.VISIBLE);
                    break;
                default:
                    // A tap on the thumbnail, or any view other than the check icon, passes this
                    // video's path to UIHelper.ToVideoPlayer with an empty string as the first
                    // argument.
                    UIHelper.ToVideoPlayer(itemView.getContext(), "", this.info.getData());
                    break;
            }
        }

        @Override
        public void onComplete() {
            // onComplete runs on a pool thread, so the reload is posted to the UI thread through
            // the image view.
            iv.post(() -> loadThumbnail());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService();
        clearThumbnaiDir();
    }

    private void stopService() {
        if (null != service) {
            service.shutdown();
        }
    }

    /**
     * Points thumbnailDir at cacheDir/thumbnail. If the folder exists, its contents are deleted
     * and the folder is kept; otherwise it is created.
     */
    private void clearThumbnaiDir() {
        thumbnailDir = new File(getCacheDir(), "thumbnail");
        if (thumbnailDir.exists() && thumbnailDir.isDirectory()) {
            FileUtils.deleteAllInDir(thumbnailDir);
        } else {
            thumbnailDir.mkdirs();
        }
    }

    /**
     * Declared static so it holds no implicit activity reference. The callback is held only
     * weakly, so once the holder is collected the job ends without notifying anyone.
     */
    private static class SaveThumbnailRunnable implements Runnable {
        /**
         * Each job gets its own retriever, so concurrent jobs never share one.
         */
        private MediaMetadataRetriever media = new MediaMetadataRetriever();
        private VideoInfo info;
        private File dir;
        private Context context;
        private WeakReference<SaveCallback> reference;

        public SaveThumbnailRunnable(Context context, File dir, VideoInfo info, SaveCallback callback) {
            this.info = info;
            this.context = context;
            this.reference = new WeakReference<>(callback);
            this.dir = dir;
        }

        @Override
        public void run() {
            // Checks the failure cap again, because other jobs for the same video may have raised
            // the count while this one waited in the queue.
            if (info.getFailedCount() >= 3) {
                return;
            }
            File f = new File(info.getData());
            // setDataSource sits outside the try. If it throws, run ends without counting a
            // failure or calling back.
            media.setDataSource(context, Uri.fromFile(f));
            Bitmap bitmap = null;
            FileOutputStream fos = null;
            try {
                // getFrameAtTime with no time argument may return null. compress then throws, and
                // the catch counts a failure.
                bitmap = media.getFrameAtTime();
                String[] split = info.getData().split(File.separator);
                // The name is the current millis, an underscore and the video's file name, so
                // /sdcard/DCIM/a.mp4 becomes <millis>_a.mp4 inside dir, even though it holds JPEG
                // data.
                File bf = new File(dir, System.currentTimeMillis() + "_" + split[split.length - 1]);
                fos = new FileOutputStream(bf);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                info.setThumbnailPath(bf.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                // Every caught failure raises the count. At 3, both loadThumbnail and this method
                // stop trying.
                info.setFailedCount(info.getFailedCount() + 1);
            } finally {
                if (null != bitmap) {
                    // The pixels can be released right away, because the cell later reads the JPEG
                    // file, not this bitmap.
                    bitmap.recycle();
                }

                if (null != fos) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The callback fires after success and after caught failures alike, so the cell either
            // shows the image or decides whether to retry.
            if (null != reference && null != reference.get()) {
                SaveCallback callback = reference.get();
                if (null != callback) {
                    callback.onComplete();
                }

            }
        }
    }

    /**
     * Signals that a thumbnail job has ended. It is invoked on the worker thread.
     */
    public interface SaveCallback {
        void onComplete();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_video;
    }
}
