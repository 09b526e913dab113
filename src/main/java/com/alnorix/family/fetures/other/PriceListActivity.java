/*
 * Shows a server-supplied price page in a web view and gives page script a bridge whose logout
 * clears the stored price-list data and finishes the activity. initViews sets up the clients, the
 * bridge and the settings, then asks the server for the page address. The request is keyed by the
 * price-list subsy code, or by the general one when that is empty. A type "0" reply or an empty
 * body shows a dialog whose button logs out, and a failure or error result logs out at once. A
 * touch view counts taps that are not drags and logs out after seven taps within 30 seconds.
 */
package com.alnorix.family.fetures.other;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.BaseWebViewClient;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.models.SubsyPriceManualH5UrlBean;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 价格表
 *
 */
public class PriceListActivity extends BaseActivity {

    /**
     * Message code that empties the tap history. It is sent with a 30-second delay on each press,
     * and at once when a press turns into a drag.
     */
    public static final int REQUEST_CLEAR_COUNT = 1;

    @BindView(R.id.wv)
    WebView wv;
    private WebViewClient mWebViewClient;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_action)
    LinearLayout llAction;
    @BindView(R.id.rl_mask)
    RelativeLayout rlMask;

    /**
     * The one bridge instance serves both page script, under the name AndroidCaller, and the
     * activity's own logout paths.
     */
    private PriceListCaller caller;

    //退出点击计数
    private List<Long> downCount = new ArrayList<>();

    /**
     * The handler is built with no Looper argument, so it uses the looper of the thread creating
     * the activity. Its only job is to reset the tap history.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REQUEST_CLEAR_COUNT) {
                //30秒清除一次计数
                downCount.clear();
            }
        }
    };
    @BindView(R.id.v_touch)
    View vTouch;
    /**
     * Where the latest press landed; each move is measured against this point to tell a drag from
     * a tap.
     */
    private float x;
    private float y;
    /**
     * Scaled touch slop in pixels. Movement within it on both axes still counts as a tap.
     */
    private float mSlop;
    /**
     * Cleared on each press and set once the finger passes the slop. A release is counted only
     * while it is still false.
     */
    private boolean isMove;

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_list;
    }

    /**
     * Passes progress straight to the default handling; no progress bar is driven here.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };


    @Override
    protected void initViews() {

        // Navigation and page events go to BaseWebViewClient, except certificate errors, which are
        // handled below.
        mWebViewClient = new BaseWebViewClient(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of going on, so the page does not
                // open after a failed TLS check.
                handler.cancel();
            }


        };

        wv.setWebChromeClient(mWebChromeClient);
        wv.setWebViewClient(mWebViewClient);
        caller = new PriceListCaller(this);
        // Page script calls the bridge through the AndroidCaller name. Only the methods marked
        // JavascriptInterface can be reached.
        wv.addJavascriptInterface(caller, PriceListCaller.ANDROID_CALLER);
        mSlop = ViewConfiguration.get(this).getScaledTouchSlop();


        WebSettings webSetting = wv.getSettings();
        // Script and DOM storage must be on, or the page cannot run or call the bridge.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);

        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets the web view choose which insecure subresources may load on
            // a secure page. The setting exists only from Lollipop on.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The request starts after the web view is configured, so the returned address loads with
        // the settings above.
        requestPriceListUrl();


//退出app
        vTouch.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    x = event.getX();
                    y = event.getY();
                    // Each press drops any pending clear and queues a new one, so the history is
                    // wiped only after 30 seconds without a press.
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(REQUEST_CLEAR_COUNT, 30000);
                    break;

                case MotionEvent.ACTION_UP:
                    if (!isMove) {
                        // performClick keeps click reporting, for example for accessibility,
                        // because this listener consumes the event itself.
                        v.performClick();

                        //30秒内点击7次退出
                        downCount.add(System.currentTimeMillis());
                        if (downCount.size() >= 7) {

                            for (int i = 0; i < downCount.size() - 7; i++) {
                                downCount.remove(i);
                            }
                            // Compares the oldest kept stamp with the newest. For example, 1000 ms
                            // and 26000 ms give 25000, which is below 30000, so the bridge logs
                            // out and the activity closes.
                            if (downCount.get(downCount.size() - 1) - downCount.get(0) < 30000) {
                                //小于30秒了
                                caller.logout();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float mx = Math.abs(x - event.getX());
                    float my = Math.abs(y - event.getY());
                    if (mx > mSlop || my > mSlop) {
                        // A drag wipes the tap history at once, so a tap sequence broken by a
                        // swipe has to start again.
                        handler.sendEmptyMessage(REQUEST_CLEAR_COUNT);
                        isMove = true;
                    }
                    break;
            }
            // Returning true consumes every event, so this view owns each gesture that starts on
            // it.
            return true;
        });


    }

    private void requestPriceListUrl() {
        Map<String, Object> map = new HashMap<>();
        String priceListSubsyCode = PerfUtils.getPriceListSubsyCode();
        // The price-list subsy code wins when it is stored; an empty one falls back to the general
        // subsy code.
        map.put("subsyCode", TextUtils.isEmpty(priceListSubsyCode) ? PerfUtils.getSubsyCode() : priceListSubsyCode);
        HttpManager.getApiStoresSingleton().getSubsyPriceManualH5Url(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<SubsyPriceManualH5UrlBean>>(this,false,false) {
                    @Override
                    public void onSuccess(MyResult<SubsyPriceManualH5UrlBean> result) {
                        if (result != null && result.getData() != null) {
                            // Type "0" means subsyPriceManualMsg holds text to show rather than an
                            // address. Confirming the dialog logs out.
                            if ("0".equals(result.getData().getType())) {

                                showConfirmDialog(result.getData().getSubsyPriceManualMsg(), (dialogInterface, i) -> caller.logout());
                            } else {

                                // For any other type, the same field holds the page address.
                                String url = result.getData().getSubsyPriceManualMsg();

                                StringBuilder sb = new StringBuilder(url);

                                // Picks the separator from whether a query is already present. For
                                // example, "p" becomes "p?needSubsyCode=false" and "p?a=1" becomes
                                // "p?a=1&needSubsyCode=false".
                                if (sb.toString().contains("?")) {
                                    sb.append("&");
                                } else {
                                    sb.append("?");
                                }
                                // The flag matches the bridge's needSubsyCode: it is true only
                                // when a price-list token is stored.
                                sb.append("needSubsyCode=" + !TextUtils.isEmpty(PerfUtils.getPriceListToken()));
                                wv.loadUrl(sb.toString());

                            }

                        } else {

                            // A null result or a null body shows a generic message, and confirming
                            // it also logs out.
                            showConfirmDialog("未知错误", (dialogInterface, i) -> caller.logout());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // After the base callback runs, logout clears the stored price-list data
                        // and closes the screen.
                        caller.logout();
                    }

                    @Override
                    public void onError(MyResult<SubsyPriceManualH5UrlBean> result) {
                        super.onError(result);
                        caller.logout();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips destroy when the web view was never bound.
        if (wv != null) {
            wv.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key first steps back through the web view history. The activity handles it only
        // when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack())
        {
            wv.goBack(); //goBack()表示返回WebView的上一页面

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
