// Stand-in for the LitePal 3.x library (not served by any registry here): the base class of stored
// models. Each instance is one row of its class's table; baseObjId is that row's id (0 if unsaved).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.LitePal;

import java.util.List;

public class LitePalSupport {
    protected long baseObjId;

    /** Inserts the row, or updates it if this object was read or saved before; false on failure. */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    /** Like save(), but a failure is thrown. */
    public void saveThrows() {
        String table = LitePal.table(getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        ContentValues values = LitePal.values(this, null);
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return;
        }
        baseObjId = db.insertOrThrow(table, null, values);
    }

    /** Overwrites every row matching the conditions with this object's values; inserts if none match. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        List<? extends LitePalSupport> rows = LitePal.where(conditions).find(getClass());
        if (rows.isEmpty()) {
            return save();
        }
        for (LitePalSupport row : rows) {
            baseObjId = row.baseObjId;
            if (!save()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets, in every row matching the conditions, the fields whose value differs from that of a
     * newly made object (so only the fields the caller changed). Returns the number of rows.
     */
    public int updateAll(String... conditions) {
        String table = LitePal.table(getClass());
        ContentValues values = LitePal.values(this, LitePal.newModel(getClass()));
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(table, values,
                LitePal.whereClause(conditions), LitePal.whereArgs(conditions));
    }
}
