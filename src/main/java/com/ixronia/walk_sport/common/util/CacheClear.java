/*
 * Deletes everything inside the app's cache directory depth first, but keeps the directory itself.
 */
package com.ixronia.walk_sport.common.util;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存
 */
public class CacheClear {

    /**
     * 清除应用内部缓存目录 /data/data/包名/cache
     */
    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are removed first because File.delete fails on a non-empty directory;
            // failed deletes are ignored, so leftovers stay without any error.
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }
}
