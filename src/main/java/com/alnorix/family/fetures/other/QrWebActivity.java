/*
 * Loads the address from the "key.h5.table.url" extra into a web view with a progress bar. Script
 * and DOM storage are on, and the page is scaled to fit the screen width. Progress is reset when a
 * page starts; when it finishes, the bar is set full and hidden. Both the toolbar back action and
 * the back key step back through the web history before the screen is left.
 */
package com.alnorix.family.fetures.other;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.BaseWebViewClient;
import com.alnorix.family.common.base.activity.BaseActivity;

public class QrWebActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.pb1)
    ProgressBar pb1;
    @BindView(R.id.webview_data_table)
    WebView mWebView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_web;
    }

    private WebViewClient webViewClient;
    /**
     * Holds the address read from the intent in initViews; it is null when the extra is absent.
     */
    private String url;
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The check reads the bar's current value, not the new one. Below 100 each new value
            // is shown. Once the bar holds 100, the next callback hides it instead of updating it.
            if (pb1.getProgress() == 100) {
                pb1.setVisibility(View.GONE);
            } else {
                pb1.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        // The alert, confirm, prompt and title hooks only call the default handling.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        // The extra is read before initWebView, which loads it.
        url = getIntent().getStringExtra("key.h5.table.url");
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initWebView() {
        // Navigation goes to BaseWebViewClient. This subclass adds the progress-bar updates and
        // the certificate handling.
        webViewClient = new BaseWebViewClient(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start resets the bar's progress to zero.
                pb1.setProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Finishing a page fills the bar and hides it, whatever the last progress callback
                // reported.
                pb1.setProgress(100);
                pb1.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // The base handler runs first, then the load is cancelled on any certificate
                // error.
                handler.cancel();
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

            }
        };
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);


        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDisplayZoomControls(false);
        // Single-column layout with a wide viewport and overview mode lays the page out for its
        // viewport and zooms out to fit the width.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // The load starts only after the clients and settings are in place, so the first page uses
        // them.
        mWebView.loadUrl(url);

    }

    @Override
    public void onBackAction(View v) {
        // The toolbar back action steps back in the web history when it can; otherwise it closes
        // the screen.
        if(mWebView.canGoBack())
            mWebView.goBack();
        else
            finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back one web page when there is one; otherwise the default handling
        // runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
