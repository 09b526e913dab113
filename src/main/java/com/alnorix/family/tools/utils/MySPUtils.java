/*
 * Static helpers that keep login and app state in SharedPreferences through SPUtils, spread across
 * several files. The default file holds the passport, personal info and saved credentials, while
 * "base", "location", "guide", "privacy_policy" and "global_dialog" hold other values. LoginBean
 * and PersonalInfo are stored as Gson JSON and parsed anew on every read. getLoginToken,
 * getLoginUserCode and getSubsyCode derive their values from the stored passport, and
 * clearLoginData resets the login-related files.
 */
package com.alnorix.family.tools.utils;

import android.text.TextUtils;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.PersonalInfo;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

public class MySPUtils {

    private static final String SP_BASE_URL = "base_url";

    private static final String BASE = "base";

    private static final String LOCATION = "location";

    private static final String LAST_TIME = "last_time";

    private static final String LOCATION_TOKEN = "location_token";

    /**
     * Stored as JSON under SP_PERSONALINFO in the default file; getPersonalInfo reads it back.
     */
    public static void savePersonalInfo(PersonalInfo info){
        SPUtils.getInstance( ).put("SP_PERSONALINFO", (new Gson( )).toJson(info));
    }

    /**
     * The SP_PASSPORT entry written here is what isLogin and getLoginInfo read.
     */
    public static void saveLoginInfo(LoginBean info){
        SPUtils.getInstance( ).put("SP_PASSPORT", (new Gson( )).toJson(info));
    }

    public static String loadLoginPwd(){
        return SPUtils.getInstance( ).getString("SP_LOGIN_PWD");
    }

    public static String loadLoginName(){
        return SPUtils.getInstance( ).getString("SP_LOGIN_NAME");
    }

    public static void saveLoginPwd( String pwd){
        SPUtils.getInstance( ).put("SP_LOGIN_PWD", pwd);
    }

    public static void saveLoginName( String name){
        SPUtils.getInstance( ).put("SP_LOGIN_NAME", name);
    }

    /**
     * Returns null when no passport is stored or it is empty; otherwise Gson builds a new
     * LoginBean on each call, so changes to the returned object are not saved.
     */
    public static LoginBean getLoginInfo() {
        String passport = SPUtils.getInstance( ).getString("SP_PASSPORT");

        return null != passport    //获取到passport则返回解析后的passport 对象
                && ! TextUtils.isEmpty(passport) ? (new Gson( )).fromJson(passport, LoginBean.class) : null;

    }

    /**
     * Empty string rather than null when no passport is stored.
     */
    public static String getLoginUserCode() {
        LoginBean loginBean = getLoginInfo();
        if(loginBean != null) {
            return loginBean.getInterUserCode();
        }
        return "";
    }

    /**
     * Token from the stored passport first, then a non-empty token saved in the location file,
     * otherwise an empty string.
     */
    public static String getLoginToken() {
        LoginBean loginBean = getLoginInfo();
        if(loginBean != null) {
            return loginBean.getToken();
        }else if(!TextUtils.isEmpty(loadLocationToken())) {
            return loadLocationToken();
        }
        return "";
    }

    public static PersonalInfo getPersonalInfo( ) {
        String passport = SPUtils.getInstance( ).getString("SP_PERSONALINFO");

        return null != passport    //获取到个人信息则返回解析后的对象
                && ! TextUtils.isEmpty(passport) ? (new Gson( )).fromJson(passport, PersonalInfo.class) : null;
    }

    /**
     * Prefers the subsy code of the application's current inter user; only when that is missing or
     * empty does it fall back to the passport's current subsy entry. Returns null, not an empty
     * string, when neither source has one.
     */
    public static String getSubsyCode(){
        String subsyCode = null;
        InterUserInfoBean interUserInfoBean = VolleyHelperApplication.getInstance( ).getInterUser( );
        if(interUserInfoBean != null){
            subsyCode = interUserInfoBean.getSubsyCode();
        }
        if(TextUtils.isEmpty(subsyCode)){
           LoginBean loginBean = getLoginInfo();
            // The current entry is used only when the passport also has a non-empty subsy list.
            if(loginBean != null && loginBean.getSubsyInfoList( ) != null && loginBean.getSubsyInfoList( ).size( )>0&&loginBean.getCurrentSubsyInfoListBean() !=null ){
                subsyCode = loginBean.getCurrentSubsyInfoListBean().getSubsyCode();
            }
        }
        return subsyCode;
    }

