/*
 * Combines a SurfaceView preview with a ViewfinderView overlay into one QR scanning view on the
 * old Camera API, driven through CameraManager. startScan posts OPEN_CAMERA to CameraHandler,
 * which opens the camera once the surface exists and starts a loop: autofocus, request one preview
 * frame, then post the next SCAN after SCAN_INTERVAL. Each frame is rotated and decoded on a
 * single-thread executor, and a hit is posted back as SCAN_RESULT so the callback runs on the
 * handler's thread. pauseScan clears pending messages and the scanning flag, and stopScan also
 * releases the camera.
 */
package com.melralia.qr;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.melralia.qr.camera.CameraManager;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// 结合 SurfaceView 和 ViewfinderView 封装好的二维码扫描子View
public class ScanView extends FrameLayout {

    /**
     * Delay in milliseconds between one focus-and-frame request and the next, handed to
     * CameraHandler.startScan.
     */
    private static final long SCAN_INTERVAL = 800; // 设置扫码间隔时间

    private SurfaceView sv;
    private ViewfinderView vfv;
    private CameraHandler handler;
    private CameraManager cameraManager;
    /**
     * A single thread, so queued frames decode one after another and cameraManager.decode is never
     * run twice at once from this view.
     */
    private ExecutorService service = Executors.newSingleThreadExecutor(); // 解码线程池

    public ScanView(@NonNull Context context) {
        super(context);
    }

