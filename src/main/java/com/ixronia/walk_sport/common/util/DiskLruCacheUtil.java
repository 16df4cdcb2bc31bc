/*
 * Keeps a single process-wide DiskLruCache of at most 10 MB in the app cache directory. Each entry
 * stores one string value under the MD5 digest of its key. Reads and writes catch every exception
 * and return null or nothing instead.
 */
package com.ixronia.walk_sport.common.util;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * 磁盘缓存   key 取MD5后存储
 */
public class DiskLruCacheUtil {
    private static final long MAX_SIZE = 10 * 1024 * 1024;
    private static DiskLruCacheUtil instance;
    private DiskLruCache diskLruCache;

    private DiskLruCacheUtil(Context context) {
        try {
            // Opened with version 1 and one value per entry, which is why get and put both use
            // index 0.
            diskLruCache = DiskLruCache.open(new File(context.getCacheDir(), "post_cache"),
                    1, 1, MAX_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static synchronized DiskLruCacheUtil getInstance(Context context) {
        if (instance == null) {
            // Only the application context is passed on, so the singleton never holds an activity
            // alive.
            instance = new DiskLruCacheUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 读取缓存，没有时返回null
     */
    public String get(String key) {
        try {
            DiskLruCache.Snapshot snapshot = diskLruCache.get(MD5.md5Digest(key));
            if (snapshot == null) {
                return null;
            }
            String value = snapshot.getString(0);
            snapshot.close();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void put(String key, String value) {
        try {
            DiskLruCache.Editor editor = diskLruCache.edit(MD5.md5Digest(key));
            // DiskLruCache.edit returns null while another editor holds the same entry, and in
            // that case the write is dropped.
            if (editor == null) {
                return;
            }
            editor.set(0, value);
            editor.commit();
            diskLruCache.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
