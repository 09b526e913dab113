/*
 * Shows a QR image loaded from a URL passed in the launching intent, under a header whose back
 * action closes the screen. initViews reads the URL, wires the header and then calls loadQr.
 * loadQr builds a request carrying app, device and login headers and hands it to Glide with both
 * caches off. When no URL is given it returns and the image stays empty.
 */
package com.alnorix.family.v2.other;

import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.utils.PerfUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

public class SubsyQrCodeActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;

    @BindView(R.id.iv_qr)
    ImageView ivQr;

    /**
     * Image address from the intent; null or empty means nothing is loaded.
     */
    private String url;

    @Override
    protected void initViews() {
        searchHeader.setTitle("会所二维码");
        // Must be read before loadQr runs, because loadQr depends on it.
        url = getIntent().getStringExtra("key.h5.table.url");

        searchHeader.setCallback(new SearchHeaderView.Callback() {
            @Override
            public void back() {
                SubsyQrCodeActivity.this.finish();
            }
        });
        loadQr();
    }

    private void loadQr() {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Disk and memory caching are both skipped, so each visit fetches the image again instead
        // of showing a stored copy.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);

        // GlideUrl sends these headers with the image request; token and subsyCode are read from
        // PerfUtils each time this method runs.
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Content-Type", "application/json")
                .addHeader("appKey", "Android")
                .addHeader("appVer", String.valueOf(71))
                .addHeader("osVer", Build.VERSION.RELEASE)
                .addHeader("deviceType", DeviceUtils.getManufacturer() + "/" + DeviceUtils.getModel())
                .addHeader("appCode", "com.alnorix.family")
                .addHeader("token", PerfUtils.getLoginToken())
                .addHeader("subsyCode", PerfUtils.getSubsyCode())
                .build());

        // Glide ties the request to this activity's lifecycle and puts the result into ivQr.
        Glide.with(this).load(glideUrl).apply(options).into(ivQr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsy_qrcode;
    }
}
