/*
 * Static helpers for display strings, JSON request bodies, permission filtering, pinyin
 * conversion, clock-style durations and an installed-package check. The methods are independent of
 * each other. getMenuPermissions reads the stored login info through MySPUtils, and getPinYin
 * relies on the HanziToPinyin singleton.
 */
package com.alnorix.family.tools.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.alnorix.family.models.RollBeanListBean;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CommonUtils {
    /**
     * Turns null or "" into ""; any other input is returned unchanged.
     */
    public static String empty(String str){
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Joins phone, then name, then sex in parentheses, skipping each empty part; for example phone
     * "100", name "Ann" and sex "F" give "100Ann(F)", and three empty parts give "".
     */
    public static String getFullName(String userName, String phoneNum, String sex) {
        StringBuffer name = new StringBuffer();
        if (!TextUtils.isEmpty(phoneNum)) {
            name.append(phoneNum);
        }
        if (!TextUtils.isEmpty(userName)) {
            name.append(userName);
        }
        if (!TextUtils.isEmpty(sex)) {
            name.append("(").append(sex).append(")");
        }
        return name.toString();
    }

    /**
     * 功能描述：提供默认的客户姓名拼接方法
     *
     * @param userName
     * @param phoneNum
     */
    public static String getFullName(@NonNull String userName, @NonNull String phoneNum) {
        // Despite the annotations, null or empty parts are replaced by "" so the concat cannot
        // fail; the result is phone followed by name with no separator.
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        if (TextUtils.isEmpty(phoneNum)) {
            phoneNum = "";
        }
        return phoneNum.concat(userName);
    }

    /*
     * 功能描述：将Map转换成RequestBody
     * @param map
     */
    public static RequestBody map2RequestBody(Map<String, Object> map) {
        // Serialises the map's entries through JSONObject and wraps the text in a body typed
        // application/json.
        JSONObject json = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    /*
     * 功能描述：获得用户可见的功能权限
     * @param permissionsList
     */
    public static List<String> getMenuPermissions(String[] permissionsList) {
        // The stored login info and its current subsystem entry are dereferenced without checks,
        // so both must be present when this is called.
        List<RollBeanListBean> rollBeanList = MySPUtils.getLoginInfo().getCurrentSubsyInfoListBean().getRollBeanList();

        //遍历查看是否有隐藏的权限
        List<String> tmpList = new ArrayList<>();
        // A requested code is added once, at the first role entry whose resource codes lack it, so
        // the result holds the codes missing from at least one entry; duplicates in the input
        // repeat in the output, and a null code is compared and added as "null".
        for (String str : permissionsList) {
            for (RollBeanListBean bean : rollBeanList) {
                //解析出该功能权限下的权限code
                List<RollBeanListBean.RoseBeanListBean> roseBeanList = bean.getRoseBeanList();
                List<String> resoCodeList = new ArrayList<>();
                for (RollBeanListBean.RoseBeanListBean bean1 : roseBeanList) {
                    resoCodeList.add(bean1.getResoCode());
                }
                //判断其中是否有隐藏
                if (!resoCodeList.contains(str + "")) {
                    tmpList.add(str + "");
                    break;
                }
            }
        }
        return tmpList;
    }

    /*
     * 功能描述：将汉字转换成拼音
     * @param chinese
     */
    public static String getPinYin(String chinese) {
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(chinese); // 转换单个汉字的拼音
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin.Token token : tokens) {
                if (HanziToPinyin.Token.PINYIN == token.type) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        // Pinyin tokens contribute their target text and all other tokens their source text; the
        // result is uppercased in the default locale, and a null or empty token list gives "".
        return sb.toString().toUpperCase();
    }

    /*
     * 功能描述：讲毫秒格式化成时分秒
     * @param milliseconds
     */
    public static String formatTime(long milliseconds) {
        // Zero, negative and full-day or longer inputs all print "00:00".
        if (milliseconds <= 0 || milliseconds >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Worked example: 3,725,000 ms is 3725 s, so second 5, minute 2 and hour 1 give "1:02:05";
        // 65,000 ms has no hour and gives "01:05".
        long seconds = milliseconds / 1000;
        long second = seconds % 60;
        long minute = (seconds / 60) % 60;
        long hour = seconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        String time;
        if (hour > 0) {
            time = mFormatter.format("%d:%02d:%02d", hour, minute, second).toString();
        } else {
            time = mFormatter.format("%02d:%02d", minute, second).toString();
        }

        return time;
    }

    /*
    * 功能描述： 判断是否安装微信
    */
    public static boolean isWeixinAvilible(Context context) {
        Boolean bool=false;     //默认没有安装
        // 判断是否安装微信
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Walks every installed package for an exact match on the fixed package name and returns
        // true at the first hit.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if(pinfo!=null){
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    bool=true;      //有安装
                    return bool;
                }
            }
        }
        return bool;
    }
}
