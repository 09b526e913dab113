/*
 * Hands out one Gson, built at class load, to every caller.
 */
package com.melralia.selector.utils;

import com.google.gson.Gson;

/**
 * 共用的 Gson 实例。
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