    public ScanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout and builds the camera objects; the camera itself is not opened until
     * startScan.
     */
    public ScanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so sv and vfv become children of this FrameLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_scan, this, true);
        sv = (SurfaceView) findViewById(R.id.sv);
        vfv = (ViewfinderView) findViewById(R.id.vfv);
        cameraManager = new CameraManager(getContext());
        // Handler() binds to the looper of the constructing thread, so every message, and
        // therefore the scan callback, runs on that thread.
        handler = new CameraHandler(cameraManager);
    }

    private ScanCallback scanCallback;

    // 设置扫码结果回调
    public void setScanCallback(ScanCallback scanCallback) {
        // Can be set at any time; a result that arrives while it is null is dropped in scanResult.
        this.scanCallback = scanCallback;
    }

    // 扫码结果回调
    public interface ScanCallback {
        /**
         * This nested type is separate from the top-level ScanCallback; ScanActivity implements
         * this one.
         */
        void onResult(String result);
    }

    /**
     * The overlay's flash control switches the torch through cameraManager; the return value is
     * true in every case.
     */
    private ViewfinderView.ViewfinderViewCallback viewCallback = new ViewfinderView.ViewfinderViewCallback() { // ViewfinderView 里面各种回调
        @Override
        public boolean flashLightClick(boolean isLight) {
            cameraManager.setTorch(isLight); // 开关闪光灯
            return true;
        }
    };

    /**
     * Only surfaceCreated acts: it opens the camera when open() registered this callback before
     * surface creation finished.
     */
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            openCamera(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    };

    /**
     * Runs for each requested frame; the scan rectangle is recomputed from that frame's width and
     * height every time.
     */
    private CameraManager.PreviewCallback previewCallback = new CameraManager.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera, int width, int height) {
            service.submit(new DataProcessRunnable(cameraManager, handler, vfv.calcCameraRect(width, height), data, width, height));
            // 放到线程池里解析，使画面流畅
        }
    };

    /**
     * 二维码解码线程
     */
    private class DataProcessRunnable implements Runnable {
        /**
         * Each runnable keeps its own references to the frame and its size, so later frames cannot
         * change what it decodes.
         */
        private CameraManager cameraManager;
        private CameraHandler handler;
        private Rect rect;
        private byte[] data; // 不做处理直接解析是不行的，需要根据屏幕方向进行旋转调整
        private int width;
        private int height;

        public DataProcessRunnable(CameraManager cameraManager, CameraHandler handler, Rect rect, byte[] data, int width, int height) {
            this.cameraManager = cameraManager;
            this.handler = handler;
            this.data = data;
            this.width = width;
            this.height = height;
            this.rect = rect; // 因为扫描一个区域，所以要这个区域数据
        }

        @Override
        public void run() {
            byte[] rotateData = rotateYUV420(data, width, height, DEGREE.DEGREE_90); // 旋转数据
            Result result = cameraManager.decode(rect, rotateData, width, height); // 解析
            if (result != null) { // 无解析结果时不做处理
                Message message = handler.obtainMessage();
                message.what = CameraHandler.SCAN_RESULT;
                message.obj = result.getText();
                handler.sendMessage(message);
            }
        }

        // 平均亮度
        private long getLight(byte[] data, int width, int height) {
            // Sums the first width*height bytes, each masked to 0-255, and divides by that count;
            // e.g. width 2, height 2 with bytes 10, 20, 30, 40 gives 100 / 4 = 25.
            long rgb = 0;
            int wh = width * height;
            for (int i = 0; i < wh; i ++) {
                rgb += (long) (data[i] & 0xff);
            }
            return rgb / wh;
        }

        // 旋转方法
        private byte[] rotateYUV420(byte[] data, int width, int height, DEGREE degree) {
            if (degree == DEGREE.DEGREE_0) { // 方向是0不需要处理直接返回
                return data;
            }
            // The output has the input's length; the first width*height bytes are filled pixel by
            // pixel, and the rest are copied two bytes at a time in the second loop.
            byte[] rotateData = new byte[data.length];
            int p;
            if (degree == DEGREE.DEGREE_90 || degree == DEGREE.DEGREE_270) {
                p = width;
            } else {
                p = height;
            }
            // Worked example for 90 degrees with width 2 and height 3: y runs 0..5 with p = 2, and
            // the output takes data[3], data[0], data[4], data[1], data[5], data[2] in that order.
            for(int y = 0; y < width * height; y ++) {
                int col = y % p;
                int row = y / p;
                if (degree == DEGREE.DEGREE_90) { // 旋转90度
                    rotateData[y] = data[(width - col - 1) * height + row];
                } else if (degree == DEGREE.DEGREE_180) {
                    rotateData[y] = data[(width - row - 1) * height + height - col - 1];
                } else {
                    rotateData[y] = data[col * height + height - row - 1];
                }
            }
            int i = width * height - 1;
            // Walks the bytes after the first width*height in steps of 2 and copies each two-byte
            // pair together, so the order within a pair is kept.
            for (int k = 0; k < (data.length - (width * height)); k += 2) {
                int col = k % p; // 计算当前坐标的列
                int row = k / p; // 计算当前坐标的行
                int index;
                if (degree == DEGREE.DEGREE_90) { // 旋转90度
                    index = ((width - col) / 2 - 1) * height + i + row * 2;
                } else if (degree == DEGREE.DEGREE_180) {
                    index = (width / 2 - row - 1) * height + i + height - col - 2;
                } else {
                    index = col * height / 2 + i + height - row * 2 - 2;
                }
                rotateData[i + k] = data[index];
                rotateData[i + k + 1] = data[index + 1];
            }
            return rotateData;
        }
    }

    // 旋转角度
    public enum DEGREE {
        DEGREE_0,
        DEGREE_90,
        DEGREE_180,
        DEGREE_270
    }

    /**
     * Drives the scan loop on the view's creating thread: OPEN_CAMERA opens the camera, SCAN
     * requests autofocus and SCAN_RESULT hands text to the callback. startScan sets delay,
     * scanning and callback, and the autofocus callback reads them.
     */
    private class CameraHandler extends Handler {

        public static final int SCAN = 1;
        /**
         * A CHANGE_FLASH_LIGHT message must carry a Boolean in obj.
         */
        public static final int CHANGE_FLASH_LIGHT = 3; // 开关闪光灯
        public static final int SCAN_RESULT = 4;
        public static final int OPEN_CAMERA = 5;

        private long delay;
        /**
         * Cleared by pauseScan; an autofocus result that arrives afterwards returns without
         * requesting a frame, which ends the loop.
         */
        private boolean scanning;
        private CameraManager manager;
        private CameraManager.PreviewCallback callback;

        public CameraHandler( CameraManager manager) {
            this.manager = manager;
        }

        // 处理消息
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value falls through and is ignored.
            switch (msg.what) {
                case OPEN_CAMERA:
                    open();
                    break;
                case SCAN:
                    scan();
                    break;
                case CHANGE_FLASH_LIGHT:
                    changeFlashLight(msg);
                    break;
                case SCAN_RESULT:
                    scanResult(msg);
                    break;
            }
        }

        private void open() {
            // The callback is registered before the isCreating check, so surfaceCreated opens the
            // camera when the surface is still being made.
            sv.getHolder().addCallback(surfaceCallback);
            vfv.setViewCallback(viewCallback);
            if (!sv.getHolder().isCreating()) { // 避免重复调用
                openCamera(sv.getHolder());
            }
            vfv.setScan(true);
        }

        private void scan() {
            // The focus result arrives in autoFocusCallback, which requests the frame and
            // schedules the next SCAN.
            manager.requestAutoFocus(autoFocusCallback); // 请求聚焦
        }

        private void changeFlashLight(Message message) {
            // Unboxes obj: a null obj throws NullPointerException and a non-Boolean throws
            // ClassCastException.
            boolean isLight = (boolean) message.obj;
            vfv.setBlackScreen(isLight); // 改变 ViewfinderView 里面的背景色
        }

        private void scanResult(Message message) {
            String result = (String ) message.obj;
            // Runs on the handler's thread; with no callback set, the text is discarded.
            if (scanCallback != null) {
                scanCallback.onResult(result);
            }
        }

        /**
         * Runs whether focus succeeded or not: asks for one preview frame and queues the next
         * SCAN, so the loop continues until SCAN messages are removed or scanning is paused.
         */
        private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // Stops the loop when a focus result lands after pauseScan has cleared scanning.
                if (!scanning) {
                    return;
                }
                manager.requestPreviewFrame(callback); // 回调包含扫码结果
                sendEmptyMessageDelayed(SCAN, delay); // 每次调用后循环调用控制扫码间隔时间
            }
        };

        /**
         * Does nothing until the camera is open. Otherwise it drops any pending SCAN so only one
         * loop runs, stores the delay and frame callback, and starts the first focus at once
         * rather than after the delay.
         */
        public void startScan(CameraManager.PreviewCallback callback, long delay) {
            if (cameraManager.isOpen()) {
                removeMessages(SCAN); // 防止重复调用，清除上一条消息
                this.delay = delay; // 设置延迟
                this.callback = callback;
                scanning = true;
                scan();
            }
        }
    }

    public void startScan() {
        // Posts OPEN_CAMERA after 50 ms instead of opening directly, so the open runs on the
        // handler's thread after the current message finishes.
        handler.sendEmptyMessageDelayed(CameraHandler.OPEN_CAMERA, 50);
    }

    public void pauseScan() {
        // A null token removes every pending message and posted runnable, including the next SCAN
        // and any queued SCAN_RESULT.
        handler.removeCallbacksAndMessages(null);
        handler.scanning = false;
    }

    public void resumeScan() {
        // If the camera was never opened, or stopScan closed it, the full open path runs;
        // otherwise only the loop restarts.
        if (!cameraManager.isOpen()) {
            startScan();
        } else {
            handler.startScan(previewCallback, SCAN_INTERVAL);
        }
    }

    public void stopScan() {
        closeCamera();
        vfv.setScan(false);
    }

    /**
     * Opens the driver on the holder, starts the preview, then starts the loop; an IOException is
     * printed and startScan is not reached, so the loop does not start.
     */
    private void openCamera(SurfaceHolder surfaceView) {
        try {
            cameraManager.openDriver(surfaceView);
            cameraManager.startPreview();
            handler.startScan(previewCallback, SCAN_INTERVAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        // Order is: stop the preview, drop pending messages, clear the frame callback, then close
        // the driver; without removing messages, a queued SCAN would still call requestAutoFocus
        // after closeDriver.
        if (cameraManager != null && cameraManager.isOpen()) {
            cameraManager.stopPreview();
            handler.removeCallbacksAndMessages(null);
            cameraManager.requestPreviewFrame(null);
            cameraManager.closeDriver();
        }
    }
}
