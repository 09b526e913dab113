/*
 * Keeps one top-of-window overlay per activity that shows a line of text, sized to full width and
 * to the status bar's height. getInstance hands back the cached dialog, building a new one when
 * the activity differs. updateData shows the window on first use and then sets the text in the
 * view that initView looked up.
 */
package com.alnorix.family.common.dialog;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.dialog.BaseWindowDialog;

public class TopWindowDialog extends BaseWindowDialog {
    /**
     * Shared across calls; it holds the activity it was built for.
     */
    private static TopWindowDialog dialog;
    private Activity mContext;
    private TextView tvContent;


    public static TopWindowDialog getInstance(Activity context) {
        // A new dialog replaces the cached one whenever a different activity is passed, so the
        // window manager and resources used belong to the latest caller.
        if (dialog == null || dialog.mContext != context) {
            dialog = new TopWindowDialog(context);
        }

        return dialog;
    }


    private TopWindowDialog(Activity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_top_bar;
    }

    @Override
    public int getHeight() {
        return getStatusBarHeight();
    }

    //通过系统资源标识获取状态栏高度
    public int getStatusBarHeight() {
        Resources resources = mContext.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        // An id of 0 means the platform defines no such dimension, and the height then stays 0.
        if (resourceId > 0) {
            statusBarHeight = mContext.getApplicationContext().getResources().getDimensionPixelSize(resourceId);

        }
        return statusBarHeight;
    }


    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(View view) {
        tvContent = view.findViewById(R.id.tv_content);
    }

    @Override
    public WindowManager getManager() {
        return mContext.getWindowManager();
    }

    public void updateData(String msg) {
        // Repeated calls only change the text; the window is shown once.
        if (!isShow()) {
            show();
        }
        tvContent.setText(msg);
    }
}
