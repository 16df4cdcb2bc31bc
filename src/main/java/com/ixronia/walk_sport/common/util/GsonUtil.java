/*
 * Shares one Gson instance to parse JSON into a class or a list of it, and to write objects back
 * to JSON.
 */
package com.ixronia.walk_sport.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * json解析工具
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T paraJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> paraListJson(String json, Class<T> cls) {
        // getParameterized builds List<cls> at runtime; without it, type erasure would lose the
        // element type.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static String returnJson(Object obj) {
        return gson.toJson(obj);
    }
}
