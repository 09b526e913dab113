/*
 * Base Observer for requests whose result is a MyResult, turning server codes and failures into
 * callbacks and toasts. onSubscribe posts SHOW to a ProgressDialogHandler, and onComplete or
 * onError(Throwable) posts DISMISS, so the dialog stays up across onNext until the stream ends.
 * onNext calls onSuccess for code 200 and otherwise shows the server message and calls onError(T);
 * onError(Throwable) maps the exception type to a toast and then calls onFail. The four Observer
 * methods are final, so subclasses react only through onSuccess, onError(T), onFail and onFinish.
 */
package com.alnorix.family.tools.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alnorix.family.common.main.LoginActivity;
import com.alnorix.family.tools.utils.MySPUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class RxCallBack<T extends MyResult> implements Observer<T> {

    private Context mContext;
    private CharSequence mMessage = "加载中...";
    private CharSequence mTitle;
    private ProgressDialogHandler mHandler;
    private boolean isNeedProgressDialog = true;
    private boolean isShowError = true;
    /**
     * Set only by the constructor that takes it, and 0 for all others.
     */
    protected long time;

    public RxCallBack(Context context) {
        this(context, true);
    }

    public RxCallBack(Context context, boolean isNeedProgressDialog) {
        this(context, isNeedProgressDialog, true);
    }

    public RxCallBack(Context context, boolean isNeedProgressDialog, long time) {
        this(context, isNeedProgressDialog, true);
        this.time = time;
    }

    /**
     * This constructor and the next keep isNeedProgressDialog and isShowError at their default
     * true, and an empty title or message keeps the field default.
     */
    public RxCallBack(Context mContext, CharSequence mTitle) {

        if (!TextUtils.isEmpty(mTitle)) {
            this.mTitle = mTitle;
        }
        this.mContext = mContext;
        buildHandler();
    }

    public RxCallBack(Context mContext, CharSequence mTitle, CharSequence mMessage) {

        if (!TextUtils.isEmpty(mTitle)) {

            this.mTitle = mTitle;
        }
        if (!TextUtils.isEmpty(mMessage)) {
            this.mMessage = mMessage;
        }
        this.mContext = mContext;
        buildHandler();
    }


    public RxCallBack(Context mContext, boolean isNeedProgressDialog, boolean isShowError) {

        this.mContext = mContext;
        this.isNeedProgressDialog = isNeedProgressDialog;
        this.isShowError = isShowError;
        buildHandler();
    }

    private void buildHandler() {
        if (isNeedProgressDialog) {
            // A non-Activity context, such as the application, gets no handler, so the SHOW and
            // DISMISS calls below do nothing for it.
            if (mContext instanceof Activity) {
                mHandler = new ProgressDialogHandler(mContext, mTitle, mMessage);
            }
        }

    }

    private void showProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG)
                    .sendToTarget();
        }
    }


    private void dismissProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG)
                    .sendToTarget();
            // Dropping the handler makes a second dismiss call post nothing.
            mHandler = null;
        }
    }


    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        if (isNeedProgressDialog) {
            showProgressDialog();
        }
    }

    @Override
    public final void onComplete() {
        dismissProgressDialog();
        onFinish();

    }

    @Override
    public final void onError(@NonNull Throwable e) {
        dismissProgressDialog();
        // Network failures are checked first; a NullPointerException gets no toast but still
        // reaches onFail.
        if (e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof SocketTimeoutException) {
            //网络超时
            showToast("无法连接到网络 请稍候再试");
        } else if (e instanceof JsonSyntaxException) {
            //请求成功，但是 Json 格式转换出错
            showToast("格式转换出错");
        } else if (e instanceof HttpException) {
            //  Http 错误
            showToast("系统繁忙 请稍候再试");
        } else if (e instanceof NullPointerException) {
            //空指针错误，不提示
        } else if (e instanceof ApiException) {
            showToast(e.getMessage());
        } else {
            showToast("系统繁忙 请稍候再试");
        }
        //失败的回调
        onFail(e);
    }


    @Override
    public final void onNext(@NonNull T basemodel) {

        // The code is compared as a string, so only exactly 200 counts as success; any other code
        // goes to the failure branch.
        if ("200".equals(basemodel.getCode())) {
            //成功的回调
            onSuccess(basemodel);
        } else {
            if (basemodel.getMsg() == null) {
                showToast("服务繁忙 请稍候再试");
                onError(basemodel);
            } else {
                 // A 401 is handled as a logout: stored login data is cleared and LoginActivity
                 // starts with NEW_TASK and CLEAR_TASK, which removes every activity in the task,
                 // before onError(T) runs.
                 if (basemodel.getCode().equals("401")) {
                    showToast(basemodel.getMsg());
                    MySPUtils.clearLoginData();
                    Intent intent=new Intent(mContext,LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                    onError(basemodel);

                } else {
                    showToast(basemodel.getMsg());
                    onError(basemodel);
                }
            }


        }

    }


    private void showToast(String msg) {
        // With isShowError false every toast here is suppressed, yet onError(T) and onFail are
        // still called.
        if (isShowError) {
            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
        }
    }

    public void onError(T basemodel) {
    }

    public abstract void onSuccess(T basemodel);

    public void onFail(Throwable error) {
    }


    public void onFinish() {
    }

}
