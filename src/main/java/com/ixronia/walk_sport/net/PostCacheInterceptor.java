/*
 * Caches the responses of one endpoint on disk as text, keyed by the request URL plus its body
 * text. For a matching request, intercept builds the key, loads the stored string from
 * DiskLruCacheUtil and rebuilds a Response from it. That copy is returned when the device is
 * offline or the copy is under two minutes old. Otherwise the network is called and the fresh
 * response is serialized and stored. Serialization joins ten fields with "&#&#" in the order set
 * by the index constants, and parsing reads them back by the same positions. All other URLs pass
 * straight through.
 */
package com.ixronia.walk_sport.net;

import android.text.TextUtils;

import com.ixronia.walk_sport.common.base.BaseApplication;
import com.ixronia.walk_sport.common.util.DiskLruCacheUtil;
import com.ixronia.walk_sport.common.util.HnLogUtils;
import com.ixronia.walk_sport.common.util.NetUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

public class PostCacheInterceptor implements Interceptor {

    /**
     * Positions of fields in the serialized cache string. createCache writes by these names and
     * combineCacheToResponse reads the same slots by literal numbers 0 to 9, so the two must
     * change together; reordering also breaks entries already stored.
     */
    private final int REQUEST_URL = 0;
    private final int REQUEST_METHOD = REQUEST_URL + 1;
    private final int REQUESTCONTENTTYPE = REQUEST_METHOD + 1;

    private final int PROTOCAL = REQUESTCONTENTTYPE + 1;
    private final int CODE = PROTOCAL + 1;
    private final int MESSAGE = CODE + 1;
    private final int REPONSE_BODY = MESSAGE + 1;
    private final int MEDIA_TYPE = REPONSE_BODY + 1;
    private final int SETN_REQUEST_AT_MILLIS = MEDIA_TYPE + 1;
    private final int RECEIVE_REPONSE_AT_MILLIS = SETN_REQUEST_AT_MILLIS + 1;
    /**
     * Number of fields, 10.
     */
    private final int CACHE_LENGTH = RECEIVE_REPONSE_AT_MILLIS + 1;
    /**
     * Freshness window in milliseconds: 2 * 60 * 1000 = 120000, two minutes.
     */
    private final int CACHE_MAX_TIME = 2 * 60 * 1000;

