/*
 * On Android 8.0 (API 26) and later, registers a high-importance, vibrating notification channel
 * with id "1"; on older versions the call does nothing.
 */
package com.alnorix.family.tools.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public class NotificationUtils {

    public static void buildNotificationChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", "消息推送", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("消息推送");
            // 是否使用震动
            channel.enableVibration(true);
            // 设置震动模式
            channel.setVibrationPattern(new long[]{0L, 200L, 50L, 200L});
            notificationManager.createNotificationChannel(channel);
        }

    }
}
