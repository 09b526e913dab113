/*
 * QR scanning screen that scans while resumed and passes decoded text to handleText. onCreate
 * makes the status bar transparent before the base class runs, then sizes a spacer view to the
 * status bar height, or hides it on notched screens. handleText ignores empty text and detaches
 * the scan callback so only one result is acted on. Depending on the "key.capture.type" extra, it
 * then returns the text to the caller or finishes and opens a record screen.
 */
package com.alnorix.family.common.thirdpart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.tools.utils.NotchUtil;
import com.melralia.qr.ScanCallback;
import com.melralia.qr.ScanView3;

/**
 * @desc 启动扫描界面
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScanActivity extends BaseActivity {

    /**
     * These fields are assigned by ScanActivity_ViewBinding and set to null by its unbind.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.scan_view)
    ScanView3 scanView;
    @BindView(R.id.v_status)
    View vStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initViews() {
        // mIvBack and mTvTitle come from the base class, not from this layout binding.
        mIvBack.setVisibility(View.VISIBLE);

        mTvTitle.setText("二维码扫描");

        // The callback is set only here; handleText clears it after the first accepted result, so
        // later decodes go nowhere.
        scanView.setScanCallback(new ScanCallback() {
            @Override
            public void onResult(String content) {
                handleText(content);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks cover fields that unbind has already cleared.
        if (scanView != null) {
            scanView.startScan();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scanView != null) {
            scanView.pauseScan();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanView != null) {
            scanView.stopScan();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        transparencyStatusBar(this);//透明状态栏
        super.onCreate(savedInstanceState);
        // This call uses vStatus, so it follows super.onCreate.
        initStatusBarHeight(this);
    }

    private static void transparencyStatusBar(Activity activity) {
        // On Lollipop and later the layout extends under a transparent status bar; KitKat falls
        // back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void initStatusBarHeight(Context context) {
        // On notched screens the spacer is hidden. Otherwise its height is the system
        // status_bar_height dimension, or 0 if that resource is not found.
        if (NotchUtil.hasNotchScreen(this)) {
            vStatus.setVisibility(View.GONE);
        } else {
            int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = 0;
            if (resId > 0) {
                statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(resId);
            }
            // Uses LinearLayout.LayoutParams, so vStatus's parent must be a LinearLayout.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            vStatus.setLayoutParams(lp);
        }
    }


    /**
     * Synchronized so results are handled one at a time. Empty text returns before the callback is
     * cleared, so scanning continues.
     */
    private synchronized void handleText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (scanView != null) {
            scanView.setScanCallback(null);
        }
        // CAPTURE_USER_TYPE returns the text to the caller under "key.capture.result". Types -1 and
        // -2 and the nurse, nursing and doctor types open record screens. Any other value,
        // including the default 0, just closes.
        int captureType = getIntent().getIntExtra("key.capture.type", 0);
        if (CAPTURE_USER_TYPE == captureType) {
            Intent intent = new Intent();
            intent.putExtra("key.capture.result", text);
            setResult(RESULT_OK, intent);
            finish();
        } else if (-1 == captureType) {
            // The scan screen finishes before the record screen opens, so back navigation skips
            // the scanner.
            finish();
            UIHelper.ToNewConsumptionRecordActivity(this, text);
        } else if (-2 == captureType) {
            finish();
            UIHelper.ToHomeLivingEnterRoomRecordActivity(this, text);
        } else {
            finish();
            // Positive types that match none of the three record types just close the screen.
            if (captureType > 0) {
                if (captureType == CAPTURE_NURSE_TYPE) {
                    UIHelper.ToNurseRecordActivity(this, text, NURSE_RECORD_ACCRESS_TYPE_WRITE, NURSE_RECORD_FROM_NURSE);
                } else if (captureType == CAPTURE_NURSING_TYPE) {
                    UIHelper.ToNursingRecordActivity(this, text, NURSE_RECORD_FROM_NURSING);
                } else if (captureType == CAPTURE_DOCTOR_TYPE) {
                    UIHelper.ToDoctorRecordActivity(this, text);
                }
            }
        }
    }
}
