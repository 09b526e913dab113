/*
 * Shows a web page in an embedded WebView, titled from the intent, with a back action that closes
 * the screen. initViews sets the header first and then returns early when no URL is given, which
 * leaves the view blank. Otherwise it registers an AndroidCaller bridge, installs the chrome and
 * page clients, enables JavaScript and DOM storage, and loads the URL.
 */
package com.alnorix.family.v2.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.BaseWebViewClient;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.fetures.AndroidCaller;

public class WebActivity extends BaseWhiteTitleActivity implements AndroidCaller.WebViewReceiver {


    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;

    @BindView(R.id.wv)
    WebView wv;


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String getTitle = intent.getStringExtra("key.h5.table.getTitle");
        searchHeader.setTitle(getTitle);
        searchHeader.setCallback(new SearchHeaderView.Callback() {
            @Override
            public void back() {
                finish();
            }
        });

        String url = intent.getStringExtra("key.h5.table.url");
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Page scripts reach this object under the global name AndroidCaller; it is added before
        // loadUrl so the page being loaded can see it.
        wv.addJavascriptInterface(new AndroidCaller(this), "AndroidCaller");
        wv.setWebChromeClient(new WebChromeClient());
        wv.setWebViewClient(new BaseWebViewClient(this));


        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets page audio and video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, compatibility mode lets a secure page load some insecure
            // content; older versions skip this setting.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        wv.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Hands back this activity itself.
     */
    public Activity getActivity() {
        return this;
    }
}
