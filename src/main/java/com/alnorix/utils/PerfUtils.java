/*
 * Wraps SharedPreferences access through SPUtils, using the default table and several named tables
 * whose names and keys sit in the nested interfaces. Objects and lists are stored as Gson JSON
 * strings and rebuilt on each read. clearLoginData resets the login-related tables together and
 * leaves the others, such as the server address list, guides and user habits, in place.
 * getLoginToken and getSubsyCode fall back from the stored login data to the location and
 * price-list tables when a value is missing.
 */
package com.alnorix.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.dialog.NetworkAddressDialog;
import com.alnorix.family.common.main.ChooseTheClubActivity;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.models.HomeTab;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.utils.network.HttpManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SP 存储工具
 *
 */
public class PerfUtils {
    /**
     * 保存 HOME 刷新页面
     */
    public static void saveFreshHomeTab(boolean need) {
        SPUtils.getInstance().put(Default.KEY_HOME_TAB_NEED_UPDATE, need);
    }

    /**
     * 判断 HOME 刷新页面
     */
    public static boolean isNeedFreshHomeTab() {
        // Defaults to true, so the home tabs count as needing a refresh until false is saved, and
        // again after clearLoginData wipes the default table.
        return SPUtils.getInstance().getBoolean(Default.KEY_HOME_TAB_NEED_UPDATE, true);
    }

    /**
     * 保存 HOMETAB 数据
     */
    public static void saveHomeTabList(List<HomeTab> list) {
        SPUtils.getInstance().put(Default.KEY_HOME_TAB_LIST, GsonUtils.getGson().toJson(list));
    }

    public static List<HomeTab> loadHomeTabList() {
        String json = SPUtils.getInstance().getString(Default.KEY_HOME_TAB_LIST);
        // Returns a new empty list rather than null when nothing has been saved.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken keeps the generic element type, so Gson builds HomeTab objects
        // rather than maps.
        return GsonUtils.fromJson(json, new TypeToken<List<HomeTab>>() {
        }.getType());
    }

    /**
     * 保存 PersonalInfo
     */
    public static void savePersonalInfo(PersonalInfo info) {
        SPUtils.getInstance().put(Default.SP_PERSONALINFO, GsonUtils.toJson(info));
    }

    /**
     * 保存 PASSPORT
     */
    public static void saveLoginInfo(LoginBean bean) {
        SPUtils.getInstance().put(Default.SP_PASSPORT, GsonUtils.toJson(bean));
    }

    /**
     * 读 密码
     */
    public static String loadLoginPwd() {
        return SPUtils.getInstance().getString(Default.SP_LOGIN_PWD);
    }

    /**
     * 读 账号
     */
    public static String loadLoginName() {
        return SPUtils.getInstance().getString(Default.SP_LOGIN_NAME);
    }

    /**
     * 保存密码
     */
    public static void saveLoginPwd(String password) {
        SPUtils.getInstance().put(Default.SP_LOGIN_PWD, password);
    }

    /**
     * 保存账号
     */
    public static void saveLoginName(String name) {
        SPUtils.getInstance().put(Default.SP_LOGIN_NAME, name);
    }

    /**
     * 保存进入价格列表的时间
     */
    public static void saveEnterPriceListTime(long time) {
        SPUtils.getInstance().put(Default.KEY_ENTER_PRICE_LIST_TIME, time);
    }

    /**
     * 读进入价格列表的时间
     */
    public static long loadEnterPriceListTime() {
        // Returns -1 when no time has been saved.
        return SPUtils.getInstance().getLong(Default.KEY_ENTER_PRICE_LIST_TIME, -1);
    }

