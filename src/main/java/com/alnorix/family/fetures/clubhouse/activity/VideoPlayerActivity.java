/*
 * Reads a title, a source string and a loop flag from the launch bundle, shows the title bar with
 * a fallback title, and plays the source in a VideoView with the standard media controls.
 * initBundle fills the fields, initViews finds the view and wires its listeners, and initData
 * passes the parsed URI. Playback then starts from the prepared callback. The view is paused
 * whenever the activity pauses, and its playback is stopped before the activity is torn down.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.ToastUtils;

/**
 * Plays the video the caller names: KEY_VIDEO_URL (a web address or a local path), titled by
 * KEY_VIDEO_TITLE, looping when "key.video.loop" is true.
 */
public class VideoPlayerActivity extends BaseActivity {

    private String mTitle;
    private String mUrl;
    /**
     * This flag is read when the player becomes prepared, not when the source is set.
     */
    private boolean mLoop;
    private VideoView mVideoView;

    @Override
    protected boolean initBundle(Bundle bundle) {
        // With no bundle, every field keeps its default: a null title and source, and no looping.
        // The null source then leads to the error toast in initData.
        if (bundle != null) {
            mTitle = bundle.getString(KEY_VIDEO_TITLE);
            mUrl = bundle.getString(KEY_VIDEO_URL);
            mLoop = bundle.getBoolean("key.video.loop", false);
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        // A null or empty title falls back to the stock string resource.
        mTvTitle.setText(TextUtils.isEmpty(mTitle) ? getString(R.string.video_player_title) : mTitle);

        mVideoView = findViewById(R.id.video_view);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set on the prepared MediaPlayer, and start is called from here, so
                // playback waits until preparation has finished.
                mp.setLooping(mLoop);
                mVideoView.start();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtils.with(VideoPlayerActivity.this).show(getString(R.string.video_player_error));
                // Returning true marks the error as handled, so the player does not go on to call
                // its completion listener.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // mVideoView is assigned in initViews, so this must run after it. An empty source stops
        // here with the same error toast, and the prepared listener never fires.
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtils.with(this).show(getString(R.string.video_player_error));
            return;
        }
        mVideoView.setVideoURI(Uri.parse(mUrl));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the base class runs its own teardown.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
