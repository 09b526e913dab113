/*
 * Shows a service confirmation screen with the shop name, a round avatar and a QR code image
 * fetched from the backend for one recovery service order. preInitView parses the order from the
 * intent's JSON extra. fillData then reads that order to fill the texts and starts loadQrImage, so
 * the extra must be parsed first. The QR image is requested through Glide with caching turned off
 * and with app, device and login token headers. If the load fails, the listener makes the QR image
 * tappable. A tap removes that listener again and retries, so only one retry is started per
 * failure.
 */
package com.alnorix.postpartum.ui.service;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class QrActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv_qr)
    ImageView ivQr;

    /**
     * Set in preInitView and read by fillData and every loadQrImage call.
     */
    private TranRecvyServiceOrderBean bean;

    /**
     * Attached to ivQr only after a failed QR load, never in initView.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void preInitView() {
        // The caller passes the order serialized as JSON under this key.
        bean = GsonUtils.fromJson(getIntent().getStringExtra("data_recvy_service_bean"), TranRecvyServiceOrderBean.class);
    }

    @Override
    public void initView() {
    }

    @Override
    public void fillData() {
        tvTitle.setText("服务确认");
        // Both texts and the avatar come from the parsed order.
        tvShop.setText(bean.getSubsyDispName());
        ImageLoader.loadWithDerama(this, bean.getThumbUrl(), civ);
        loadQrImage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_qr:
                // The tap handler is removed before retrying, so taps during the new load cannot
                // start duplicate requests; qrListener puts it back only if this load fails too.
                ivQr.setOnClickListener(null);
                loadQrImage();
                break;
        }
    }

    private void loadQrImage() {
        // The QR endpoint is addressed by the order's recvyServiceOrderCode as a query parameter
        // on the shared base URL.
        String url = HttpManager.getUrl() + "recvyService/getQrCodeWithRecvyServiceOrderCode?recvyServiceOrderCode=" + bean.getRecvyServiceOrderCode();

        // Memory and disk caching are both skipped, so each load, including a retry, goes to the
        // server and never shows an earlier image; the placeholder shows while loading and the
        // error image shows on failure.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.derama_ic_err_dft_small)
                .error(R.mipmap.derama_qr_download_failded);
        // Wrapping the URL in a GlideUrl with these headers makes Glide send the app, device and
        // login token values on the image request.
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Content-Type","application/json")
                .addHeader("appKey","Android")
                .addHeader("appVer",String.valueOf(71))
                .addHeader("osVer",Build.VERSION.RELEASE)
                .addHeader("deviceType",DeviceUtils.getManufacturer() + "/" + DeviceUtils.getModel())
                .addHeader("appCode","com.alnorix.family")
                .addHeader("token", PerfUtils.getLoginToken())
                .build();


        // Glide.with(this) ties the request to the activity's lifecycle, so it is cancelled when
        // the activity is destroyed.
        Glide.with(this)
                .load(new GlideUrl(url, headers))
                .apply(options)
                .addListener(qrListener)
                .into(ivQr);
    }

    @Override
    protected void closeActivity() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_qr;
    }

    /**
     * Listens to QR loads only to re-arm tap-to-retry after a failure.
     */
    private RequestListener<Drawable> qrListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            ivQr.setOnClickListener(onceListener);
            // Returning false lets Glide carry on and show the error drawable set in options.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide put the drawable into ivQr as usual.
            return false;
        }
    };

}
