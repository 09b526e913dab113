/*
 * Picks the camera backend by platform level: Camera2Impl from API 23 (M) upward, otherwise the
 * legacy CameraImpl.
 */
package com.melralia.selector.camera;

import android.os.Build;

public class CameraImplFactory {

    public static CameraInterface getCameraInterface() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Camera2Impl();
        }else{
            return new CameraImpl();
        }
    }
}
