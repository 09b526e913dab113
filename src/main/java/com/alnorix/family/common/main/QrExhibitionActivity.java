/*
 * Shows a QR code fetched from the server and polls its scan status until the server reports
 * success or another final result. initViews reads the login info and requests the QR details. On
 * success the image and two descriptions are shown and a handler message starts the first status
 * check. Each check that comes back "watting" queues the next one 5 seconds later through the same
 * handler, so the queued message alone drives the repeats. Success opens the price list and
 * finishes the other screens, while any other result shows a dialog that closes this one.
 */
package com.alnorix.family.common.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.other.PriceListActivity;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.QrInfoBean;
import com.alnorix.family.models.QrStatusBean;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码展示
 */
public class QrExhibitionActivity extends BaseActivity {

    /**
     * The same code is used for both immediate and delayed sends, so
     * removeCallbacksAndMessages(null) cancels either kind.
     */
    private static final int REQUEST_SCAN_QR_STATUS = 1;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;
    @BindView(R.id.tv_desc_2)
    TextView tvDesc2;
    private LoginBean bean;
    private QrInfoBean qrInfoBean;

    /**
     * Runs one status check on the main thread for each message; messages with any other code are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (REQUEST_SCAN_QR_STATUS == msg.what) {
                requestScanQrStatus();
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_exhibition;
    }

    @Override
    protected void initViews() {
        // The login info arrives as a JSON string in the LOGININFO extra.
        bean = GsonUtils.fromJson(getIntent().getStringExtra("LOGININFO"), LoginBean.class);

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("进入价目册展示模式");
        mTvTitle.setVisibility(View.VISIBLE);

        requestQrInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // qrInfoBean stays null until the first QR request succeeds, so no check can start before
        // a token exists; that request starts polling itself.
        if (null == handler || null == qrInfoBean) {
            return;
        }
        // Dropping pending checks before scheduling keeps a single delayed check queued, so
        // returning to this screen restarts the 5-second wait rather than adding a second chain.
        handler.removeCallbacksAndMessages(null);
        requestDelay();
    }

    //查询扫码状态
    private void requestScanQrStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "PriceBookAuthRequest");
        map.put("qrToken", qrInfoBean.getQrToken());

        HttpManager.getApiStoresSingleton().queryQrStatus(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<QrStatusBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<QrStatusBean> result) {
                        QrStatusBean data = result.getData();
                        // 等待
                        if ("watting".equals(data.getResult())) {
                            requestDelay();
                            //跳转
                        } else if ("success".equals(data.getResult())) {
                            ToastUtils.with(getBaseContext())
                                    .show(data.getShowMsg());
                            PerfUtils.loginPrice();
                            UIHelper.ToPriceListActivity(QrExhibitionActivity.this);

                            //关闭价目册以外的页面
                            for (Activity ac: VolleyHelperApplication.getInstance().getActiveActivity()) {
                                if(ac instanceof PriceListActivity){

                                } else {
                                    ac.finish();
                                }
                            }
                        } else {
                            // Any other result ends polling, and both dialog buttons just close
                            // this screen.
                            showConfirmDialog(data.getShowMsg(), "确认", "帮助", (dialog, which) -> {
                                finish();
                            }, (dialog, which) -> {
                                finish();
                            });
                        }
                    }

                    @Override
                    public void onError(MyResult<QrStatusBean> result) {
                        // No requestDelay follows an error result, so polling stops here.
                        super.onError(result);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // A failed request is retried after the usual 5-second delay.
                        requestDelay();
                    }
                });
    }

    //获取二维码信息
    private void requestQrInfo() {
        // The request body is built from an empty map.
        HashMap<String, Object> map = new HashMap<>();
        HttpManager.getApiStoresSingleton().requestPriceBookUseAuth(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<QrInfoBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<QrInfoBean> t) {
                        qrInfoBean = t.getData();
                        ImageLoader.load(QrExhibitionActivity.this, qrInfoBean.getQrImageUrl(), ivQr);
                        tvDesc1.setText(qrInfoBean.getQrUseDesc1());
                        tvDesc2.setText(qrInfoBean.getQrUseDesc2());
                        // The first status check runs at once, and later ones are spaced by
                        // requestDelay.
                        handler.sendEmptyMessage(REQUEST_SCAN_QR_STATUS);
                        PerfUtils.saveQrToken(qrInfoBean.getQrToken());
                    }

                    @Override
                    public void onError(MyResult<QrInfoBean> result) {
                        super.onError(result);
                    }

                    // A failure here leaves qrInfoBean null, so polling never starts and onResume
                    // will not start it either.
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                    }
                });
    }

    //延迟查询二维码载入后状态
    private void requestDelay() {
        handler.sendEmptyMessageDelayed(REQUEST_SCAN_QR_STATUS, 5000);
    }


    @Override
    public void finish() {
        super.finish();
        // Removing queued messages stops a delayed check from running after the screen closes,
        // also when the success loop finishes this activity.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
