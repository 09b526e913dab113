/*
 * Wraps one ApiStores proxy that Retrofit builds on an OkHttp client, whose interceptor adds the
 * stored login token to each request. resetBaseUrl rebuilds both the client and the proxy, so
 * callers that kept a reference from getApiStores keep using the old base url.
 */
package com.alnorix.family.tools.network;

import android.text.TextUtils;

import com.alnorix.family.tools.utils.MySPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds ApiStores on OkHttp with Gson and RxJava2 for the given base url. Every request carries
 * the logged-in user's token in the "token" header.
 */
public class RetrofitClient {

    private static final int TIMEOUT_SECONDS = 30;

    private ApiStores apiStores;

    public RetrofitClient(String url) {
        resetBaseUrl(url);
    }

    public void resetBaseUrl(String url) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(this::intercept)
                .build();
        // Retrofit rejects a base url whose path does not end in '/', so such a url fails both in
        // the constructor and in resetBaseUrl.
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

    /**
     * A null or empty stored token leaves the request untouched rather than sending an empty
     * header.
     */
    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read on every request, so a new login takes effect without rebuilding the
        // client.
        String token = MySPUtils.getLoginToken();
        // An explicit @Header("token") wins.
        if (request.header("token") != null || TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("token", token).build());
    }
}
