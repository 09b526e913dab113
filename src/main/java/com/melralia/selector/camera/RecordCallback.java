/*
 * Gets the finished video's path after recording stops, or a failure signal.
 */
package com.melralia.selector.camera;

public interface RecordCallback {

    void onComplete(String filePath);

    void onFailed();
}
