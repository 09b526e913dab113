/*
 * Converts a GCJ-02 point back toward WGS-84. It computes an offset from polynomial and sine terms
 * in the point's distance from lat 35, lon 105, then subtracts it. transformLat and transformLon
 * give raw offsets, which delta scales into degrees with factors that depend on the latitude.
 */
package com.alnorix.family.tools.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 坐标转换：高德定位的 GCJ-02 坐标转 WGS-84。
 */
public class LocationUtil {

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * GCJ-02 转 WGS-84，结果的 "lat"、"lon" 为转换后的纬度、经度；国外坐标原样返回。
     */
    public static Map<String, Double> delta(double lat, double lon) {
        // Each call returns a new map with exactly the keys "lat" and "lon".
        Map<String, Double> result = new HashMap<>();
        // Points outside this box are returned unchanged; for example lat 48.85, lon 2.35 fails
        // lon < 72.004 and comes back as given.
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            result.put("lat", lat);
            result.put("lon", lon);
            return result;
        }
        // The offset is evaluated at the input point itself. At lat 35, lon 105 both x and y are 0
        // and every sine term vanishes, so transformLat gives -100 and transformLon gives 300.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        result.put("lat", lat - dLat);
        result.put("lon", lon - dLon);
        return result;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
