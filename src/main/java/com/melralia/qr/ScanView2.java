/*
 * Scans QR codes with the Camera2 API: camera "0" streams each capture both to a TextureView for
 * display and to a YUV ImageReader for decoding. startScan starts a background HandlerThread, sets
 * up the reader and preview buffer once the texture exists, and opens the camera; onOpened builds
 * a repeating preview request whose results update isFocused. An image is decoded only while focus
 * is reported and more than SCAN_INTERVAL ms have passed since the last decode; its luma is copied
 * and decoded by ZXing on a single-thread executor. A hit goes to ForeHandler, which calls the
 * ScanCallback on the view's creating thread, and stopScan tears down the thread, the session and
 * the device in that order.
 */
package com.melralia.qr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.Range;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.melralia.qr.scaner.Camera2Scaner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 使用 Camera2 预览、Zxing 解码的二维码扫描 View
 */
@RequiresApi(api = 21)
public class ScanView2 extends FrameLayout {

    /**
     * Minimum gap in milliseconds between two decodes, compared against current in the image
     * listener.
     */
    private static final long SCAN_INTERVAL = 800;

    private CameraDevice mDevice;
    private CaptureRequest mRequest;
    private CameraManager mCameraManager;
    private CameraCharacteristics mCharacteristics;
    private CameraCaptureSession mSession;

    private Surface mSurface; // 预览的 Surface
    private ImageReader imageReader; // 识别的 Surface

    /**
     * Start time in ms of the last decode; its initial 0 lets the first focused image decode.
     */
    private long current = 0;

    private ExecutorService service = Executors.newSingleThreadExecutor(); // 解码线程池

