package com.melralia.qr.scaner;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.TextureView;

import com.melralia.qr.camera.CameraManager;

import java.io.IOException;

public class CameraScaner extends Scaner {
    private static final long SCAN_INTERVAL = 800L;
    private CameraManager cameraManager;
    private Rect rect;
    private CameraManager.PreviewCallback previewCallback = new CameraManager.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera, int height, int width) {
            // The rect is built from the first frame's size and reused for all later frames.
            if (rect == null) {
                rect = new Rect(0, 0, width, height);
            }
            // The callback receives height before width, but decode gets them as width, height.
            callback.decode(data, rect, width, height);
        }
    };

    public CameraScaner(Context context, ScanerCallback callback) {
        super(context,callback);
        cameraManager = new CameraManager(context);
    }

    @Override
    public void openCamera(TextureView tv, int width, int height) {
        try {
            cameraManager.openDriver(tv.getSurfaceTexture());
            cameraManager.startPreview();
            cameraManager.requestPreviewFrame(previewCallback);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopCamera() {
        if (cameraManager != null) {
            if (cameraManager.isOpen()) {
                cameraManager.stopPreview();
                // The callback is cleared before the driver closes.
                cameraManager.requestPreviewFrame(null);
                cameraManager.closeDriver();
            }
        }
    }

    @Override
    public void decodeFailed() {
        if (cameraManager != null) {
            if (cameraManager.isOpen()) {
                // Registers the preview callback again after a failed decode, only while the
                // camera is open.
                cameraManager.requestPreviewFrame(previewCallback);
            }
        }
    }
}
