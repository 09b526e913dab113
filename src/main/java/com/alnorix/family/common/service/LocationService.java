/*
 * Takes one location fix and uploads it, at most once a day unless a login start forces it.
 * onStartCommand checks for a stored location token and the last upload time, then builds the
 * client and starts it. The listener counts failed fixes and stops the service on the third. A
 * good fix is passed through LocationUtil.delta and posted with opType "3". A successful post
 * stores the upload time that the daily check reads next time, and each upload callback ends the
 * service; onDestroy releases the client.
 */
package com.alnorix.family.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.LocationUtil;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class LocationService extends Service {

    /**
     * Intent extra key; a start without it is treated as DAY_FIRST_REQUEST.
     */
    public static final String REQUEST_TYPE = "request_type";
    public static final int LOGIN_REQUEST = 1;
    public static final int DAY_FIRST_REQUEST = 2;
    /**
     * Fixes with a nonzero error code count toward this limit; the third one stops the service.
     */
    private static final int MAX_ERROR_COUNT = 3;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000;

    private AMapLocationClient locationClient = null;
    //初始化定位参数
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Reset to 0 each time a client is started, so the limit applies per run.
     */
    private int errorCount = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // A null intent comes when the system restarts the service; nothing is started then.
        if (null == intent) {
            return super.onStartCommand(intent, flags, startId);
        }

        final int requestType = intent.getIntExtra(REQUEST_TYPE, DAY_FIRST_REQUEST);
        // Without a location token the service stops at once and takes no fix.
        if (TextUtils.isEmpty(MySPUtils.loadLocationToken())) {
            stopSelf();
        } else if (null == locationClient) {
            // Example with the last upload at time T: at T+23h, now - ONE_DAY is T-1h, which is
            // not greater than T, so the service stops; at T+25h it is T+1h > T, so a fix is
            // taken.
            if ((requestType == LOGIN_REQUEST) ||
                    (requestType == DAY_FIRST_REQUEST && Calendar.getInstance().getTimeInMillis() - ONE_DAY > MySPUtils.loadLocationLastTime())) {
                errorCount = 0;
                initLocation();
                startLocation();
            } else {
                stopSelf();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /***
     * 初始化定位
     *
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位参数
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // Asks for a single fix (onceLocation) using the latest result (onceLocationLatest) in
        // high-accuracy mode; the 30 s interval only matters for continuous location.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setInterval(30000);//可选，设置定位间隔
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(true);
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        return mOption;
    }

    /**
     * 坐标转换
     *
     * @param lat       待转换坐标纬度
     * @param lon       待转换坐标经度
     * @param coordType 待转换坐标类型
     * @return 转换后的坐标，失败时为null
     */
    private DPoint convertLocation(double lat, double lon, CoordinateConverter.CoordType coordType) {
        CoordinateConverter converter = new CoordinateConverter(this.getApplicationContext());
        // 待转换坐标类型
        converter.from(coordType);
        // sourceLatLng待转换坐标点 DPoint类型
        DPoint sourceLatLng = new DPoint();
        sourceLatLng.setLatitude(lat);
        sourceLatLng.setLongitude(lon);
        // 执行转换操作
        try {
            // The source point must be set with coord before convert is called; any exception
            // yields null instead of propagating.
            converter.coord(sourceLatLng);
            return converter.convert();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Does nothing when no client was built, for example when the service stopped on the token
        // or day check.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null result is ignored and does not count as an error.
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() != 0) {
                    errorCount++;
                    if (errorCount >= MAX_ERROR_COUNT) {
                        stopSelf();
                    }
                } else {
                    //坐标转换
                    Map map = LocationUtil.delta(loc.getLatitude(),loc.getLongitude());
                    // delta returns a map holding Doubles under "lon" and "lat"; note that
                    // updateLocation takes longitude first.
                    updateLocation((Double) map.get("lon"),(Double) map.get("lat"));
                    // Stops the client so no further fixes arrive.
                    stopLocation();
                    stopSelf();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        destroyLocation();
        super.onDestroy();
    }

    private void updateLocation(double longitude, double latitude) {
        // Same endpoint that the push service uses for the device id; opType "3" marks this
        // request as a location upload.
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        //操作类型 3 位置上传
        params.put("opType", "3");

        HttpManager.getApiStoresSingleton().updateUserRegistrationId(CommonUtils.map2RequestBody(params)).as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, false, false) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // This timestamp is what the DAY_FIRST_REQUEST check compares against.
                        MySPUtils.saveLocationLastTime(Calendar.getInstance().getTimeInMillis());
                        stopSelf();
                    }

                    @Override
                    public void onError(MyResult<String> data) {
                        stopSelf();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        stopSelf();
                    }

                    @Override
                    public void onFinish() {
                        stopSelf();
                    }
                });
    }
}
