/*
 * Wraps an RxJava Observer of MyResult responses so subclasses only handle outcomes. onSubscribe
 * shows a progress dialog, onNext routes each result by its code string to onSuccess or
 * onError(T), and stream errors become a toast plus onFail. The dialog runs through a
 * ProgressDialogHandler built in the constructor. That handler is also kept in a static list, so
 * dismissAllProgressDialog can close every pending dialog. The Observer methods are final, so
 * dialog and toast handling always runs.
 */
package com.alnorix.utils.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import com.alnorix.family.tools.network.ApiException;
import com.alnorix.family.tools.network.ProgressDialogHandler;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public abstract class RxCallBack<T extends MyResult> implements Observer<T> {

    private Context mContext;
    private ProgressDialogHandler mHandler;
    private CharSequence mTitle;
    private CharSequence mMessage = "加载中...";
    /**
     * Set only by the boolean/long constructor; every other constructor leaves it at 0.
     */
    protected long time;
    /**
     * 是否需要弹框
     */
    private boolean isNeedProgressDialog = true;

    /**
     * 是否显示错误信息
     */
    private boolean isShowError = true;

    /**
     * Shared by every instance. A handler is added when it is built and removed only when its own
     * callback reaches onComplete or onError(Throwable).
     */
    public static List<ProgressDialogHandler> handlers = new ArrayList<>();

    public static void dismissAllProgressDialog() {
        for (ProgressDialogHandler handler : handlers) {
            // The dismiss message, the same one dismissProgressDialog sends.
            handler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
        }
        handlers.clear();
    }

    public RxCallBack(Context context) {
        this(context, true);
    }

    public RxCallBack(Context context, boolean isNeedProgressDialog) {
        this(context, isNeedProgressDialog, true);
    }

    /**
     * Keeps both defaults, dialog on and error toasts on. An empty title is ignored, so mTitle
     * stays null.
     */
    public RxCallBack(Context context, CharSequence title) {
        super();
        if (!TextUtils.isEmpty(title)) {
            this.mTitle = title;
        }
        this.mContext = context;
        buildHandler();
    }

    public RxCallBack(Context context, CharSequence title, CharSequence message) {
        super();
        if (!TextUtils.isEmpty(title)) {
            this.mTitle = title;
        }
        if (!TextUtils.isEmpty(message)) {
            this.mMessage = message;
        }
        this.mContext = context;
        // Must come after the title and message are assigned, because the handler receives them
        // when it is constructed.
        buildHandler();
    }

    public RxCallBack(Context context, boolean isNeedProgressDialog,long time){
        this(context,isNeedProgressDialog,true);
        this.time=time;
    }

    public RxCallBack(Context context, boolean isNeedProgressDialog, boolean isShowError) {
        super();
        this.mContext = context;
        this.isNeedProgressDialog = isNeedProgressDialog;
        this.isShowError = isShowError;
        buildHandler();
    }

    private void buildHandler() {
        // With a non-Activity context no handler is built, so no progress dialog appears, though
        // toasts and callbacks still work.
        if (isNeedProgressDialog && mContext instanceof Activity) {
            mHandler = new ProgressDialogHandler(mContext, mTitle, mMessage);
            handlers.add(mHandler);
        }

    }

    private void showProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            try {
                handlers.remove(mHandler);
            } catch (Exception e) {
            }
            // Nulling the handler makes any later call a no-op.
            mHandler = null;
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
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
    public final void onError(Throwable e) {
        dismissProgressDialog();
        // Timeouts and connection failures, malformed JSON, HTTP errors and ApiException each get
        // their own toast, and an ApiException shows its own message. A NullPointerException gets
        // no toast but, like every other case, still reaches onFail.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            showToast("无法连接到网络 请稍候再试");
        } else if (e instanceof JsonSyntaxException) {
            showToast("格式转换出错");
        } else if (e instanceof HttpException) {
            showToast("系统繁忙 请稍候再试");
        } else if (e instanceof NullPointerException) {
            // 空指针不提示
        } else if (e instanceof ApiException){
            showToast(e.getMessage());
        } else {
            showToast("系统繁忙 请稍候再试");
        }
        onFail(e);

    }

    @Override
    public final void onNext(T o) {
        // Trace: code "200" calls only onSuccess. A "401" with a null msg stops at the null-msg
        // branch, so no logout happens. A "401" with a msg clears the login data, opens the login
        // screen and then calls onError(T). The progress dialog stays up through all of these
        // until onComplete.
        if ("200".equals(o.getCode())) {
            onSuccess(o);
        } else if (o.getMsg() == null) {
            showToast("服务繁忙 请稍候再试");
            onError(o);
        } else if ("401".equals(o.getCode())) {
            showToast(o.getMsg());
            PerfUtils.clearLoginData();
            UIHelper.ToLoginActivityClearTask(mContext);
            onError(o);
        } else if ("556".equals(o.getCode())) {
            // For 556, onError runs once the dialog is closed, or at once if a 556 dialog is already open.
            showAlertDialog(o);
        } else {
            showToast(o.getMsg());
            onError(o);
        }
    }

    /**
     * Static, so at most one 556 dialog is shown at a time across all callbacks; closing the
     * dialog resets it.
     */
    private static int dialogCount = 0;

    private synchronized void showAlertDialog(T o) {
        if (dialogCount == 0) {
            dialogCount++;
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(o.getMsg());
            // Tapping the button dismisses the dialog without cancelling it, so either this
            // listener or the cancel listener runs, never both, and onError(T) runs once per
            // dialog.
            builder.setNegativeButton("确认", (dialog, which) -> {
                dialogCount = 0;
                onError(o);
            });
            if (!TextUtils.isEmpty(o.getHelpUrl())) {
                // The empty listener only makes the builder create the positive button. Its real
                // click handler is attached after show().
                builder.setPositiveButton("帮助", (dialog, which) -> {
                });
            }
            AlertDialog dialog = builder.create();
            dialog.setOnCancelListener(d -> {
                dialogCount = 0;
                onError(o);
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            if (!TextUtils.isEmpty(o.getHelpUrl())) {
                // Setting the button's own OnClickListener after show() replaces the dialog's
                // handler. Tapping it opens the help page, leaves the dialog open and does not
                // reset dialogCount.
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setText("帮助");
                button.setOnClickListener(v -> UIHelper.ToH5TableNoParam(mContext, o.getHelpUrl(), "帮助"));
            }
        } else {
            onError(o);
        }
    }

    private void showToast(String msg) {

        // Every toast in this class passes through here, so isShowError=false silences all of them
        // while the callbacks still run.
        if (isShowError) {
            if(mContext!=null){
                Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onFinish() {
    }

    public abstract void onSuccess(T o);

    /**
     * Receives every non-"200" result, delayed for a 556 until its dialog closes; does nothing by
     * default.
     */
    public void onError(T o) {

    }

    public void onFail(Throwable e) {

    }
}
