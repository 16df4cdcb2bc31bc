// Stand-in for the LitePal 3.x library (not served by any registry here): a query built by
// chained calls (where / order / limit / offset) and run against the model's SQLite table.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String orderBy;
    private int limit = -1;
    private int offset = -1;

    FluentQuery() {
    }

    /** conditions[0] is the WHERE clause with `?` placeholders, the rest are its arguments. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, limit);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = find(modelClass, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        try (Cursor cursor = aggregate(modelClass, "sum(" + columnName + ")")) {
            @SuppressWarnings("unchecked")
            T value = (T) LitePal.readValue(cursor, 0, columnType);
            return value;
        }
    }

    public double average(Class<?> modelClass, String columnName) {
        try (Cursor cursor = aggregate(modelClass, "avg(" + columnName + ")")) {
            return cursor.getDouble(0);
        }
    }

    public int count(Class<?> modelClass) {
        try (Cursor cursor = aggregate(modelClass, "count(1)")) {
            return cursor.getInt(0);
        }
    }

    private <T> List<T> find(Class<T> modelClass, int rows) {
        String table = LitePal.table(modelClass);
        String limitClause = null;
        if (rows >= 0 || offset >= 0) {
            // SQLite's "LIMIT offset,count"; an offset alone takes all rows after it
            limitClause = Math.max(offset, 0) + "," + (rows >= 0 ? rows : Long.MAX_VALUE);
        }
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(table, LitePal.selectColumns(modelClass),
                LitePal.whereClause(conditions), LitePal.whereArgs(conditions), null, null, orderBy, limitClause)) {
            while (cursor.moveToNext()) {
                list.add(LitePal.read(cursor, modelClass));
            }
        }
        return list;
    }

    /** A cursor on the single row of an aggregate over the rows that match the conditions. */
    private Cursor aggregate(Class<?> modelClass, String expression) {
        String table = LitePal.table(modelClass);
        Cursor cursor = LitePal.getDatabase().query(table, new String[]{expression},
                LitePal.whereClause(conditions), LitePal.whereArgs(conditions), null, null, null);
        cursor.moveToFirst();
        return cursor;
    }
}
