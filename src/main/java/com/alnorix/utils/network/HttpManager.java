/*
 * Holds the app's backend addresses and the shared API service object, plus helpers that build
 * JSON and multipart request bodies. The base URL always comes from the server choice saved
 * through PerfUtils, falling back to the release server. getApiStoresSingleton lazily builds a
 * RetrofitClient for that URL. resetBaseUrl saves a new choice and repoints the client. HTML_HOST
 * and PROTOCOL_URL are derived from the same choice and rebuilt whenever it changes.
 */
package com.alnorix.utils.network;

import android.text.TextUtils;

import com.alnorix.family.common.dialog.NetworkAddressDialog;
import com.alnorix.utils.PerfUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HttpManager {

    public static final String PRIVACY_PLICY_URL = "https://www.app-backend.example/PrivacyPolicy.htm";

    public static final String PRIVACY_PLICY_TITLE = "隐私政策";

    public static final String USER_POLICY_URL = "https://www.app-backend.example/UserPolicy.html";

    public static final String USER_POLICY_TITLE = "悦母婴用户协议";

    private static final String DEFAULT_URL_KEY = "仿真";

    private static final String DEFAULT_BASE_URL = "https://pre.app-backend.example/babyskyrsb/";

    private static final String RELEASE_BASE_URL = "https://app.app-backend.example/babyskyrsb/";


    private static final String END_PROTOCOL_URL = "/babyskyrsc/static/pub/h5/mmatron_platform/business/Protocol.html";

    private static Map<String, String> urlMaps = new LinkedTreeMap<>();

    public static String HTML_HOST ;

    public static   String PROTOCOL_URL = "";

    /**
     * Read and created under monitor in getApiStoresSingleton, and replaced in resetInnerUrl.
     */
    static ApiStores sApiStoresSingleton;

    protected static final Object monitor = new Object();

    private static RetrofitClient client;

    /**
     * The server list offered for switching. The first two entries are the preview and release
     * servers, and the remaining three point to development hosts.
     */
    public static final List<NetworkAddressDialog.NetworkAddress> defalutAddressList = new ArrayList<>();
    static {
        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress(DEFAULT_URL_KEY , DEFAULT_BASE_URL,false,false));
        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress("生产" , RELEASE_BASE_URL,false,false));


        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress("张三" , "http://dev1.test-server.example/babyskyrsb/",true,true));
        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress("李四" , "http://10.101.9.55:9081/babyskyrsb/",true,true));
        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress("赵五" , "https://dev3.test-server.example/babyskyrsb/",true,true));

        // This runs at class load, so PROTOCOL_URL is set before any client exists. HTML_HOST
        // stays null until getApiStoresSingleton or resetBaseUrl runs.
        initWebUrl();
    }


    public static ApiStores getApiStoresSingleton() {

        synchronized (monitor) {

            // Only the first call reads the saved choice. Later calls return the cached instance,
            // even if the saved key changes, until resetBaseUrl runs.
            if (sApiStoresSingleton == null) {
                String url = getUrlByKey();
                client = new RetrofitClient(url);
                // The base URL ends in a slash, so the report path is appended directly.
                HTML_HOST = url+"static/h5/report/#/";
                sApiStoresSingleton =client.getApiStores();
            }
            return sApiStoresSingleton;
        }
    }


    public static void resetBaseUrl(String key){
        resetInnerUrl(key);
    }



    /**
     * The key is saved first. Then the client is built or repointed, and HTML_HOST and
     * PROTOCOL_URL are rebuilt, from the saved server choice (getUrlByKey).
     */
    private static void resetInnerUrl(String key){
        PerfUtils.saveUrlKey(key);
        // With no client yet, getApiStoresSingleton builds the client, the service and HTML_HOST
        // from the key just saved. Otherwise the existing client is repointed, and the service is
        // fetched from it again.
        if (client==null){
            getApiStoresSingleton();
        } else {
            client.resetBaseUrl(getUrlByKey());
            sApiStoresSingleton =client.getApiStores();
            setStaticUrl();
        }
        // PROTOCOL_URL is rebuilt in both branches, so it always follows the saved choice.
        initWebUrl();
    }

    private static void setStaticUrl(){
        HTML_HOST = getUrlByKey()+"static/h5/report/#/";
    }

    /**
     * Always returns the release label, whatever server choice is saved.
     */
    public static String getUrlKey(){
        return "生产";
    }
    /**
     * 转换  map 成requestBody
     */
    public static RequestBody map2RequestBody(Map<String, Object> params) {
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return requestBody;
    }

    /**
     * 转换 json
     */
    public static RequestBody json2RequestBody(JSONObject params) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        return requestBody;
    }

    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Parts are named fileName1, fileName2 and so on, in list order. An empty list gives an
        // empty result.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            // create RequestBody instance from file
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            String name = files.get(i).getName();
            // A name without a dot gets no suffix. For "photo.tar.gz" only ".gz" is kept, because
            // lastIndexOf finds the last dot.
            int dot = name.lastIndexOf(".");
            String suffix = dot >= 0 ? name.substring(dot) : "";
            // the uploaded file name is the current time plus the original suffix
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData("fileName" + (i + 1),
                            System.currentTimeMillis() + suffix, requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 方法说明：文件上传
     *
     */
    public static MultipartBody.Part fileToMultipartBodyPart(File file) {
        // create RequestBody instance from file
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        int dot = file.getName().lastIndexOf(".");
        String suffix = dot >= 0 ? file.getName().substring(dot) : "";
        // the uploaded file name is the current time plus the original suffix
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("fileName",
                        System.currentTimeMillis() + suffix, requestBody);
        return part;
    }


    /**
     * 添加协议
     */
    private static void initWebUrl(){
        // Combines the host part of the chosen server with the fixed protocol page path.
        PROTOCOL_URL = getDomainUrlByKey()+END_PROTOCOL_URL;
    }

    private static String getDomainUrlByKey() {
        // replace removes every "/babyskyrsb/" segment, so a base ending in it is reduced to its
        // scheme and host, with no trailing slash; the appended path begins with its own slash.
        String replace = getUrlByKey().replace("/babyskyrsb/", "");
        return replace;
    }

    /**
     * The server address saved as the server choice; the release address when none is saved.
     */
    public static String getUrlByKey(){
        String address = PerfUtils.loadUrlKeyAddress();
        // A null or empty saved address falls back to the release server.
        return TextUtils.isEmpty(address) ? RELEASE_BASE_URL : address;
    }

    /** The same saved server choice as getUrlByKey. */
    public static String getUrl(){
        return getUrlByKey();
    }


}
