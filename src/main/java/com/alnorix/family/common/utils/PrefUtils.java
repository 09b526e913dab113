/*
 * Reads and writes single typed values in a named SharedPreferences file given as table, and
 * removes or checks keys. Each call fetches the preferences again and stores them in the static sp
 * field, so the field only holds whatever file the latest call used. The string, long, int, remove
 * and contains methods open the file with MODE_MULTI_PROCESS when CommonUtil.getAndroidSDK() is
 * above 8 and MODE_PRIVATE otherwise; the boolean pair always uses MODE_PRIVATE.
 */
package com.alnorix.family.common.utils;

import com.alnorix.utils.CommonUtil;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 *
 */
public class PrefUtils {
	private static SharedPreferences sp;
	public static void putString(Context ctx, String key, String value, String table) {
		sp = ctx.getSharedPreferences(table, CommonUtil.getAndroidSDK()>8?Context.MODE_MULTI_PROCESS:Context.MODE_PRIVATE);
		// apply() queues the disk write and returns at once, while putLong uses commit(), which
		// writes synchronously and returns a result that is dropped.
		sp.edit().putString(key, value).apply();

	}
	
	/**
	 * A key must be read with the getter matching the type it was stored with; SharedPreferences
	 * throws ClassCastException on a type mismatch.
	 */
	public static String getString(Context ctx, String key, String def, String table) {
		sp = ctx.getSharedPreferences(table, CommonUtil.getAndroidSDK()>8?Context.MODE_MULTI_PROCESS:Context.MODE_PRIVATE);
		return sp.getString(key, def); //参数1:存储节点名称;参数2:如果存储节点不存在的话的，返回的默认值;
	}
	
	public static void putBoolean(Context ctx, String key, boolean value, String table) {
		sp = ctx.getSharedPreferences(table, Context.MODE_PRIVATE);
		sp.edit().putBoolean(key, value).apply();
	}

    public static boolean getBoolean(Context ctx, String key, boolean def, String table) {
        sp = ctx.getSharedPreferences(table, Context.MODE_PRIVATE);
        return sp.getBoolean(key, def);
    }
	
	public static void putLong(Context ctx,String key,long value,String table){
		sp = ctx.getSharedPreferences(table, CommonUtil.getAndroidSDK()>8?Context.MODE_MULTI_PROCESS:Context.MODE_PRIVATE);
		sp.edit().putLong(key, value).commit();
	}
	
	public static long getLong(Context ctx, String key, long def, String table) {
		sp = ctx.getSharedPreferences(table, CommonUtil.getAndroidSDK()>8?Context.MODE_MULTI_PROCESS:Context.MODE_PRIVATE);
		return sp.getLong(key, def);
	}
	
	public static void putInt(Context ctx, String key, int value, String table) {
		sp = ctx.getSharedPreferences(table, CommonUtil.getAndroidSDK()>8?Context.MODE_MULTI_PROCESS:Context.MODE_PRIVATE);
		sp.edit().putInt(key, value).apply();
	}

    public static int getInt(Context ctx, String key, int def, String table) {
        sp = ctx.getSharedPreferences(table, CommonUtil.getAndroidSDK()>8?Context.MODE_MULTI_PROCESS:Context.MODE_PRIVATE);
        return sp.getInt(key, def);
    }

    /**
     * 移除某个配置
     * @param context
     * @param key
     * @param table
     */
    public static void remove(Context context, String key, String table) {
        sp = context.getSharedPreferences(table, CommonUtil.getAndroidSDK() > 8 ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
        sp.edit().remove(key).apply();
    }

    /**
     * 判断是否包含某个配置
     * @param context
     * @param key
     * @param table
     */
    public static boolean contains(Context context, String key, String table) {
        sp = context.getSharedPreferences(table, CommonUtil.getAndroidSDK() > 8 ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
        return sp.contains(key);
    }

}
