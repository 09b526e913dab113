/*
 * Shows a web page in a bottom dialog, with a submit button that stays hidden until the page has
 * finished loading. setData has to supply the url before fillData passes it to loadUrl. initView
 * wires the button and configures the WebView first. A tap on the button goes through onceListener
 * to onClick, which hands off to the Callback if one was given and otherwise dismisses the dialog.
 */
package com.alnorix.family.v2.rob.dialog;

import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.OnceClickListener;

public class WebviewDialog extends BaseBottomDialogFragment implements View.OnClickListener{
    /**
     * Clicks on tvSubmit reach onClick only through this wrapper, which is built around this
     * dialog.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    @BindView(R.id.wv)
    WebView wv;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Set only by setData and read once in fillData; a null value reaches loadUrl unchanged.
     */
    private String url;

    private Callback callback;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_webview;
    }

    @Override
    protected void initView() {
        tvSubmit.setOnClickListener(onceListener);
        initWebView();
    }

    @Override
    protected void fillData() {
        wv.loadUrl(url);
    }

    private void initWebView(){
        // The button starts hidden, so it cannot be tapped before onPageFinished makes it visible.
        tvSubmit.setVisibility(View.GONE);
        wv.requestFocusFromTouch();
        WebSettings settings = wv.getSettings();
        // setMixedContentMode and setAcceptThirdPartyCookies were added in API 21, so older
        // devices skip them.
        if(Build.VERSION.SDK_INT >=21)
        {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(wv,true);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);
        // Zoom is turned off and text zoom is pinned at 100 percent, so the page keeps its own
        // scale whatever the system font size.
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(100);
        settings.setSavePassword(false);
        settings.setLoadsImagesAutomatically(true);
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true tells the WebView not to load the link. Any scheme that does not
                // start with "http" is dropped, for example "tel:123"; "https" links pass because
                // they share the prefix.
                if (url == null || !url.startsWith("http")) return true;
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This only shows the button and never hides it again, so once any load finishes
                // the button stays visible for later navigations.
                tvSubmit.setVisibility(View.VISIBLE);
            }
        });
        wv.setWebChromeClient(new WebChromeClient());
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_submit){
            // With a callback set, the dialog is not dismissed here; closing it is left to onSure.
            if(callback!=null){
                callback.onSure();
            }else{
                dismiss();
            }
        }
    }

    /**
     * Only stores the values; nothing loads until fillData runs.
     */
    public void setData(String url,Callback callback){
        this.url = url;
        this.callback = callback;
    }

    public interface Callback{
        void onSure();
    }

}
