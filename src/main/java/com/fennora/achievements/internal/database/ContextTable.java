/*
 * Stores a string key/value map for each user achievement, one row per entry in the _id, key and
 * value columns; overwrite replaces the whole map for an id and returnContext rebuilds it.
 */
package com.fennora.achievements.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.fennora.core.database.CursorMapper;
import com.fennora.core.database.DatabaseTableImpl;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.util.CursorUtils;

import java.util.HashMap;
import java.util.Map;

public class ContextTable extends DatabaseTableImpl {

    public static final String TABLE_NAME = "context";

    /**
     * Protected; MainDbOpenHelper builds it in this package for schema setup and clearing.
     */
    protected ContextTable(SQLiteDatabaseWrapper db) {
        super(db, TABLE_NAME);
    }

    @Override
    public void onCreate() {
        super.createTable(Columns.USER_ACHIEVEMENT_ID + " TEXT NOT NULL",
                Columns.KEY + " TEXT NOT NULL",
                Columns.VALUE + " TEXT NOT NULL");
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        // no op
    }

    /**
     * Gives an empty map when the id has no rows.
     */
    public Map<String, String> returnContext(String userAchievementId) {
        return parseEventsAndCloseCursor(super.rawQuery(String.format("SELECT * FROM %s WHERE %s = %s", TABLE_NAME, Columns.USER_ACHIEVEMENT_ID, DatabaseUtils.sqlEscapeString(userAchievementId))));
    }

    private Map<String, String> parseEventsAndCloseCursor(Cursor cursor) {
        Map<String, String> context = new HashMap<>();
        CursorMapper cursorMapper = new CursorMapper(cursor);
        try {
            while (cursor.moveToNext()) {
                // Rows that share a key collapse into one entry, and the row read last wins,
                // because HashMap.put replaces the earlier value.
                context.put(cursorMapper.getString(Columns.KEY), cursorMapper.getString(Columns.VALUE));
            }
        } finally {
            CursorUtils.close(cursor);
        }
        return context;
    }

    public void overwrite(String userAchievementId, Map<String, String> context) {
        // Removing the old entries first makes dropped keys disappear, and an empty map clears the
        // id's whole context.
        deleteData(Columns.USER_ACHIEVEMENT_ID + " = " + DatabaseUtils.sqlEscapeString(userAchievementId));

        for (Map.Entry<String, String> entry : context.entrySet()) {
            ContentValues values = new ContentValues();
            values.put(Columns.USER_ACHIEVEMENT_ID, userAchievementId);
            values.put(Columns.KEY, entry.getKey());
            values.put(Columns.VALUE, entry.getValue());
            insertData(values);
        }
    }

    public static final class Columns {
        /**
         * The user achievement id lives in the column named _id, and several rows share one _id
         * value, one per key.
         */
        public static final String USER_ACHIEVEMENT_ID = "_id";
        public static final String KEY = "key";
        public static final String VALUE = "value";
    }
}
