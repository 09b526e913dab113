/*
 * Bottom popup that downloads a recording and plays it with a progress bar. The caller sets the
 * name, time text and URL, then calls showAtLocation, which shows the window and starts the
 * download. When the body arrives, it is saved to the cache directory and handed to MusicPlayUtil.
 * Playback callbacks drive the progress bar and time label and close the popup when playback
 * completes. Every dismiss disposes the pending download and calls stopMusic.
 */
package com.alnorix.postpartum.util.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.postpartum.util.FileManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.family.tools.utils.MusicPlayUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.ResponseBody;

/**
 * 录音播放器
 */
public class MusicPlayerDialog extends PopupWindow {
    private Context context;
    private MusicPlayUtil util;
    private View rootView;
    private ImageView ivClose;
    private TextView tvName;
    private TextView tvTime;
    private MaterialProgressBar progressBar;
    private String url;
    private Disposable disposable;
    /**
     * Callback from the player. loadInfo sets the bar's maximum to the duration and shows that
     * duration formatted by getLongToHMS, so the values passed to timer are measured against that
     * maximum. complete closes the popup through dismiss.
     */
    private MusicPlayUtil.Callback callback = new MusicPlayUtil.Callback() {
        @Override
        public void complete() {
            dismiss();
        }

        @Override
        public void timer(int current) {
            progressBar.setProgress(current);
        }

        @Override
        public void loadInfo(int time) {
            progressBar.setMax(time);
            tvTime.setText(FormatUtil.getInstance().getLongToHMS(time));
        }
    };
    private View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    };


    public MusicPlayerDialog(Context context) {
        super(context);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.derama_dialog_music_player, null);
        setContentView(rootView);
        init();
    }

    private void init() {
        util = new MusicPlayUtil();
        util.setCallback(callback);
        // A non-null background drawable lets setOutsideTouchable close the popup on outside taps
        // on older platform versions.
        setBackgroundDrawable(new ColorDrawable());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.bottom_animation);
        setOutsideTouchable(true);
        findView();
    }

    private void findView() {
        ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        progressBar = (MaterialProgressBar) rootView.findViewById(R.id.progressbar);
        tvName = (TextView) rootView.findViewById(R.id.tv_name);
        tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        ivClose.setOnClickListener(listener);
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    /**
     * This text is visible only until the popup is shown. download replaces it with a loading
     * message, and loadInfo later replaces that with the duration.
     */
    public void setTime(String time) {
        tvTime.setText(time);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (disposable != null) {
            disposable.dispose();
        }
        if (util != null) {
            util.stopMusic();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        download();
    }

    private void download() {
        tvTime.setText("加载中");
        HttpManager.getApiStoresSingleton().downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Every download writes to the same cache file name, so a new recording
                        // overwrites the previous one before it plays.
                        FileManager.writeResponseBodyToDisk(responseBody, "recorder.amr");
                        util.playMusic(context.getCacheDir() + "/recorder.amr");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure text stays until dismiss, and nothing retries the download.
                        tvTime.setText("加载失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
