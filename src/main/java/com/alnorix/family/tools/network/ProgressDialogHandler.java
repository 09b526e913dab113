/*
 * Shows and hides a blocking, indeterminate progress dialog in response to messages posted to this
 * Handler, so the dialog work runs on the looper the handler was created on. SHOW builds and shows
 * a dialog only when none is held, so repeated SHOW messages do not stack dialogs. DISMISS closes
 * the held one and forgets it. RxCallBack posts these two messages around a request.
 */
package com.alnorix.family.tools.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private MaterialDialog pd;
    private Context mContext;
    private CharSequence mTitle = "";
    private CharSequence mMessage = "请稍候...";


    public ProgressDialogHandler(Context context) {
        this.mContext = context;

    }

    public ProgressDialogHandler(Context mContext, CharSequence title) {
        this.mContext = mContext;
        this.mTitle = title;
    }

    public ProgressDialogHandler(Context mContext, CharSequence title, CharSequence message) {
        this.mContext = mContext;
        this.mTitle = title;
        this.mMessage = message;
    }

    private void initProgressDialog() {
        if (pd == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
            // true with 0 selects the indeterminate spinner, so no progress value is tracked.
            builder.progress(true, 0);


            builder.canceledOnTouchOutside(false);
            // The user cannot close it with back or an outside touch; it closes only through a
            // DISMISS message.
            builder.cancelable(false);
            builder.content(mMessage);
            // A null or empty title, as RxCallBack passes when none was given, leaves the dialog
            // without a title.
            if (!TextUtils.isEmpty(mTitle)) {

                builder.title(mTitle);
            }
            pd = builder.build();

            if (!pd.isShowing()) {
                pd.show();
            }
        }

    }

    private void dismissProgressDialog() {


        if (pd != null) {
            if (pd.isShowing()) {
                try {
                    pd.dismiss();
                } catch (Exception e) {

                }
                pd = null;
            }
        }

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }

    private boolean isValidContext(Context ctx) {
        Activity a = null;
        try {
            a = (Activity) ctx;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (a != null && a.isFinishing()) {
            return true;
        } else {
            return false;
        }
    }

}
