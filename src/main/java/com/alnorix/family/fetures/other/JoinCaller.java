/*
 * Bridge object exposed to a web page's JavaScript. It lets the page close the activity, dial a
 * number, download a file or open an app screen by class name. A download without storage
 * permission saves the URL and asks for permission; the activity later calls downloadAgain to
 * repeat it. Opening an app screen sets a flag, and freshWebPage checks that flag when the
 * activity resumes to tell the page to reload its data.
 */
package com.alnorix.family.fetures.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alnorix.utils.FileManager;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class JoinCaller {
    /**
     * Name of the JavaScript object the page calls these methods on.
     */
    public static final String ANDROID_CALLER = "AndroidCaller";

    private Activity mActivity;
    //需要刷新
    private boolean isNeedFresh = false;

    public JoinCaller(Activity activity) {
        this.mActivity = activity;
    }


    @JavascriptInterface
    public void exit() {
        //通知app 退出
        mActivity.finish();
    }


    @JavascriptInterface
    public void makePhone(String phone) {
        //拨打电话
        UIHelper.ToMakePhone(mActivity, phone);
    }


    /**
     * URL saved while storage permission is requested, so downloadAgain can repeat the same
     * download.
     */
    private String tempUrl;

    @JavascriptInterface
    public void downloadFile(String url) {
        // Downloads only when write permission is already granted; otherwise the URL is stored and
        // permission requested.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //下载文件   传入h5 链接下载文件
            Observable<ResponseBody> observable = HttpManager.getApiStoresSingleton().downloadFile(url);
            // The request runs on the IO scheduler, and the response is handled on the main
            // thread.
            observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {

                            // Writing the body to disk is moved to a new thread; the resulting
                            // path or failure comes back on the main thread to show a toast.
                            Observable<String> observable = Observable.create(emitter -> {

                                //文件名前台没有提供  本地赋逻辑
                                String path = FileManager.writeResponseBodyToDownloadDir(responseBody, System.currentTimeMillis() + ".xlsx");
                                // The file name is the current time in milliseconds plus ".xlsx";
                                // a null path ends in the failure toast.
                                if (path != null) {
                                    emitter.onNext(path);
                                } else {
                                    emitter.onError(null);
                                }
                            });
                            Observer<String> subscriber = new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(String path) {
                                    Toast.makeText(mActivity, path + " 已下载完成", Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(mActivity, " 下载失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            };
                            observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);


                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network failure is only printed; the page and the user get no
                            // message.
                            System.out.println(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } else {
            this.tempUrl = url;
            //没有权限 请求权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 152 is not the activity's own code, so its permission callback
                // treats this result as a download retry.
                mActivity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 152);
            }
        }

    }

    /**
     * Called by the activity once permission is granted; it replays the last URL that was refused.
     */
    public void downloadAgain() {
        downloadFile(this.tempUrl);
    }

    @JavascriptInterface
    public void goAppPage(String className) {
        //跳转app 页面
        try {
            // The page must pass a fully qualified class name; an unknown name is only logged, and
            // the refresh flag stays unchanged.
            Class clazz = Class.forName(className);
            Intent intent = new Intent(mActivity, clazz);
            mActivity.startActivity(intent);
            //跳转到其他页面  返回时  提示刷新页面
            isNeedFresh = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on resume; if the page opened an app screen, it calls the page's freshWebFromApp()
     * function. The flag is cleared either way, so each return fires at most once.
     */
    public void freshWebPage(WebView webView) {
        if (isNeedFresh)
            webView.evaluateJavascript("freshWebFromApp()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        isNeedFresh = false;

    }

}
