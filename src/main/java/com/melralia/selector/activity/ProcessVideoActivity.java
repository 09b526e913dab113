/*
 * Previews one video in a TextureView, looping it until the screen closes, and returns the same
 * FileBean to the caller on confirm. The bean arrives as JSON in the key_video_file extra. When
 * the texture's surface becomes available, it is wrapped in a Surface, initSurface sets a
 * transform that fits the video inside the view without distortion, and play creates a MediaPlayer
 * that draws to that Surface. onDestroy stops and releases the player.
 */
package com.melralia.selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melralia.selector.R;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.utils.GsonUtil;

import java.io.IOException;

public class ProcessVideoActivity extends Activity implements View.OnClickListener {

    private TextView tv_back;
    private LinearLayout ll_next;
    private TextView tv_next;
    private TextureView texture;

    private FileBean bean;
    private Surface mSurface;
    /**
     * Created in play once the surface exists; stays null if the surface never became available.
     */
    private MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_video);

        bean = GsonUtil.getInstance().fromJson(getIntent().getStringExtra("key_video_file"), FileBean.class);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before the texture was ready, when play never ran.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_back);
        ll_next = (LinearLayout) findViewById(R.id.ll_next);
        tv_next = (TextView) findViewById(R.id.tv_next);
        texture = (TextureView) findViewById(R.id.texture);

        tv_back.setOnClickListener(this);
        ll_next.setOnClickListener(this);
        texture.setSurfaceTextureListener(textureListener);
    }

    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Playback begins only here, so nothing plays before the view has a surface and a
            // size.
            mSurface = new Surface(surface);
            initSurface(width, height);
            play();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };


    private void initSurface(int viewWidth, int viewHeight) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(bean.getPath());
        String rotationStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        long duration = Long.valueOf(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        int width, height;
        // Rotation 90 gives 1 and 270 gives 3, both odd, so width and height are swapped to the
        // upright frame; 0 and 180 keep them as stored.
        if (Integer.parseInt(rotationStr) / 90 % 2 ==  1){
            height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        }else {
            width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        }
        // Ratios of view size to video size per axis; the smaller one becomes the fit scale below.
        float scaleX = (float) viewWidth / (float) width;
        float scaleY = (float) viewHeight / (float) height;
        Matrix matrix = new Matrix();
        // TextureView stretches the video to fill the view. The pre-scale undoes that stretch back
        // to the video's own size and the pre-translate centres it, so the view corner (vw, vh)
        // maps to ((vw+w)/2, (vh+h)/2).
        matrix.preTranslate((viewWidth - width) / 2, (viewHeight - height) / 2);
        matrix.preScale((float) width / (float) viewWidth, (float) height / (float) viewHeight);
        // Scaling by the smaller ratio around the view centre makes the whole frame fit. Example:
        // a 1080x1920 view and a 1920x1080 video give scaleX 0.5625 and scaleY about 1.78, so the
        // video is drawn 1080x607.5, centred with bars above and below.
        if (scaleX >= scaleY) {
            matrix.postScale(scaleY, scaleY, viewWidth / 2, viewHeight / 2);
        } else {
            matrix.postScale(scaleX, scaleX, viewWidth / 2, viewHeight / 2);
        }
        texture.setTransform(matrix);
        texture.postInvalidate();
    }


    private void play() {
        mPlayer = new MediaPlayer();
        // The player draws to the Surface made from the texture, so play must follow
        // onSurfaceTextureAvailable.
        mPlayer.setSurface(mSurface);
        try {
            mPlayer.setDataSource(bean.getPath());
            mPlayer.prepare();
            // The prepared listener starts playback and the completion listener seeks to 0 and
            // restarts, so the clip loops until onDestroy releases the player.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.seekTo(0);
                    mp.start();
                }
            });
        } catch (IOException ignored) {
            // A path that cannot be opened is only logged; the player stays unstarted and the
            // screen remains usable.
            ignored.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.ll_next) {
            Intent mIntent = new Intent();
            // The bean is returned unchanged under the key it arrived with; SelectFileActivity
            // wraps it in a one-element list.
            mIntent.putExtra("key_video_file", GsonUtil.getInstance().toJson(bean));
            setResult(Activity.RESULT_OK, mIntent);
            finish();
        }
    }
}
