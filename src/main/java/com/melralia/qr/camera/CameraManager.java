/*
 * Wraps one android.hardware.Camera behind methods that lock on the instance. openDriver opens the
 * camera lazily and binds it to a SurfaceHolder or SurfaceTexture, and startPreview and
 * stopPreview keep the previewing flag in step. requestPreviewFrame hands one frame to the caller,
 * who can pass its data to decode. Preview, focus, torch and frame calls do nothing while no
 * camera is open. Frame and focus requests also need the preview running. closeDriver clears both
 * fields, so a later openDriver opens afresh.
 */
package com.melralia.qr.camera;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * 相机管理：打开/关闭相机（android.hardware.Camera，优先后置摄像头），开始/停止预览，
 * 按需取一帧预览数据交给 {@link PreviewCallback}，并解析扫描框内的二维码。
 * 没有相机或相机打不开时 openDriver 抛出 IOException，由调用方处理。
 */
public class CameraManager {

    private Camera camera;
    private boolean previewing;
    /**
     * decode is not synchronized on the instance, so every decode call shares this reader and
     * locks on it instead.
     */
    private final MultiFormatReader multiFormatReader;

    public CameraManager(Context context) {
        multiFormatReader = new MultiFormatReader();
        // The hints are set once here, and each decodeWithState call reuses them.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE)); // 只识别二维码
        multiFormatReader.setHints(hints);
    }

    /**
     * 预览帧回调；width/height 为竖屏方向的帧宽高（预览尺寸的短边在前），
     * data 仍是相机原始方向的 YUV 数据。
     */
    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, Camera camera, int width, int height);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // If a camera is already open, open() returns it, so a second call only rebinds the
        // preview target.
        Camera theCamera = open();
        theCamera.setPreviewDisplay(holder);
    }

    public synchronized void openDriver(SurfaceTexture surfaceTexture) throws IOException {
        Camera theCamera = open();
        theCamera.setPreviewTexture(surfaceTexture);
    }

    /**
     * Has no lock of its own and relies on the caller holding it; only the two synchronized
     * openDriver methods call it.
     */
    private Camera open() throws IOException {
        if (camera != null) {
            return camera;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            throw new IOException("没有可用的相机");
        }
        // Falls back to camera 0 when no camera faces back, for example on a device with only a
        // front camera.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        Camera theCamera;
        try {
            theCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("相机打开失败", e);
        }
        if (theCamera == null) {
            throw new IOException("相机打开失败");
        }
        theCamera.setDisplayOrientation(90); // 竖屏显示
        // The field is assigned last, so a failed open leaves camera null and isOpen false.
        camera = theCamera;
        return theCamera;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // previewing is reset here; otherwise startPreview on a reopened camera would skip its
            // first call.
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 请求下一帧预览数据（只回调一次）；callback 为 null 时清除回调。
     */
    public synchronized void requestPreviewFrame(final PreviewCallback callback) {
        if (camera == null) {
            return;
        }
        if (callback == null) {
            camera.setOneShotPreviewCallback(null);
            return;
        }
        // While the preview is stopped, the request is dropped without a callback, so the caller
        // has to ask again after startPreview.
        if (previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera theCamera) {
                    // Height and width are passed swapped: a preview size of 1280x720 reaches the
                    // callback as width 720 and height 1280.
                    Camera.Size size = theCamera.getParameters().getPreviewSize();
                    callback.onPreviewFrame(data, theCamera, size.height, size.width);
                }
            });
        }
    }

    public synchronized void requestAutoFocus(Camera.AutoFocusCallback callback) {
        if (camera != null && previewing) {
            camera.autoFocus(callback);
        }
    }

    public synchronized void setTorch(boolean newSetting) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = newSetting ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // A device with no flash gives null or a list without the mode; the request is then
        // ignored.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 解析 data（width x height 的 YUV 帧）中 rect 区域的二维码，解析不出时返回 null。
     */
    public Result decode(Rect rect, byte[] data, int width, int height) {
        // rect gives the crop offsets and size inside the width x height frame, and false means no
        // horizontal mirroring. A rect reaching past the frame makes this constructor throw
        // IllegalArgumentException.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                rect.left, rect.top, rect.width(), rect.height(), false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        synchronized (multiFormatReader) {
            try {
                return multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException e) {
                // Every ZXing failure to find or read a code comes back as null.
                return null;
            } finally {
                // Runs after success and failure alike, so the reader's per-decode state is
                // cleared before the next frame.
                multiFormatReader.reset();
            }
        }
    }
}
