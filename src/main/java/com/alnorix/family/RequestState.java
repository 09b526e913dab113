/*
 * Page states for a network request: either loading or nothing.
 */
package com.alnorix.family;

/**
 * 网络请求的页面状态
 */
public enum RequestState {
    Loading, Nothing
}
