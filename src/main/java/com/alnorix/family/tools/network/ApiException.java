/*
 * Carries a server error whose message is meant to be shown to the user.
 */
package com.alnorix.family.tools.network;

/**
 * 服务器异常
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String resultCode, String msg) {
        this(getApiExceptionMessage(resultCode, msg));
    }

    /**
     * 由于服务器传递过来的错误信息直接给用户看的话，用户未必能够理解
     * 需要根据错误码对错误信息进行一个转换，在显示给用户
     */
    private static String getApiExceptionMessage(String resultCode, String msg) {
        // Only codes 1003 and 555 keep the server's text; any other code, such as 500, yields the
        // fixed busy message.
        if (resultCode.equals("1003")) {
            return msg;
        } else if (resultCode.equals("555")) {
            return msg;
        }
        return "系统繁忙 请稍候再试";
    }
}
