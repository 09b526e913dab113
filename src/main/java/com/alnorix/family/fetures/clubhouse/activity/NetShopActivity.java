/*
 * Hosts a web page in a WebView, exposes a ShopInterface object to the page's JavaScript, and
 * tears the view down when the activity is destroyed. initViews attaches the bridge and both
 * clients, configures the settings and then loads a fixed address. onDestroy clears cookies and
 * the view's state before destroying it.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.ShopInterface;

public class NetShopActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView wv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_shop;
    }

    @Override
    protected void initViews() {
        // Registered before loadUrl, so page scripts can reach the object under the name
        // ShopInterface from the first load onward.
        wv.addJavascriptInterface(new ShopInterface(NetShopActivity.this), "ShopInterface");
        wv.setWebChromeClient(webChromeClient);
        // Setting a WebViewClient, even an empty one, keeps link navigation inside this WebView
        // instead of handing it to an outside browser.
        wv.setWebViewClient(webViewClient);

        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        // With caching off, each load fetches the page again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列显示
        settings.setUseWideViewPort(true);
        // 缩放到适合手机屏幕
        settings.setLoadWithOverviewMode(true);
        // DOM storage and the database API still let page scripts keep data locally while the HTTP
        // cache is off.
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // 加载需要显示的网页

        wv.loadUrl("http://10.101.9.54:8083/pdf");

    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
    };

    private WebViewClient webViewClient = new WebViewClient() {

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs only while the bound WebView reference is still set.
        if (wv != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            // CookieManager.flush exists from API 21. Older versions persist the cookie removal
            // through CookieSyncManager, which needs createInstance before getInstance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.createInstance(NetShopActivity.this);
                CookieSyncManager.getInstance().sync();
            }
            // The clients are detached and JavaScript is turned off before destroy, which must be
            // the last call made on the view.
            wv.setWebChromeClient(null);
            wv.setWebViewClient(null);
            wv.getSettings().setJavaScriptEnabled(false);
            wv.clearCache(true);
            wv.clearFormData();
            wv.clearHistory();
            wv.destroy();

        }
    }
}
