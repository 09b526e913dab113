/*
 * A runtime exception whose message is meant for users. The two-argument constructor passes the
 * server's text through for codes "1003" and "555" and otherwise shows a generic busy notice.
 */
package com.alnorix.utils.network;

public class ApiException extends RuntimeException {

    public ApiException(String str) {
        super(str);
    }

    public ApiException(String error_code, String message) {
        this(getApiExceptionMessage(error_code, message));

    }

    /**
     * 由于服务器传递过来的错误信息直接给用户看的话，用户未必能够理解
     * 需要根据错误码对错误信息进行一个转换，在显示给用户
     */
    private static String getApiExceptionMessage(String type, String message) {
        String msg = "";
        // For example, a code of "500" with any message yields only the generic notice.
        if (type.equals("1003")) {
           return message;
        } else if (type.equals("555")) {
            return message;
        } else {
            msg = "系统繁忙 请稍候再试";
        }
        return msg;

    }


}
