package com.alnorix.utils.network;

import java.io.Serializable;

/**
 * Envelope of every backend answer: code "200" is success (see RxCallBack), msg the server text,
 * data the payload, helpUrl the help page offered with code "556".
 */
public class MyResult<T> implements Serializable {

    private String code;
    private String msg;
    private T data;
    private String helpUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }
}
