/*
 * A Handler that shows a blocking, indeterminate MaterialDialog when it receives
 * SHOW_PROGRESS_DIALOG and dismisses it on DISMISS_PROGRESS_DIALOG. handleMessage runs on this
 * handler's looper, so messages sent from any thread drive the dialog there. Because the handler
 * is built with the no-argument Handler constructor, it takes the looper of the thread that
 * creates it. At most one dialog is held at a time: it is built, with the optional title and
 * message, when SHOW arrives, and dropped when DISMISS closes it.
 */
package com.alnorix.utils.network;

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

    public ProgressDialogHandler(Context context, CharSequence title) {
        this.mContext = context;
        this.mTitle = title;
    }

    public ProgressDialogHandler(Context context, CharSequence title, CharSequence message) {
        this.mContext = context;
        this.mTitle = title;
        this.mMessage = message;
    }


    private void initProgressDialog() {
        // While a dialog is held, a repeated SHOW does nothing, so several SHOW messages still
        // produce one dialog.
        if (pd == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
            builder.progress(true, 0);
            builder.canceledOnTouchOutside(false);
            // Neither back nor an outside touch closes the dialog, so only a DISMISS message
            // removes it.
            builder.cancelable(false);
            builder.content(mMessage);
            // The default title is empty, and an empty title leaves the dialog without a title
            // bar.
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
        // The reference is cleared only when the dialog is showing. A held dialog that is not
        // showing stays in pd, and later SHOW messages will not rebuild it.
        if (pd != null && pd.isShowing()) {
            // Exceptions from dismiss are ignored, and pd is cleared either way.
            try {
                pd.dismiss();
            } catch (Exception e) {

            }
            pd = null;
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

    /**
     * Returns true only when c is an Activity that is finishing. Any other context fails the cast,
     * which is printed, and the method returns false.
     */
    private boolean isValidContext(Context c) {
        Activity a = null;
        try {
            a = (Activity) c;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return a != null && a.isFinishing();
    }
}
