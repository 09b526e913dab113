/*
 * Static helpers for the views of this module. They map server code strings to display strings or
 * colours and back, and build spannable text in which each %s value gets its own colour, size and
 * style. They also limit decimal input in an EditText, and handle the keyboard, dialing and the
 * clipboard. Colour resources are resolved through the application instance, so most helpers need
 * no Context from the caller.
 */
package com.alnorix.postpartum.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alnorix.utils.Constant;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonUtil implements Constant {
    /**
     * One value for textComplexFormat. color and size hold a colour resource id and a dimension
     * resource id, not resolved values, and type is a Typeface style constant.
     */
    public static class ComplexFormat {
        private int color;
        private int size;
        private int type;
        private String data;

        public ComplexFormat(int color, int size, int type, String data) {
            this.color = color;
            this.size = size;
            this.type = type;
            this.data = data;
        }

        public ComplexFormat(int color, int size, String data) {
            this.color = color;
            this.size = size;
            this.data = data;
            // This constructor sets the style to Typeface.NORMAL.
            this.type = Typeface.NORMAL;
        }

        public int getColor() {
            return color;
        }

        public int getSize() {
            return size;
        }

        public String getData() {
            return data;
        }

        public int getType() {
            return type;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setData(String data) {
            this.data = data;
        }

    }

    public static String appendPercent(float data) {
        // Float string conversion always shows a decimal part: 12.5f gives "12.5%" and 12f gives
        // "12.0%".
        return data + "%";
    }

    public static String appendPercent(String data) {
        return data + "%";
    }

    /**
     * 状态文字颜色
     */
    public static int getStatusTextColor(String status) {
        if ("00100001".equals(status)
                || "01450001".equals(status)
                || "01440001".equals(status)
                || "01490001".equals(status)
                || "01430001".equals(status)
                || "01500004".equals(status)
        ) {
            // These six codes show in red; any other status, including null, uses derama_black_3.
            return getColor(R.color.derama_red_1);
        }
        return getColor(R.color.derama_black_3);
    }

    /**
     * 核实类型名称
     */
    public static String getVerifyTypeName(String status) {
        String typeName = "";
        if ("0".equals(status)) {
            typeName = "拒绝";
        } else if ("1".equals(status)) {
            typeName = "同意";
        } else if ("2".equals(status)) {
            typeName = "作废";
        }

        // Any value other than "0", "1" or "2", including null, gives an empty string.
        return typeName;
    }

    /**
     * 按钮展示状态
     */
    public static boolean isShowBotton(String status) {
        // Only "1" shows the button; null and every other value give false.
        if ("1".equals(status)) {
            return true;
        }
        return false;
    }

    public static List<String> getCodeList(List<? extends SimpleCheckBox.CheckData> listData) {
        List<String> listString = new ArrayList<>();
        if (listData != null) {
            for (SimpleCheckBox.CheckData checkData : listData) {
                // Checked items with an empty or null identity are skipped. Duplicates are kept,
                // in list order.
                if (checkData.isCheck() && !TextUtils.isEmpty(checkData.getIdentity())) {
                    listString.add(checkData.getIdentity());
                }
            }
        }
        // A null list gives an empty list, not null.
        return listString;
    }

    //返回姓名
    public static String getFullName(String familyName, String name) {
        StringBuilder fullName = new StringBuilder();
        if (TextUtils.isEmpty(familyName)) {
            familyName = "";
        }
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        // name comes before familyName: familyName "A" and name "B" give "BA". A null part adds
        // nothing.
        fullName.append(name);
        fullName.append(familyName);
        return fullName.toString();
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token closes the keyboard whichever view has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void makePhone(Context context,String tel) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent= new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            context.startActivity(intent);
        } catch (Exception e) {
            // If startActivity fails, for example because no activity handles the intent, the
            // exception is printed and ignored.
            e.printStackTrace();
        }
    }

    public static String textFormat(Context context,int id,Object... args){
        return String.format(context.getString(id),args);
    }

    public static void textComplexFormat(TextView tv, int id, List<ComplexFormat> list) {
        textComplexFormat(tv, tv.getContext().getString(id), list);
    }

    public static void textComplexFormat(TextView tv, String formatStr, List<ComplexFormat> list) {
        // Text outside the placeholders uses derama_black_3.
        textComplexFormat(tv,R.color.derama_black_3,formatStr,list);
    }

    /**
     * @param tv                text view
     * @param normalTextColorId  normal view text color id
     * @param formatStr         format string
     * @param list              format
     */
    public static void textComplexFormat(TextView tv,int normalTextColorId,String formatStr,List<ComplexFormat> list){
        String[] temp = new String[list.size()];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = list.get(i).getData() == null ? "" : list.get(i).getData();
        }
        // Null values become empty strings, so the formatted text and the span lengths computed
        // below agree.
        String str = String.format(formatStr, temp);
        Resources resources = tv.getContext().getResources();
        // Literal text always uses the x_12dp dimension, whatever the values' sizes are.
        int defaultSize = resources.getDimensionPixelSize(R.dimen.x_12dp);
        int defaultColor = getColor(normalTextColorId);
        int start = 0;
        // The spans are placed using the lengths of the literal pieces, so the format string must
        // use only %s placeholders, exactly list.size() of them. A %% or another specifier would
        // shift every span. With "Total %s of %s" and values "3" and "10", the text is "Total 3 of
        // 10" and the pieces are "Total ", " of " and "". The default spans cover 0..6, 7..11 and
        // 13..13, and the value spans cover 6..7 and 11..13.
        String[] data = formatStr.split("%s", -1);
        SpannableString ss = new SpannableString(str);
        for (int i = 0; i < data.length; i++) {
            int end = start + data[i].length();
            ss.setSpan(new ForegroundColorSpan(defaultColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(defaultSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start += data[i].length();
            // The last literal piece has no value after it. split keeps trailing empty pieces, so
            // every %s, including adjacent ones at the end, has a piece before it.
            if (i < list.size()) {
                end = start + temp[i].length();
                int color = getColor(list.get(i).getColor());
                // The size is read as a dimension resource, so ComplexFormat.size must be a dimen
                // id such as R.dimen.x_12dp.
                int size = resources.getDimensionPixelSize(list.get(i).getSize());
                ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(list.get(i).getType()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start += temp[i].length();
            }
        }
        tv.setText(ss);
    }

    public static void textComplexFormat(TextView tv, int id, ComplexFormat... formats) {
        // The array is wrapped as a list and resolved through the resource-id overload.
        List<ComplexFormat> list = Arrays.asList(formats);
        textComplexFormat(tv, id, list);
    }

    /**
     * 设置数据
     *  @param v    view
     * @param id   文本id
     * @param color  颜色
     * @param size  大小
     * @param data data
     */
    public static void textSimpleFormat(TextView v, int id, int color, int size, String... data) {
        // Every value gets the same colour and size with the normal style.
        List<ComplexFormat> list = new ArrayList<>();
        for (String s : data) {
            ComplexFormat temp = new ComplexFormat(color, size, s);
            list.add(temp);
        }
        textComplexFormat(v, id, list);
    }

    /**
     * Unknown codes and null give an empty string. getBirthTypeCode does the reverse mapping
     * through the same string resources.
     */
    public static String getBirthByCode(String code) {
        if ("00190001".equals(code)) {
            return VolleyHelperApplication.getInstance().getString(R.string.derama_easy_labour);
        } else if ("00190002".equals(code)) {
            return VolleyHelperApplication.getInstance().getString(R.string.derama_caesarean_birth);
        } else if ("00190003".equals(code)) {
            return VolleyHelperApplication.getInstance().getString(R.string.derama_abortion);
        } else {
            return "";
        }
    }

    /**
     * Matches the localized labels from getBirthByCode; a label in another language or anything
     * else gives an empty string.
     */
    public static String getBirthTypeCode(String value) {
        if (VolleyHelperApplication.getInstance().getString(R.string.derama_easy_labour).equals(value)) {
            return "00190001";
        } else if (VolleyHelperApplication.getInstance().getString(R.string.derama_caesarean_birth).equals(value)) {
            return "00190002";
        } else if (VolleyHelperApplication.getInstance().getString(R.string.derama_abortion).equals(value)) {
            return "00190003";
        } else {
            return "";
        }
    }

    public static int getCustomerIntentColorByName(String name) {
        int color;
        // The fourth label and any name that does not match share derama_gray_1.
        if ("意向强烈".equals(name)) {
            color = R.color.derama_red_8;
        } else if ("意向微弱".equals(name)) {
            color = R.color.derama_black_1;
        } else if ("意向一般".equals(name)) {
            color = R.color.derama_green_8;
        } else if ("无意向".equals(name)) {
            color = R.color.derama_gray_1;
        } else {
            color = R.color.derama_gray_1;
        }
        return getColor(color);
    }

    public static int getCustomerCustTypeColorByName(String name) {
        int color;
        // Only the first label differs; the second label and any other name share derama_black_1.
        if ("购卡客户".equals(name)) {
            color = R.color.derama_yellow_8;
        } else if ("未消费".equals(name)) {
            color = R.color.derama_black_1;
        } else {
            color = R.color.derama_black_1;
        }
        return getColor(color);
    }

    public static String getCustomerIntentByCode(String code) {
        // The weak and normal codes are not in numeric order: 00060003 is weak and 00060002 is
        // normal. getCustomerIntentCode uses the same pairs in reverse.
        if ("00060001".equals(code)) {
            return VolleyHelperApplication.getInstance().getString(R.string.derama_strong);
        } else if ("00060003".equals(code)) {
            return VolleyHelperApplication.getInstance().getString(R.string.derama_weak);
        } else if ("00060002".equals(code)) {
            return VolleyHelperApplication.getInstance().getString(R.string.derama_normal);
        } else if ("00060004".equals(code)) {
            return VolleyHelperApplication.getInstance().getString(R.string.derama_no_feel);
        } else {
            return "";
        }
    }

    public static String getCustomerIntentCode(String value) {
        if (VolleyHelperApplication.getInstance().getString(R.string.derama_strong).equals(value)) {
            return "00060001";
        } else if (VolleyHelperApplication.getInstance().getString(R.string.derama_weak).equals(value)) {
            return "00060003";
        } else if (VolleyHelperApplication.getInstance().getString(R.string.derama_normal).equals(value)) {
            return "00060002";
        } else if (VolleyHelperApplication.getInstance().getString(R.string.derama_no_feel).equals(value)) {
            return "00060004";
        } else {
            return "";
        }
    }

    /**
     * sd卡是否可用。
     */
    public static boolean isExternalStorageEnable(){
        // Only MEDIA_MOUNTED counts. A read-only mount reports a different state, so it gives
        // false.
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            return false;
        }
        return true;
    }

    /**
     * 设置小数点位数
     */
    public static void setPoint(EditText edt, int num) {

        edt.addTextChangedListener( new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Digits beyond num after the first dot are cut off. With num 2, "3.456" has its
                // dot at 1, and 5-1-1 = 3 > 2, so it becomes "3.45". Each setText fires this
                // watcher again with the corrected text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > num) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + num + 1);
                        edt.setText(s);
                        edt.setSelection(s.length());
                    }
                }
                //只允许输入一个小数点
                if (edt.getText().toString().indexOf(".") >= 0) {
                    // A second dot is removed by dropping the last character, which is where a
                    // newly typed dot appears.
                    if (edt.getText().toString().indexOf(".", edt.getText().toString().indexOf(".") + 1) > 0) {
                        edt.setText(edt.getText().toString().substring(0, edt.getText().toString().length() - 1));
                        edt.setSelection(edt.getText().toString().length());
                    }
                }
                // Text that is only a dot becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edt.setText(s);
                    edt.setSelection(2);
                }

                // A leading zero must be followed by a dot. Otherwise only the "0" is kept, so
                // "05" becomes "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edt.setText(s.subSequence(0, 1));
                        edt.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void copyStringToClipboard(Context context, String str) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text with the fixed label "Label".
        cmb.setPrimaryClip(ClipData.newPlainText("Label", str));
    }

    public static int getColor(int colorId) {
        // The colour is resolved against the application context, so callers need no Context.
        return ContextCompat.getColor(VolleyHelperApplication.getInstance(), colorId);
    }

    /**
     * 有的时候string将空处理， 避免崩溃
     *
     * @param in in
     * @return out
     */
    public static String noEmpty(String in) {
        // Null and empty both give "", so the result is never null.
        return TextUtils.isEmpty(in) ? "" : in;
    }
}
