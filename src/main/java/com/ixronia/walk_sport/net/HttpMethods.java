/*
 * Builds one Retrofit for the app's own API when the class loads and hands out the HttpApi proxy
 * it generates.
 */
package com.ixronia.walk_sport.net;

import com.ixronia.walk_sport.global.NetConstant;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * 接口请求单例：后台地址NetConstant.BASE_URL，用CustomGsonConverterFactory解析。
 * OkHttpClient（gzip头、超时、重连）与HttpMethods1共用，HttpMethods1保留给微信接口。
 */
public class HttpMethods {

    private static final HttpMethods INSTANCE = new HttpMethods();

    private final HttpApi httpApi;

    public static HttpMethods getInstance() {
        return INSTANCE;
    }

    private HttpMethods() {
        // The cast works only if HttpMethods1's Retrofit was built with an OkHttpClient, since
        // callFactory returns the client it was given. The base URL is read here once.
        Retrofit retrofit = new Retrofit.Builder()
                .client((OkHttpClient) HttpMethods1.getInstance().getRetrofit().callFactory())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(NetConstant.BASE_URL)
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }
}
