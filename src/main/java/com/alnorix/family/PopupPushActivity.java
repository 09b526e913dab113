/*
 * Handles a tap on a system notice delivered through a third-party push channel. It first opens
 * the main screen. It then finishes every active activity that is not a MainActivity, so only the
 * main page stays on the stack.
 */
package com.alnorix.family;

import android.app.Activity;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.utils.UIHelper;

import java.util.Map;

/**
 * 第三方推送平台通道消息的回调Activity：打开主页面并关闭其他页面
 */
public class PopupPushActivity extends AndroidPopupActivity {

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        UIHelper.ToMainActivity(this);
        for (Activity activity : VolleyHelperApplication.getInstance().getActiveActivity()) {
            if (activity instanceof MainActivity){

            }else {
                activity.finish();
            }
        }
    }
}
