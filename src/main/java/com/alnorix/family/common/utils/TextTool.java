/*
 * Text helpers: one loads the bundled asset getAllRegion.txt as a single string, one strips every
 * non-digit from a string, and one turns null into an empty string.
 */
package com.alnorix.family.common.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextTool {
    public static String getString(Context context){

            InputStreamReader inputReader = null;
            try {
                inputReader= new InputStreamReader(context.getResources().getAssets().open("getAllRegion.txt"),"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line="";
            StringBuilder str = new StringBuilder("");
            try {
                // readLine drops line terminators and none are added back, so a file with lines
                // "a" and "b" becomes "ab".
                while((line = bufReader.readLine()) != null)
                    str.append(line);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return str.toString();
    }
    /**
     * 从一个字符串中提取数字
     * @param information
     * @return
     */
    public static String getNumberString(String information)
    {
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(information);
        // For example "Tel: 010-8888" becomes "0108888"; a null argument throws
        // NullPointerException in matcher.
        return m.replaceAll("").trim();
    }

    /**
     * 若字符串为null或为空则返回""
     * @param str
     * @return
     */
    public static String dealNullOrEmpty(String str){
        // An empty string is returned unchanged, so only null is actually replaced.
        if (str == null || str.length() == 0)
            str = "";
        return str;
    }
}
