/*
 * Builds styled TextView text by filling %s placeholders with values and giving each filled value
 * its own color, size and style. The textComplexFormat overloads all end in the four-argument
 * version: a string resource id is resolved through the view's context, a missing literal color
 * becomes a fixed color resource, and varargs are wrapped in a list. ComplexFormat carries one
 * placeholder's text plus the color, dimension and style values the formatter resolves. textFormat
 * is a separate plain String.format helper over a string resource.
 */
package com.alnorix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Title: 对文本进行格式化
 */
public class TextViewFormatUtil {

    /**
     * Formats the string resource with the device's default locale, so locale-sensitive specifiers
     * such as %d or %.2f follow the user's settings.
     */
    public static String textFormat(Context context, int id, Object... args) {
        return String.format(Locale.getDefault(), context.getString(id), args);
    }

    public static void textComplexFormat(TextView view, int strId, List<ComplexFormat> resArray) {
        textComplexFormat(view, view.getContext().getString(strId), resArray);
    }

    public static void textComplexFormat(TextView view, String initText, List<ComplexFormat> resArray) {
        // Literal text falls back to the R.color.derama_black_3 resource when the caller names no
        // color.
        textComplexFormat(view, R.color.derama_black_3, initText, resArray);
    }

    /**
     * Each placeholder takes its own color, size (in pixels, from its dimension resource) and style
     * from the matching entry.
     * Literal text gets the given color and a default size. Only %s placeholders are matched.
     * Other specifiers change the text length, so the span offsets would no longer line up.
     */
    public static void textComplexFormat(TextView view, int color, String initText, List<ComplexFormat> resArray) {
        // Values are collected in list order, so entry i fills the i-th %s.
        String[] strArr = new String[resArray.size()];
        for (int i = 0; i < strArr.length; i++) {
            // A null value becomes an empty string, so the text shows nothing rather than "null",
            // and its span has zero length.
            strArr[i] = resArray.get(i).getData() == null ? "" : resArray.get(i).getData();
        }
        // Extra entries beyond the number of placeholders are ignored by String.format and by the
        // span loop below.
        String text = String.format(Locale.getDefault(), initText, strArr);      //使用String.format

        Resources resources = view.getContext().getResources();
        // The default literal size comes from a dimension resource in another module's R class and
        // is resolved to pixels.
        int defSize = resources.getDimensionPixelSize(com.melralia.dialog.R.dimen.x_12dp);
        int defColor = CommonUtil.getColor(color);
        // split with a negative limit keeps trailing empty strings, so there is always one more
        // segment than placeholders. The size check below skips that extra trailing segment.
        String[] split = initText.split("%s", -1);
        //字符串合并分段处理规则默认前后未拼接%s而导致split的数组和resArray数组大小不一致
        SpannableString spannableString = new SpannableString(text);
        // Offsets are tracked in the formatted text, not in initText. For example, "Paid %s of %s"
        // with "10" and "20" gives "Paid " at 0–5, "10" at 5–7, " of " at 7–11 and "20" at 11–13.
        int lastIndex = 0;
        for (int i = 0; i < split.length; i++) {
            spannableString.setSpan(new ForegroundColorSpan(defColor), lastIndex, lastIndex + split[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(defSize), lastIndex, lastIndex + split[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lastIndex += split[i].length();
            if (i < resArray.size()) {
                int hasSetColor = CommonUtil.getColor(resArray.get(i).getColor());
                // The entry's size is a dimension resource id, not a raw size.
                int hasSetSize = resources.getDimensionPixelSize(resArray.get(i).getSize());
                spannableString.setSpan(new ForegroundColorSpan(hasSetColor), lastIndex, lastIndex + strArr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The resolved value is already in pixels, so the span takes it as pixels whatever
                // the entry's isDpi flag: read as dip it would be scaled by the density again.
                spannableString.setSpan(new AbsoluteSizeSpan(hasSetSize, false), lastIndex, lastIndex + strArr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The entry's type is passed as a Typeface style. Zero gives normal text.
                spannableString.setSpan(new StyleSpan(resArray.get(i).getType()), lastIndex, lastIndex + strArr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                lastIndex += strArr[i].length();
            }
        }
        view.setText(spannableString);
    }


    /**
     * Accepts entries as varargs so callers need not build a list.
     */
    public static void textComplexFormat(TextView view, int strId, ComplexFormat... strArr) {
        textComplexFormat(view, strId, Arrays.asList(strArr));
    }


    /**
     * Gives every value the same color and dimension with normal style. Each string becomes one
     * ComplexFormat in order.
     */
    public static void textSimpleFormat(TextView view, int strId, int color, int size, String... strArr) {
        List<ComplexFormat> c = new ArrayList<>();
        for (String s : strArr) {
            c.add(new ComplexFormat(color, size, s));
        }
        textComplexFormat(view, strId, c);
    }

    /**
     * Describes one placeholder's value: a color resource, a dimension resource id for its size, a
     * Typeface style and the text itself.
     */
    public static class ComplexFormat {

        private int color;

        private int size;

        private String data;

        private boolean isDpi = false;

        private int bgColor;

        private Object extend;

        private String busiType;

        private String busiCode;

        /**
         * Typeface style constant passed to StyleSpan.
         */
        private int type;

        public ComplexFormat(int color, int size, int type, boolean isDpi, String data) {
            this.color = color;
            this.size = size;
            this.type = type;
            this.isDpi = isDpi;
            this.data = data;
        }

        public boolean isDpi() {
            return isDpi;
        }

        public void setDpi(boolean dpi) {
            isDpi = dpi;
        }

        public int getBgColor() {
            return bgColor;
        }

        public void setBgColor(int bgColor) {
            this.bgColor = bgColor;
        }

        public Object getExtend() {
            return extend;
        }

        public void setExtend(Object extend) {
            this.extend = extend;
        }

        public String getBusiType() {
            return busiType;
        }

        public void setBusiType(String busiType) {
            this.busiType = busiType;
        }

        public String getBusiCode() {
            return busiCode;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public ComplexFormat(int color, int size, int type, String data) {
            this.color = color;
            this.size = size;
            this.type = type;
            this.data = data;
        }

        /**
         * Style defaults to zero, which is normal text.
         */
        public ComplexFormat(int color, int size, String data) {
            this.color = color;
            this.size = size;
            this.data = data;
            this.type = 0;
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
}
