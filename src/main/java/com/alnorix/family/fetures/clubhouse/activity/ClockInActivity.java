/*
 * Clock-in screen. On open it asks the server for the clock status, which labels the button 签到 or
 * 签退 and enables it only on success. It also starts an AMap location whose first good fix fills
 * the district and street text and stores converted coordinates. A tap opens the camera only after
 * such a fix; the one returned photo is compressed, uploaded, and its image code is saved with the
 * coordinates, address text and status flag. Success opens the result screen and closes this one.
 * The located flag, the coordinates and the on-screen texts are the shared state that links these
 * steps.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.models.UploadAttachBean;
import com.alnorix.family.tools.network.ApiException;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.LocationUtil;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description :上班打卡
 */
public class ClockInActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_pcd)
    TextView mTvPcd;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_clock_flg)
    TextView mTvClockFlg;
    /**
     * Enabled only when the status request succeeds, so a clock-in is never attempted without a
     * known status.
     */
    @BindView(R.id.fl_sign_in)
    FrameLayout mFlSignIn;

    private File mTempImageFile;

    /**
     * Created in initLocation and released in onDestroy through destroyLocation.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    Context mContext=this;

    @Override
    protected void initViews() {
        mTvTitle.setText("上班打卡");
        mIvBack.setVisibility(View.VISIBLE);

        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());

        HttpManager
                .getApiStoresSingleton()
                .getOAUserClockStatus(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<Integer>>(this) {
                    @Override
                    public void onSuccess(MyResult<Integer> response) {
                        mFlSignIn.setEnabled(true);
                        // A data value of 1 gives 签到 and any other value gives 签退. The label text
                        // is read back later to send onDutyClockFlg.
                        mTvClockFlg.setText(response.getData() == 1 ? "签到" : "签退");
                    }

                    @Override
                    public void onError(MyResult<Integer> response) {
                        // An error or failure leaves the button disabled, so there is no way into
                        // the camera flow.
                        mFlSignIn.setEnabled(false);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mFlSignIn.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

        // initLocation must run first, because startLocation uses the client it creates.
        initLocation();
        startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AMap client created in initLocation.
        destroyLocation();
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationClient.setLocationOption(getDefaultOption());
        //设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Requests a single fix that waits for the latest result. The 30000 ms interval is also
        // set.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setOnceLocation(true);
        mOption.setInterval(30000);//设置定位间隔
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(true);//设置等待wifi刷新
        return mOption;
    }


    /**
     * 启动定位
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
        // The null check makes repeat calls harmless. Both references are cleared afterwards.
        if (null != locationClient) {
                    /*如果AMapLocationClient是在当前Activity实例化的，
                     *在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
                     */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 is AMap's success value. Only then are location and
                // coordinates stored.
                if (amapLocation.getErrorCode() == 0) {
                    // Stops after the first good fix; a tap before any fix restarts it.
                    stopLocation();
                    String pcd = amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict();
                    mTvPcd.setText(pcd);
                    // replace strips every occurrence of each part, not only a prefix. Province
                    // "Prov", city "City", district "Dist" and address "ProvCityDistMain St 8"
                    // give "Main St 8".
                    String addr = amapLocation.getAddress().replace(amapLocation.getProvince(), "").replace(amapLocation.getCity(), "").replace(amapLocation.getDistrict(), "");
                    mTvAddress.setText(addr);
                    // The coordinates are passed through LocationUtil.delta, and its result map is
                    // read by the keys "lon" and "lat".
                    Map<String, Double> result = LocationUtil.delta(amapLocation.getLatitude(), amapLocation.getLongitude());
                    longitude = result.get("lon");
                    latitude = result.get("lat");
                    // Set only after both coordinates are stored, so onClick never sees located
                    // without them.
                    located = true;
                } else {
                    // A failed fix shows AMap's message and leaves located false.
                    ToastUtils.showShort(amapLocation.getErrorInfo());
                }
            } else {
                ToastUtils.showShort("定位失败。");
            }
        }
    };
    /**
     * Both stay 0.0 until a fix succeeds, which sets located. The camera does not open before
     * one.
     */
    double longitude;
    /**
     * Read when the clock record is saved.
     */
    double latitude;
    boolean located;

    //----------------------------------------拍照----------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_CAMERA is the request code used by the camera launch in onClick.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                // Only a result with exactly one path proceeds. None or several paths are ignored
                // without a message.
                if (paths != null && paths.size() == 1) {
                    final Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    Tiny.getInstance()
                            .source(paths.get(0))
                            .asFile()
                            .withOptions(options)
                            .compress(new FileCallback() {
                                @Override
                                public void callback(boolean isSuccess, String outfile, Throwable t) {
                                    // A failed compression ends the flow silently.
                                    if (isSuccess) {
                                        List<File> files = new ArrayList<>();
                                        files.add(new File(outfile));
                                        // The extra form part carries the plain text "pic"
                                        // alongside the photo parts.
                                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "pic");
                                        HttpManager.getApiStoresSingleton().uploadOAClockPhoto(filesToMultipartBodyParts(files), body)
                                                .flatMap(new Function<MyResult<UploadAttachBean>, ObservableSource<MyResult<String>>>() {
                                                    @Override
                                                    public ObservableSource<MyResult<String>> apply(MyResult<UploadAttachBean> response) throws Exception {
                                                        // Success is the string code "200". Any other code
                                                        // becomes an ApiException carrying the server's code
                                                        // and message, which ends up in the subscriber's
                                                        // error path.
                                                        if (response.getCode().equals("200")) {
                                                            Map<String, Object> params = new HashMap<>();
                                                            params.put("subsyCode", MySPUtils.getSubsyCode());
                                                            // Derives the flag from the button label set by the
                                                            // status request: 1 for 签到, otherwise 0.
                                                            params.put("onDutyClockFlg", "签到".equals(mTvClockFlg.getText().toString()) ? 1 : 0);
                                                            params.put("longitude", longitude);
                                                            params.put("latitude", latitude);
                                                            // Joining the two texts rebuilds the district plus
                                                            // street address shown on screen.
                                                            params.put("addressName", mTvPcd.getText().toString() + mTvAddress.getText().toString());
                                                            // The image code from the upload ties the photo to
                                                            // this clock record.
                                                            params.put("resoFileCode", response.getData().getImageCode());
                                                            return HttpManager
                                                                    .getApiStoresSingleton()
                                                                    .saveOAUserClock(CommonUtils.map2RequestBody(params));
                                                        } else {
                                                            return Observable.error(new ApiException(response.getCode(), response.getMsg()));
                                                        }
                                                    }
                                                })
                                                .as(RxFlowFactory.buildNormalConverter(mContext))
                                                .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                                    @Override
                                                    public void onSuccess(MyResult<String> response) {
                                                        // Passes the saved response data and both address
                                                        // texts to the success screen, then closes this one.
                                                        UIHelper.ToClockInSuccessfullyActivity(mContext, response.getData(), mTvPcd.getText().toString(), mTvAddress.getText().toString());
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onError(MyResult<String> response) {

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
                            });
                }
            }
        }
    }


    @OnClick({R.id.fl_sign_in})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_sign_in) {
            // Without a fix, the tap only restarts location. The user must tap again once located
            // is set.
            if (!located) {
                ToastUtils.showShort("正在定位，请稍后再试");
                startLocation();
                return;
            }
            UIHelper.ToSystemCamera(this);
        }
    }

    /**
     * Each file becomes a part named "fileName", whose filename is the current time in
     * milliseconds plus the original extension, giving "<millis>.jpg" for "out.jpg". A name
     * without a dot yields lastIndexOf -1, so the whole name becomes the suffix, as in
     * "<millis>.photo".
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            File file = files.get(i);
            String subffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", System.currentTimeMillis() + "." + subffix, body);
            parts.add(part);
        }
        return parts;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in;
    }
}
