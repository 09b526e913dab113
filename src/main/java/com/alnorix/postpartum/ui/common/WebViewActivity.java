/*
 * Shows a web page in an embedded WebView, reading the address, title and a source tag from the
 * launching intent and configuring the view according to that tag. fillData enables JavaScript,
 * registers a bridge object under the name NativeInterface, installs both clients, then loads the
 * page, attaching the stored login token as a "token" header for the "message" and "health"
 * sources. Later navigations pass through shouldOverrideUrlLoading, which re-attaches the token
 * only when the target host matches the first page's host. For "help" pages, script measures the
 * page width and calls back through the bridge, and the handler then rescales the viewport.
 * onDestroy wipes cookies and tears the WebView down.
 */
package com.alnorix.postpartum.ui.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.postpartum.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView wv;

    /**
     * Address of the first page, kept so isSameHost can compare later navigations against its
     * host.
     */
    private String url;
    private String title;
    /**
     * Source tag from the intent; it picks the settings and header branch in fillData and enables
     * rescaling in onPageCommitVisible for "help".
     */
    private String from;


   @Override
    public void preInitView() {
        // Any missing extra stays null; a null url makes fillData return without loading anything.
        title=getIntent().getStringExtra("data_web_title");
        url = getIntent().getStringExtra("data_web_url");
        from = getIntent().getStringExtra("data_from");
    }

    @Override
    public void initView() {
        tvTitle.setText(title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void fillData() {

        // With no address the WebView is left unconfigured and blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        WebSettings ws = wv.getSettings();
        // 如果访问的页面中要与Javascript交互，则WebView必须设置支持Javascript
        ws.setJavaScriptEnabled(true);
        ws.setAppCacheEnabled(false);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);
        wv.addJavascriptInterface(new NativeInterface(this), "NativeInterface");
        wv.setWebChromeClient(webChromeClient);
        wv.setWebViewClient(webViewClient);

        // This local builder shadows the url field, so this.url below is the intent address.
        StringBuilder url = new StringBuilder();
        Map<String, String> extraHeaders = new HashMap<>();
        if ("message".equals(from)) {
            ws.setDisplayZoomControls(false);
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            // The literal is appended as-is, so an address ending in "?" yields
            // "...?platform=android".
            url.append(this.url).append("platform=android");
            extraHeaders.put("token", MySPUtils.getLoginToken());
        } else if ("health".equals(from)) {
            ws.setDisplayZoomControls(false);
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            url.append(this.url);
            extraHeaders.put("token", MySPUtils.getLoginToken());
        } else {
            url.append(this.url);
        }
        wv.loadUrl(url.toString(), extraHeaders);

    }


    /**
     * Each override only defers to the default behaviour.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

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

    };


    private WebViewClient webViewClient = new WebViewClient() {

        // Every link the page follows is loaded here; returning true cancels the WebView's own
        // load so only this header-bearing one happens. If the first page is on host H, a link to
        // h/x (case ignored) gets the token and a link to another host gets none.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Map<String, String> extraHeaders = new HashMap<>();
            if (isSameHost(url)) {
                extraHeaders.put("token", MySPUtils.getLoginToken());
            }
            view.loadUrl(url, extraHeaders);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error aborts that load instead of proceeding.
            handler.cancel();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // Ratio of visible to full width: a 360-wide document over a 720-wide scroll area
            // gives 0.5, which is passed to resetSize.
            if ("help".equals(from)) {
                view.loadUrl("javascript:window.NativeInterface.resetSize(document.getElementsByTagName('html')[0].clientWidth/document.getElementsByTagName('html')[0].scrollWidth);");
            }
        }

    };

    public static class NativeInterface {
        public static final String TAG = "NativeInterface";

        /**
         * Strong reference to the activity, held for as long as the WebView keeps the bridge
         * object.
         */
        private WebViewActivity mActivity;

        public NativeInterface(WebViewActivity activity) {
            this.mActivity = activity;
        }

        /**
         * Callable from page script; closes this screen.
         */
        @JavascriptInterface
        public void onApproveSuccess() {
            mActivity.finish();
        }

        /**
         * Bridge methods run on a WebView background thread, so the rescale is posted to the
         * activity's handler rather than touching the WebView here. Only ratios below 1, where the
         * page is wider than the view, trigger it; a ratio of exactly 1 does nothing. The scale is
         * autoboxed into msg.obj and delivered after 100 ms.
         */
        @JavascriptInterface
        public void resetSize(double scale) {
            if (scale < 1) {
                Message msg = mActivity.handler.obtainMessage();
                msg.obj = scale;
                mActivity.handler.sendMessageDelayed(msg, 100L);
            }
        }

    }

    /**
     * 按页面宽度比例调整viewport缩放，使页面内容适配屏幕。
     */
    public Handler handler = new Handler() {
        // Enables zoom, then rewrites the content of the first meta tag named "viewport" with the
        // received scale as both initial and minimum scale and 2.0 as maximum.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Unboxes the Double that resetSize stored.
            double scale = (double) msg.obj;
            wv.getSettings().setSupportZoom(true);
            wv.getSettings().setBuiltInZoomControls(true);
            // With scale 0.5 the content becomes "initial-scale=0.5, minimum-scale=0.5,
            // maximum-scale=2.0, width=device-width".
            String pageWidth = "javascript:function ResizeImages()\n" +
                    "  {\n" +
                    "  var x=document.getElementsByName(\"viewport\")[0];\n" +
                    "  x[\"content\"]=\"initial-scale=" + scale + ", minimum-scale=" + scale + ", maximum-scale=2.0, width=device-width\";\n" +
                    "  }";
            // The function definition must be loaded before the call on the next line can find it.
            wv.loadUrl(pageWidth);
            wv.loadUrl("javascript:ResizeImages();");
        }
    };




    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wv != null) {
            CookieManager c = CookieManager.getInstance();
            // From API 21 the asynchronous removeAllCookies plus flush is used; older versions
            // remove synchronously and push the change with CookieSyncManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                c.removeAllCookies(null);
                c.flush();
            } else {
                c.removeAllCookie();
                CookieSyncManager.createInstance(this);
                CookieSyncManager.getInstance().sync();
            }
            // Detaching the clients and disabling script before destroy stops further callbacks
            // into this finishing activity.
            wv.setWebChromeClient(null);
            wv.setWebViewClient(null);
            wv.getSettings().setJavaScriptEnabled(false);
            wv.clearCache(true);
            wv.clearFormData();
            wv.clearHistory();
            wv.destroy();
        }
    }

    /**
     * True only when both addresses are non-empty and their hosts match ignoring case; a target
     * without a host, such as a relative or "javascript:" address, gives false.
     */
    private boolean isSameHost(String target) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(target)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_webview;
    }

}
