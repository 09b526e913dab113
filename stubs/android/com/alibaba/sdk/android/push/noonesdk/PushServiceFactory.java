// Stand-in for the Aliyun push SDK's com.alibaba.sdk.android.push.noonesdk.PushServiceFactory (SDK
// not served): the device id is a random id made once and kept in the app's SharedPreferences, so
// it stays the same on this install, as the SDK's does.
package com.alibaba.sdk.android.push.noonesdk;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = () -> {
        SharedPreferences prefs = ActivityThread.currentApplication()
                .getSharedPreferences("cloud_push_stub", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
