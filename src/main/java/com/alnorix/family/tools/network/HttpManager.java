/*
 * Holds the process-wide Retrofit API instance and the server address it talks to.
 * getApiStoresSingleton builds the RetrofitClient lazily under the monitor lock from the address
 * given by getUrlByKey, and derives HTML_HOST from that same address. resetBaseUrl saves a new
 * server label and either performs that first build or points the existing client at the address
 * from getUrlByKey, then replaces the cached ApiStores and HTML_HOST. It also offers helpers that
 * turn a JSON object or a file into an OkHttp request body.
 */
package com.alnorix.family.tools.network;

import android.text.TextUtils;

import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.utils.PerfUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HttpManager {
    private static final String DEFAULT_URL_KEY = "仿真";
    public static final String PRIVACY_PLICY_URL="https://www.appcloud.example/PrivacyPolicy.htm";
    public static final String PRIVACY_PLICY_TITLE="悦母婴用户协议与隐私政策";
    private static final String DEFAULT_BASE_URL = "https://pre.appcloud.example/babyskyrsb/";
    private static final String RELEASE_BASE_URL = "https://app.appcloud.example/babyskyrsb/";
    static ApiStores sApiStoresSingleton = null;
    protected static final Object monitor = new Object();
    private static RetrofitClient client;
    /**
     * Gson's LinkedTreeMap iterates in insertion order, so getConfigUrls lists the labels in the
     * order the static block below puts them in.
     */
    private static Map<String, String> urlMaps = new LinkedTreeMap<>();
    public static String HTML_HOST;

    static {
        urlMaps.put("仿真", "https://pre.appcloud.example/babyskyrsb/");
        urlMaps.put("生产", "https://app.appcloud.example/babyskyrsb/");
        urlMaps.put("张三", "http://10.101.9.60:9081/babyskyrsb/");
        urlMaps.put("李四", "http://10.101.9.55:9081/babyskyrsb/");
        urlMaps.put("王五", "https://dev1.devhost.example/babyskyrsb/");
        urlMaps.put("赵六", "https://dev2.devhost.example/babyskyrsb/");
    }

    public static ApiStores getApiStoresSingleton() {
        synchronized (monitor) {
            if (sApiStoresSingleton == null) {
                String baseUrl = getUrlByKey();
                client = new RetrofitClient(baseUrl);
                // HTML_HOST stays null until this first build or a reset; because the base address
                // ends in a slash, the report path is appended without doubling it.
                HTML_HOST = baseUrl + "static/h5/report/#/";
                sApiStoresSingleton = client.getApiStores();
            }
            return sApiStoresSingleton;
        }
    }

    public static void resetBaseUrl(String key) {

        resetInnerUrl(key);
    }

    private static void resetInnerUrl(String key) {
        // The key is saved first; the address comes from the saved server choice (getUrlByKey).
        MySPUtils.saveUrlKey(key);
        if (client == null) {
            getApiStoresSingleton();
        } else {
            client.resetBaseUrl(getUrlByKey());
            sApiStoresSingleton = client.getApiStores();
            setStaticUrl();
        }

    }

    private static void setStaticUrl() {
        HTML_HOST = getUrlByKey() + "static/h5/report/#/";
    }


    /**
     * 转换 json
     */
    public static RequestBody json2RequestBody(JSONObject params) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        return requestBody;
    }

    public static MultipartBody.Part fileToMultipartBodyPart(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        String name = file.getName();
        // lastIndexOf returns -1 when the name has no dot, so the whole name becomes the suffix:
        // photo.jpg gives jpg, while README gives README.
        String suffix = name.substring(name.lastIndexOf(".") + 1);
        // The uploaded name is the current time in milliseconds plus that suffix, so the original
        // base name is not sent.
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", System.currentTimeMillis()
                + "." + suffix, requestBody);
        return part;
    }

    /**
     * The server address saved as the server choice; the release address when none is saved.
     */
    public static String getUrlByKey() {
        String address = PerfUtils.loadUrlKeyAddress();
        return TextUtils.isEmpty(address) ? RELEASE_BASE_URL : address;
    }

    public static String[] getConfigUrls() {

        return urlMaps.keySet().toArray(new String[urlMaps.size()]);
    }

    public static String getUrlKey() {

        String urlKey =MySPUtils.loadUrlKey();
        urlKey = TextUtils.isEmpty(urlKey)?DEFAULT_URL_KEY:urlKey;
        return urlKey;
    }
}