    final DiskLruCacheUtil cache = DiskLruCacheUtil.getInstance(BaseApplication.getContext());

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isNeedCache(chain.request().url().toString())) {
            return chain.proceed(chain.request());
        }

        Response cachedResponse = null;
        String cacheKey = null;

        // createKey returns the empty string if reading the body throws; that still passes the
        // null check below.
        cacheKey = createKey(chain.request());
        String cache = null;
        if (this.cache != null && cacheKey != null) {
            cache = (String) this.cache.get(cacheKey);
        }
        if (!TextUtils.isEmpty(cache)) {
            cachedResponse = combineCacheToResponse(cache);
        }

        /**
         * 以下原因直接使用缓存：</br>
         * 1. 缓存不为空；</br>
         * 2. 网络断开；</br>
         * 3.没有超过缓存最大时间。</br>
         */

        if (cachedResponse != null) {
            if (!NetUtil.isNetworkConnected()) {
                return cachedResponse;
            }
            // Age is measured from when the cached response was received: received at 1000000 and
            // now 1100000 gives 100000 < 120000, so the copy is served; at 1130000 the network is
            // used.
            if (System.currentTimeMillis() - cachedResponse.receivedResponseAtMillis() < CACHE_MAX_TIME) {
                return cachedResponse;
            }
        }

        Request request = chain.request();

        Response networkResponse = null;
        try {
            networkResponse = chain.proceed(request);
        } catch (Throwable e) {
            if (cachedResponse != null) {
                return cachedResponse;
            }
            return chain.proceed(request);
        }

        if (networkResponse == null) {
            if (cachedResponse != null) {
                if (HttpHeaders.hasBody(cachedResponse)) {
                    Util.closeQuietly(cachedResponse.body());
                }
            }
            return chain.proceed(request);
        }

        if (cachedResponse != null) {
            // The stored copy records the request as a bodyless GET with the same URL, headers and
            // tag, so createCache writes "GET" and the default form content type for it.
            Request requestTem = new Request.Builder().method("GET", null).url(request.url())
                    .headers(request.headers()).tag(request.tag()).build();
            Response responseTem = networkResponse.newBuilder().request(requestTem).build();
            if (cacheKey != null) {
                this.cache.put(cacheKey, createCache(responseTem));
            }
            // The stale cached copy is discarded, so its body is closed.
            if (HttpHeaders.hasBody(cachedResponse)) {
                Util.closeQuietly(cachedResponse.body());
            }
            return networkResponse;
        } else {
            Request requestTem = new Request.Builder().method("GET", null).url(request.url())
                    .headers(request.headers()).tag(request.tag()).build();
            Response responseTem = networkResponse.newBuilder().request(requestTem).build();
            if (this.cache != null) {
                // Only responses with a body are stored; a failure while storing still returns the
                // network response, just uncached.
                if (HttpHeaders.hasBody(responseTem)) {
                    try {
                        if (!TextUtils.isEmpty(cacheKey)) {
                            this.cache.put(cacheKey, createCache(responseTem));
                        }
                    } catch (Exception e) {
                        return networkResponse;
                    } finally {
                        if (cachedResponse != null && HttpHeaders.hasBody(cachedResponse)) {
                            Util.closeQuietly(cachedResponse.body());
                        }
                    }
                }
            }
            return networkResponse;
        }
    }

    /**
     * Key is the URL, "&", then the body text with timestamp and sign parameters removed, so calls
     * differing only in those share one entry. For example, "u&a=1&timestamp=5&sign=x" becomes
     * "u&a=1". If reading the body throws, the empty string is returned.
     */
    private String createKey(Request request) {
        RequestBody requestBody = request.body();

        Charset charset = Charset.forName("UTF-8");
        String url = request.url().toString();
        StringBuilder pa = new StringBuilder();
        pa.append(url + "&");
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset() != null ? contentType.charset() : charset;
        }
        String param = "";
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
            pa.append(buffer.readString(charset));
            param = pa.toString();
            //去掉timestamp和sign
            String[] params = pa.toString().split("&");
            for (String p : params) {
                String display = p;
                // Prefixing "&" removes only a whole parameter that follows a separator, and
                // replace drops every occurrence; any name starting with "timestamp" or "sign",
                // such as "signature", is removed too.
                if (p.startsWith("timestamp")) {
                    display = "&" + display;
                    param = param.replace(display, "");
                }
                if (p.startsWith("sign")) {
                    display = "&" + display;
                    param = param.replace(display, "");
                }
            }
        } catch (Exception e) {
            HnLogUtils.d("read request error: " + e);
        } finally {
            buffer.close();
        }
        return param;
    }


    /**
     * Returns the start of key and the index of the next "&" after it, or the string length: key
     * "b" in "a=1&b=2" gives {4, 7}. A missing key gives -1 as the start.
     */
    private int[] getIndexofKeyValue(String key, String request) {
        int[] result = new int[2];
        result[0] = request.indexOf(key);
        result[1] = request.indexOf("&", result[0]) >= 0 ? request.indexOf("&", result[0]) : request.length();
        return result;
    }

    /**
     * Exact match on the full URL string, query included; any difference bypasses the cache.
     */
    private boolean isNeedCache(String url) {
        if (url.equals("http://weather.example/Api/Sports/weather")) {
            return true;
        } else {
            return false;
        }

    }

    private Response combineCacheToResponse(String cache) {
        // The serialized string ends with the separator, and split drops the trailing empty field,
        // leaving ten parts.
        String[] info = cache.split("&#&#");
        if (info == null || info.length <= 0) {
            return null;
        }
        // The rebuilt request has no body; it only carries the stored URL and method.
        Request request = new Request.Builder().url(info[0]).method(info[1], null).build();
        Response.Builder builder = new Response.Builder();
        try {
            builder.protocol(Protocol.get(info[3]));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The body is recreated from the stored text with the stored media type, and both
        // timestamps are restored so the freshness check in intercept can use them.
        builder.message(info[5]).code(Integer.valueOf(info[4])).request(request)
                .receivedResponseAtMillis(Long.valueOf(info[9])).sentRequestAtMillis(Long.valueOf(info[8]))
                .body(ResponseBody.create(MediaType.parse(info[7]), info[6]));
        return builder.build();
    }

    /**
     * Each field is followed by "&#&#", so the result looks like "url&#&#GET&#&#...&#&#" with the
     * timestamps as decimal text.
     */
    private String createCache(Response response) {
        String[] info = new String[CACHE_LENGTH];
        info[REQUEST_URL] = response.request().url().toString();
        info[REQUEST_METHOD] = response.request().method();
        // Without a request body or content type, the form content type is written in its place.
        if (response.request().body() != null && response.request().body().contentType() != null) {
            info[REQUESTCONTENTTYPE] = response.request().body().contentType().toString();
        } else {
            info[REQUESTCONTENTTYPE] = "application/x-www-form-urlencoded";
        }
        info[PROTOCAL] = response.protocol().toString();
        info[CODE] = response.code() + "";
        info[MESSAGE] = response.message();
        if (response.body() != null && response.body().contentType() != null) {
            info[MEDIA_TYPE] = response.body().contentType().toString();
        } else {
            info[MEDIA_TYPE] = "application/x-www-form-urlencoded";
        }
        info[SETN_REQUEST_AT_MILLIS] = response.sentRequestAtMillis() + "";
        info[RECEIVE_REPONSE_AT_MILLIS] = response.receivedResponseAtMillis() + "";
        if (HttpHeaders.hasBody(response)) {
            BufferedSource source = response.body().source();
            try {
                // request(Long.MAX_VALUE) buffers the whole body, and reading from a clone of the
                // buffer leaves the original bytes unread, so the same body can still be consumed
                // by whoever receives the network response.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = response.body().contentType();
                if (contentType != null) {
                    // Uses the charset declared in the content type, or UTF-8 when none is
                    // declared.
                    charset = contentType.charset(charset);
                }
                info[REPONSE_BODY] = buffer.clone().readString(charset);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String cache = "";
        for (int i = 0; i < info.length; i++) {
            cache += info[i] + "&#&#";
        }
        return cache;
    }

    /**
     * Returns false for the eight hop-by-hop header names listed, compared case-insensitively, and
     * true for any other name.
     */
    static boolean isEndToEnd(String header) {
        return !"Connection".equalsIgnoreCase(header)
                && !"Keep-Alive".equalsIgnoreCase(header)
                && !"Proxy-Authenticate".equalsIgnoreCase(header)
                && !"Proxy-Authorization".equalsIgnoreCase(header)
                && !"TE".equalsIgnoreCase(header)
                && !"Trailers".equalsIgnoreCase(header)
                && !"Transfer-Encoding".equalsIgnoreCase(header)
                && !"Upgrade".equalsIgnoreCase(header);
    }

    /**
     * Returns null when the pair is absent, short or has a negative index; otherwise the text from
     * start inclusive to end exclusive, such as "b=2" for {4, 7} on "a=1&b=2".
     */
    private String subString(String src, int[] indexs) {
        if (indexs == null || indexs.length < 2 || indexs[0] < 0 || indexs[1] < 0) {
            return null;
        } else {
            return src.substring(indexs[0], indexs[1]);
        }
    }
}
