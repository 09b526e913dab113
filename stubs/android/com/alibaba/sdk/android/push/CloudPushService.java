// Stand-in for the Aliyun push SDK's com.alibaba.sdk.android.push.CloudPushService (SDK not
// served): the members the app calls.
package com.alibaba.sdk.android.push;

public interface CloudPushService {

    /** This device's id for the push service. */
    String getDeviceId();
}
