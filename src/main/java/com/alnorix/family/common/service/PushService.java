/*
 * Keeps trying to register the push device id with the server until one upload succeeds. Each
 * start cancels any earlier timer and schedules a task that runs after 2 s and then every 30 s.
 * Each tick is skipped while there is no login info or no device id yet; otherwise the id is
 * posted with opType "1". Only a successful response cancels the timer and stops the service, so
 * errors and failures are retried on the next tick.
 */
package com.alnorix.family.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PushService extends Service {

    /**
     * Runs the task on its own background thread and is replaced on every start.
     */
    private Timer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Cancelling first keeps repeated starts from stacking timers.
        stopTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                updateUserRegistrationId();
            }
        }, 2000, 30000);//延迟2秒，之后每30秒执行一次
        return super.onStartCommand(intent, flags, startId);
    }

    private void stopTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void updateUserRegistrationId() {
        //获取设备的推送ID
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();

        //之前没登录系统,或者没有生产deviceId,就等下次再请求
        if (ObjectUtils.isEmpty(MySPUtils.getLoginInfo()) || TextUtils.isEmpty(deviceId)) {
            // No request is sent; the next timer tick tries again.
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        //操作类型 1 上传deviceId
        params.put("opType", "1");

        HttpManager.getApiStoresSingleton().updateUserRegistrationId(CommonUtils.map2RequestBody(params)).as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // The timer is cancelled before stopSelf so no further tick fires.
                        stopTimer();
                        PushService.this.stopSelf();
                    }

                    @Override
                    public void onError(MyResult<String> data) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
