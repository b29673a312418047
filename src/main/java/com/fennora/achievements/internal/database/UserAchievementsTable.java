/*
 * Caches the user's earned achievements in a SQLite table, one row per award keyed by id, with
 * each award's context held in a ContextTable under the same id. Local saves keep the model's sync
 * flag, while server lists are stored as synced, and both write the context before upserting the
 * row. Read queries pass their cursor to parseEventsAndCloseCursor, which rebuilds each model and
 * fetches its context, and deleteData clears both tables.
 */
package com.fennora.achievements.internal.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.fennora.achievements.internal.model.UserAchievement;
import com.fennora.core.database.CursorMapper;
import com.fennora.core.database.DatabaseTableImpl;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.mapping.GsonMappableIso8601Date;
import com.fennora.core.util.CursorUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserAchievementsTable extends DatabaseTableImpl {

    public static final String TABLE_NAME = "user_achievement";

    private ContextTable contextTable;

    public UserAchievementsTable(SQLiteDatabaseWrapper database) {
        super(database, TABLE_NAME);
        contextTable = new ContextTable(database);
    }

    @Override
    public void onCreate() {
        // Booleans are stored as 0/1 integers and both flags start at 0, so a row inserted without
        // them counts as uncelebrated and unsynced.
        createTable(Columns._ID+" STRING NOT NULL",
                Columns.USER_ID+" TEXT NOT NULL",
                Columns.IS_CELEBRATED+" INTEGER NOT NULL DEFAULT 0",
                Columns.AWARDED_ON+ " TEXT NOT NULL",
                Columns.ACHIEVEMENT_ID+" TEXT NOT NULL",
                Columns.SYNCED+" INTEGER NOT NULL DEFAULT 0"
        );
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {

    }

    @Override
    public void deleteData() {
        super.deleteData();
        // Contexts are keyed by award id, so they are cleared along with the rows they belong to.
        contextTable.deleteData();
    }

    public void insertOrUpdateUserAchievement(UserAchievement userAchievement) {
        ContentValues values = new ContentValues();
        values.put(Columns._ID, userAchievement.getId());
        values.put(Columns.USER_ID, userAchievement.getUserId());
        values.put(Columns.IS_CELEBRATED, userAchievement.getCelebrated() ? 1 : 0);
        // The award time is saved as epoch milliseconds, which is what returnUserAchievements
        // compares against and what parseEventsAndCloseCursor reads back with getLong.
        values.put(Columns.AWARDED_ON, userAchievement.getAwardedDate().getTime());
        values.put(Columns.ACHIEVEMENT_ID, userAchievement.getAchievementId());
        // Unlike overwrite, this keeps the model's own sync flag, so a locally created award can
        // be saved unsynced and later found by returnUnsyncedUserAchievements.
        values.put(Columns.SYNCED, userAchievement.getSynced());

        contextTable.overwrite(userAchievement.getId(), userAchievement.getContext());

        // Upserts by id, and the id is quote-escaped because it is spliced into the where clause:
        // an id of a'b becomes _id = 'a''b'.
        super.insertOrUpdateData(values, String.format("%s = '%s'", Columns._ID, escape(userAchievement.getId())));
    }

    //  Overwrite the user achievements that we get from the server, mark them as synced = true
    public void overwrite(List<UserAchievement> userAchievements) {

        for (UserAchievement ua : userAchievements) {
            ContentValues values = new ContentValues();

            values.put(Columns._ID, ua.getId());
            values.put(Columns.USER_ID, ua.getUserId());
            values.put(Columns.IS_CELEBRATED, ua.getCelebrated() ? 1 : 0);
            values.put(Columns.AWARDED_ON, ua.getAwardedDate().getTime());
            values.put(Columns.ACHIEVEMENT_ID, ua.getAchievementId());
            // Rows from the server are always marked synced, whatever the model's flag, so they
            // never appear in returnUnsyncedUserAchievements.
            values.put(Columns.SYNCED, 1);

            contextTable.overwrite(ua.getId(), ua.getContext());

            super.insertOrUpdateData(values, Columns._ID+" = '"+escape(ua.getId())+"'");
        }

    }

    //  Return all user achievements (regardless of sync status)
    public List<UserAchievement> returnUserAchievements(Date from) {
        String query;
        // The bound is exclusive and in milliseconds: with from at 5000 ms, a row awarded at 5000
        // is skipped and one at 5001 is returned.
        if (from != null) {
            query = String.format(
                    "SELECT * FROM %s WHERE " + Columns.AWARDED_ON + " > %s",
                    TABLE_NAME,
                    from.getTime()
            );

        } else {
            query = String.format("SELECT * FROM %s", TABLE_NAME);
        }

        return parseEventsAndCloseCursor(super.rawQuery(query));
    }

    //  Return a single user achievement
    public UserAchievement returnUserAchievement(String eventId) {

        // SQLite matches column names case-insensitively, so _ID here finds the _id column.
        String query = String.format("SELECT * FROM %s WHERE _ID = '%s'", TABLE_NAME, escape(eventId));

        List<UserAchievement> events = parseEventsAndCloseCursor(super.rawQuery(query));

        // The parsed list is never null, so an unknown id gives an empty list and this returns
        // null.
        if (events != null && !events.isEmpty()) {
            return events.get(0);
        } else {
            return null;
        }
    }

    //  Return only achievements that have not been synced.
    public List<UserAchievement> returnUnsyncedUserAchievements() {

        String query = String.format("SELECT * FROM %s WHERE " + Columns.SYNCED + " = 0", TABLE_NAME);

        return parseEventsAndCloseCursor(super.rawQuery(query));

    }

    /**
     * Maps every cursor row to a model and closes the cursor in finally, even if mapping throws.
     * SYNCED is only used for filtering and is not copied to the model.
     */
    private List<UserAchievement> parseEventsAndCloseCursor(Cursor cursor) {
        List<UserAchievement> allAchievements = new ArrayList<>();
        CursorMapper mapper = new CursorMapper(cursor);

        try {

            while (cursor.moveToNext()) {
                UserAchievement achievement = new UserAchievement();

                achievement.setId(mapper.getString(Columns._ID));
                achievement.setUserId(mapper.getString(Columns.USER_ID));
                achievement.setCelebrated(mapper.getInt(Columns.IS_CELEBRATED) == 1 ? true : false);
                achievement.setAwardedDate(GsonMappableIso8601Date.newInstance(mapper.getLong(Columns.AWARDED_ON)));
                achievement.setAchievementId(mapper.getString(Columns.ACHIEVEMENT_ID));
                // The context comes from a separate query per row, so reading n awards makes n
                // extra context lookups.
                achievement.setContext(contextTable.returnContext(achievement.getId()));

                allAchievements.add(achievement);
            }

        } finally {
            CursorUtils.close(cursor);
        }

        return allAchievements;
    }

    //  Escape single quotes so a value can be placed inside a quoted SQL literal
    private static String escape(String value) {
        // String.valueOf turns a null into the text null, so a null id matches the literal 'null'
        // rather than throwing.
        return String.valueOf(value).replace("'", "''");
    }

    public final static class Columns {
        public static final String _ID = "_id";
        public static final String USER_ID = "user_id";
        public static final String IS_CELEBRATED = "is_celebrated";
        public static final String AWARDED_ON = "awarded_on";
        public static final String ACHIEVEMENT_ID = "achievement_id";
        public static final String SYNCED = "synced";
    }
}
