/*
 * Reads and writes settings in two SharedPreferences files. walk_sport_pref holds plain string,
 * boolean and int values, plus whole objects stored as Gson JSON under their class's full name.
 * walk_sport_sys_config holds values whose stored type is chosen from the runtime type of the
 * value or default passed in. The pref methods reach the file through the application context from
 * BaseApplication, while the config methods use the caller's context. Writes go through apply, so
 * each call returns at once and the value is saved in the background.
 */
package com.ixronia.walk_sport.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixronia.walk_sport.common.base.BaseApplication;

/**
 * SharedPreferences工具   对象按类名存为json
 */
public class HnPrefUtils {
    private static final String PREF_NAME = "walk_sport_pref";
    private static final String SYS_CONFIG_NAME = "walk_sport_sys_config";
    /**
     * One shared Gson instance serves every bean read and write.
     */
    private static final Gson gson = new Gson();

    /**
     * The file is looked up on every call rather than kept in a field.
     */
    private static SharedPreferences getPref() {
        return BaseApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getPref().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        getPref().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPref().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        getPref().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPref().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        getPref().edit().putInt(key, value).apply();
    }

    /**
     * 读取对象，没有时返回null
     */
    public static <T> T getBean(Class<T> cls) {
        // The key is the fully qualified class name, so only one object per class is kept, and a
        // renamed or moved class no longer finds its old JSON.
        String json = getPref().getString(cls.getName(), null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    public static void setBean(Object bean) {
        // The key comes from the runtime class, so a subclass instance is stored under its own
        // name and only getBean with that subclass reads it back; saving again replaces the
        // earlier object.
        getPref().edit().putString(bean.getClass().getName(), gson.toJson(bean)).apply();
    }

    /**
     * 系统配置，按默认值的类型读取
     */
    public static Object getSysConfig(Context context, String key, Object defValue) {
        SharedPreferences sp = context.getSharedPreferences(SYS_CONFIG_NAME, Context.MODE_PRIVATE);
        // The default's type picks the getter: passing 0 reads an int, 0L a long and 0f a float.
        // The default must match the type setSysConfig used for the key, or the read meets a
        // stored value of another type and fails.
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Any other default, null included, reads a string; a non-string default is first turned
        // into its toString text.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void setSysConfig(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SYS_CONFIG_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Values other than the four boxed primitives are stored as their toString text; null
            // stores a null string, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
