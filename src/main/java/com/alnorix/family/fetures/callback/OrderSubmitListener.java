/*
 * Callback with one no-argument submit method, called to start an order submission.
 */
package com.alnorix.family.fetures.callback;

public interface OrderSubmitListener {
    public void submit();
}
