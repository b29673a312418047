/*
 * Link table between groups and achievements, one row per pair; overwrite replaces all links of
 * one group, and AchievementsTable joins on it to list a group's achievements.
 */
package com.fennora.achievements.internal.database;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import com.fennora.achievements.internal.model.Achievement;
import com.fennora.core.database.DatabaseTableImpl;
import com.fennora.core.database.SQLiteDatabaseWrapper;

import java.util.List;

public class GroupAchievementTable extends DatabaseTableImpl {

    public static final String TABLE_NAME = "group_achievements";

    /**
     * Protected; GroupsTable and MainDbOpenHelper build it within this package.
     */
    protected GroupAchievementTable(SQLiteDatabaseWrapper db) {
        super(db, TABLE_NAME);
    }

    @Override
    public void onCreate() {
        super.createTable(Columns.GROUP_ID + " TEXT NOT NULL",
                Columns.ACHIEVEMENT_ID + " TEXT NOT NULL");
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        // no op
    }

    /**
     * The delete makes each call a full replacement for groupId: an empty list removes all its
     * links, and an achievement listed twice gets two rows, which the join in AchievementsTable
     * then returns twice.
     */
    public void overwrite (final String groupId, List<Achievement> achievements) {
        final String whereClause = Columns.GROUP_ID + " = " + DatabaseUtils.sqlEscapeString(groupId);
        super.deleteData(whereClause);

        for (Achievement achievement : achievements) {
            ContentValues values = new ContentValues();
            values.put(Columns.GROUP_ID, groupId);
            values.put(Columns.ACHIEVEMENT_ID, achievement.getId());
            insertData(values);
        }
    }

    public static final class Columns {
        public static final String GROUP_ID = "group_id";
        public static final String ACHIEVEMENT_ID = "achievement_id";

    }
}