    /**
     * Runs on mBackgroundHandler's thread; onOpened keeps the device so stopScan can close it,
     * then builds the session.
     */
    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() { // 打开相机
        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            mDevice = cameraDevice;
            startPreview(cameraDevice);
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int i) {

        }
    };

    /**
     * startPreview sets this and stopScan clears it; it stops a second onOpened from building
     * another session while one is active.
     */
    private boolean isScan = false;
    /**
     * Sorts by lower bound, highest first; e.g. [15,30], [30,30] and [7,30] sort to [30,30],
     * [15,30], [7,30], so index 0 has the highest minimum fps.
     */
    private Comparator<Range<Integer>> rangeComparator = new Comparator<Range<Integer>>() {
        @Override
        public int compare(Range<Integer> r1, Range<Integer> r2) {
            return r2.getLower().compareTo(r1.getLower());
        }
    };

    /**
     * Starts the repeating request once the session is configured; if the device has been cleared
     * in the meantime, it returns without using the session.
     */
    private CameraCaptureSession.StateCallback stateCallbackSession = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) { // 创建Session
            if (null == mDevice) {
                return;
            }
            try {
                // The session is stored before setRepeatingRequest, so stopScan can close it even
                // if that call throws.
                mSession = cameraCaptureSession;
                // 开启预览
                cameraCaptureSession.setRepeatingRequest(mRequest, captureCallback, mBackgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {

        }
    };

    /**
     * Capture results write this on the background thread and the image listener reads it; it
     * stays false until the first capture completes.
     */
    private boolean isFocused;
    private CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() { // Session回调
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            // CONTROL_AF_STATE_PASSIVE_FOCUSED (2) counts as focused, and so do INACTIVE (0), the
            // only state of a fixed-focus camera, and a result with no AF state; any other state
            // blocks decoding until a later capture reports one of these.
            Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
            isFocused = afState == null || afState == CaptureResult.CONTROL_AF_STATE_INACTIVE
                    || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED;
        }
    };

    /**
     * Created with the view, so it binds to the looper of the constructing thread, and result
     * callbacks run there.
     */
    private ForeHandler mForeHandler = new ForeHandler();

    /**
     * Built in code: inflates the same tv and vfv as a layout does.
     */
    public ScanView2(@NonNull Context context) {
        this(context, null);
    }

    public ScanView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setScanCallback(ScanCallback scanCallback) {
        // Can be set before or after startScan; the handler reads the callback when each result
        // arrives.
        mForeHandler.setScanCallback(scanCallback);
    }

    private MultiFormatReader multiFormatReader;

    private void initFormatReader() {
        // Restricts decoding to QR_CODE; these hints are set once and reused by every
        // decodeWithState call.
        multiFormatReader = new MultiFormatReader();
        EnumSet<BarcodeFormat> formatEnumSet = EnumSet.of(BarcodeFormat.QR_CODE); // 此处可以设置可识别二维码格式
        Map hints = new EnumMap(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formatEnumSet);
        multiFormatReader.setHints(hints);
    }

    private void init(Context context) {
        // attachToRoot is true, so tv and vfv become children of this FrameLayout and can be found
        // below.
        LayoutInflater.from(context).inflate(R.layout.view_scan2, this, true);
        tv = (TextureView) findViewById(R.id.tv);
        vfv = (ViewfinderView) findViewById(R.id.vfv);
    }

    /**
     * Runs when the texture becomes available, or on the first startScan if it already is; the
     * reader and preview Surface made here are reused by later startScan calls.
     */
    private void initCameraManager(SurfaceTexture surface, int width, int height) {
        initFormatReader();
        mCameraManager = (android.hardware.camera2.CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Camera "0"'s characteristics size both the reader and the preview; on
            // CameraAccessException neither step runs, and imageReader and mSurface stay unset.
            mCharacteristics = mCameraManager.getCameraCharacteristics("0");
            initImageReader();
            initCameraSize(surface, width, height);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        try {
            // The device callbacks go to mBackgroundHandler, so initHandler must run first;
            // startScan calls it before reaching here.
            mCameraManager.openCamera("0", stateCallback, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void startPreview(CameraDevice device) {
        // Returns early while a session is already set up or running, until stopScan clears the
        // flag.
        if (isScan) {
            return;
        }
        isScan = true;
        vfv.setScan(true);
        try {
            final CaptureRequest.Builder requestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Both targets receive every repeating capture: mSurface feeds the display and the
            // reader's surface feeds decoding.
            requestBuilder.addTarget(mSurface);
            requestBuilder.addTarget(imageReader.getSurface());
            if (mCharacteristics != null) {
                Range<Integer>[] fpsRanges = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                Arrays.sort(fpsRanges, rangeComparator); // 利用fps Range集合排序，得到最大值
                requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRanges[0]); // 设置自动曝光的 fps Range
            }
            mRequest = requestBuilder.build();
            List<Surface> surfaces = new ArrayList<>(); // 这里添加的都是 CaptureRequest.Builder 里面 addTarget 的 surface
            surfaces.add(mSurface);
            surfaces.add(imageReader.getSurface());
            // The session callback later starts the repeating request with mRequest, so mRequest
            // must be built before this call.
            device.createCaptureSession(surfaces, stateCallbackSession, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void initHandler() {
        // Each startScan creates a new thread; stopHandler quits and joins it.
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    public void stopHandler() {
        if (mBackgroundThread != null) {
            // quitSafely lets messages that are already due run, and join waits for the thread to
            // end before the fields are cleared; if the join is interrupted, the fields keep their
            // values.
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                mBackgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void initImageReader() { // 初始化识别 Surface
        // Sized to the supported YUV output size closest in area to tv, which has a laid-out size
        // once the texture is available. Only two images
        // may be held: each acquired image must be closed or the reader stops delivering frames.
        Size readerSize = Camera2Scaner.chooseReaderSize(mCharacteristics, tv.getWidth(), tv.getHeight());
        imageReader = ImageReader.newInstance(readerSize.getWidth(), readerSize.getHeight(), ImageFormat.YUV_420_888, 2);
        // A null handler makes images arrive on the looper of the thread that calls this.
        imageReader.setOnImageAvailableListener(onImageAvailableListener, null);
    }

    // 每帧扫描
    private ImageReader.OnImageAvailableListener onImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // acquireLatestImage drops older queued images, so each call handles only the newest
            // frame.
            Image image = reader.acquireLatestImage();
            if (image != null) {
                if (isFocused && System.currentTimeMillis() - current > SCAN_INTERVAL) { // 已对焦且超过扫码间隔时才解码
                    current = System.currentTimeMillis();
                    decode(image);
                }
                // Closed whether or not it was decoded, because decode copies the luma first and
                // the reader holds only two images.
                image.close();
            }
        }
    };

    // 解码
    private void decode(Image image) {
        // Copied on this thread because the image is closed right after decode returns; the
        // runnable works only on the copy.
        byte[] data = Camera2Scaner.copyLuma(image); // Y 分量数据
        // The crop rect bounds the region ZXing reads, while width and height give the full image
        // size.
        Rect rect = image.getCropRect(); // 裁剪区域
        service.submit(new DataProcessRunnable(data, rect, image.getWidth(), image.getHeight()));
    }

    /**
     * 二维码解码线程
     */
    private class DataProcessRunnable implements Runnable {
        private byte[] data;
        private int width;
        private int height;
        private Rect rect;

        public DataProcessRunnable(byte[] data, Rect rect, int width, int height) {
            this.data = data;
            this.rect = rect;
            this.width = width;
            this.height = height;
        }

        @Override
        public void run() {
            // The final true makes ZXing mirror the image horizontally before decoding.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), true);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                // A frame with no code throws NotFoundException, which is a ReaderException, so it
                // is printed and no message is sent.
                Result result = multiFormatReader.decodeWithState(bitmap);
                if (result != null) {
                    Message message = Message.obtain();
                    message.what = ForeHandler.SUCCESS;
                    message.obj = result.getText();
                    mForeHandler.sendMessage(message); // 主线程处理回调
                }
            } catch (ReaderException e) {
                e.printStackTrace();
            } finally {
                // Runs after every attempt on the single decode thread, so reader state from one
                // frame does not carry into the next.
                multiFormatReader.reset(); // 重置解码器状态
            }
        }
    }

    private void initCameraSize(SurfaceTexture surface, int width, int height) {
        // Takes the first JPEG output size that fits the view's width and whose aspect ratio,
        // times 100, is within 1 of the view's, and sizes the texture buffer to it; with no match
        // the buffer keeps its default size.
        StreamConfigurationMap streamMap = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP); // 可用尺寸
        Integer integer = mCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION); // 传感器角度
        Size[] previewSizes = streamMap.getOutputSizes(ImageFormat.JPEG); // 此处选择格式
        // Normalises to portrait using tv's measured sides swapped; e.g. a view measured 1920 wide
        // and 1080 high gives width 1080 and height 1920.
        if (height < width) {
            width = tv.getMeasuredHeight(); // 宽大于高时交换宽高
            height = tv.getMeasuredWidth();
        }
        // E.g. width 1080 and height 1920 give 1080 * 100 / 1920 = 56.25.
        float realRatio = width * 100f / height; // 宽 / 高 的比例（乘以100）
        mSurface = new Surface(surface);
        for (Size size : previewSizes) {
            // integer is unboxed here, so a null sensor orientation throws. With 90, size
            // 1920x1080 passes 1080 >= 1080 and has ratio 1080 * 100 / 1920 = 56.25, so the buffer
            // becomes 1920x1080.
            if (integer == 90 || integer == 270) { // 传感器旋转 90/270 度时宽高互换
                if (width >= size.getHeight()) {
                    float ratio = size.getHeight() * 100f / size.getWidth();
                    if (Math.abs(realRatio - ratio) < 1) {
                        surface.setDefaultBufferSize(size.getWidth(), size.getHeight());
                        break;
                    }
                }
            } else {
                if (width >= size.getWidth()) {
                    float ratio = size.getWidth() * 100f / size.getHeight();
                    if (Math.abs(realRatio - ratio) < 1) {
                        // On this branch the buffer gets the size's height first, then its width,
                        // so its sides are swapped.
                        surface.setDefaultBufferSize(size.getHeight(), size.getWidth());
                        break;
                    }
                }
            }
        }
    }

    /**
     * initHandler creates both on each start, and stopHandler clears them after the join.
     */
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;

    public void startScan() {
        vfv.setScan(true);
        // Must run before openCamera, which hands mBackgroundHandler to the camera service.
        initHandler();
        if (!tv.isAvailable()) {
            tv.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                    // Setup runs before the open because openCamera uses mCameraManager and
                    // startPreview uses mSurface and imageReader.
                    initCameraManager(surfaceTexture, i, i1);
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    // Returning false means the TextureView does not release the SurfaceTexture
                    // itself when it is destroyed.
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
        } else {
            // The listener above never runs for a texture that is already there, so the first
            // start sets the camera up here.
            if (mCameraManager == null) {
                initCameraManager(tv.getSurfaceTexture(), tv.getWidth(), tv.getHeight());
            }
            // Reopens the device on later starts, reusing the reader and preview Surface from the
            // first setup.
            openCamera();
        }
    }

    public void pauseScan() {
        // Does the same full teardown as stopScan; a later startScan opens the device again.
        stopScan();
    }

    public void stopScan() {
        // Order is: clear the flags, quit and join the background thread, then close the session
        // and the device. stopRepeating and close are wrapped separately, so a failure in the
        // first still lets the session close.
        vfv.setScan(false);
        isScan = false;
        stopHandler();
        if (mSession != null) {
            try {
                mSession.stopRepeating();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mSession.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mSession = null;
        }
        if (null != mDevice) {
            mDevice.close();
            mDevice = null;
        }
    }

    private TextureView tv;
    private ViewfinderView vfv;

    /**
     * Static, so it holds no reference to the view; it needs only the callback.
     */
    private static class ForeHandler extends Handler {

        public static final int SUCCESS = 1;

        private ScanCallback scanCallback;

        public void setScanCallback(ScanCallback scanCallback) {
            this.scanCallback = scanCallback;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    if (scanCallback != null) {
                        // SUCCESS messages carry the decoded text as obj, sent from
                        // DataProcessRunnable.
                        scanCallback.onResult((String) msg.obj);
                    }
                    break;
            }
        }
    }
}
