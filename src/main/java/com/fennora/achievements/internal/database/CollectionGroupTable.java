/*
 * Link table between collections and groups, one row per pair; overwrite replaces all links of one
 * collection, and GroupsTable.returnGroups joins on it to find a collection's groups.
 */
package com.fennora.achievements.internal.database;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import com.fennora.achievements.internal.model.Group;
import com.fennora.core.database.DatabaseTableImpl;
import com.fennora.core.database.SQLiteDatabaseWrapper;

import java.util.List;

public class CollectionGroupTable extends DatabaseTableImpl {

    public static final String TABLE_NAME = "collection_groups";

    /**
     * Protected, so it is built from this package: CollectionsTable, GroupsTable and
     * MainDbOpenHelper each create their own instance on the shared database.
     */
    protected CollectionGroupTable(SQLiteDatabaseWrapper db) {
        super(db, TABLE_NAME);
    }

    @Override
    public void onCreate() {
        super.createTable(Columns.COLLECTION_ID + " TEXT NOT NULL",
                Columns.GROUP_ID + " TEXT NOT NULL");
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        // no op
    }

    public void overwrite (final String collectionId, List<Group> groups) {
        // Deleting first makes each call a full replacement for collectionId: an empty group list
        // leaves the collection with no links, and a group listed twice gets two rows.
        final String whereClause = Columns.COLLECTION_ID + " = " + DatabaseUtils.sqlEscapeString(collectionId);
        super.deleteData(whereClause);

        for (Group group : groups) {
            ContentValues values = new ContentValues();
            values.put(Columns.COLLECTION_ID, collectionId);
            values.put(Columns.GROUP_ID, group.getId());
            insertData(values);
        }
    }

    public static final class Columns {
        public static final String COLLECTION_ID = "collection_id";
        public static final String GROUP_ID = "group_id";

    }
}
