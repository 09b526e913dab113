package com.alnorix.family.tools.network;

/**
 * Envelope of every backend answer (code, msg, data). The same type as
 * com.alnorix.utils.network.MyResult, so the beans that extend this one also serve the newer
 * network package's RxCallBack.
 */
public class MyResult<T> extends com.alnorix.utils.network.MyResult<T> {
}
