// Stand-in for the LitePal 3.x library (not served by any registry here): the static entry point.
// Models are stored in a real SQLite database: one table per model class, named after its
// lower-case simple name, with an `id INTEGER PRIMARY KEY AUTOINCREMENT` column plus one column per
// declared non-static field. Tables and new columns are created when a class is first used.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class LitePal {
    private static final String DB_NAME = "litepal.db";

    private static Context appContext;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> readyTables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columnCache = new HashMap<>();

    /** Must be called from Application.onCreate, before any other call. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        // a new application (e.g. in the next test) starts with its own database
        if (helper != null) helper.close();
        helper = null;
        readyTables.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (appContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            }
            helper = new SQLiteOpenHelper(appContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are made per model class on first use
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** conditions[0] is the WHERE clause with `?` placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** sql[0] is passed through to SQLite as written, the rest are its `?` arguments. */
    public static Cursor findBySQL(String... sql) {
        return getDatabase().rawQuery(sql[0], whereArgs(sql));
    }

    public static <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        return new FluentQuery().sum(modelClass, columnName, columnType);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = table(modelClass);
        return getDatabase().delete(table, whereClause(conditions), whereArgs(conditions));
    }

    // ---- mapping of model classes to tables (also used by FluentQuery and LitePalSupport) ----

    /** The name of the model's table, creating the table or adding missing columns on first use. */
    public static synchronized String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        if (readyTables.add(modelClass)) {
            SQLiteDatabase db = getDatabase();
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(name).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            Set<String> existing = new HashSet<>();
            try (Cursor info = db.rawQuery("PRAGMA table_info(" + name + ")", null)) {
                while (info.moveToNext()) {
                    existing.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
                }
            }
            for (Field field : columns(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase(Locale.ROOT))) {
                    db.execSQL("ALTER TABLE " + name + " ADD COLUMN " + field.getName() + " " + sqlType(field.getType()));
                }
            }
        }
        return name;
    }

    /** The stored fields: declared, non-static, non-transient, of a simple type, up to LitePalSupport. */
    public static synchronized List<Field> columns(Class<?> modelClass) {
        List<Field> fields = columnCache.get(modelClass);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || sqlType(field.getType()) == null) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            columnCache.put(modelClass, fields);
        }
        return fields;
    }

    /** The model's field values; with defaults given, only those that differ from it. */
    public static ContentValues values(Object model, Object defaults) {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object v = get(field, model);
            if (defaults != null && Objects.equals(v, get(field, defaults))) continue;
            String name = field.getName();
            if (v == null) values.putNull(name);
            else if (v instanceof String) values.put(name, (String) v);
            else if (v instanceof Integer) values.put(name, (Integer) v);
            else if (v instanceof Long) values.put(name, (Long) v);
            else if (v instanceof Short) values.put(name, (Short) v);
            else if (v instanceof Float) values.put(name, (Float) v);
            else if (v instanceof Double) values.put(name, (Double) v);
            else if (v instanceof Boolean) values.put(name, (Boolean) v);
        }
        return values;
    }

    /** A new instance made with the model's no-argument constructor. */
    public static <T> T newModel(Class<T> modelClass) {
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    /** "id" followed by the stored columns, in the order read() expects. */
    static String[] selectColumns(Class<?> modelClass) {
        List<String> names = new ArrayList<>();
        names.add("id");
        for (Field field : columns(modelClass)) names.add(field.getName());
        return names.toArray(new String[0]);
    }

    /** Builds a model from the current row of a cursor queried with selectColumns(). */
    static <T> T read(Cursor cursor, Class<T> modelClass) {
        T model = newModel(modelClass);
        try {
            Field id = LitePalSupport.class.getDeclaredField("baseObjId");
            id.setAccessible(true);
            id.setLong(model, cursor.getLong(0));
            List<Field> fields = columns(modelClass);
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                if (cursor.isNull(i + 1)) {
                    if (!field.getType().isPrimitive()) field.set(model, null);
                } else {
                    field.set(model, readValue(cursor, i + 1, field.getType()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return model;
    }

    static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        return cursor.getString(index);
    }

    public static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return null;
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
