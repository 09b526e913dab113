/*
 * Hosts a ScanView from the activity_scan layout, shows each decoded text as a short toast, and
 * ties scanning to the activity lifecycle. The two buttons start and stop scanning by hand,
 * onResume resumes it, onPause pauses it and onDestroy releases the camera.
 */
package com.melralia.qr;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

public class ScanActivity extends Activity {

    private ScanView scan_view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        scan_view = (ScanView) findViewById(R.id.scan_view);
        scan_view.setScanCallback(new ScanView.ScanCallback() {
            @Override
            public void onResult(String result) {
                Toast.makeText(ScanActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dispatches on the clicked view's id: bt1 starts scanning, bt2 stops it, and any other id
     * does nothing.
     */
    public void onClickButton(View view) {
        int id = view.getId();
        if (id == R.id.bt1) {
            scan_view.startScan();
        } else if (id == R.id.bt2) {
            scan_view.stopScan();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeScan goes through the full open path if the camera is closed; otherwise it only
        // restarts the focus loop that onPause halted.
        scan_view.resumeScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scan_view.pauseScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scan_view.stopScan();
    }
}
