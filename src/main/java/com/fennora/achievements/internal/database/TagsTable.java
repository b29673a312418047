/*
 * Keeps the tag strings of each achievement as rows pairing an achievement id with one tag.
 * AchievementsTable calls overwrite to replace an achievement's tags and returnTags to read them
 * back while rebuilding each achievement.
 */
package com.fennora.achievements.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.fennora.core.database.CursorMapper;
import com.fennora.core.database.DatabaseTableImpl;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.util.CursorUtils;

import java.util.ArrayList;
import java.util.List;

public class TagsTable extends DatabaseTableImpl {

    public static final String TABLE_NAME = "tags";

    /**
     * Protected; AchievementsTable and MainDbOpenHelper build it within this package.
     */
    protected TagsTable(SQLiteDatabaseWrapper db) {
        super(db, TABLE_NAME);
    }

    @Override
    public void onCreate() {
        super.createTable(Columns.ACHIEVEMENT_ID + " TEXT NOT NULL",
                Columns.TAG + " TEXT NOT NULL");
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        // no op
    }

    /**
     * Gives an empty list when the achievement has no tags; the query has no ORDER BY, so SQL does
     * not fix the order of the tags.
     */
    public List<String> returnTags(String achievementId) {
        return parseEventsAndCloseCursor(super.rawQuery(String.format("SELECT * FROM %s WHERE %s = %s", TABLE_NAME, Columns.ACHIEVEMENT_ID, DatabaseUtils.sqlEscapeString(achievementId))));
    }

    private List<String> parseEventsAndCloseCursor(Cursor cursor) {
        List<String> tags = new ArrayList<>();
        CursorMapper cursorMapper = new CursorMapper(cursor);
        try {
            while (cursor.moveToNext()) {
                tags.add(cursorMapper.getString(Columns.TAG));
            }
        } finally {
            CursorUtils.close(cursor);
        }
        return tags;
    }

    public void overwrite(String achievementId, List<String> tags) {
        // Deleting first makes the call a full replacement: duplicate tags in the list are stored
        // and read back as duplicates, and an empty list clears the achievement's tags.
        deleteData(Columns.ACHIEVEMENT_ID + " = " + DatabaseUtils.sqlEscapeString(achievementId));

        for (String tag : tags) {
            ContentValues values = new ContentValues();
            values.put(Columns.ACHIEVEMENT_ID, achievementId);
            values.put(Columns.TAG, tag);
            insertData(values);
        }
    }

    public static final class Columns {
        public static final String ACHIEVEMENT_ID = "achievement_id";
        public static final String TAG = "tag";
    }
}
