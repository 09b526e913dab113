/*
 * A bottom popup that downloads one audio file and plays it with MusicPlayUtil, showing its name,
 * a progress bar and the duration. Showing the popup starts the download, so setUrl must be called
 * before showAtLocation. MusicPlayUtil reports back through the callback field, which moves the
 * progress bar and closes the popup when playback completes. dismiss is the shared teardown: it
 * cancels a pending download and stops playback.
 */
package com.alnorix.postpartum.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.family.tools.utils.MusicPlayUtil;
import com.alnorix.utils.FileManager;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.network.HttpManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.ResponseBody;

public class MusicPlayerDialog extends PopupWindow {
    private View rootView;
    private ImageView ivClose;
    private MaterialProgressBar progressBar;
    private TextView tvName;
    private TextView tvTime;
    private MusicPlayUtil util;
    private String url;
    private Context context;
    /**
     * Set in onSubscribe so dismiss can cancel a download still in flight; otherwise a late
     * response would start playback after the popup closed.
     */
    private Disposable disposable;
    /**
     * Field initializers run before the constructor body, so this callback and the click listener
     * already exist when init and findView use them.
     */
    private MusicPlayUtil.Callback callback = new MusicPlayUtil.Callback() {
        @Override
        public void complete() {
            dismiss();
        }

        @Override
        public void timer(int timer) {
            progressBar.setProgress(timer);
        }

        @Override
        public void loadInfo(int total) {
            // The total becomes the bar's maximum, so later timer values map straight onto
            // progress. It is also formatted as hours, minutes and seconds, replacing the loading
            // text.
            progressBar.setMax(total);
            tvTime.setText(FormatUtil.getInstance().getLongToHMS((long) total));
        }
    };

    public MusicPlayerDialog(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.derama_dialog_music_player, null);
        setContentView(rootView);
        init();
    }

    private void init() {
        util = new MusicPlayUtil();
        util.setCallback(callback);
        setBackgroundDrawable(new ColorDrawable());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.bottom_animation);
        setOutsideTouchable(true);
        findView();
    }

    private void findView() {
        ivClose = rootView.findViewById(R.id.iv_close);
        progressBar = rootView.findViewById(R.id.progressbar);
        tvName = rootView.findViewById(R.id.tv_name);
        tvTime = rootView.findViewById(R.id.tv_time);
        ivClose.setOnClickListener(listener);
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public void setTime(String time) {
        tvTime.setText(time);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private View.OnClickListener listener = new OnceClickListener(view -> {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    });

    @Override
    public void dismiss() {
        // complete also calls this, so finished playback is torn down the same way as a manual
        // close.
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
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // and onError may update views directly.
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
                        // The body is saved under a fixed file name, then played from that name
                        // inside the cache directory.
                        FileManager.writeResponseBodyToDisk(responseBody, "recorder.amr");
                        util.playMusic(context.getCacheDir() + "/recorder.amr");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the label changes from the loading text to a failure text,
                        // and the popup stays open.
                        tvTime.setText("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
