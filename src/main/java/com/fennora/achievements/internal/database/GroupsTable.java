/*
 * Stores groups and links them down to achievements. overwrite upserts each group by id after
 * replacing its achievement links and upserting its achievements. returnGroups joins through the
 * collection-group link table to find one collection's groups and loads each group's achievements.
 * A group's type map is flattened into two columns, the name and description entries.
 */
package com.fennora.achievements.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.fennora.achievements.internal.model.Group;
import com.fennora.core.database.CursorMapper;
import com.fennora.core.database.DatabaseTableImpl;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.util.CursorUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupsTable extends DatabaseTableImpl {
    public static final String TABLE_NAME = "groups";

    /**
     * achievementsTable carries both the write and the read cascade down into achievements and,
     * through them, into tags.
     */
    AchievementsTable achievementsTable;
    CollectionGroupTable collectionGroupTable;
    GroupAchievementTable groupAchievementTable;

    public GroupsTable(SQLiteDatabaseWrapper db) {
        super(db, TABLE_NAME);
        this.achievementsTable = new AchievementsTable(db);
        this.collectionGroupTable = new CollectionGroupTable(db);
        this.groupAchievementTable = new GroupAchievementTable(db);
    }

    @Override
    public void onCreate() {
        super.createTable(Columns._ID + " TEXT NOT NULL",
                Columns.NAME + " TEXT NOT NULL",
                Columns.DESCRIPTION + " TEXT NOT NULL",
                Columns.WEIGHT + " LONG NOT NULL",
                Columns.TYPE_NAME + " TEXT NOT NULL",
                Columns.TYPE_DESCRIPTION + " TEXT NOT NULL");
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        // no op
    }

    public void overwrite(List<Group> groups) {
        // Nothing is deleted here, so groups absent from the list keep their rows, and an empty
        // list writes nothing.
        for (Group group : groups) {
            ContentValues values = new ContentValues();
            values.put(Columns._ID, group.getId());
            values.put(Columns.NAME, group.getName());
            values.put(Columns.DESCRIPTION, group.getDescription());
            values.put(Columns.WEIGHT, group.getWeight());
            // Only the name and description entries of the type map are stored;
            // parseEventsAndCloseCursor puts them back under the same two keys.
            values.put(Columns.TYPE_NAME, group.getType().get("name"));
            values.put(Columns.TYPE_DESCRIPTION, group.getType().get("description"));

            // The group's achievement links are replaced, then its achievements upserted, before
            // the group row itself is written.
            groupAchievementTable.overwrite(group.getId(), group.getAchievements());
            achievementsTable.overwrite(group.getAchievements());

            // The id is escaped and quoted by sqlEscapeString, so group g1 gives the clause _id =
            // 'g1' for insertOrUpdateData.
            final String whereClause = String.format("%s = %s", Columns._ID, DatabaseUtils.sqlEscapeString(group.getId()));
            insertOrUpdateData(values, whereClause);
        }
    }

    public List<Group> returnGroups(String collectionId) {
        // With collectionId c1 this becomes SELECT * FROM groups INNER JOIN ( SELECT * FROM
        // collection_groups WHERE collection_id = 'c1' ) ON _id = group_id, so only that
        // collection's linked groups return.
        return parseEventsAndCloseCursor(super.rawQuery(String.format("SELECT * FROM %s INNER JOIN ( SELECT * FROM %s WHERE %s = %s ) ON %s = %s",
                TABLE_NAME, CollectionGroupTable.TABLE_NAME, CollectionGroupTable.Columns.COLLECTION_ID, DatabaseUtils.sqlEscapeString(collectionId),
                Columns._ID, CollectionGroupTable.Columns.GROUP_ID)));
    }

    private List<Group> parseEventsAndCloseCursor(Cursor cursor) {
        List<Group> groups = new ArrayList<>();
        CursorMapper cursorMapper = new CursorMapper(cursor);
        try {
            while (cursor.moveToNext()) {
                Group group = new Group();

                group.setId(cursorMapper.getString(Columns._ID));
                group.setName(cursorMapper.getString(Columns.NAME));
                group.setDescription(cursorMapper.getString(Columns.DESCRIPTION));
                group.setWeight(cursorMapper.getLong(Columns.WEIGHT));
                // Writes into the map returned by getType, so a freshly made Group must already
                // hold a mutable type map.
                group.getType().put("name", cursorMapper.getString(Columns.TYPE_NAME));
                group.getType().put("description", cursorMapper.getString(Columns.TYPE_DESCRIPTION));

                // One more query per group, plus one tags query per achievement inside it.
                group.setAchievements(achievementsTable.returnAchievements(group.getId()));

                groups.add(group);
            }
        } finally {
            CursorUtils.close(cursor);
        }
        return groups;
    }

    public static final class Columns {
        public static final String _ID = "_id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String WEIGHT = "weight";
        public static final String TYPE_NAME = "type_name";
        public static final String TYPE_DESCRIPTION = "type_description";
    }
}
