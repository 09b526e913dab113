// Stand-in for the Aliyun push SDK's com.alibaba.sdk.android.push.noonesdk.PushServiceFactory (SDK
// not served): as with the SDK, the app calls init, then register, and only then is there a device
// id. The id is a random id made once and kept in the app's SharedPreferences, so it stays the same
// on this install, as the SDK's does.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {

    private static Context initialised;
    private static String deviceId;

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            if (initialised == null) {
                deviceId = null;
                callback.onFailed("-1", "PushServiceFactory.init has not been called");
                return;
            }
            SharedPreferences prefs = initialised.getSharedPreferences("cloud_push_stub", Context.MODE_PRIVATE);
            String id = prefs.getString("deviceId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("deviceId", id).apply();
            }
            deviceId = id;
            callback.onSuccess("success");
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    };

    public static void init(Context context) {
        initialised = context.getApplicationContext();
        deviceId = null;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