    /**
     * 提取 PASSPORT
     */
    public static LoginBean getLoginInfo(){
        // Returns null when nothing is stored; otherwise each call parses the JSON again and
        // returns a new LoginBean.
        String json = SPUtils.getInstance().getString(Default.SP_PASSPORT);
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.fromJson(json, LoginBean.class);
        }
        return null;
    }

    public static String getLoginUserCode(){
        LoginBean loginInfo = getLoginInfo();
        // Returns "" rather than null when no login data is stored.
        return loginInfo != null ? loginInfo.getInterUserCode() : "";
    }

    /**
     * The location and price-list fallbacks apply only when no LoginBean is stored; once one
     * exists, its token is returned as it is. With no LoginBean, an empty location token and a
     * saved price-list token, the price-list token is returned.
     */
    public static String getLoginToken(){
        LoginBean loginInfo = getLoginInfo();
        if (loginInfo != null) {
            return loginInfo.getToken();
        } else if (!TextUtils.isEmpty(loadLocationToken())) {
            return loadLocationToken();
        } else if (!TextUtils.isEmpty(getPriceListToken())) {
            return getPriceListToken();
        }
        return "";
    }

    /**
     * 提取 PersonalInfo
     */
    public static PersonalInfo getPersonalInfo(){
        String json = SPUtils.getInstance().getString(Default.SP_PERSONALINFO);
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.fromJson(json, PersonalInfo.class);
        }
        return null;
    }

    /**
     * 获取subsyCode
     * 优先级：当前用户的subsyCode > 登录信息中当前酒店的code > 价格名单的subsyCode
     */
    public static String getSubsyCode() {
        String subsyCode;
        // The in-memory user held by the application is checked first, before any stored data.
        InterUserInfoBean interUser = VolleyHelperApplication.getInstance().getInterUser();
        subsyCode = interUser != null ? interUser.getSubsyCode() : null;
        if (TextUtils.isEmpty(subsyCode)) {
            LoginBean loginInfo = getLoginInfo();
            if (loginInfo != null) {
                // The current entry is read only when the stored list is non-null and non-empty;
                // otherwise the search moves on to the price-list table.
                if (loginInfo.getSubsyInfoList() != null && loginInfo.getSubsyInfoList().size() > 0) {
                    if (loginInfo.getCurrentSubsyInfoListBean() != null) {
                        subsyCode = loginInfo.getCurrentSubsyInfoListBean().getSubsyCode();
                    }
                }
            }
        }
        if (TextUtils.isEmpty(subsyCode)) {
            subsyCode = getPriceListSubsyCode();
        }
        // Can still come back empty when none of the three sources holds a code.
        return subsyCode;
    }

    /**
     * 清除登录相关数据
     */
    public static void clearLoginData() {
        // Clears the default table, which also holds the saved account name, password and home tab
        // cache, and the global_dialog table.
        SPUtils.getInstance().clear();
        SPUtils.getInstance("global_dialog").clear();
        saveLocationToken("");
        // These run after global_dialog is cleared, so the table ends up holding explicit -1
        // values, the same defaults the load methods return.
        saveGlobalPreTime(-1);
        saveGlobalSpaceTime(-1);
        clearPriceListInfo();
        // Clears the in-memory user as well, so getSubsyCode stops using it at once.
        VolleyHelperApplication.getInstance().setInterUser(null);
    }

    // 键值对 key
    interface TABLE_NETWORK {
        /**
         * Kept in its own table so the cleared default table in clearLoginData does not remove the
         * chosen server address.
         */
        String NAME = "base";
        String KEY_BASE_URL = "base_url";
        String KEY_BASE_URL_ADDRESS = "base_url_address";
        String KEY_NETWORK_ADDRESS_LIST = "network_address_list";
    }

    public static String loadUrlKey() {
        return SPUtils.getInstance(TABLE_NETWORK.NAME).getString(TABLE_NETWORK.KEY_BASE_URL);
    }

    /**
     * 接口地址
     */
    public static void saveUrlKey(String url) {
        SPUtils.getInstance(TABLE_NETWORK.NAME).put(TABLE_NETWORK.KEY_BASE_URL, url);
    }

    /**
     * 接口地址
     */
    public static String loadUrlKeyAddress() {
        return SPUtils.getInstance(TABLE_NETWORK.NAME).getString(TABLE_NETWORK.KEY_BASE_URL_ADDRESS);
    }

    /**
     * 接口地址
     */
    public static void saveUrlKeyAddress(String urlAddress) {
        SPUtils.getInstance(TABLE_NETWORK.NAME).put(TABLE_NETWORK.KEY_BASE_URL_ADDRESS, urlAddress);
    }

    /**
     * When nothing is stored, the default list is saved first and the method calls itself once
     * more. That second call returns the list read back from the JSON, not the default list object
     * itself.
     */
    public static List<NetworkAddressDialog.NetworkAddress> loadNetworkAddressList() {
        String json = SPUtils.getInstance(TABLE_NETWORK.NAME).getString(TABLE_NETWORK.KEY_NETWORK_ADDRESS_LIST);
        if (TextUtils.isEmpty(json)) {
            restoreAddressToDefault();
            return loadNetworkAddressList();
        }
        return GsonUtils.fromJson(json, new TypeToken<List<NetworkAddressDialog.NetworkAddress>>() {
        }.getType());
    }

    public static void saveNetworkAddressList(List<NetworkAddressDialog.NetworkAddress> addressList) {
        SPUtils.getInstance(TABLE_NETWORK.NAME)
                .put(TABLE_NETWORK.KEY_NETWORK_ADDRESS_LIST, GsonUtils.toJson(addressList));
    }

    /**
     * 恢复接口地址到默认
     */
    public static void restoreAddressToDefault() {
        // Overwrites any list the user has edited with HttpManager.defalutAddressList.
        saveNetworkAddressList(HttpManager.defalutAddressList);
    }

    // 键值对 key
    interface TABLE_LOCALTION {
        String NAME = "location";
        String KEY_LAST_TIME = "last_time";
        String KEY_LOCATION_TOKEN = "location_token";
    }

    /**
     * 保存上一次的定位时间
     */
    public static void saveLocationLastTime(long time) {
        SPUtils.getInstance(TABLE_LOCALTION.NAME).put(TABLE_LOCALTION.KEY_LAST_TIME, time);
    }

    /**
     * 获取上一次的定位时间
     */
    public static long loadLocationLastTime() {
        // Returns 0 when no location time has been saved.
        return SPUtils.getInstance(TABLE_LOCALTION.NAME).getLong(TABLE_LOCALTION.KEY_LAST_TIME, 0);
    }

    public static void saveLocationToken(String token) {
        // clearLoginData empties only this token; the last location time in the same table is
        // kept.
        SPUtils.getInstance(TABLE_LOCALTION.NAME).put(TABLE_LOCALTION.KEY_LOCATION_TOKEN, token);
    }

    public static String loadLocationToken() {
        return SPUtils.getInstance(TABLE_LOCALTION.NAME).getString(TABLE_LOCALTION.KEY_LOCATION_TOKEN);
    }

    // 键值对 key
    interface TABLE_GUIDE {
        String NAME = "guide";
        String KEY_ARRANGE_ROOM_GUIDE = "arrange_room_guide";
    }

    public static void saveArrangeRoomGuide(boolean isShowGuide) {
        SPUtils.getInstance(TABLE_GUIDE.NAME).put(TABLE_GUIDE.KEY_ARRANGE_ROOM_GUIDE, isShowGuide);
    }

    public static boolean loadArrangeRoomGuide() {
        // Defaults to true, so the guide counts as showing until false is saved.
        return SPUtils.getInstance(TABLE_GUIDE.NAME).getBoolean(TABLE_GUIDE.KEY_ARRANGE_ROOM_GUIDE, true);
    }

    // 键值对 key
    interface TABLE_GLOBAL_DIALOG {
        String NAME = "global_dialog";
        String KEY_PRE_TIME = "pre_time";
        String KEY_SAPCE_TIME = "sapce_time";
    }

    public static void saveGlobalPreTime(long time) {
        SPUtils.getInstance(TABLE_GLOBAL_DIALOG.NAME).put(TABLE_GLOBAL_DIALOG.KEY_PRE_TIME, time);
    }

    public static void saveGlobalSpaceTime(long time) {
        SPUtils.getInstance(TABLE_GLOBAL_DIALOG.NAME).put(TABLE_GLOBAL_DIALOG.KEY_SAPCE_TIME, time);
    }

    public static long loadGlobalPreTime() {
        // Returns -1 by default, the same value clearLoginData writes back.
        return SPUtils.getInstance(TABLE_GLOBAL_DIALOG.NAME).getLong(TABLE_GLOBAL_DIALOG.KEY_PRE_TIME, -1);
    }

    public static long loadGlobalSpaceTime() {
        return SPUtils.getInstance(TABLE_GLOBAL_DIALOG.NAME).getLong(TABLE_GLOBAL_DIALOG.KEY_SAPCE_TIME, -1);
    }

    //选择小区-气泡相关

    /**
     * 是否跳过选择小区气泡
     */
    public static void saveSkipGuideType(String key, int skip) {
        // Read-modify-write of the whole UserHabits JSON stored under the caller's key, so the
        // subsyType already saved under that key is kept.
        UserHabits habits = loadUserHabits(key);
        habits.setSkipGuide(skip);
        saveUserHabits(key, habits);
    }

    /**
     * 是否跳过选择小区气泡
     */
    public static int loadSkipGuideType(String key) {
        return loadUserHabits(key).getSkipGuide();
    }

    /**
     * 保存选择小区的方式
     */
    public static void saveSubsyChooseType(String key, ChooseTheClubActivity.ChooseSubsyType type) {
        UserHabits habits = loadUserHabits(key);
        // The enum ordinal is stored, so reordering ChooseSubsyType constants would change what
        // saved values mean.
        habits.setSubsyType(type.ordinal());
        saveUserHabits(key, habits);
    }

    public static int loadSubsyChooseType(String key) {
        return loadUserHabits(key).getSubsyType();
    }

    //将用户的操作习惯保存起来
    interface TABLE_USER_HABITS {
        /**
         * The keys passed to the UserHabits methods share this table with IS_SHOW_EMPTY_ROOM.
         */
        String NAME = "user_habits_table";
        String IS_SHOW_EMPTY_ROOM = "is_show_empty_room";
    }

    private static void saveUserHabits(String key, UserHabits habits) {
        SPUtils.getInstance(TABLE_USER_HABITS.NAME).put(key, GsonUtils.toJson(habits));
    }

    /**
     * Never returns null: a missing key reads as "", which Gson parses to null, and malformed JSON
     * throws. Both cases yield a new UserHabits with its defaults.
     */
    private static UserHabits loadUserHabits(String key) {
        String json = SPUtils.getInstance(TABLE_USER_HABITS.NAME).getString(key, "");
        UserHabits userHabits;
        try {
            userHabits = GsonUtils.fromJson(json, UserHabits.class);
            if (userHabits == null) {
                userHabits = new UserHabits();
            }
        } catch (Exception e) {
            userHabits = new UserHabits();
        }
        return userHabits;
    }

    public static String getIsShowEmptyRoom() {
        // Stored as a string and defaults to "1".
        return SPUtils.getInstance(TABLE_USER_HABITS.NAME).getString(TABLE_USER_HABITS.IS_SHOW_EMPTY_ROOM,
                "1");
    }

    public static void saveIsShowEmptyRoom(String isShowEmptyRoom) {
        SPUtils.getInstance(TABLE_USER_HABITS.NAME)
                .put(TABLE_USER_HABITS.IS_SHOW_EMPTY_ROOM, isShowEmptyRoom);
    }

    //本地版本号，默认为0
    interface TABLE_VERSION_INFO {
        String NAME = "version_info_table";
        String KEY_LOCAL_VERSION = "local_version";
    }

    public static void saveLocalVersion(int localVersion) {
        SPUtils.getInstance(TABLE_VERSION_INFO.NAME)
                .put(TABLE_VERSION_INFO.KEY_LOCAL_VERSION, localVersion);
    }

    public static int loadLocalVersion() {
        // Returns 0 until a version is saved.
        return SPUtils.getInstance(TABLE_VERSION_INFO.NAME)
                .getInt(TABLE_VERSION_INFO.KEY_LOCAL_VERSION, 0);
    }

    //缓存信息表
    interface TABLE_CACHE_INFO {
        String NAME = "cache_table";
        String KEY_MANUAL_LOCATION_CHANGE_HINT = "manual_location_change_hint";
        String KEY_GENERATE_MANUAL_HINT = "generate_manual_hint";
    }

    public static void clearCacheInfo() {
        // Resets both hint flags below to unread.
        SPUtils.getInstance(TABLE_CACHE_INFO.NAME).clear();
    }

    public static void readManualLocationChangeHint() {
        // Marks the hint as read; only clearCacheInfo sets it back.
        SPUtils.getInstance(TABLE_CACHE_INFO.NAME)
                .put(TABLE_CACHE_INFO.KEY_MANUAL_LOCATION_CHANGE_HINT, true);
    }

    public static boolean isReadManualLocationChangeHint() {
        // Reads false until the hint is marked as read.
        return SPUtils.getInstance(TABLE_CACHE_INFO.NAME)
                .getBoolean(TABLE_CACHE_INFO.KEY_MANUAL_LOCATION_CHANGE_HINT);
    }

    public static void readGenerateManualHint() {
        SPUtils.getInstance(TABLE_CACHE_INFO.NAME)
                .put(TABLE_CACHE_INFO.KEY_GENERATE_MANUAL_HINT, true);
    }

    public static boolean isReadGenerateManualHint() {
        return SPUtils.getInstance(TABLE_CACHE_INFO.NAME)
                .getBoolean(TABLE_CACHE_INFO.KEY_GENERATE_MANUAL_HINT);
    }

    //用户操作习惯
    //小区选择方式，默认格子模式
    public static class UserHabits{
        /**
         * Gson builds this through its no-arg constructor, so a field missing from stored JSON
         * keeps its default: GRID's ordinal, and skipGuide 0.
         */
        public int subsyType = ChooseTheClubActivity.ChooseSubsyType.GRID.ordinal();
        //是否跳过选择酒店的引导
        public int skipGuide = 0;

        public int getSubsyType() {
            return subsyType;
        }

        public void setSubsyType(int subsyType) {
            this.subsyType = subsyType;
        }

        public int getSkipGuide() {
            return skipGuide;
        }

        public void setSkipGuide(int skipGuide) {
            this.skipGuide = skipGuide;
        }
    }

    // used for storing qr code information for price list
    interface TABLE_PRICE_LIST_INFO {
        String NAME = "price_list";
        String KEY_TOKEN = "token";
        String KEY_SUBSY_CODE = "subsy_code";
        String KEY_QR_TOKEN = "qr_token";
        String KEY_IS_LOGIN_PRICE = "is_login_price";
    }

    public static void clearPriceListInfo() {
        // clearLoginData also calls this, which removes the token, subsy code, QR token and the
        // login-price flag.
        SPUtils.getInstance(TABLE_PRICE_LIST_INFO.NAME, Context.MODE_PRIVATE).clear();
    }

    public static String getPriceListToken() {
        return SPUtils.getInstance(TABLE_PRICE_LIST_INFO.NAME).getString(TABLE_PRICE_LIST_INFO.KEY_TOKEN);
    }

    public static void savePriceListToken(String token) {
        SPUtils.getInstance(TABLE_PRICE_LIST_INFO.NAME)
                .put(TABLE_PRICE_LIST_INFO.KEY_TOKEN, token);
    }

    public static String getPriceListSubsyCode() {
        return SPUtils.getInstance(TABLE_PRICE_LIST_INFO.NAME).getString(TABLE_PRICE_LIST_INFO.KEY_SUBSY_CODE);
    }

    public static void savePriceListSubsyCode(String subsyCode) {
        SPUtils.getInstance(TABLE_PRICE_LIST_INFO.NAME)
                .put(TABLE_PRICE_LIST_INFO.KEY_SUBSY_CODE, subsyCode);
    }

    public static String getQrToken() {
        return SPUtils.getInstance(TABLE_PRICE_LIST_INFO.NAME).getString(TABLE_PRICE_LIST_INFO.KEY_QR_TOKEN);
    }

    public static void saveQrToken(String qrToken) {
        SPUtils.getInstance(TABLE_PRICE_LIST_INFO.NAME)
                .put(TABLE_PRICE_LIST_INFO.KEY_QR_TOKEN, qrToken);
    }

    /**
     * 判断是否为登录的价格名单
     *
     * @return true=登录的价格名单 / false=扫码的价格名单
     */
    public static boolean isLoginPrice() {
        // Returns false when unset, so after clearPriceListInfo the list counts as a scanned one
        // until loginPrice is called.
        return SPUtils.getInstance(TABLE_PRICE_LIST_INFO.NAME)
                .getBoolean(TABLE_PRICE_LIST_INFO.KEY_IS_LOGIN_PRICE, false);
    }

    /**
     * 标记为登录的价格名单
     */
    public static void loginPrice() {
        SPUtils.getInstance(TABLE_PRICE_LIST_INFO.NAME)
                .put(TABLE_PRICE_LIST_INFO.KEY_IS_LOGIN_PRICE, true);
    }

    interface TABLE_OLD_DATA {
        /**
         * The names in this table use dots rather than the underscores of the other tables.
         */
        String NAME = "data.sp.name";
        String KEY_NURSE_RECORD_DATA_VERSION = "nurse.record.data.version";
        String KEY_LAST_MESSAGE_REFRESH_TIME = "last.refresh.message.time";
        String KEY_SUBSY_TOKEN = "key.subsy.token";
        //登录身份相关
        String SP_BEAN_LIST_KEY = "bean.list.key";
        String SP_BEAN_MOB_KEY = "bean.mob.key";
    }

    public static void saveNurseRecordDataVersion(int nurseRecordDataVersion) {
        SPUtils.getInstance(TABLE_OLD_DATA.NAME).put(
                TABLE_OLD_DATA.KEY_NURSE_RECORD_DATA_VERSION,
                nurseRecordDataVersion);
    }

    public static int getNurseRecordDataVersion() {
        // Returns 0 until a version is saved.
        return SPUtils.getInstance(TABLE_OLD_DATA.NAME)
                .getInt(TABLE_OLD_DATA.KEY_NURSE_RECORD_DATA_VERSION, 0);
    }

    public static void saveLastRefreshMessageTime(long lastRefreshMessageTime) {
        SPUtils.getInstance(TABLE_OLD_DATA.NAME).put(
                TABLE_OLD_DATA.KEY_LAST_MESSAGE_REFRESH_TIME,
                lastRefreshMessageTime);
    }

    public static long getLastRefreshMessageTime() {
        // Returns 0 until a refresh time is saved.
        return SPUtils.getInstance(TABLE_OLD_DATA.NAME)
                .getLong(TABLE_OLD_DATA.KEY_LAST_MESSAGE_REFRESH_TIME, 0);
    }

    public static void saveMob(String tel) {
        SPUtils.getInstance(TABLE_OLD_DATA.NAME)
                .put(TABLE_OLD_DATA.SP_BEAN_MOB_KEY, tel);
    }

    public static String getMob() {
        return SPUtils.getInstance(TABLE_OLD_DATA.NAME)
                .getString(TABLE_OLD_DATA.SP_BEAN_MOB_KEY, "");
    }

    /**
     * Writes "" instead of removing the keys, so getRoleListJson then returns "" just as if
     * nothing had been saved.
     */
    public static void clearToken() {
        SPUtils.getInstance(TABLE_OLD_DATA.NAME)
                .put(TABLE_OLD_DATA.KEY_SUBSY_TOKEN, "");
        SPUtils.getInstance(TABLE_OLD_DATA.NAME)
                .put(TABLE_OLD_DATA.SP_BEAN_LIST_KEY, "");

    }

    /**
     * Null or empty input is ignored and leaves the old value in place; clearToken is what empties
     * this key.
     */
    public static void setRoleListJson(String json) {
        if (TextUtils.isEmpty(json)) {
            //不保存任何内容
        } else {
            SPUtils.getInstance(TABLE_OLD_DATA.NAME)
                    .put(TABLE_OLD_DATA.SP_BEAN_LIST_KEY, json);
        }
    }

    /**
     * JSON 字符串
     */
    public static String getRoleListJson() {
        // Returns "" when unset, the same value clearToken writes.
        return SPUtils.getInstance(TABLE_OLD_DATA.NAME)
                .getString(TABLE_OLD_DATA.SP_BEAN_LIST_KEY, "");
    }

    interface TABLE_PRIVACY_POLICY {
        String NAME = "privacy_policy";
        String KEY_IS_READ = "is_read";
    }

    public static boolean isReadPrivacyPolicy() {
        // Reads false until readPrivacyPolicy has been called.
        return SPUtils.getInstance(TABLE_PRIVACY_POLICY.NAME).getBoolean(TABLE_PRIVACY_POLICY.KEY_IS_READ);
    }

    public static void readPrivacyPolicy() {
        SPUtils.getInstance(TABLE_PRIVACY_POLICY.NAME).put(TABLE_PRIVACY_POLICY.KEY_IS_READ, true);
    }

    interface TABLE_VIDEO_THUMBNAIL_INFO {
        String NAME = "video_thumbnail_info";
    }

    /**
     * Removes every saved thumbnail path at once; the table holds nothing but those paths.
     */
    public static void clearVideoThumbnailInfo() {
        SPUtils.getInstance(TABLE_VIDEO_THUMBNAIL_INFO.NAME).clear();
    }

    /**
     * The table has no fixed keys; callers pick the key for each thumbnail.
     */
    public static String getThumbnailPath(String key) {
        return SPUtils.getInstance(TABLE_VIDEO_THUMBNAIL_INFO.NAME).getString(key);
    }

    public static void saveThumbnailPath(String key, String path) {
        SPUtils.getInstance(TABLE_VIDEO_THUMBNAIL_INFO.NAME).put(key, path);
    }

    /**
     * 是否已经存在对应的缩略图
     */
    public static boolean hasThumbnailPath(String key) {
        // Checks only that the key is present, so a key saved with an empty path still counts.
        return SPUtils.getInstance(TABLE_VIDEO_THUMBNAIL_INFO.NAME).contains(key);
    }


    /**
     * These keys live in the default table, which clearLoginData clears as a whole.
     */
    interface Default {
        String KEY_HOME_TAB_NEED_UPDATE = "HOME_TAB_NEED_FRESH";
        String KEY_HOME_TAB_LIST = "HOME_TAB_LIST";
        String SP_PASSPORT = "SP_PASSPORT";
        String SP_PERSONALINFO = "SP_PERSONALINFO";
        String KEY_ENTER_PRICE_LIST_TIME = "ENTER_PRICE_LIST_TIME";
        String SP_LOGIN_PWD = "SP_LOGIN_PWD";
        String SP_LOGIN_NAME = "SP_LOGIN_NAME";
    }

}