    public static String loadUrlKey() {
        return SPUtils.getInstance(BASE).getString( SP_BASE_URL);
    }

    public static void saveUrlKey(String url) {
        SPUtils.getInstance(BASE).put(SP_BASE_URL, url);
    }

    /**
     * Clears every key in the default file and in global_dialog. The location token is then
     * written as an empty string and both dialog times as -1, matching the defaults their loaders
     * use. The base, guide and privacy_policy files and the location last time are kept.
     */
    public static void clearLoginData() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance(GLOBAL_DIALOG.TABLE_NAME).clear();
        saveLocationToken("");
        saveGlobalPreTime(-1);
        saveGlobalSpaceTime(-1);
    }

    /**
     * Checks only that a non-empty passport string exists, without parsing it.
     */
    public static boolean isLogin() {
        String passport = SPUtils.getInstance().getString("SP_PASSPORT");

        return !TextUtils.isEmpty(passport);
    }

    public static void saveLocationLastTime(long time) {
        SPUtils.getInstance(LOCATION).put(LAST_TIME, time);
    }

    /**
     * 0 when no time has been saved.
     */
    public static long loadLocationLastTime() {
        return SPUtils.getInstance(LOCATION).getLong(LAST_TIME,0);
    }

    public static void saveLocationToken(String token) {
        SPUtils.getInstance(LOCATION).put(LOCATION_TOKEN, token);
    }

    public static String loadLocationToken() {
        return SPUtils.getInstance(LOCATION).getString(LOCATION_TOKEN);
    }

    private static final String GUIDE = "guide";

    private static final String ARRANGE_ROOM_GUIDE = "arrange_room_guide";

    public static void saveArrangeRoomGuide(boolean isShow) {
        SPUtils.getInstance(GUIDE).put(ARRANGE_ROOM_GUIDE, isShow);
    }

    /**
     * Defaults to true, so the guide counts as due until false is saved.
     */
    public static boolean loadArrangeRoomGuide() {
        return SPUtils.getInstance(GUIDE).getBoolean(ARRANGE_ROOM_GUIDE, true);
    }

    public static class PRIVACY_POLICY {
        public static String TABLE_NAME = "privacy_policy";

        public static String FIELD_IS_READ = "is_read";
    }

    public static boolean isReadPrivacyPolicy() {
        return SPUtils.getInstance(PRIVACY_POLICY.TABLE_NAME).getBoolean(PRIVACY_POLICY.FIELD_IS_READ);
    }

    public static void readPrivacyPolicy() {
        SPUtils.getInstance(PRIVACY_POLICY.TABLE_NAME).put(PRIVACY_POLICY.FIELD_IS_READ, true);
    }

    /**
     * File and keys for the global dialog times; clearLoginData empties this file.
     */
    public static class GLOBAL_DIALOG {
        public static String TABLE_NAME = "global_dialog";

        public static String FIELD_PRE_TIME = "pre_time";

        public static String FIELD_SAPCE_TIME = "sapce_time";
    }

    public static void saveGlobalPreTime(long preTime) {
        SPUtils.getInstance(GLOBAL_DIALOG.TABLE_NAME).put(GLOBAL_DIALOG.FIELD_PRE_TIME, preTime);
    }

    public static void saveGlobalSpaceTime(long spaceTime) {
        SPUtils.getInstance(GLOBAL_DIALOG.TABLE_NAME).put(GLOBAL_DIALOG.FIELD_SAPCE_TIME, spaceTime);
    }

    /**
     * -1 means no value was saved, or it was reset by clearLoginData.
     */
    public static long loadGlobalPreTime() {
        return SPUtils.getInstance(GLOBAL_DIALOG.TABLE_NAME).getLong(GLOBAL_DIALOG.FIELD_PRE_TIME, -1);
    }

    public static long loadGlobalSpaceTime() {
        return SPUtils.getInstance(GLOBAL_DIALOG.TABLE_NAME).getLong(GLOBAL_DIALOG.FIELD_SAPCE_TIME, -1);
    }
}
