// Stand-in for the Aliyun push SDK's com.alibaba.sdk.android.push.CloudPushService (SDK not
// served): the members the app calls.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    /** Registers this device with the push service (after PushServiceFactory.init). */
    void register(Context context, CommonCallback callback);

    /** This device's id for the push service; null until register has succeeded. */
    String getDeviceId();
}
