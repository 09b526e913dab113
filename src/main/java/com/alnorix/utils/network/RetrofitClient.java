package com.alnorix.utils.network;

import android.text.TextUtils;

import com.alnorix.utils.PerfUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds ApiStores on OkHttp with Gson and RxJava2. Every request carries the logged-in user's
 * token in the "token" header. The server is the address saved as the server choice (checked on
 * each request, so a new choice takes effect at once); with none saved it is the url given.
 */
public class RetrofitClient {

    private static final int TIMEOUT_SECONDS = 30;

    private String baseUrl;
    private ApiStores apiStores;

    public RetrofitClient(String url) {
        resetBaseUrl(url);
    }

    public void resetBaseUrl(String url) {
        baseUrl = url;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(this::intercept)
                .build();
        apiStores = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiStores.class);
    }

    public ApiStores getApiStores() {
        return apiStores;
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String url = request.url().toString();
        String savedUrl = loadSavedUrl();
        // Only addresses under the base move to the saved server; absolute @Url calls stay as they are.
        if (savedUrl != null && url.startsWith(baseUrl)) {
            builder.url(savedUrl + url.substring(baseUrl.length()));
        }
        // An explicit @Header("token") wins.
        String token = PerfUtils.getLoginToken();
        if (request.header("token") == null && !TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }

    /**
     * The saved server choice when it is an address ("http://host:port/..."), else null. The newer
     * login chooser saves it as the url key address, the live one as the url key.
     */
    private static String loadSavedUrl() {
        String saved = PerfUtils.loadUrlKeyAddress();
        if (HttpUrl.parse(String.valueOf(saved)) == null) {
            saved = PerfUtils.loadUrlKey();
        }
        if (HttpUrl.parse(String.valueOf(saved)) == null) {
            return null;
        }
        return saved.endsWith("/") ? saved : saved + "/";
    }
}
