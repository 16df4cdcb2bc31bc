/*
 * Reads a whole asset file into a String in the given charset, returning null on any IOException,
 * and looks up resource ids by name.
 */
package com.ixronia.walk_sport.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets数据
 */
public class AssentDateReadUtil {

    /**
     * 读取assets下的文件，读取失败返回null
     */
    public static String getJsonFromAssetsFile(Context context, String fileName, String charsetName) {
        // try-with-resources closes the asset stream on both the normal and the failing path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Bytes are decoded only once all of them are read, so a multi-byte character split
            // across two 4096-byte reads still decodes whole; an unknown charset throws an
            // IOException subclass and also yields null.
            return out.toString(charsetName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按名称取资源id
     */
    public static int getResource(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }
}
