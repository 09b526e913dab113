/*
 * Callback pair that reports either a string result or a string error.
 */
package com.alnorix.family.common.CommonInterface;

public interface OnSuccessAndErrorListener {
    void onSuccess(String result);
    void onError(String error);
}
