package com.alnorix.family.common.thirdpart;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.view.TextureView;

import com.alnorix.family.StandIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the device camera under the scanner. Gives the host a back camera, hands the scan
 * view its surface as the system does, and puts a preview frame showing a QR code of the given
 * text through the scanner's own camera, decoder and result handling. Returns the intent the scan
 * screen started.
 */
public final class QrCamera {

    private QrCamera() {
    }

    public static Intent scan(Intent scanIntent, String text) throws Exception {
        CameraInfo back = new CameraInfo();
        back.facing = CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        TextureView surface = scan.scanView.findViewById(com.melralia.qr.R.id.tv);
        surface.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);

        android.hardware.Camera device = (android.hardware.Camera) field(field(field(scan.scanView, "scaner"), "cameraManager"), "camera");
        Size size = device.getParameters().getPreviewSize();
        shadowOf(device).invokePreviewCallback(frame(text, size.width, size.height));
        StandIn.waitUntil("the scan result", scan::isFinishing);
        return shadowOf(scan).getNextStartedActivity();
    }

    /** A YUV (NV21) preview frame whose luminance plane shows the QR code on white. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] yuv = new byte[width * height * 3 / 2];
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && code.get(x - left, y - top);
                yuv[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return yuv;
    }

    private static Object field(Object owner, String name) throws Exception {
        Class<?> c = owner.getClass();
        while (true) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
                if (c == null) {
                    throw e;
                }
            }
        }
    }
}
