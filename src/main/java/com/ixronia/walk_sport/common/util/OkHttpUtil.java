/*
 * Wraps one shared OkHttpClient behind static entry points that build a GET, form POST, multipart
 * upload or JSON POST request from a parameter map. asyncRequest and syncRequest pick a builder by
 * the type constant, the builder turns the map into a Request, and syn or asy runs it. The GET,
 * POST and JSON builders copy the shared headMap onto the request, so headers set here apply to
 * all later calls from any caller. Synchronous calls return the body as a string, with "" on
 * failure; asynchronous ones hand the raw Response to the caller's callback.
 */
package com.ixronia.walk_sport.common.util;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * okhttp工具类
 */
public class OkHttpUtil {
    //创建Get请求
    public static final int GET = 0x200;
    //创建Post请求
    public static final int POST = 0x201;
    //文件上传
    public static final int UPLOAD_FILE = 0x203;
    //json数据上传
    public static final int JSON_POST = 0x204;

    //请求回调
    private ResultCallBack resultCallBack;
    //请求头
    private Map<String, String> headMap = new HashMap<>();

    /**
     * 单例构造OkHttpClient对象
     */
    private OkHttpClient okHttpClient = new OkHttpClient();

    //设置超时时间
    {
        // Runs before the constructor body and replaces the default client with one that allows 10
        // s to connect or write and 30 s to read, so every request uses these limits.
        okHttpClient = okHttpClient.newBuilder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 请求回调
     */
    public interface ResultCallBack {
        void onFailure(Call call, Exception e);

        void onResponse(Call call, Response response);
    }

    /**
     * The holder class loads on the first getInstance call, so the single instance and its client
     * are created lazily and only once.
     */
    private static class SingletonHolder {
        private static final OkHttpUtil INSTANCE = new OkHttpUtil();
    }

    public static synchronized OkHttpUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private OkHttpUtil() {
    }

    /**
     * 创建post请求
     *
     * @param url
     * @param map
     * @return
     */
    private Request buildPostRequest(String url, Map<String, Object> map) {
        //创建表单构建对象
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Each value must be non-null, since toString is called on it; a null value throws
            // before any request is built.
            formBuilder.add(entry.getKey(), entry.getValue().toString());
        }
        //创建请求体对象
        FormBody formBody = formBuilder.build();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.addHeader("Content-Type", "text/html;charset:utf-8");
        for (Map.Entry<String, String> entry : getHeadMap().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        builder.post(formBody);
        //返回请求对象
        return builder.build();
    }

    /**
     * 创建get请求
     *
     * @param url
     * @param map
     * @return
     */
    private Request buildGetRequest(String url, Map<String, Object> map) {
        Request.Builder builder = new Request.Builder();
        builder.url(url + getRequestValue(map));
        for (Map.Entry<String, String> entry : getHeadMap().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * 创建json上传请求
     *
     * @param url
     * @param json
     * @return
     */
    private Request buildJsonRequest(String url, String json) {
        // The JSON string is sent unchanged as the body, typed as application/json in UTF-8.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        for (Map.Entry<String, String> entry : getHeadMap().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return builder.post(requestBody).build();
    }

    /**
     * 创建文件上传请求
     *
     * @param url
     * @param map
     * @return
     */
    private Request buildUpLoadFileRequest(String url, Map<String, Object> map) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        //设置类型为表单类型
        requestBody.setType(MultipartBody.FORM);
        // Keys may repeat across parts, because a List value adds one part per element under the
        // same key.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                // The map key names the part, the file's own name is sent as its file name, and no
                // media type is set.
                requestBody.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(null, file));
            } else if (entry.getValue() instanceof List) {
                // Elements are cast to File as they are iterated, so a List holding anything else
                // throws ClassCastException while the body is built.
                List<File> fileList = (List<File>) entry.getValue();
                for (File f : fileList) {
                    requestBody.addFormDataPart(entry.getKey(), f.getName(), RequestBody.create(null, f));
                }
            } else {
                // Other values become plain text fields through toString, so null values throw
                // here too.
                requestBody.addFormDataPart(entry.getKey(), entry.getValue().toString());
            }
        }
        RequestBody requestBody1 = requestBody.build();
        // Unlike the other builders, this one adds no headMap headers.
        return new Request.Builder().url(url).post(requestBody1).build();
    }

    /**
     * 同步get请求
     */
    private Response getSynchronizeRequest(String url, Map<String, Object> map) {
        Call call = okHttpClient.newCall(buildGetRequest(url, map));
        Response response = null;
        try {
            // Blocks the calling thread until the response arrives; an IOException is printed and
            // becomes a null return, which readBody turns into "".
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 异步get请求
     */
    private void getAsynchronousRequest(String url, ResultCallBack resultCallBack, Map<String, Object> map) {
        asy(buildGetRequest(url, map), resultCallBack);
    }

    /**
     * 同步post请求
     */
    private Response postSynchronizeRequest(String url, Map<String, Object> map) {
        return syn(buildPostRequest(url, map));
    }

    /**
     * 异步post请求
     */
    private void postAsynchronousRequest(String url, ResultCallBack resultCallBack, Map<String, Object> map) {
        asy(buildPostRequest(url, map), resultCallBack);
    }

    /**
     * 异步上传文件
     */
    private void uploadFile(String url, ResultCallBack resultCallBack, Map<String, Object> map) {
        asy(buildUpLoadFileRequest(url, map), resultCallBack);
    }

    /**
     * 异步上传Json
     */
    private void postJson(String url, String json, ResultCallBack resultCallBack) {
        asy(buildJsonRequest(url, json), resultCallBack);
    }

    /**
     * 同步方法
     */
    private Response syn(Request request) {
        Call call = okHttpClient.newCall(request);
        Response response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 异步方法
     */
    private void asy(Request request, final ResultCallBack callback) {
        resultCallBack = callback;
        // enqueue returns at once, and OkHttp calls the callback later on one of its worker
        // threads, not the Android main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is passed on unread and unclosed, so the callback owns it and must
                // consume or close it.
                callback.onResponse(call, response);
            }
        });
    }

    /**
     * 异步调用
     */
    public static void asyncRequest(int type, String url, ResultCallBack resultCallBack, Map<String, Object> map) {
        // A type other than the four constants matches no case, so no request is made and the
        // callback is never called.
        switch (type) {
            case POST:
                OkHttpUtil.getInstance().postAsynchronousRequest(url, resultCallBack, map);
                break;
            case GET:
                OkHttpUtil.getInstance().getAsynchronousRequest(url, resultCallBack, map);
                break;
            case UPLOAD_FILE:
                OkHttpUtil.getInstance().uploadFile(url, resultCallBack, map);
                break;
            case JSON_POST:
                // Only JSON_POST sends the map as one JSON string from GsonUtil.returnJson; the
                // other types send the map as form, query or multipart fields.
                String json = GsonUtil.returnJson(map);
                OkHttpUtil.getInstance().postJson(url, json, resultCallBack);
                break;
        }
    }

    /**
     * 同步调用
     */
    public static String syncRequest(int type, String url, Map<String, Object> map) {
        String resultValue = "";
        // Only GET and POST are handled; any other type, including UPLOAD_FILE and JSON_POST,
        // returns "" without making a request.
        switch (type) {
            case POST:
                Response response = OkHttpUtil.getInstance().postSynchronizeRequest(url, map);
                resultValue = readBody(response);
                break;
            case GET:
                Response response1 = OkHttpUtil.getInstance().getSynchronizeRequest(url, map);
                resultValue = readBody(response1);
                break;
        }
        return resultValue;
    }

    private static String readBody(Response response) {
        if (response == null) {
            return "";
        }
        try {
            // Reads the whole body into memory; the finally block closes the response whether or
            // not the read succeeded.
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            response.close();
        }
    }

    private static String encodeValue(Object value) {
        try {
            // String.valueOf turns null into "null", and URLEncoder writes a space as '+' and
            // reserved characters as %XX escapes, e.g. "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this fallback does not run in practice.
            return String.valueOf(value);
        }
    }

    /**
     * Returns the live map, so entries put into it change the headers of every later request on
     * the shared instance.
     */
    public Map<String, String> getHeadMap() {
        return headMap;
    }

    public void setHeadMap(Map<String, String> headMap) {
        // Replaces the map outright; a null map would make each builder that iterates it throw.
        this.headMap = headMap;
    }

    /**
     * 把map转换成拼接的请求参数字符串
     *
     * @param map
     * @return
     */
    public static String getRequestValue(Map<String, Object> map) {
        String resultValue = "";
        // HashMap iteration order is unspecified, so parameter order in the query can differ from
        // insertion order.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            resultValue = resultValue + "&" + entry.getKey() + "=" + encodeValue(entry.getValue());
        }
        if (!TextUtils.isEmpty(resultValue)) {
            // The built string always starts with '&', so only that leading one becomes '?': {a=1,
            // b=x y} gives "&a=1&b=x+y" and then "?a=1&b=x+y".
            resultValue = resultValue.replaceFirst("&", "?");
        }
        return resultValue;
    }

}
