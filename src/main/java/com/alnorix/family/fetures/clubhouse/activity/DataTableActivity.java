/*
 * Shows a web page whose URL, title and options come from the launching Intent. The type extra and
 * substrings of the URL decide the WebView settings, any path or query suffix, and whether a token
 * header is sent. Links that stay on the start URL's host reload in place with the token, and
 * links to other hosts go to an external viewer. A page's file input stores its callback in
 * uploadMessage or mUploadMessage and opens a gallery/camera dialog; onActivityResult or
 * clearLoadMessage later answers that callback and clears the field. Full-screen video swaps the
 * two layouts, and onDestroy clears cookies and destroys the WebView.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.AndroidCaller;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.tools.utils.MySPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 外部链接通用页面
 */
public class DataTableActivity extends BaseActivity implements AndroidCaller.WebViewReceiver {

    /**
     * When the "key.h5.extra.type" extra equals this value, the page gets help-page settings and
     * loads its URL unchanged with no token header. Link handling is left to the WebView default,
     * and after each commit the page is asked for its width ratio.
     */
    public static final String TYPE_FROM_HELP = "web_from_help";

    @BindView(R.id.webview_data_table)
    WebView mWebView;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;

    /**
     * The script in onPageCommitVisible calls window.NativeInterface, so this name and that script
     * must change together.
     */
    String JS_TAG = "NativeInterface";
    /**
     * Set only by the camera choice in showChooseWay; onActivityResult builds the result URI from
     * it for REQUEST_TAKE_PHOTO, because the camera writes to EXTRA_OUTPUT and returns no data.
     */
    private File file;
    /**
     * Read from the Intent in initViews and checked by initWebView and both clients; if it is
     * still null when initWebView runs, the non-help settings are used.
     */
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that mWebView is already bound; it also reads type, so the
        // choice of branch depends on type being set by then.
        initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_data_table;
    }


    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String title = intent.getStringExtra("key.h5.table.getTitle");
        type = intent.getStringExtra("key.h5.extra.type");
        mTvTitle.setText(title);
        // Only a title equal to the market_house_status string shows the right-hand 旋转 button,
        // which toggles the screen orientation.
        if (getString(R.string.market_house_status).equals(title)) {
            mTvRight.setText("旋转");
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setOnClickListener(listener);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /* 切换横竖屏 */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_right:
                    switchOrientation();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CookieManager is process-wide, so this removes cookies for every WebView in the app, not
        // just this one. Clients are detached before destroy so that no late callback touches the
        // finishing activity.
        if (mWebView != null) {
            //清空所有Cookie
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            // Cookie removal is persisted with flush on API 21+, and through the older
            // CookieSyncManager below that.
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.flush();
            } else {
                CookieSyncManager.createInstance(this);
                CookieSyncManager.getInstance().sync();
            }
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.clearHistory();
            mWebView.destroy();
        }
    }


    /**
     * Pending callback from the pre-5.0 openFileChooser overloads, which takes one Uri; it is
     * answered and nulled in onActivityResult or clearLoadMessage.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser, which takes a Uri array; the page waits until it is
     * answered, even with null.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;     //兼容版本方法回调requestCode
    private final static int REQUEST_TAKE_PHOTO = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any non-OK result, for example backing out of the camera, goes to clearLoadMessage,
        // which answers both callbacks with null, so the page sees no file chosen.
        if (resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上版本
                if (requestCode == REQUEST_SELECT_FILE) {//如果是相册选取
                    if (uploadMessage == null) {
                        return;
                    }
                    // parseResult turns the picker's returned data into a Uri array, or null when
                    // there is no data.
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    uploadMessage = null;
                } else if (requestCode == REQUEST_TAKE_PHOTO) {//拍照
                    if (uploadMessage == null) {
                        return;
                    }
                    uploadMessage.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                    uploadMessage = null;
                }
            } else {
                if (requestCode == REQUEST_SELECT_FILE || requestCode == REQUEST_TAKE_PHOTO) {
                    if (mUploadMessage == null) {
                        return;
                    }
                    Uri uri = null;
                    // For the gallery the picked URI comes from the returned Intent; a null Intent
                    // passes null.
                    if (requestCode == REQUEST_TAKE_PHOTO) {//拍照：相机写入 file，不回传 data
                        uri = Uri.fromFile(file);
                    } else if (intent == null) {
                        uri = null;
                    } else {
                        uri = intent.getData();
                    }
                    mUploadMessage.onReceiveValue(uri);
                    mUploadMessage = null;
                }
            }
        } else {//选择失败回调为null
            clearLoadMessage();
        }
    }

    @Override
    public void onBackAction(View view) {
        // The header back button steps back through the WebView history first and finishes only at
        // the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        // Returns true when the WebView consumes the back key; otherwise the default handling
        // runs, which normally finishes the activity.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(i, event);
    }

    /**
     * 对 WebView 进行配置
     */
    private void initWebView() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("key.h5.table.url");
        // Both flags default when absent: the platform query and token are added unless
        // "key.h5.has.param" is false, and the URL is rewritten unless "key.h5.clear" is true.
        boolean isAddParam = intent.getBooleanExtra("key.h5.has.param", true);
        boolean clear = intent.getBooleanExtra("key.h5.clear", false);

        // A null or empty URL skips everything: no JS interfaces, no clients and no load.
        if (!TextUtils.isEmpty(url)) {
            mWebView.addJavascriptInterface(new AndroidCaller(this), "AndroidCaller");   //注入js接口类
            mWebView.addJavascriptInterface(new NativeInterface(this), JS_TAG);//注入js接口类
            mWebView.setWebChromeClient(webChromeClient);
            mWebView.setWebViewClient(webViewClient);
            if (TYPE_FROM_HELP.equals(type)) {
                WebSettings webSettings = mWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAppCacheEnabled(false);
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 适应内容大小
                webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                mWebView.loadUrl(url);
            } else {
                WebSettings webSettings = mWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);    //允许H5使用js
                webSettings.setAppCacheEnabled(false);
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setDomStorageEnabled(true);
                webSettings.setMediaPlaybackRequiresUserGesture(false);    //支持视频自动播放
                // With clear set, the URL loads exactly as given and without a token header.
                if (clear) {
                    mWebView.loadUrl(url);
                } else {
                    // The first substring that matches wins, so a URL containing both "timeline"
                    // and ".aspx" takes the timeline branch. Here the URL is extended with path
                    // parts: url "u", code "A", subsy code "S", user obj 3, dates "d1" and "d2"
                    // give "u/A/S/mm/d1-d2?platform=android". A user obj of 0 or less, including
                    // the -1 default, gives "bb" instead.
                    if (url.contains("mmclientpush")) {
                        String subSyCode = MySPUtils.getSubsyCode();
                        String role = "";
                        int extraUserObj = getExtraUserObj();
                        if (extraUserObj > 0) {
                            role = "mm";
                        } else {
                            role = "bb";
                        }
                        StringBuffer mBuffer = new StringBuffer().append(url).append("/").append(getExtraCode())
                                .append("/").append(subSyCode).append("/").append(role).append("/")
                                .append(getCinDate()).append("-").append(getCoutDate()).append("?platform=android");
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("token", MySPUtils.getLoginInfo().getToken());
                        mWebView.loadUrl(mBuffer.toString(), extraHeaders);
                    } else if (url.contains("timeline")) {
                        StringBuffer mBuffer = new StringBuffer().append(url).append("?platform=android");
                        String token = MySPUtils.getLoginInfo().getToken();
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("token", token);
                        mWebView.loadUrl(mBuffer.toString(), extraHeaders);
                    } else if (url.contains("Health")) {
                        StringBuffer mBuffer = new StringBuffer().append(url).append("&platform=android");
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("token", MySPUtils.getLoginInfo().getToken());
                        mWebView.loadUrl(mBuffer.toString(), extraHeaders);
                    } else if (url.contains("houseState")) {
                        StringBuffer mBuffer = new StringBuffer().append(url);
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("token", MySPUtils.getLoginInfo().getToken());
                        mWebView.loadUrl(mBuffer.toString(), extraHeaders);
                    } else if (url.contains(".aspx")) {
                        StringBuffer mBuffer = new StringBuffer().append(url);
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("token", MySPUtils.getLoginInfo().getToken());
                        mWebView.loadUrl(mBuffer.toString(), extraHeaders);
                    } else if (url.contains("myRecord?")) {
                        StringBuffer mBuffer = new StringBuffer().append(url);
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("token", MySPUtils.getLoginInfo().getToken());
                        mWebView.loadUrl(mBuffer.toString(), extraHeaders);
                    } else {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(url);
                        // With isAddParam false the URL loads bare, with neither the platform
                        // query nor the token header.
                        if (isAddParam) {
                            StringBuffer stringBuffer = buffer.append("?platform=android");
                            Map<String, String> extraHeaders = new HashMap<>();
                            extraHeaders.put("token", MySPUtils.getLoginInfo().getToken());
                            mWebView.loadUrl(stringBuffer.toString(), extraHeaders);
                        } else {
                            mWebView.loadUrl(buffer.toString());
                        }
                    }
                }
            }
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        /**
         * 防止加载本站网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Help pages keep the default navigation and get no token header.
            if (TYPE_FROM_HELP.equals(type)) {
                return super.shouldOverrideUrlLoading(webView, s);
            } else if (!TextUtils.equals(Uri.parse(s).getHost(), Uri.parse(getUrl()).getHost())) {
                // 其他站点的页面交给系统浏览器：不带 token，也接触不到本页的 js 接口
                try {
                    // If no app can open the link, the exception is swallowed; true is still
                    // returned, so nothing loads.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            } else {
                // The link's host equals the start URL's host, as an exact string match, so a
                // subdomain counts as another site. TextUtils.equals also treats two null hosts as
                // equal. The page is reloaded here with the token, and returning true stops the
                // WebView's own load.
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("token", MySPUtils.getLoginToken());
                webView.loadUrl(s, extraHeaders);
                return true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Pages with a certificate error are refused outright, without prompting the user.
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            if (TYPE_FROM_HELP.equals(type)) {
                // The page reports clientWidth divided by scrollWidth through
                // NativeInterface.resetSize. For example, 360 / 720 passes 0.5; content that fits
                // gives 1.
                view.loadUrl("javascript:window.NativeInterface.resetSize(document.getElementsByTagName('html')[0].clientWidth/document.getElementsByTagName('html')[0].scrollWidth);");
            }

        }
    };


    /**
     * webview可以使用alert了
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsConfirm(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }


        // 旧版 WebView 的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // The legacy overloads replace mUploadMessage without answering an earlier pending
            // callback.
            mUploadMessage = uploadMsg;
            showChooseWay();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            showChooseWay();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            showChooseWay();
        }


        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        // For Android 5.0+
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // An earlier unanswered array callback is answered with null before being replaced.
            // Returning true tells the WebView that this activity now owns filePathCallback and
            // must answer it.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            uploadMessage = filePathCallback;
            showChooseWay();
            return true;
        }


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Entering video full screen forces landscape, hides the normal layout and hosts the
            // player view in flVideoContainer.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
            llVideo.setVisibility(View.GONE);
            flVideoContainer.setVisibility(View.VISIBLE);
            flVideoContainer.addView(view);
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Leaving full screen always forces portrait, so a landscape chosen earlier with the
            // 旋转 button is not restored.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//清除全屏
            llVideo.setVisibility(View.VISIBLE);
            flVideoContainer.setVisibility(View.GONE);
            flVideoContainer.removeAllViews();
        }
    };

    /**
     * h5说调用callback图片压缩处理
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must be a boxed Double; any other type or null throws during the cast or
            // unboxing.
            double scale = (double) msg.obj;
            //进行压缩
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            //这个scale参数是我通过js传过来的
            String url2 = "javascript:" + "function ResizeImages()\n" +
                    "  {\n" +
                    "  var x=document.getElementsByName(\"viewport\")[0];\n" +
                    "  x[\"content\"]=\"initial-scale=" + scale + ", minimum-scale=" + scale +
                    ", maximum-scale=2.0, width=device-width\";\n" +
                    "  }";
            // The first load only defines ResizeImages, and the second calls it, so this order is
            // required.
            mWebView.loadUrl(url2);
            mWebView.loadUrl("javascript:ResizeImages();");
        }
    };

    /**
     * Every path through the dialog ends in an answer to the pending callback. A started picker or
     * camera is answered by onActivityResult; a failed start or a cancelled dialog is answered by
     * clearLoadMessage.
     */
    private void showChooseWay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("相册", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_PICK);
                i.setType("image/*");
                try {
                    startActivityForResult(i, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    clearLoadMessage();
                }
            }
        });
        builder.setNegativeButton("拍照", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                try {
                    Intent c = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The camera always reuses the same cache path, so each new photo replaces the
                    // last one.
                    file = new File(getCacheDir().getAbsolutePath() + "/photo.jpg");
                    /** 生成file */
                    if (file.exists()) {
                        file.delete();
                        file.createNewFile();
                    }
                    // The authority must match a FileProvider declared for this package whose
                    // paths cover the cache directory; otherwise getUriForFile throws and the
                    // catch below answers null.
                    c.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(DataTableActivity.this,
                            DataTableActivity.this.getPackageName() + ".fileprovider", file));
                    startActivityForResult(c, REQUEST_TAKE_PHOTO);
                } catch (Exception e) {
                    clearLoadMessage();
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                clearLoadMessage();
            }
        });
        builder.setTitle("请选择上传照片方式");
        builder.show();
    }

    /**
     * Both fields are checked, so this works whichever chooser API opened the request, and calling
     * it twice is harmless.
     */
    private void clearLoadMessage() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    private void switchOrientation() {
        // An orientation that was never set reads as unspecified, so the first tap picks portrait,
        // not landscape.
        if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == getRequestedOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The Intent is read again on every call; the WebViewClient uses this start URL's host to
     * decide which links stay in the app.
     */
    private String getUrl() {
        return getIntent().getStringExtra("key.h5.table.url");
    }

    private String getExtraCode() {
        return getIntent().getStringExtra("key.h5.extra.code");
    }

    /**
     * -1 when the extra is missing, which the mmclientpush branch maps to role "bb".
     */
    private int getExtraUserObj() {
        return getIntent().getIntExtra("key.h5.extra.user.obj", -1);
    }

    private String getCinDate() {
        return getIntent().getStringExtra("key.h5.extra.user.cindate");
    }

    private String getCoutDate() {
        return getIntent().getStringExtra("key.h5.extra.user.coutdate");
    }

    /**
     * Implements the WebViewReceiver callback by writing into the header title view, not the
     * window title.
     */
    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
