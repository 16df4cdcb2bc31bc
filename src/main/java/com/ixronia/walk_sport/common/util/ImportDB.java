/*
 * Opens the bundled city database. When the file is missing, or the cityDb preference flag is not
 * yet set, city.db is copied from assets into the app's databases directory; the file is then
 * opened read-write. The instance keeps the open database so that closeDatabase can release it.
 */
package com.ixronia.walk_sport.common.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixronia.walk_sport.common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 城市数据库：把assets下的city.db复制到应用的databases目录后打开（表citys_list）
 */
public class ImportDB {
    public static final String DB_NAME = "city.db";
    private final Context context;
    /**
     * Set by openDatabase and cleared by closeDatabase, so a second close does nothing.
     */
    private SQLiteDatabase database;

    public ImportDB(Context context) {
        this.context = context;
    }

    /**
     * 数据库文件是否已存在
     */
    public static boolean isExist() {
        return BaseApplication.getContext().getDatabasePath(DB_NAME).exists();
    }

    /**
     * 未导入时先从assets复制，再打开数据库
     */
    public SQLiteDatabase openDatabase() {
        File dbFile = context.getDatabasePath(DB_NAME);
        // Because the flag is written only after the last byte is copied, a file left by an
        // interrupted copy is copied again instead of being opened.
        if (!dbFile.exists() || !HnPrefUtils.getBoolean("cityDb", false)) {
            copyDatabase(dbFile);
        }
        database = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }

    public void closeDatabase() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    private void copyDatabase(File dbFile) {
        // On a fresh install the databases directory may not exist yet.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Reached only when the whole stream was copied without an IOException.
            HnPrefUtils.setBoolean("cityDb", true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
