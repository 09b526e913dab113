/*
 * Makes the status bar white with dark icons, unless the window has already made the status bar
 * transparent.
 */
package com.alnorix.family.common.base.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * <p>
 * Description: set title white
 */

public abstract class BaseWhiteTitleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.getStatusBarColor and setStatusBarColor exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getWindow().getStatusBarColor() != Color.TRANSPARENT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE);
            // The light-status-bar flag makes the icons dark so they stay visible on white. It
            // replaces any system UI flags set earlier.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
