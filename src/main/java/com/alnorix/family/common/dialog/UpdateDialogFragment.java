/*
 * Centred, full-screen update prompt that shows the new version's number and notes, downloads the
 * package with live percentage progress, and hands it to the installer. setData or updateData must
 * supply the version bean first, because fillData reads it to fill the text and to grey out cancel
 * when the update is forced. Tapping update hides the prompt and starts a background download
 * whose progress arrives on the main thread. Errors show a retry button; retry asks the server for
 * the latest version, then either shows the prompt again or dismisses and reports finish to the
 * listener.
 */
package com.alnorix.family.common.dialog;

import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.models.NewVersionBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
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

public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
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

    private String passport;
    private NewVersionBean bean;
    /**
     * Set when the download observer subscribes, so onDestroyView can stop a download that is
     * still running.
     */
    private Disposable downloadDisposable;


    private DialogListener dialogListener;

    public interface DialogListener {
        void cancel();

        void finish();
    }

    /**
     * Unlike setData, this refills the views at once, so it is meant for a dialog whose views are
     * already bound.
     */
    public void updateData(NewVersionBean bean, DialogListener dialogListener) {
        this.bean = bean;
        this.dialogListener = dialogListener;
        fillData();
    }

    @Override
    public void initConfig(WindowManager.LayoutParams lp) {
        super.initConfig(lp);
        // Back press and outside touches don't close the dialog; here it closes only through
        // cancel or a recheck that finds no update.
        setCancelable(false);
        lp.gravity = Gravity.CENTER;
        //宽高可以让你设置成你想要的大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the read loop and marks the emitter disposed, so no callback reaches
        // views that are going away.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
            downloadDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        tvUpdate.setOnClickListener(onceListener);
        tvCancel.setOnClickListener(onceListener);
        btRetry.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        // A forceUpdate of 1 disables and greys cancel, leaving update as the only way forward;
        // any other value enables it.
        if (this.bean.getForceUpdate() == 1) {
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
        btRetry.setVisibility(View.GONE);
    }

    public void setData(NewVersionBean bean, DialogListener dialogListener) {
        this.bean = bean;
        this.dialogListener = dialogListener;
    }

    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update:
                llUpdate.setVisibility(View.GONE);
                downloadApk(bean.getDownloadUrl());
                break;
            case R.id.tv_cancel:
                llUpdate.setVisibility(View.GONE);
                dismiss();
                dialogListener.cancel();
                break;
            case R.id.bt_retry:
                btRetry.setVisibility(View.GONE);
                // Retry does not resume the download. It re-checks the version and, if an update
                // is still offered, shows the prompt so the user can tap update again.
                checkUpdate();
                break;
        }
    }

    private void checkUpdate() {
        passport = SPUtils.getInstance().getString("SP_PASSPORT");
        String token = "";
        // The token is sent only when a saved passport exists; otherwise the check goes out with
        // an empty token.
        if (!TextUtils.isEmpty(passport)) {
            token = PerfUtils.getLoginInfo().getToken();
        }
        HttpManager.getApiStoresSingleton().checkServiceVersion(token).as(RxFlowFactory.buildNormalConverter(getActivity())).subscribe(new RxCallBack<MyResult<NewVersionBean>>(getActivity(), false) {

            @Override
            public void onSuccess(MyResult<NewVersionBean> t) {
                NewVersionBean bean = t.getData();
                // An update counts as still offered only when needUpdate is 1 and a download URL
                // is present. Otherwise the dialog closes and the listener's finish is called.
                if (bean.getNeedUpdate() == 1 && !TextUtils.isEmpty(bean.getDownloadUrl())) {
                    llUpdate.setVisibility(View.VISIBLE);
                } else {
                    dismiss();
                    dialogListener.finish();
                }
            }


            @Override
            public void onError(MyResult<NewVersionBean> t) {
                // Server-reported errors and transport failures both just show the retry button
                // again.
                btRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFail(Throwable throwable) {
                btRetry.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 下载APK
     *
     * @param downloadUrl 下载地址
     */
    private void downloadApk(String downloadUrl) {
        // Each emitted value is a whole percentage. Completion is signalled only after the
        // installer has been launched.
        Observable<Integer> observable = Observable.create(emitter -> {
            FileOutputStream output = null;
            InputStream input = null;
            try {
                URL url = new URL(downloadUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(false);
                connection.setConnectTimeout(10 * 1000);
                connection.setReadTimeout(10 * 1000);
                connection.setRequestProperty("Connection", "Keep-Alive");// 设置为长连接
                connection.setRequestProperty("Charset", "UTF-8");
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.connect();
                long fileSize = connection.getContentLength();
                long downloaded = 0;

                input = connection.getInputStream();
                File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                //每一次下载都需要删除原有的apk文件,确保磁盘中只有一个更新包的文件
                FileUtils.deleteAllInDir(dir);
                // The file name is the last path segment of the URL, e.g. ".../files/app.apk"
                // gives "app.apk".
                String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
                File resultFile = new File(dir, fileName);
                output = new FileOutputStream(resultFile);
                byte[] buffer = new byte[10 * 1024];
                int len;
                int progress;
                int pro = 0;
                // Checking isDisposed on each pass lets a disposal from onDestroyView stop the
                // copy between reads.
                while (!emitter.isDisposed() && (len = input.read(buffer)) != -1) {
                    downloaded += len;
                    output.write(buffer, 0, len);
                    // Percentage of bytes so far: 1,500,000 of 3,000,000 gives 50. Only changed
                    // values are emitted, so the UI gets one update per new percentage rather than
                    // one per 10 KB buffer.
                    progress = (int) (downloaded * 100 / fileSize);
                    if (progress != pro) {
                        emitter.onNext(progress);
                        pro = progress;
                    }

                }
                // A disposed download neither installs nor signals completion.
                if (emitter.isDisposed()) {
                    return;
                }
                AppUtils.installApp(resultFile);
                emitter.onComplete();
            } catch (Exception e){
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            } finally {
                // Both streams are closed whether the copy finished, was disposed or failed;
                // errors while closing are only printed.
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        Observer<Integer> observer = new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the handle so the fragment can cancel the download later.
                downloadDisposable = d;
            }

            @Override
            public void onNext(Integer integer) {
                progressbar.setProgress((int) integer);
                tvProgress.setText("已下载：" + integer  + "%");
            }

            @Override
            public void onError(Throwable e) {
                btRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                btRetry.setVisibility(View.VISIBLE);
                tvProgress.setText("下载完成，安装中");
            }
        };
        // Network and disk work run on a fresh thread, while the progress, error and completion
        // callbacks run on the main thread, where the views can be touched.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

}
