/*
 * Plays one audio source at a time through a single MediaPlayer and reports progress to an
 * optional Callback. playMusic resets the player and prepares the source asynchronously. The
 * prepared listener then starts playback, reports the duration and starts a one-second Timer that
 * reports the position. The completion listener stops playback and signals the end. The player,
 * the current timer and the callback are shared by all methods, so setCallback should come before
 * playMusic to receive loadInfo, and release must be the last call.
 */
package com.alnorix.family.tools.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MusicPlayUtil {

    private MediaPlayer player;

    /**
     * Runs once prepareAsync finishes, so playback and the position timer never start before the
     * source is ready; loadInfo receives the duration in milliseconds.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
            if(callback != null) {
                callback.loadInfo(player.getDuration());
            }
            startTimer();
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if(callback != null) {
                stopMusic();
                callback.complete();
            }
        }
    };

    /**
     * Replaced on every startTimer, because a cancelled java.util.Timer cannot be scheduled again.
     */
    private Timer timer;

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void loadInfo(int allTime);

        void timer(int nowTime);

        void complete();
    }

    public MusicPlayUtil() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
    }

    public synchronized void playMusic(String path) {
        stopTimer();
        // reset returns the player to its idle state, which setDataSource requires; an IOException
        // is only printed, so no prepared callback follows and nothing plays.
        player.reset();
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized void pause() {
        if(player != null && player.isPlaying()) {
            player.pause();
            timer.cancel();
            stopTimer();
        }
    }

    public void restart() {
        if(player != null) {
            try {
                player.start();
                startTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void stopMusic() {
        if(player != null) {
            try {
                player.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopTimer();
        }
    }

    public synchronized void release() {
        if(player != null) {
            stopTimer();
            player.release();
        }
    }

    /**
     * Ticks at once and then every 1000 ms on the Timer's own thread, so callback.timer runs off
     * the main thread; ticks while the player is not playing report nothing.
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(callback != null && player != null && player.isPlaying()) {
                    callback.timer(player.getCurrentPosition());
                }
            }
        },0, 1000);
    }

    private void stopTimer() {
        if(timer != null) {
            timer.cancel();
        }
    }
}
