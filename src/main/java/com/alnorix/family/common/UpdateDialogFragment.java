/*
 * Shows a full-screen dialog that offers an app upgrade described by a NewVersionBean, then
 * downloads the package and hands it to the installer. setData must supply bean and dialogListener
 * before fillData runs, since fillData dereferences bean; updateData replaces both and refreshes
 * the views. Tapping update hides the prompt and runs downloadApk on a new thread, which streams
 * whole-percent progress to the main thread. Cancel dismisses the dialog and calls
 * DialogListener.cancel. Retry rechecks the server version, then either shows the prompt again or
 * dismisses and calls finish. The download subscription is kept in downloadDisposable and disposed
 * in onDestroyView, which ends the copy loop.
 */
package com.alnorix.family.common;

import android.annotation.SuppressLint;
import android.os.Environment;
import androidx.fragment.app.BaseDialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.models.NewVersionBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * 升级弹窗
 */

public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Receives cancel when the user declines, and finish when a recheck finds no update.
     */
    private DialogListener dialogListener;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.bt_retry)
    Button btRetry;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progressbar)
    MaterialProgressBar progressbar;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    /**
     * Version info that supplies the prompt text, the force-update flag and the download URL.
     */
    private NewVersionBean bean;
    /**
     * Filled from SPUtils in checkUpdate. Only whether it is empty matters: it decides whether a
     * login token is sent.
     */
    private String passport;
    /**
     * Handle to the running download, assigned in onSubscribe. Disposing it makes the download
     * loop exit before installing.
     */
    private Disposable downloadDisposable;

    public UpdateDialogFragment() {
        // Required empty public constructor
    }

    /**
     * 配置全屏
     *
     * @param params
     */
    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        // The window is centered and fills the screen. setCancelable(false) stops the back key and
        // outside taps from closing it.
        super.initConfig(params);
        setCancelable(false);// 去除物理返回键事件
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Stops the background download before the views are released, so the copy loop ends and
        // no more progress reaches the views.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
            downloadDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initView() {
        tvUpdate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        btRetry.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        // A flag of 1 greys out and disables cancel, leaving update as the way forward. Any other
        // value re-enables cancel, which matters when updateData supplies a new bean.
        if (bean.getForceUpdate() == 1) {//强制更新
            tvCancel.setTextColor(getActivity().getResources().getColor(R.color.c_dddddd));
            tvCancel.setEnabled(false);
        } else {
            tvCancel.setTextColor(getActivity().getResources().getColor(R.color.default_text));
            tvCancel.setEnabled(true);
        }
        llUpdate.setVisibility(View.VISIBLE);
        tvVersion.setText(bean.getNewVersionNo());
        tvContent.setText(bean.getNewVersionDetail());

        llUpdate.setVisibility(View.VISIBLE);

        // Retry starts hidden. It appears after a failed check or a finished or failed download.
        btRetry.setVisibility(View.GONE);
    }

    public void setData(NewVersionBean bean, DialogListener dialogListener) {
        this.bean = bean;
        this.dialogListener = dialogListener;
    }

    /**
     * Unlike setData, this refreshes the views immediately, so it needs them to be bound already.
     */
    public void updateData(NewVersionBean bean, DialogListener dialogListener) {
        this.bean = bean;
        this.dialogListener = dialogListener;
        fillData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update: {
                //升级
                llUpdate.setVisibility(View.GONE);
                // Hides the prompt, then downloads from the current bean's URL.
                downloadApk(bean.getDownloadUrl());
                break;
            }
            case R.id.tv_cancel: {
                //取消
                llUpdate.setVisibility(View.GONE);
                // Dismisses first, then tells the listener the user declined.
                dismiss();
                dialogListener.cancel();
                break;
            }
            case R.id.bt_retry: {
                //重试
                btRetry.setVisibility(View.GONE);
                // Hides retry so it cannot be tapped again while the version check runs.
                checkUpdate();
                break;
            }
        }
    }

    private void checkUpdate() {
        //已登录则带上token检查更新
        passport = SPUtils.getInstance().getString("SP_PASSPORT");
        // A token from the stored login info is attached only when a passport is saved; otherwise
        // an empty token is sent.
        String token = TextUtils.isEmpty(passport) ? "" : MySPUtils.getLoginInfo().getToken();
        HttpManager.getApiStoresSingleton().checkServiceVersion(token).as(RxFlowFactory.buildNormalConverter(getActivity())).subscribe(new RxCallBack<MyResult<NewVersionBean>>(getActivity(), false) {
            @Override
            public void onSuccess(MyResult<NewVersionBean> myResult) {
                NewVersionBean data = myResult.getData();
                // An update counts only when needUpdate is 1 and a download URL is present.
                // Otherwise the dialog closes and the listener's finish is called.
                if (data.getNeedUpdate() == 1 && !TextUtils.isEmpty(data.getDownloadUrl())) {
                    //如果有更新，显示更新弹窗
                    llUpdate.setVisibility(View.VISIBLE);
                } else {
                    //没有更新，关闭弹窗
                    dismiss();
                    dialogListener.finish();
                }
            }

            @Override
            public void onError(MyResult<NewVersionBean> myResult) {
                // Both server-reported errors and transport failures bring the retry button back.
                btRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(Throwable t) {
                btRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    //下载新版本
    @SuppressLint("AutoDispose")
    private void downloadApk(String downloadUrl) {
        // This body runs on the thread chosen by subscribeOn below. It downloads into the app's
        // external downloads directory, emits percentages and then launches the install.
        Observable<Integer> observable = Observable.create((ObservableEmitter<Integer> emitter) -> {
            HttpURLConnection httpURLConnection;
            InputStream is = null;
            FileOutputStream fos = null;
            long totleSize;//总大小
            try {
                long downSize = 0;
                httpURLConnection = (HttpURLConnection) new URL(downloadUrl).openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setDoOutput(false);
                httpURLConnection.setConnectTimeout(10 * 1000);
                httpURLConnection.setReadTimeout(10 * 1000);
                httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
                httpURLConnection.setRequestProperty("Charset", "UTF-8");
                // Requesting identity encoding keeps the body uncompressed, so the byte count read
                // matches getContentLength and the percentage can reach 100.
                httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
                httpURLConnection.connect();
                // Taken from the response's content length and used as the denominator for the
                // percentage.
                totleSize = httpURLConnection.getContentLength();
                is = httpURLConnection.getInputStream();

                File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS); //默认私有一直存在
                // Clears everything in the download directory before writing, so earlier packages
                // do not pile up.
                FileUtils.deleteAllInDir(dir);//下载之前先清空内存卡里download相关文件
                //截取下载需要的文件名称
                String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
                // The file name is the URL's last path segment; for example, a URL ending in
                // /app.apk saves as app.apk.
                File file = new File(dir, fileName);
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024 * 10];
                int len;
                int proress = 0;
                // Checks for disposal before each chunk, so disposing stops the copy without
                // reading the rest of the body.
                while (!emitter.isDisposed() && (len = is.read(buffer)) != -1) {
                    downSize += len;
                    fos.write(buffer, 0, len);
                    int lastProgress = proress;

                    //计算当前进度（总的进度）
                    proress = (int) ((downSize * 100) / totleSize);
                    // Emits only when the whole percent changes. With a 1,000,000-byte body, the
                    // first 10,240-byte chunk gives 1,024,000/1,000,000 = 1, so the main thread
                    // gets at most about 100 updates.
                    if (proress != lastProgress) {
                        emitter.onNext(proress);
                    }
                }

                // A disposed stream skips both installation and completion.
                if (emitter.isDisposed()) {
                    return;
                }
                // Hands the written file to the system installer through AppUtils before
                // signalling completion.
                AppUtils.installApp(file);

                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                // Errors are forwarded only while still subscribed, because RxJava sends errors
                // emitted after disposal to its global error handler.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            } finally {
                // Both streams are closed on every exit path, including the early return after
                // disposal.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Observer observer = new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the handle so that onDestroyView can cancel the download.
                downloadDisposable = d;
            }

            @Override
            public void onNext(Integer t) {
                //更新下载进度UI
                progressbar.setProgress(t);
                // Each value is the whole percent emitted by the download loop, applied to the bar
                // and the label together.
                tvProgress.setText("已下载：" + t + "%");

            }

            @Override
            public void onError(Throwable e) {
                // A failed download shows retry, which runs checkUpdate rather than restarting the
                // download directly.
                btRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                // After the install is launched, retry is shown alongside the installing message.
                btRetry.setVisibility(View.VISIBLE);
                tvProgress.setText("下载完成，安装中");
            }
        };
        // Network and file work run on a new thread for each call. The observer touches views, so
        // its callbacks are delivered on the main thread.
        observable.subscribeOn(Schedulers.newThread())//发送数据在子线程
                .observeOn(AndroidSchedulers.mainThread())//接收数据在主线程
                .subscribe(observer);
    }

    /**
     * Callbacks to the host: cancel after the user declines, and finish when a recheck reports no
     * update.
     */
    public interface DialogListener {
        void cancel();

        void finish();
    }
}
