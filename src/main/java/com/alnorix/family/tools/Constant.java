/*
 * Holds app-wide constants: string keys, an intent flag name, a request timeout and three
 * click-delay intervals, with no behaviour of its own.
 */
package com.alnorix.family.tools;

public class Constant {


    public static final String USER_TYPE_001 = "00380001";

    public static final String INTENT_FLAG_LOGINBEAN = "INTENT_FLAG_LOGINBEAN";
    //网路请求超时时间
    public static final int REQUEST_TIMEOUT = 20 * 1000;

    /**
     * Each of these keys, like INTENT_FLAG_LOGINBEAN, has a value equal to its own name, so the
     * key text and the constant can be matched directly.
     */
    public static final String SP_LOGIN_NAME = "SP_LOGIN_NAME";
    public static final String SP_LOGIN_PWD = "SP_LOGIN_PWD";
    public static final String SP_PERSONALINFO = "SP_PERSONALINFO";
    public static final String SP_PASSPORT = "SP_PASSPORT";


    public static final int VIEW_CLICK_DELAY = 500;//view监听跳转等操作时间间隔
    public static final int VIEW_CLICK_DELAY_1000 = 1000;//view监听跳转等操作时间间隔
    public static final int VIEW_CLICK_DELAY_30000 = 30000;//view监听跳转等操作时间间隔

}
