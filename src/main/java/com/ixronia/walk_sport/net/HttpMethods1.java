/*
 * Keeps one shared Retrofit and HttpApi pair that uses Gson conversion, RxJava 3 call adapters,
 * 30-second timeouts, connection retry and a gzip Accept-Encoding header. The private constructor
 * builds both from okHttpBuilder. changeBaseUrl rebuilds both on the same builder with a new base
 * URL, after which getRetrofit and getHttpApi return the new instances.
 */
package com.ixronia.walk_sport.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMethods1 {

    public final static String CACHE_NAME = "yourApkName";
    public String TAG = "HttpMethods";
    private static final int DEFAULT_TIMEOUT = 30;  //默认超时时间
    //最大重试次数
    private  int RETRY_COUNT = 0;
    private  Retrofit retrofit;
    private  HttpApi httpApi;
    private OkHttpClient.Builder okHttpBuilder  = new OkHttpClient.Builder();

    /**
     * The holder class loads on the first getInstance call, and JVM class initialization runs the
     * constructor exactly once, even when first calls are concurrent.
     */
    private static class SingletonHolder {
        private static final HttpMethods1 INSTANCE = new HttpMethods1();
    }

    //获取单例
    public static HttpMethods1 getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取Retrofit
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    private HttpMethods1(){
        // Each request is rebuilt with Accept-Encoding: gzip added; method and body are copied
        // across so that request bodies survive the rebuild.
        okHttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                //开启Gzip压缩
                request = request.newBuilder()
                        .addHeader("Accept-Encoding", "gzip")
                        .method(request.method(), request.body())
                        .build();
                return chain.proceed(request);
            }
        });
        // DEFAULT_TIMEOUT is in seconds and applies separately to the connect, read and write
        // phases.
        okHttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //失败重连
        okHttpBuilder.retryOnConnectionFailure(true);
        // The base URL starts at api.weixin.qq.com (or property wx.api.url) until changeBaseUrl replaces it.
        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                //添加Gson转换器
                .addConverterFactory(GsonConverterFactory.create())
                //添加RxJava转换器
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(System.getProperty("wx.api.url", "https://api.weixin.qq.com"))
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    /**
     * HttpApi objects obtained before this call keep the old base URL; only later getHttpApi calls
     * see the new one. Retrofit's builder throws IllegalArgumentException if url has a path that
     * does not end with a slash.
     */
    public void changeBaseUrl(String url){
        //重新修改baseurl
        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                //添加Gson转换器
                .addConverterFactory(GsonConverterFactory.create())
                //添加RxJava转换器
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(url)
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }
}
