/*
 * Receives one decoded text for each successful scan in ScanView2.
 */
package com.melralia.qr;

public interface ScanCallback {
    void onResult(String result);
}
