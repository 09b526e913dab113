/*
 * Contract shared by the camera backends: open binds one to a TextureView, capture and record
 * write to the given paths and report through callbacks, and close releases the camera.
 */
package com.melralia.selector.camera;

import android.app.Activity;
import android.view.TextureView;

public interface CameraInterface {

    void open(Activity activity, TextureView texture);

    void takeCapture(String filePath,CaptureCallback callback);

    void startRecord(String filePath,RecordCallback callback);

    void stopRecord();

    void close();
}
