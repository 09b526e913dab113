/*
 * Gets the saved picture's path on success, or a failure signal.
 */
package com.melralia.selector.camera;

public interface CaptureCallback {

    void onComplete(String filePath);

    void onFailed();
}
