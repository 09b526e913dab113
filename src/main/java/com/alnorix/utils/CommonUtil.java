/*
 * Static helpers shared across the app's screens: screen and status-bar metrics, applying text
 * colors and sizes to TextViews, formatting durations, mapping fixed code strings to labels,
 * colors and icons, and searching lists held as static fields on VolleyHelperApplication. Most
 * methods are independent and keep no state. The exceptions are the three storage path fields,
 * which stay null until setUpPath runs, and the lookups that read the application's region and
 * button lists, which must already be loaded. Resource helpers such as getString and getColor
 * resolve through the application instance, so callers without a Context can use them.
 */
package com.alnorix.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.ProvBean;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.utils.dater.Dater;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class CommonUtil implements Constant {
    /**
     * Returns {width, height} in pixels of the activity's default display; a null activity yields
     * {0, 0} rather than throwing.
     */
    public static int [] getScreenWidthHeight(Activity activity) {
        int [] arr = { 0, 0 };
        if (activity != null) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            arr[0] = dm.widthPixels;
            arr[1] = dm.heightPixels;
        }
        return arr;
    }

    /**
     * Reads the platform's internal status_bar_height dimen id by reflection and converts it to
     * pixels with this context's resources. Any failure along the way, such as a missing class or
     * field, is printed and leaves -1, so callers must treat a negative result as unknown.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Both strings go to Color.parseColor, so they must be in a form it accepts, such as
     * "#RRGGBB". An empty color falls back to defaultColor, which must then be valid, because
     * parseColor throws on bad input.
     */
    public static void setTextViewColor(TextView tv, String color, String defaultColor) {
        if (TextUtils.isEmpty(color)) {
            tv.setTextColor(Color.parseColor(defaultColor));
        } else {
            tv.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * True only for the exact string "1"; null, "0" and every other value return false.
     */
    public static boolean isShowBotton(String showFlag){
        if("1".equals(showFlag)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Sizes are names such as "14pt" that getDimen turns into dimen resources. They are applied in
     * raw pixels because the dimen value is already in pixels.
     */
    public static void setTextViewSize(TextView tv, String textSize, String defaultSize) {
        if (TextUtils.isEmpty(textSize)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX ,getDimen(tv.getContext(), defaultSize));
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimen(tv.getContext(), textSize));
        }
    }

    /**
     * Builds a resource name from the size string, so "14pt" becomes "x_14dp", and looks it up as
     * a dimen in the app package. If no such dimen exists, the id is 0 and getDimensionPixelOffset
     * throws, so only sizes with a matching x_..dp resource may be passed.
     */
    private static int getDimen(Context context,String name){
        Resources resources =context.getResources();
        return resources.getDimensionPixelOffset(resources.getIdentifier("x_"
                + name.replace("pt", "") + "dp", "dimen", context.getPackageName()));
    }

    public static boolean isExternalStorageEnable(){
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mount and every other state return false.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }else{
            return true;
        }
    }

    /**
     * Resets the remembered tab to the first one and clears the stored login data and token. Any
     * navigation after logout is left to the caller.
     */
    public static void logout(Activity activity) {
        Memory.getInstance().saveTabIndex(0);
        PerfUtils.clearLoginData();
        PerfUtils.clearToken();
    }

    /**
     * Puts the last name before the first with no separator and treats null or empty parts as
     * empty. For example, first "B" and last "A" give "AB", and both missing give "".
     */
    public static String getFullName(String firstName ,String lastName){
        if(TextUtils.isEmpty(firstName)){
            firstName="";
        }
        if(TextUtils.isEmpty(lastName)){
            lastName="";
        }
        return lastName+firstName;
    }


    /**
     * 返回非空字符串
     *
     * @param string
     * @return
     */
    public static String empty(String string) {
        String empty = "";
        // Null and "" both end as "", so callers can concatenate or compare the result without a
        // null check.
        if (!TextUtils.isEmpty(string)) {
            empty = string;
        }
        return empty;
    }

    /**
     * 获取天数差
     *
     * @param milliseconds
     * @return
     */
    public static String calcDiffDays(long milliseconds) {
        // Unit sizes in milliseconds; a day is 86,400,000, which still fits in an int.
        int min_milliseconds = 1000 * 60;
        int hour_milliseconds = min_milliseconds * 60;
        int day_milliseconds = hour_milliseconds * 24;
        // Counts whole days first, then the whole hours left over in the last partial day.
        int days = (int) (milliseconds / day_milliseconds);
        int extraHour = (int) ((milliseconds % day_milliseconds) / hour_milliseconds);
        // Rounds the hour half up: when the remainder inside the current hour is at least 30
        // minutes, one more hour is counted. For example, 1 day 5 h 40 min gives days=1,
        // extraHour=6.
        if (milliseconds % hour_milliseconds >= hour_milliseconds / 2) {
            extraHour = (int) ((milliseconds % day_milliseconds) / hour_milliseconds) + 1;
        }
        // Rounding can push the hours to 24, for example 2 days 23 h 45 min. That carries into the
        // days and gives 3 days and 0 hours.
        if (extraHour >= 24) {
            extraHour -= 24;
            days++;
        }
        String daysSubExtraHour;
        // Zero parts are dropped: 0 days and 0 hours gives "0天", hours only gives "N小时", days with
        // no hours gives "N天", otherwise both appear.
        if (days == 0) {
            if (extraHour == 0) {
                daysSubExtraHour = "0天";
            } else {
                daysSubExtraHour = extraHour + "小时";
            }
        } else {
            if (extraHour > 0) {
                daysSubExtraHour = days + "天" + extraHour + "小时";
            } else {
                daysSubExtraHour = days + "天";
            }
        }
        return daysSubExtraHour;
    }

    /**
     * 获取天数差
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return
     */
    public static String calcDiffDays(String startTime, String endTime) {
        // Both strings are parsed by one Dater, so the start millis are read before the end is
        // parsed. If the end is earlier than the start, a negative difference is passed on.
        Dater dater = new Dater();
        dater.parse(startTime);
        long startShare = dater.getCalendar().getTimeInMillis();
        dater.parse(endTime);
        long endShare = dater.getCalendar().getTimeInMillis();
        return calcDiffDays(endShare - startShare);
    }

    public static int getAndroidSDK() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Absolute directories on external storage, each ending in a separator; null until setUpPath
     * has been called.
     */
    public static String cache_path;
    public static String record_upload_path;
    public static String record_download_path;

    /**
     * Fills the three path fields under an "alnorix" folder on external storage and asks
     * FileManager to create each one. This yields <root>/alnorix/cache/ and, for recordings,
     * record/upload/ and record/download/.
     */
    public static void setUpPath() {
        String sdCardPath = Environment.getExternalStorageDirectory().getPath();
        cache_path = sdCardPath + "/alnorix" + File.separator + "cache" + File.separator;
        record_upload_path = sdCardPath + "/alnorix" + File.separator + "record" + File.separator + "upload" + File.separator;
        record_download_path = sdCardPath + "/alnorix" + File.separator + "record" + File.separator + "download" + File.separator;

        FileManager.getInstance().createPath(cache_path);
        FileManager.getInstance().createPath(record_upload_path);
        FileManager.getInstance().createPath(record_download_path);
    }

    public static boolean hasExternalStorage() {
        // Same test as isExternalStorageEnable.
        boolean canRead = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        return canRead;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in instead of placing the call. NEW_TASK
     * lets a non-activity context start it, and any failure, such as no app to handle the intent,
     * is printed and ignored.
     */
    public static void callNow(Context context, String phoneNum) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every character except deleteChar, so ("1-2-3", '-') gives "123". A null string
     * throws.
     */
    public static String getDeletedCharString(String string, char deleteChar) {
        String resultStr = "";
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) != deleteChar) {
                resultStr += string.charAt(i);
            }
        }
        return resultStr;
    }

    /**
     * Replaces the primary clipboard clip with plain text under a fixed label.
     */
    public static void copyStringToClipboard(Context context, String string) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData b = ClipData.newPlainText("Label", string);
        cmb.setPrimaryClip(b);
    }

    /**
     * 判断手机中是否安装了微信应用
     *
     * @param context
     * @return true 已安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Returns true as soon as an installed package has the fixed name compared below; a null
        // list counts as not installed.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view in the window
     * has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);

    }

    /**
     * Resolves through the application instance, so no Context is needed and the application's
     * resources are always used.
     */
    public static String getString(int res) {
        return VolleyHelperApplication.getInstance().getString(res);
    }

    /**
     * 通过资源id 获取color
     */
    public static int getColor(int resouceId) {
        return ContextCompat.getColor(VolleyHelperApplication.getInstance(), resouceId);
    }

    /**
     * 返回非空字符串
     *
     * @param string
     * @return
     */
    public static String noEmpty(String string) {
        // Same result as empty(): null or "" becomes "".
        if (TextUtils.isEmpty(string)) {
            string = "";
        }
        return string;
    }

    /**
     * 分娩方式
     *
     * @param birthType
     * @return
     */
    public static String getBirthTypeCode(String birthType) {
        // Maps the displayed label back to a code by comparing it with the app's own string
        // resources. The input must exactly match one of those labels in the current language;
        // anything else returns "".
        if (VolleyHelperApplication.getInstance().getString(R.string.derama_easy_labour).equals(birthType)) {
            return "00190001";
        }
        if (VolleyHelperApplication.getInstance().getString(R.string.derama_caesarean_birth).equals(birthType)) {
            return "00190002";
        }
        if (VolleyHelperApplication.getInstance().getString(R.string.derama_abortion).equals(birthType)) {
            return "00190003";
        }
        return "";
    }

    /**
     * Picks a color resource from the label text and resolves it through getColor. Unknown labels,
     * including null, fall to the last branch.
     */
    public static int getCustomerIntentColorByName(String intentName) {
        int color;
        if ("意向强烈".equals(intentName)) {
            color = R.color.derama_red_8;

        } else if ("意向微弱".equals(intentName)) {
            // 意向微弱 (黑色)
            color = R.color.derama_black_1;

        } else if ("意向一般".equals(intentName)) {
            // 意向一般 (绿色)
            color = R.color.derama_green_8;

        } else {
            // 无意向 (浅灰色)
            color = R.color.derama_gray_1;
        }
        return getColor(color);
    }

    /**
     * Code to label; getCustomerIntentCode below is its inverse, and both must keep the same four
     * pairs. The pairs are not in numeric order: code ...0003 maps to weak and ...0002 to normal.
     * Unknown codes return "".
     */
    public static String getCustomerIntentByCode(String code) {
        String intel = "";
        if ("00060001".equals(code)) {
            intel = VolleyHelperApplication.getInstance().getString(R.string.derama_strong);
        } else if ("00060003".equals(code)) {
            intel = VolleyHelperApplication.getInstance().getString(R.string.derama_weak);
        } else if ("00060002".equals(code)) {
            intel = VolleyHelperApplication.getInstance().getString(R.string.derama_normal);
        } else if ("00060004".equals(code)) {
            intel = VolleyHelperApplication.getInstance().getString(R.string.derama_no_feel);
        }
        return intel;
    }

    /**
     * Inverse of getCustomerIntentByCode; an unknown or null name returns "".
     */
    public static String getCustomerIntentCode(String name) {
        String intel = "";
        if (VolleyHelperApplication.getInstance().getString(R.string.derama_strong).equals(name)) {
            intel = "00060001";
        } else if (VolleyHelperApplication.getInstance().getString(R.string.derama_weak).equals(name)) {
            intel = "00060003";
        } else if (VolleyHelperApplication.getInstance().getString(R.string.derama_normal).equals(name)) {
            intel = "00060002";
        } else if (VolleyHelperApplication.getInstance().getString(R.string.derama_no_feel).equals(name)) {
            intel = "00060004";
        }
        return intel;
    }

    /**
     * Only one label gets the yellow color; everything else, including null, uses black_1.
     */
    public static int getCustomerCustTypeColorByName(String name) {
        int color;
        if ("购卡客户".equals(name)) {
            color = R.color.derama_yellow_8;

        } else {
            // 未消费
            color = R.color.derama_black_1;
        }
        return getColor(color);
    }


    /**
     * The six listed status codes get red_1; any other code or null gets black_3.
     */
    public static int getStatusTextColor(String code) {
        if ("00100001".equals(code) ||
                "01450001".equals(code) ||
                "01440001".equals(code) ||
                "01490001".equals(code) ||
                "01430001".equals(code) ||
                "01500004".equals(code)) {
            return getColor(R.color.derama_red_1);
        } else {
            return getColor(R.color.derama_black_3);
        }
    }

    /**
     * Maps "0", "1" and "2" to their display words; any other value, including null, yields "".
     */
    public static String getVerifyTypeName(String verifyType) {
        if ("0".equals(verifyType)) {
            return "拒绝";
        } else if ("1".equals(verifyType)) {
            return "同意";
        } else if ("2".equals(verifyType)) {
            return "作废";
        } else {
            return "";
        }
    }

    /**
     * Searches every province's city list for the region id and returns the province name followed
     * by the city name with no separator, or null if nothing matches. id must not be null, and
     * mProvList and each city list must already be loaded, since neither is checked.
     */
    public static String getServiceCity(String id) {
        List<ProvBean> items = VolleyHelperApplication.mProvList;
        for (ProvBean bean : items) {
            List<ProvBean.CityBean> list = bean.getCfgRegionEntityList();
            for (ProvBean.CityBean city : list) {
                if (id.equals(city.getRegionId())) {
                    return bean.getRegionName() + city.getRegionName();
                }
            }
        }
        return null;
    }


    /**
     * Unlike Color.parseColor this does not throw: a null or malformed string gives 0, fully
     * transparent black, which callers cannot tell apart from a parsed "#00000000".
     */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 多选返回的结果
     *
     * @return
     */
    public static String getCommonCheckDataSelectedCode(List<SimpleCheckBox.CheckData> items) {
        // Joins the identities of checked items with commas and no spaces. Checked A and C out of
        // A, B, C give "A,C"; none checked gives "".
        StringBuilder codes = new StringBuilder();
        for (SimpleCheckBox.CheckData item : items) {
            if (item.isCheck()) {
                if (codes.length() > 0) {
                    codes.append(",");
                }
                codes.append(item.getIdentity());
            }
        }
        return codes.toString();
    }


    public static String formatTime(long time) {
        // Only durations strictly between 0 and 24 hours are formatted; 0, negative values and 24
        // h or more all show "00:00".
        if (time <= 0 || time >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder, Locale.getDefault());
        // Hours appear only when non-zero and are not padded: 3,725,000 ms gives "1:02:05", and
        // 65,000 ms gives "01:05".
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();

        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }


    /**
     * Copies by writing the object to JSON with Gson and reading it back as its runtime class. The
     * copy holds only what Gson writes out, and nested objects are rebuilt rather than shared.
     * Null returns null.
     */
    public static <T> T deepCopy(T o) {
        String json = GsonUtils.toJson(o);
        return o == null ? null : (T) GsonUtils.fromJson(json, o.getClass());
    }

    /**
     * Unlike getCommonCheckDataSelectedCode, this takes items from the other SimpleCheckBox
     * package, returns a list instead of a joined string, skips checked items whose identity is
     * empty, and accepts a null list.
     */
    public static List<String> getCodeList(List<? extends com.alnorix.postpartum.ui.widget.SimpleCheckBox.CheckData> items) {
        List<String> temp = new ArrayList<>();
        if (items != null) {
            for (com.alnorix.postpartum.ui.widget.SimpleCheckBox.CheckData item : items) {
                if (item.isCheck()) {
                    if (!TextUtils.isEmpty(item.getIdentity())) {
                        temp.add(item.getIdentity());
                    }
                }
            }
        }
        return temp;
    }

    public static int getPayMethodIconByCode(String code) {
        // ic_other is the default for unknown codes and also covers several listed codes.
        int rid = R.mipmap.ic_other;
        if ("01420001".equals(code)) {
            rid = R.mipmap.ic_xianjin;
        } else if ("01420002".equals(code)) {
            rid = R.mipmap.ic_pos_dai_ji_ka;
        } else if ("01420003".equals(code)) {
            rid = R.mipmap.ic_pos_zhifubao;
        } else if ("01420004".equals(code)) {
            rid = R.mipmap.ic_pos_weixin;
        } else if ("01420005".equals(code)) {
            rid = R.mipmap.ic_zhuan_zhang;
        } else if ("01420006".equals(code)) {
            rid = R.mipmap.ic_dzdp;
        } else if ("01420007".equals(code)) {
            rid = R.mipmap.ic_other;
        } else if ("01420008".equals(code)) {
            rid = R.mipmap.ic_other;
        } else if ("01420009".equals(code)) {
            rid = R.mipmap.ic_other;
        } else if ("01420010".equals(code)) {
            rid = R.mipmap.ic_pos_jie_ji_ka;
        } else if ("01420011".equals(code)) {
            rid = R.mipmap.ic_scan_zhifubao;
        } else if ("01420012".equals(code)) {
            rid = R.mipmap.ic_scan_weixin;
        } else if ("01420013".equals(code)) {
            rid = R.mipmap.ic_other;
        }

        return rid;
    }

    /**
     * Linear search of the button settings held on the application. Returns null when the list is
     * null, empty or has no matching code. btnCode must not be null.
     */
    public static CommonDataBean.CommonButtonBean getCommonButton(String btnCode) {
        if (VolleyHelperApplication.commonButtonSettingList != null
                && VolleyHelperApplication.commonButtonSettingList.size() > 0) {
            for (CommonDataBean.CommonButtonBean button : VolleyHelperApplication.commonButtonSettingList) {
                if (btnCode.equals(button.getBtnCode())) {
                    return button;
                }
            }
        }
        return null;
    }
}
