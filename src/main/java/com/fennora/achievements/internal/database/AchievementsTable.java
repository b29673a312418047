/*
 * Stores achievements in a SQLite table keyed by id, flattening each achievement's description and
 * image-URL maps into fixed columns and handing its tag list to TagsTable. Writes go through
 * overwrite, which replaces tags before upserting the row. Reads run one query, then rebuild every
 * Achievement row by row and fetch its tags with a further query. returnAchievements(groupId)
 * joins against GroupAchievementTable to list one group's achievements.
 */
package com.fennora.achievements.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.fennora.achievements.internal.constants.AchievementsConstants;
import com.fennora.achievements.internal.model.Achievement;
import com.fennora.core.database.CursorMapper;
import com.fennora.core.database.DatabaseTableImpl;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.util.CursorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementsTable extends DatabaseTableImpl{

    public static final String TABLE_NAME = "achievements";

    /**
     * Built on the same database wrapper as this table; every write and every read of an
     * achievement also touches its tags through it.
     */
    private TagsTable tagsTable;

    public AchievementsTable(SQLiteDatabaseWrapper db) {
        super(db, TABLE_NAME);
        this.tagsTable = new TagsTable(db);
    }

    @Override
    public void onCreate() {
        // The schema declares no key, so overwrite finds an existing row by matching _id in the
        // where clause it hands to insertOrUpdateData.
        super.createTable(Columns._ID + " TEXT NOT NULL",
                Columns.NAME + " TEXT NOT NULL",
                Columns.WEIGHT + " LONG NOT NULL",
                Columns.TYPE + " TEXT NOT NULL",
                Columns.UNEARNED_DESCRIPTION + " TEXT NOT NULL",
                Columns.EARNED_DESCRIPTION + " TEXT NOT NULL",
                Columns.UNEARNED_IMAGE + " TEXT NOT NULL",
                Columns.EARNED_IMAGE + " TEXT NOT NULL",
                Columns.UNEARNED_IMAGE_SMALL + " TEXT NOT NULL",
                Columns.EARNED_IMAGE_SMALL + " TEXT NOT NULL");
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        // no op
    }

    /**
     * Upserts each achievement in turn without deleting anything, so rows for achievements missing
     * from the list stay, and an empty list writes nothing.
     */
    public void overwrite(List<Achievement> achievements) {
        for (Achievement achievement : achievements) {
            ContentValues values = new ContentValues();
            values.put(Columns._ID, achievement.getId());
            values.put(Columns.NAME, achievement.getName());
            values.put(Columns.WEIGHT, achievement.getWeight());
            values.put(Columns.TYPE, achievement.getType());

            // Only the unearned and earned entries are stored; parseEventsAndCloseCursor rebuilds
            // the map with these same two keys, so any other key in the map does not survive a
            // round trip.
            values.put(Columns.UNEARNED_DESCRIPTION, achievement.getDescriptions().get(AchievementsConstants.UNEARNED));
            values.put(Columns.EARNED_DESCRIPTION, achievement.getDescriptions().get(AchievementsConstants.EARNED));

            // Only the four large and small image keys are stored, and reading puts them back
            // under the same keys.
            values.put(Columns.UNEARNED_IMAGE, achievement.getImageUrls().get(AchievementsConstants.UNEARNED_LARGE));
            values.put(Columns.EARNED_IMAGE, achievement.getImageUrls().get(AchievementsConstants.EARNED_LARGE));
            values.put(Columns.UNEARNED_IMAGE_SMALL, achievement.getImageUrls().get(AchievementsConstants.UNEARNED_SMALL));
            values.put(Columns.EARNED_IMAGE_SMALL, achievement.getImageUrls().get(AchievementsConstants.EARNED_SMALL));

            // Tags are replaced under the same id before the achievement row itself is written.
            tagsTable.overwrite(achievement.getId(), achievement.getTags());

            // sqlEscapeString wraps the id in single quotes and doubles any quote inside it, so an
            // id it's gives the clause _id = 'it''s'.
            final String whereClause = String.format("%s = %s", Columns._ID, DatabaseUtils.sqlEscapeString(achievement.getId()));
            insertOrUpdateData(values, whereClause);
        }
    }

    public List<Achievement> returnAchievements() {
        // Reads every achievement; with N rows this runs N further tag queries.
        return parseEventsAndCloseCursor(super.rawQuery(String.format("SELECT * FROM %s", TABLE_NAME)));
    }

    public Achievement returnAchievement(String achievementId) {
        final List<Achievement> achievements = parseEventsAndCloseCursor(super.rawQuery(String.format("SELECT * FROM %s WHERE %s = %s", TABLE_NAME, Columns._ID, DatabaseUtils.sqlEscapeString(achievementId))));
        // Yields the first matching row, or null when no row has that id.
        return(achievements != null && !achievements.isEmpty())? achievements.get(0): null;
    }

    public List<Achievement> returnAchievements(String groupId) {
        // With groupId g1 the query becomes SELECT * FROM achievements INNER JOIN ( SELECT * FROM
        // group_achievements WHERE group_id = 'g1' ) ON _id = achievement_id, so only linked
        // achievements return, and an achievement linked twice to the group comes back twice.
        return parseEventsAndCloseCursor(super.rawQuery(String.format("SELECT * FROM %s INNER JOIN ( SELECT * FROM %s WHERE %s = %s ) ON %s = %s",
                TABLE_NAME, GroupAchievementTable.TABLE_NAME, GroupAchievementTable.Columns.GROUP_ID, DatabaseUtils.sqlEscapeString(groupId),
                Columns._ID, GroupAchievementTable.Columns.ACHIEVEMENT_ID)));
    }

    /**
     * Closes the cursor in every case, including when mapping fails. Each row runs one more tags
     * query.
     */
    private List<Achievement> parseEventsAndCloseCursor(Cursor cursor) {
        // Gives an empty list, not null, when the cursor has no rows.
        List<Achievement> achievements = new ArrayList<>();
        CursorMapper cursorMapper = new CursorMapper(cursor);
        try {
            while (cursor.moveToNext()) {
                Achievement achievement = new Achievement();

                achievement.setId(cursorMapper.getString(Columns._ID));
                achievement.setName(cursorMapper.getString(Columns.NAME));
                // Read as a long to match the LONG column that overwrite fills from getWeight.
                achievement.setWeight(cursorMapper.getLong(Columns.WEIGHT));
                achievement.setType(cursorMapper.getString(Columns.TYPE));

                Map<String, String> descriptions = new HashMap<>();
                descriptions.put(AchievementsConstants.UNEARNED,
                        cursorMapper.getString(Columns.UNEARNED_DESCRIPTION));
                descriptions.put(AchievementsConstants.EARNED,
                        cursorMapper.getString(Columns.EARNED_DESCRIPTION));
                achievement.setDescriptions(descriptions);

                Map<String, String> imageUrls = new HashMap<>();
                imageUrls.put(AchievementsConstants.UNEARNED_LARGE,
                        cursorMapper.getString(Columns.UNEARNED_IMAGE));
                imageUrls.put(AchievementsConstants.EARNED_LARGE,
                        cursorMapper.getString(Columns.EARNED_IMAGE));
                imageUrls.put(AchievementsConstants.UNEARNED_SMALL,
                        cursorMapper.getString(Columns.UNEARNED_IMAGE_SMALL));
                imageUrls.put(AchievementsConstants.EARNED_SMALL,
                        cursorMapper.getString(Columns.EARNED_IMAGE_SMALL));
                achievement.setImageUrls(imageUrls);

                // Uses the id set a few lines above, so setId has to run before this lookup.
                achievement.setTags(tagsTable.returnTags(achievement.getId()));

                achievements.add(achievement);
            }
        } finally {
            CursorUtils.close(cursor);
        }
        return achievements;
    }

    /**
     * These names feed both onCreate and the by-name lookups through CursorMapper, and the join in
     * returnAchievements(groupId) uses _id, so renaming one changes the schema and every query
     * that uses it.
     */
    public static final class Columns {
        public static final String _ID = "_id";
        public static final String NAME = "name";
        public static final String WEIGHT = "weight";
        public static final String TYPE = "type";
        public static final String UNEARNED_DESCRIPTION = "unearned_description";
        public static final String EARNED_DESCRIPTION = "earned_description";
        public static final String EARNED_IMAGE_SMALL = "earned_image_small";
        public static final String UNEARNED_IMAGE_SMALL = "unearned_image_small";
        public static final String EARNED_IMAGE = "earned_image";
        public static final String UNEARNED_IMAGE = "unearned_image";
    }
}
