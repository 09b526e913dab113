/*
 * Shows a manual page in a WebView loaded from a URL given in the launching intent, with one
 * title-bar action chosen by an intent flag. In share mode the action shares a mini-program page
 * built from the intent's parameter, title and image, and a blocking progress dialog stays up
 * until the share callback reports back. Otherwise the action submits the manual code and, on
 * success, finishes with RESULT_OK. In that mode a hint dialog also appears until the user
 * acknowledges it once, and PerfUtils records the acknowledgement. A progress bar tracks page
 * loading.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alnorix.family.R;
import com.alnorix.family.common.base.BaseWebViewClient;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.ShareUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.Map;

public class WebBabyManualActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Public intent keys that callers use to fill in the share-mode extras.
     */
    public static final String KEY_IS_SHARE = "key.is.share";
    public static final String KEY_MINI_PROGRAM_PARAM = "key.mini.program";
    public static final String KEY_MINI_PROGRAM_TITLE = "key.mini.program.title";
    public static final String KEY_MINI_PROGRAM_IMAGE_URL = "key.mini.program.image.url";

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.pb1)
    ProgressBar pb1;

    private String manualInfoCode;
    private boolean isShare;
    private String urlParams;
    private String title;
    private String url;
    private String imageUrl;
    private WebViewClient mWebViewClient;
    /**
     * Routes title-bar clicks back to this activity's onClick; OnceClickListener sets its own rule
     * for repeated clicks.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    private MaterialDialog pd;
    //自定义WebChromeClient，主要处理显示页面加载进度
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        //接收加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // This reads the bar's current value, not newProgress, so the bar hides on the first
            // callback after it has reached 100, such as one after onPageFinished has set 100.
            if (pb1.getProgress() == 100) {
                pb1.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                pb1.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    protected void initViews() {
        // All extras are read before initWebView, because loadUrl there uses url.
        url = getIntent().getStringExtra("key.h5.table.url");
        manualInfoCode = getIntent().getStringExtra("key.manual.info.code");
        isShare = getIntent().getBooleanExtra(KEY_IS_SHARE, false);
        urlParams = getIntent().getStringExtra(KEY_MINI_PROGRAM_PARAM);
        title = getIntent().getStringExtra(KEY_MINI_PROGRAM_TITLE);
        imageUrl = getIntent().getStringExtra(KEY_MINI_PROGRAM_IMAGE_URL);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.generate_full_moon_manual);
        mTvRight.setVisibility(View.VISIBLE);
        // The flag fixes the button's label here and the branch taken in onClick.
        if (isShare) {
            mTvRight.setText("分享");
        } else {
            mTvRight.setText(R.string.generate);
            // The hint is only relevant in generate mode, and it stops once PerfUtils has recorded
            // the acknowledgement.
            if (!PerfUtils.isReadGenerateManualHint()) {
                showPromptDialog();
            }
        }
        mTvRight.setOnClickListener(onceListener);
        initWebView();
    }

    private void initWebView() {
        mWebViewClient = new BaseWebViewClient(this) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page load resets the bar to 0.
                pb1.setProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pb1.setProgress(100);//设置进度值
                pb1.setVisibility(View.GONE);//加载完网页进度条消失
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load rather than proceeding.
                handler.cancel();
            }
        };
        //加载页面
        wv.setWebChromeClient(mWebChromeClient);
        wv.setWebViewClient(mWebViewClient);
        WebSettings ws = wv.getSettings();
        // JavaScript and DOM storage are enabled for the page's scripts, and wide viewport with
        // overview mode fits the page to the screen width.
        ws.setJavaScriptEnabled(true);// 支持js功能
        ws.setDisplayZoomControls(false);//隐藏缩放控件
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setMediaPlaybackRequiresUserGesture(false);
        // setMixedContentMode exists from API 21; compatibility mode lets a secure page load some
        // insecure subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wv.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released only if the field still holds a view.
        if (wv != null) {
            wv.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_right) {
            if (isShare) {
                // Share callbacks may arrive off the main thread, so both of them post the dialog
                // dismissal with runOnUiThread.
                showProgressDialog();
                ShareUtils.shareApplets(this, title, imageUrl, "YOUR_MINI_PROGRAM_ID", "/newsmallroutinepages/album/album?urlParams=" + urlParams, new ShareUtils.ShareCallback() {
                    @Override
                    public void success() {
                        runOnUiThread(() -> {
                            dismissProgressDialog();
                        });
                    }

                    @Override
                    public void failed() {
                        runOnUiThread(() -> {
                            Toast.makeText(WebBabyManualActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                        });
                    }
                });
            } else {
                // In generate mode the click submits the manual code instead of sharing.
                requestSubmitBabyFstMonthManualInfo();
            }
        }
    }

    private void requestSubmitBabyFstMonthManualInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("babyFstMonthManualInfoCode", manualInfoCode);
        HttpManager.getApiStoresSingleton().submitBabyFstMonthManualInfo(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> myResult) {
                        // The caller gets RESULT_OK only after the server call succeeds, and then
                        // the screen closes.
                        setResult(RESULT_OK);
                        Toast.makeText(WebBabyManualActivity.this, "手册制作完成", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });

    }

    private void showProgressDialog() {
        // A dialog is built and shown only when none exists, so repeated taps do not stack
        // dialogs. It cannot be cancelled by the user, so it stays until a share callback
        // dismisses it.
        if (pd == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.progress(true, 0);
            builder.canceledOnTouchOutside(false);
            builder.cancelable(false);
            builder.content("正在分享,请稍后...");

            pd = builder.build();
            if (!pd.isShowing()) {
                pd.show();
            }
        }
    }

    private void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            // Errors while dismissing are ignored, and pd is cleared anyway so the next share
            // builds a new dialog.
            try {
                pd.dismiss();
            } catch (Exception ignore) {
            }
            pd = null;
        }
    }

    private void showPromptDialog() {
        // The flag is checked again here, so the method still does nothing after the hint was
        // acknowledged, whoever calls it.
        if (!PerfUtils.isReadGenerateManualHint()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请预览手册制作是否正确，确认无误后点击右上角按钮生成手册");
            builder.setNeutralButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PerfUtils.readGenerateManualHint();
                }
            });
            // The dialog cannot be dismissed without the button, so the acknowledgement is always
            // recorded before it closes.
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_baby_manual;
    }

}
