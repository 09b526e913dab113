package com.melralia.qr.scaner;

import android.graphics.Rect;

public interface ScanerCallback {
    /**
     * For Camera2Scaner, yuvData holds only the Y plane bytes.
     */
    void decode(byte[] yuvData, Rect rect, int width, int height);
}
