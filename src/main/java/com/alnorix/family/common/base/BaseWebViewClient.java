/*
 * Lets http and https links load inside the WebView and sends any other scheme to an activity
 * through an ACTION_VIEW intent. The request-based callback forwards to the string one, so both
 * paths follow one rule.
 */
package com.alnorix.family.common.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

/**
 * 网页中 http(s) 链接在当前 WebView 打开；其他协议（如 tel:）交给系统处理。
 */
public class BaseWebViewClient extends WebViewClient {

    protected FragmentActivity activity;

    public BaseWebViewClient(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http")) {
            // Returning false lets the WebView load the URL itself; a null URL also takes this
            // path.
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Returns true even when no app handles the scheme, so the WebView never tries to load it.
        return true;
    }
}
