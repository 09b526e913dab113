/*
 * Checks under Robolectric that ScanView2.startScan opens a camera when its preview surface
 * already exists, and waits for the preview otherwise. The first test registers one camera through
 * the CameraManager shadow with output sizes, sensor orientation and frame-rate ranges, then lays
 * the view out and gives its TextureView a surface before scanning. The second builds the view
 * with no camera and no surface, and both tests stop the scan at the end.
 */
package com.melralia.qr;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;
import android.util.Size;
import android.view.TextureView;
import android.view.View;

import com.alnorix.family.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanView2Test {

    /** Scanning started once the preview is already on screen opens the camera and starts its session. */
    @Test
    public void aScanStartedOnAShownPreviewOpensTheCamera() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The camera offers one size, 1920x1080, in both YUV_420_888 and JPEG.
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, new Size(1920, 1080))
                .addOutputSize(0x21, new Size(1920, 1080)).build());   // 0x21: the camera's own code for JPEG (BLOB)
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(camera).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[]{new Range<>(15, 30), new Range<>(30, 30)});
        // Registered under id "0", this is the only camera the CameraManager lists.
        shadowOf((CameraManager) activity.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);

        ScanView2 scan = new ScanView2(activity, null);
        activity.setContentView(scan);
        // 1080 by 1920 is the camera's 1920x1080 output turned by its 90-degree sensor
        // orientation.
        scan.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        scan.layout(0, 0, 1080, 1920);
        ((TextureView) scan.findViewById(R.id.tv)).setSurfaceTexture(new SurfaceTexture(0));

        scan.startScan();
        // mSession is private, so it is read with ReflectionHelpers, and the wait ends once it is
        // set.
        StandIn.waitUntil("the camera's session", () -> ReflectionHelpers.getField(scan, "mSession") != null);
        scan.stopScan();
    }

    /** A scan view built in code starts scanning and waits for its preview, as one from a layout does. */
    @Test
    public void aScanViewBuiltInCodeWaitsForItsPreview() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScanView2 scan = new ScanView2(activity);
        activity.setContentView(scan);

        scan.startScan();
        // With no surface yet, the listener left on the TextureView is what the test takes as the
        // sign that the scan waits for its preview.
        assertNotNull(((TextureView) scan.findViewById(R.id.tv)).getSurfaceTextureListener());
        scan.stopScan();
    }
}
