/*
 * Full-screen WebView that loads a URL from the intent, or from a JSON module description that can
 * also set the title bar and status bar. It exposes a JoinCaller to page script, calls that
 * caller's refresh on each resume, and re-runs its pending download once permission is granted.
 * Page file inputs go through a storage permission check, then a system file picker, and the
 * picked URIs are returned through whichever WebView callback started the request. A permission
 * refusal shows a dialog that leads to the app's settings.
 */
package com.alnorix.family.fetures.other;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.BaseWebViewClient;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.bean.FMSHomePageInfo;
import com.alnorix.utils.OnceClickListener;
import com.melralia.selector.utils.GsonUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class JoinWebViewActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra holding a plain URL to load.
     */
    public static final String KEY_JOIN_URL = "key_join_url";
    /**
     * Intent extra holding a NormalModuleItem as JSON; when present, its URL and styling take
     * precedence over the plain URL.
     */
    public static final String KYE_MODULE_BEAN = "kye_module_bean";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;


    private WebViewClient mWebViewClient;
    /**
     * Kept so onResume can trigger a page refresh and a granted permission can restart a download.
     */
    private JoinCaller caller;

    @Override
    protected void initViews() {


        mWebViewClient = new BaseWebViewClient(this);

        wv.setWebChromeClient(mWebChromeClient);
        wv.setWebViewClient(mWebViewClient);
        caller = new JoinCaller(this);
        // Exposes the caller to page script under the name AndroidCaller.
        wv.addJavascriptInterface(caller, JoinCaller.ANDROID_CALLER);

        WebSettings settings = wv.getSettings();
        // JavaScript must be on for the page to reach the exposed caller.
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(false);// 隐藏缩放控件
        settings.setLoadWithOverviewMode(true);// 页面自适应
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        //支持音视频播放
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP content instead of blocking it
            // all.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        String url = getIntent().getStringExtra(KEY_JOIN_URL);

        String moduleBeanJson = getIntent().getStringExtra(KYE_MODULE_BEAN);
        if (moduleBeanJson != null) {
            FMSHomePageInfo.NormalModuleItem moduleItem = GsonUtil.getInstance().fromJson(moduleBeanJson, FMSHomePageInfo.NormalModuleItem.class);
            url = moduleItem.getNavgateUrl();
            // "1" shows the title bar; the title and background colors must be strings that
            // Color.parseColor accepts, such as "#RRGGBB", or it throws.
            if ("1".equals(moduleItem.getWebViewIsShowTitleBar())) {
                //加载标题
                tvTitle.setText(moduleItem.getWebViewTitle());
                tvTitle.setTextColor(Color.parseColor(moduleItem.getWebViewTitleForeColor()));
                rlHeader.setBackgroundColor(Color.parseColor(moduleItem.getWebViewStatusAndTitleBackgroundColor()));
                rlHeader.setVisibility(View.VISIBLE);
                if ("1".equals(moduleItem.getWebViewIsShowCloseBtn())) {
                    //显示关闭
                    rlClose.setVisibility(View.VISIBLE);
                    rlClose.setOnClickListener(onClickListener);
                } else {
                    rlClose.setVisibility(View.GONE);
                }
            } else {
                rlHeader.setVisibility(View.GONE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                String statusBarColor = moduleItem.getWebViewStatusAndTitleBackgroundColor();
                // The status bar is tinted only when a color is given; the light-status-bar flag
                // below switches the system icons to dark.
                if (!TextUtils.isEmpty(statusBarColor)) {
                    getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
                }
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }
        // If neither extra supplied a URL, this receives null.
        wv.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // caller is null only if initViews has not run.
        if (caller != null)
            caller.freshWebPage(wv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wv != null) {
            // Destroys the WebView along with the activity to release its resources.
            wv.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_webview;
    }

    /**
     * The three openFileChooser overloads are not overrides; older WebViews reach them by name.
     * onShowFileChooser serves newer ones. Every path stores its callback and goes through the
     * permission check before the picker opens.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mOldUploadMessage = uploadMsg;
            checkPermission();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mOldUploadMessage = uploadMsg;

            checkPermission();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mOldUploadMessage = uploadMsg;
            checkPermission();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mNewUploadMessage = filePathCallback;
            checkPermission();
            // Returning true means the callback now belongs to this activity and must be answered
            // later, with a result or with null.
            return true;
        }
    };

    /**
     * Pending file-chooser callbacks; at most one of each kind is kept, and each is set to null
     * once answered.
     */
    private ValueCallback<Uri[]> mNewUploadMessage;
    private ValueCallback<Uri> mOldUploadMessage;
    private static final int REQUEST_CHOOSE_FILE_CODE = 1;

    /**
     * Opens a chooser over any openable content with multiple selection allowed; if no app can
     * handle it, a toast is shown instead.
     */
    private void showChooseWay() {
        Intent selectFileIntent = new Intent(Intent.ACTION_GET_CONTENT); //  <input type="file"/>
        selectFileIntent.setType("*/*");  //依据需求限制上传文件类型，"*/*"表示所有类型

        //为可选条目添加分类项Category
        selectFileIntent.addCategory(Intent.CATEGORY_OPENABLE);

        //[可选]允许多选文件
        selectFileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);  //默认支持单选

        //[必需]执行请求响应
        try {
            startActivityForResult(Intent.createChooser(selectFileIntent, "选择文件"), REQUEST_CHOOSE_FILE_CODE);  //REQUEST_CHOOSE_FILE_CODE即为处理回调的ID requestCode
        } catch (Exception e) {
            Toast.makeText(this, "请安装文件管理器后再试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * OnceClickListener wraps the handler; only the close button is routed here, and it finishes
     * the activity.
     */
    private View.OnClickListener onClickListener = new OnceClickListener(view -> {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
        }
    });

    /**
     * On cancel, both pending callbacks get null so the page's file input can be used again; on
     * success, Lollipop and newer use the multi-URI callback, and older versions use the
     * single-URI one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CHOOSE_FILE_CODE) {
            Uri result = null;
            if (resultCode != RESULT_OK) {
                if (mOldUploadMessage != null) {
                    mOldUploadMessage.onReceiveValue(null);  //通知网页取消选择
                    mOldUploadMessage = null;
                }
                if (mNewUploadMessage != null) {
                    mNewUploadMessage.onReceiveValue(null);  //同上
                    mNewUploadMessage = null;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (null == mNewUploadMessage)
                    return;
                onActivityResultAboveL(intent);
            } else {
                if (null == mOldUploadMessage)
                    return;
                if (intent != null)
                    result = intent.getData();
                mOldUploadMessage.onReceiveValue(result);
            }
        }
    }

    /**
     * Several picks arrive as ClipData, one URI per item. If the intent also carries a data
     * string, that single URI replaces the list; with no intent, the page receives null.
     */
    private void onActivityResultAboveL(Intent intent) {
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }

        mNewUploadMessage.onReceiveValue(results);
        mNewUploadMessage = null;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the page history first and only closes the screen when there is no
        // history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Every exit path, including the close button and the page's exit call, reports RESULT_OK
        // to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Request code for file-picker permission; JoinCaller uses 152 for downloads.
     */
    private static final int REQUEST_PERMISSION = 153;
    private static final String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * With permission, the picker opens at once; without it, permission is requested, and the
     * outcome arrives in onPermissionsGranted or onPermissionsDenied.
     */
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            showChooseWay();

        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, "需要打开存储权限", REQUEST_PERMISSION, perms);
        }
    }

    /**
     * All permission results, including the download request made directly by JoinCaller, are
     * forwarded to EasyPermissions, which calls the two callbacks below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Code 153 continues to the file picker; any other code, which in practice is JoinCaller's
     * 152, retries the saved download.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_PERMISSION) {
            showChooseWay();
        } else {
            caller.downloadAgain();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The dialog cannot be dismissed by tapping outside; confirming opens this app's settings
        // page and answers the pending multi-file callback with null.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("请打开存储权限");
        builder.setCancelable(false);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                if (mNewUploadMessage != null)
                    mNewUploadMessage.onReceiveValue(null);
            }
        });
        builder.show();

    }


}
