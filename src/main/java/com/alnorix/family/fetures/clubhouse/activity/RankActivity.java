/*
 * Hosts a web page whose URL and background color come from the launching intent, and exposes a
 * JavaScript bridge object named "AndroidCaller" that is given this activity. A WebViewClient and
 * a WebChromeClient drive the progress bar and cancel loads that hit certificate errors. Back
 * actions step through the page history before the screen closes, and onDestroy wipes cookies,
 * cache, form data and history and then destroys the WebView.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.AndroidCaller;
import com.alnorix.family.tools.utils.StatusBarUtil;

public class RankActivity extends BaseActivity implements AndroidCaller.WebViewReceiver {


    /**
     * Both are read once in initViews, from the extras "key.rank.url" and "key.rank.color".
     */
    private String url = null;
    private String color = null;

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.pb1)
    ProgressBar pb1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar styling is applied to the window before the base class's onCreate runs.
        StatusBarUtil.transparentStatusBar(getWindow());
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {

        // The clients are installed before loadUrl so that the first page's start, progress and
        // finish events reach pb1.
        wv.setWebChromeClient(webChromeClient);
        wv.setWebViewClient(webViewClient);

        Intent intent = getIntent();
        url = intent.getStringExtra("key.rank.url");
        color = intent.getStringExtra("key.rank.color");
        // It is registered before loadUrl so the object is exposed to the page that loads next.
        wv.addJavascriptInterface(new AndroidCaller(this), "AndroidCaller");
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise, so the intent must carry a value in one of those
        // forms.
        llMain.setBackgroundColor(Color.parseColor(color));
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        // With the app cache off and LOAD_NO_CACHE set, every load goes to the network instead of
        // using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // Lets page media start playing without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        wv.loadUrl(url);

    }

    @Override
    public void onBackAction(View view) {

        // The toolbar back button steps back through the page history first and closes the screen
        // only when no history is left.
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the hardware back key; when there is no history, the base class
        // handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wv != null) {
            // CookieManager is shared across the whole process, so this removes cookies for every
            // WebView in the app, not only this one.
            CookieManager cm = CookieManager.getInstance();
            cm.removeAllCookie();

            // From API 21 the removal is persisted with flush; older versions need a
            // CookieSyncManager instance created before sync is called.
            if (Build.VERSION.SDK_INT >= 21) {
                cm.flush();
            } else {
                CookieSyncManager.createInstance(this);
                CookieSyncManager.getInstance().sync();
            }

            // Detaching the clients keeps late callbacks from touching pb1 while the view is being
            // torn down.
            wv.setWebChromeClient(null);
            wv.setWebViewClient(null);

            wv.getSettings().setJavaScriptEnabled(false);
            wv.clearCache(true);
            wv.clearFormData();
            wv.clearHistory();
            wv.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    /**
     * Puts the given text into the title bar view.
     */
    @Override
    public void setTitle(String s) {
        mTvTitle.setText(s);
    }


    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            //证书错误时中止加载
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pb1.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pb1.setProgress(100);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Once progress has reached 100, set either here or by onPageFinished, the next
            // progress event hides the bar. For example, updates of 30, 80 and 100 set the bar to
            // 100, and the callback after that sets it GONE.
            if (pb1.getProgress() == 100) {
                pb1.setVisibility(View.GONE);

            } else {
                pb1.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };


}
